/*
 * Serializable holder for a module's name and alias, plus a list of its environments that starts
 * empty.
 */
package com.zenbetec.environmentswitcher.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A module (App, Web, Pic) and the environments it can switch between.
 */
public class ModuleBean implements Serializable {

    private String name;
    private String alias;
    /**
     * The getter hands out this list itself, so callers fill or change it in place.
     */
    private ArrayList<EnvironmentBean> environments = new ArrayList<>();

    public ModuleBean(String name, String alias) {
        this.name = name;
        this.alias = alias;
    }

    public String getName() {
        return name;
    }

    public String getAlias() {
        return alias;
    }

    public ArrayList<EnvironmentBean> getEnvironments() {
        return environments;
    }
}
