package com.zenbetec.environmentswitcher;

public final class R {

    public static final class color {
        public static final int environment_switcher_gray = 2131099943;

        private color() {
        }
    }

    public static final class drawable {
        public static final int environment_switcher_bg_selector = 2131231063;
        public static final int environment_switcher_divider = 2131231064;
        public static final int environment_switcher_ic_arrow = 2131231065;
        public static final int environment_switcher_ic_bookmark = 2131231066;

        private drawable() {
        }
    }

    public static final class id {
        public static final int bt_back = 2131361999;
        public static final int iv_mark = 2131362550;
        public static final int list_view = 2131362776;
        public static final int tv_name = 2131363970;
        public static final int tv_url = 2131364234;

        private id() {
        }
    }

    public static final class layout {
        public static final int environment_switcher_activity = 2131558668;
        public static final int environment_switcher_item_environment = 2131558669;
        public static final int environment_switcher_item_module = 2131558670;

        private layout() {
        }
    }

    public static final class string {
        public static final int environment_switcher_app_name = 2131886293;
        public static final int switch_environment = 2131886651;

        private string() {
        }
    }

    private R() {
    }
}
