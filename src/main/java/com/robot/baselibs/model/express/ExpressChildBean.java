/*
 * Read-only id and name pair, both Strings that no constructor or setter assigns.
 */
package com.robot.baselibs.model.express;

import java.io.Serializable;

/**
 * 快递公司
 */
public class ExpressChildBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
