/*
 * Holds an inner Builder whose withUrl stores a url and returns the same builder for chaining.
 * Builder is non-static, so creating one needs a Router instance.
 */
package com.robot.baselibs.router;

public class Router {

    /**
     * Todo:简单路由实现
     */
    public class Builder {
        public String url;
        public String params;

        public Builder withUrl(String url) {
            this.url = url;
            return this;
        }

        public void route() {

        }

    }

}
