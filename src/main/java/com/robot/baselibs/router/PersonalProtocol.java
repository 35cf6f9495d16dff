/*
 * Route-name constants for the personal group's order, refund, logistics, after-sale,
 * express-company and evaluation screens. Each nested interface builds its NAME by appending its
 * own simple class name to GroupName, so renaming a nested interface changes its route string. A
 * few also declare the extra key under which that screen's argument is passed.
 */
package com.robot.baselibs.router;

public interface PersonalProtocol extends BaseRouteProtocol {
    public static final String GroupName = "/personal/";

    interface OrderListActivity {
        /**
         * Evaluates to "/personal/OrderListActivity", because getSimpleName on a nested interface
         * returns only its own name. Since the value comes from a method call, it is not a
         * compile-time constant and cannot be used where Java requires one, such as annotation
         * values.
         */
        public static final String NAME = GroupName + OrderListActivity.class.getSimpleName();
    }

    interface OrderProfileActivity {
        public static final String NAME = GroupName + OrderProfileActivity.class.getSimpleName();
        /**
         * Extra key under which the order id argument of this route is passed.
         */
        public static final String KEY_ORDER_ID = "orderId";
    }

    interface RefundOrderActivity {
        public static final String NAME = GroupName + RefundOrderActivity.class.getSimpleName();
    }

    interface RefundProfileActivity {
        public static final String NAME = GroupName + RefundProfileActivity.class.getSimpleName();
    }

    interface LogisticsControlActivity {
        public static final String NAME = GroupName + LogisticsControlActivity.class.getSimpleName();
    }

    interface LogisticsProfileActivity {
        public static final String NAME = GroupName + LogisticsProfileActivity.class.getSimpleName();
    }

    interface InputAfterSaleProfileActivity {
        public static final String NAME = GroupName + InputAfterSaleProfileActivity.class.getSimpleName();
    }

    interface ExpressCompanyActivity {
        public static final String NAME = GroupName + ExpressCompanyActivity.class.getSimpleName();
    }

    interface EvaluateOrderActivity {
        public static final String NAME = GroupName + EvaluateOrderActivity.class.getSimpleName();
    }

    interface AfterSaleApplyActivity {
        public static final String NAME = GroupName + AfterSaleApplyActivity.class.getSimpleName();
        /**
         * Extra key for a type argument; it has the same literal as
         * AppProtocol.MainActivity.KEY_TYPE, but the two are separate constants.
         */
        public static final String KEY_TYPE = "type";
    }

    interface AfterSaleTypeActivity {
        public static final String NAME = GroupName + AfterSaleTypeActivity.class.getSimpleName();

    }
}
