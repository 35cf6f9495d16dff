/*
 * Serializable holder whose fields are set once in the constructor and only read afterwards.
 */
package com.zenbetec.environmentswitcher.bean;

import java.io.Serializable;

/**
 * One selectable environment (name, url, alias) of a module.
 */
public class EnvironmentBean implements Serializable {

    private String name;
    private String url;
    private String alias;
    /**
     * Link to the owning module, which EnvironmentSwitchActivity compares by identity.
     */
    private ModuleBean module;

    public EnvironmentBean(String name, String url, String alias, ModuleBean module) {
        this.name = name;
        this.url = url;
        this.alias = alias;
        this.module = module;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getAlias() {
        return alias;
    }

    public ModuleBean getModule() {
        return module;
    }
}
