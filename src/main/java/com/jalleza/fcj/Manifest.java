package com.jalleza.fcj;

public final class Manifest {
    public static final class permission {
        /**
         * Each name carries the com.jalleza.fcj prefix, which keeps these custom permissions
         * apart from permissions declared by other apps.
         */
        public static final java.lang.String MIPUSH_RECEIVE = "com.jalleza.fcj.permission.MIPUSH_RECEIVE";
        public static final java.lang.String PROCESS_PUSH_MSG = "com.jalleza.fcj.permission.PROCESS_PUSH_MSG";
        public static final java.lang.String PUSH_PROVIDER = "com.jalleza.fcj.permission.PUSH_PROVIDER";
        public static final java.lang.String PUSH_WRITE_PROVIDER = "com.jalleza.fcj.permission.PUSH_WRITE_PROVIDER";
    }
}
