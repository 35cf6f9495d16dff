/*
 * Keeps a fixed catalogue of environment entries for three modules, App, Web and Pic, and the
 * current selection for each. The static block registers each module in MODULE_LIST and fills its
 * environment list. A lookup with queryCache true reads a saved url, name and alias from a private
 * SharedPreferences file the first time it runs. It matches them against the module's list and
 * caches the result in a static field, falling back to the release entry. Setters save all three
 * values and notify registered listeners with the module and the old and new entries, but only
 * when the selection changes.
 */
package com.zenbetec.environmentswitcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zenbetec.environmentswitcher.bean.EnvironmentBean;
import com.zenbetec.environmentswitcher.bean.ModuleBean;
import com.zenbetec.environmentswitcher.listener.OnEnvironmentChangeListener;

import java.util.ArrayList;
import java.util.Iterator;

public final class EnvironmentSwitcher {

    /**
     * Raw list with no duplicate check, so a listener added twice is notified twice, and one
     * remove call drops only the first occurrence.
     */
    private static final ArrayList ON_ENVIRONMENT_CHANGE_LISTENERS = new ArrayList();
    /**
     * Filled in App, Web, Pic order by the static block; getModuleList returns this same list, so
     * a caller that changes it changes the shared catalogue.
     */
    private static final ArrayList MODULE_LIST = new ArrayList();
    /**
     * The lookup methods iterate this module's getEnvironments list, so only entries added to it
     * in the static block can be restored from preferences.
     */
    public static final ModuleBean MODULE_APP = new ModuleBean("App", "");
    /**
     * Entries are restored by their url, name and alias together, so if two entries in one module
     * had the same three values, the lookup would always pick the one added first.
     */
    public static final EnvironmentBean APP_DEV_ENVIRONMENT = new EnvironmentBean("dev", "", "开发", MODULE_APP);
    public static final EnvironmentBean APP_READYRELEASE_ENVIRONMENT = new EnvironmentBean("readyRelease", "", "预发布", MODULE_APP);
    public static final EnvironmentBean APP_RELEASE_ENVIRONMENT = new EnvironmentBean("release", "https://api.shop.example/portal/", "正式", MODULE_APP);
    public static final EnvironmentBean APP_LOCALBYZFY_ENVIRONMENT = new EnvironmentBean("localByZS", "", "本地By张三", MODULE_APP);
    public static final EnvironmentBean APP_LOCALBYGY_ENVIRONMENT = new EnvironmentBean("localByLS", "", "本地By李四", MODULE_APP);
    /**
     * Uses the qualified name on purpose: Java runs static initializers in textual order, so this
     * gets the release entry only because it comes after APP_RELEASE_ENVIRONMENT; moved above it,
     * it would stay null.
     */
    private static final EnvironmentBean DEFAULT_APP_ENVIRONMENT = EnvironmentSwitcher.APP_RELEASE_ENVIRONMENT;
    public static final ModuleBean MODULE_WEB = new ModuleBean("Web", "");
    public static final EnvironmentBean WEB_DEV_ENVIRONMENT = new EnvironmentBean("dev", "", "开发", MODULE_WEB);
    public static final EnvironmentBean WEB_READYRELEASE_ENVIRONMENT = new EnvironmentBean("readyRelease", "", "预发布", MODULE_WEB);
    public static final EnvironmentBean WEB_RELEASE_ENVIRONMENT = new EnvironmentBean("release", "https://web.shop.example/", "正式", MODULE_WEB);
    public static final EnvironmentBean WEB_LOCALBYZFY_ENVIRONMENT = new EnvironmentBean("localByZS", "", "本地By张三", MODULE_WEB);
    public static final EnvironmentBean WEB_LOCALBYGY_ENVIRONMENT = new EnvironmentBean("localByLS", "", "本地By李四", MODULE_WEB);
    /**
     * Same ordering rule as the App default: it must come after WEB_RELEASE_ENVIRONMENT.
     */
    private static final EnvironmentBean DEFAULT_WEB_ENVIRONMENT = EnvironmentSwitcher.WEB_RELEASE_ENVIRONMENT;
    public static final ModuleBean MODULE_PIC = new ModuleBean("Pic", "");
    public static final EnvironmentBean PIC_DEV_ENVIRONMENT = new EnvironmentBean("dev", "", "开发", MODULE_PIC);
    public static final EnvironmentBean PIC_READYRELEASE_ENVIRONMENT = new EnvironmentBean("readyRelease", "", "预发布", MODULE_PIC);
    public static final EnvironmentBean PIC_RELEASE_ENVIRONMENT = new EnvironmentBean("release", "https://static.shop.example/", "正式", MODULE_PIC);
    public static final EnvironmentBean PIC_LOCALBYZFY_ENVIRONMENT = new EnvironmentBean("localByZS", "", "本地By张三", MODULE_PIC);
    public static final EnvironmentBean PIC_LOCALBYGY_ENVIRONMENT = new EnvironmentBean("localByLS", "", "本地By李四", MODULE_PIC);
    /**
     * Same ordering rule as the App default: it must come after PIC_RELEASE_ENVIRONMENT.
     */
    private static final EnvironmentBean DEFAULT_PIC_ENVIRONMENT = EnvironmentSwitcher.PIC_RELEASE_ENVIRONMENT;
    /**
     * Null until the first cached lookup or a setter call, and never set back to null here, so
     * preferences are read at most once per module per process.
     */
    private static EnvironmentBean sCurrentAppEnvironment;
    private static EnvironmentBean sCurrentWebEnvironment;
    private static EnvironmentBean sCurrentPicEnvironment;

    public EnvironmentSwitcher() {
    }

    /**
     * The listener stays referenced from this static list until it is removed or cleared, so it
     * lives as long as the class does.
     */
    public static void addOnEnvironmentChangeListener(OnEnvironmentChangeListener listener) {
        EnvironmentSwitcher.ON_ENVIRONMENT_CHANGE_LISTENERS.add(listener);
    }

    public static void removeOnEnvironmentChangeListener(OnEnvironmentChangeListener listener) {
        EnvironmentSwitcher.ON_ENVIRONMENT_CHANGE_LISTENERS.remove(listener);
    }

    /**
     * Drops every listener, including ones registered by other callers.
     */
    public static void removeAllOnEnvironmentChangeListener() {
        EnvironmentSwitcher.ON_ENVIRONMENT_CHANGE_LISTENERS.clear();
    }

    /**
     * Runs synchronously on the setter's thread after the cache field is updated, so a listener
     * that calls the getter sees the new entry. A listener that adds or removes listeners during
     * the callback makes the iterator's next call throw ConcurrentModificationException.
     */
    private static void onEnvironmentChange(ModuleBean module, EnvironmentBean oldEnvironment, EnvironmentBean newEnvironment) {
        Iterator iterator = EnvironmentSwitcher.ON_ENVIRONMENT_CHANGE_LISTENERS.iterator();

        while(iterator.hasNext()) {
            Object listener = iterator.next();
            // Skips elements that are not listeners, which the raw list type would otherwise
            // allow.
            if(listener instanceof OnEnvironmentChangeListener) {
                ((OnEnvironmentChangeListener)listener).onEnvironmentChanged(module, oldEnvironment, newEnvironment);
            }
        }

    }

    /**
     * Returns only the entry's url; with queryCache false this is always the release entry's url.
     */
    public static final String getAppEnvironment(Context c, boolean queryCache) {
        return getAppEnvironmentBean(c, queryCache).getUrl();
    }

    public static final EnvironmentBean getAppEnvironmentBean(Context c, boolean queryCache) {
        // Skips both preferences and the cache, so it returns the release entry even after
        // setAppEnvironment chose, say, the dev entry.
        if(!queryCache) {
            return DEFAULT_APP_ENVIRONMENT;
        } else {
            // Preferences are read only while the cache is null; later changes made to the file by
            // other code are not seen in this process.
            if(sCurrentAppEnvironment == null) {
                // The file name is the package name plus ".environmentswitcher".
                SharedPreferences sharedPreferences = c.getSharedPreferences(c.getPackageName() + ".environmentswitcher", Context.MODE_PRIVATE);
                // Missing keys default to the release entry's values, so on first launch the
                // triple matches APP_RELEASE_ENVIRONMENT in the loop below.
                String url = sharedPreferences.getString("appEnvironmentUrl", DEFAULT_APP_ENVIRONMENT.getUrl());
                String name = sharedPreferences.getString("appEnvironmentName", DEFAULT_APP_ENVIRONMENT.getName());
                String alias = sharedPreferences.getString("appEnvironmentAlias", DEFAULT_APP_ENVIRONMENT.getAlias());
                Iterator iterator = MODULE_APP.getEnvironments().iterator();

                while(iterator.hasNext()) {
                    EnvironmentBean environmentBean = (EnvironmentBean)iterator.next();
                    // All three values must match, and TextUtils.equals treats two nulls as equal.
                    // For example, a saved entry whose alias no longer matches falls through to
                    // the default.
                    if(TextUtils.equals(environmentBean.getUrl(), url) && TextUtils.equals(environmentBean.getName(), name) && TextUtils.equals(environmentBean.getAlias(), alias)) {
                        sCurrentAppEnvironment = environmentBean;
                        break;
                    }
                }

                // Reached when the saved triple matches no entry, for example after an entry's url
                // is changed in code.
                if(sCurrentAppEnvironment == null) {
                    sCurrentAppEnvironment = DEFAULT_APP_ENVIRONMENT;
                }
            }

            return sCurrentAppEnvironment;
        }
    }

    /**
     * Saves with commit, which writes synchronously and happens before the comparison, so the file
     * is written even when nothing changes. It does not check that the entry belongs to
     * MODULE_APP; a Web entry saved here matches nothing on the next launch and falls back to the
     * default.
     */
    public static final void setAppEnvironment(Context c, EnvironmentBean environment) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(c.getPackageName() + ".environmentswitcher", Context.MODE_PRIVATE);
        sharedPreferences.edit().putString("appEnvironmentUrl", environment.getUrl()).putString("appEnvironmentName", environment.getName()).putString("appEnvironmentAlias", environment.getAlias()).commit();
        // If no lookup has filled the cache yet, the comparison is with null, so listeners get a
        // null old environment even when the file already held this entry.
        if(!environment.equals(sCurrentAppEnvironment)) {
            EnvironmentBean oldEnvironment = sCurrentAppEnvironment;
            sCurrentAppEnvironment = environment;
            onEnvironmentChange(MODULE_APP, oldEnvironment, environment);
        }

    }

    /**
     * Same as getAppEnvironment, using the Web bean lookup.
     */
    public static final String getWebEnvironment(Context c, boolean queryCache) {
        return getWebEnvironmentBean(c, queryCache).getUrl();
    }

    /**
     * Same flow as getAppEnvironmentBean, with the web-prefixed keys, MODULE_WEB's list and the
     * Web default.
     */
    public static final EnvironmentBean getWebEnvironmentBean(Context c, boolean queryCache) {
        if(!queryCache) {
            return DEFAULT_WEB_ENVIRONMENT;
        } else {
            if(sCurrentWebEnvironment == null) {
                SharedPreferences sharedPreferences = c.getSharedPreferences(c.getPackageName() + ".environmentswitcher", Context.MODE_PRIVATE);
                String url = sharedPreferences.getString("webEnvironmentUrl", DEFAULT_WEB_ENVIRONMENT.getUrl());
                String name = sharedPreferences.getString("webEnvironmentName", DEFAULT_WEB_ENVIRONMENT.getName());
                String alias = sharedPreferences.getString("webEnvironmentAlias", DEFAULT_WEB_ENVIRONMENT.getAlias());
                Iterator iterator = MODULE_WEB.getEnvironments().iterator();

                while(iterator.hasNext()) {
                    EnvironmentBean environmentBean = (EnvironmentBean)iterator.next();
                    if(TextUtils.equals(environmentBean.getUrl(), url) && TextUtils.equals(environmentBean.getName(), name) && TextUtils.equals(environmentBean.getAlias(), alias)) {
                        sCurrentWebEnvironment = environmentBean;
                        break;
                    }
                }

                if(sCurrentWebEnvironment == null) {
                    sCurrentWebEnvironment = DEFAULT_WEB_ENVIRONMENT;
                }
            }

            return sCurrentWebEnvironment;
        }
    }

    /**
     * Same as setAppEnvironment, with web-prefixed keys; listeners receive MODULE_WEB.
     */
    public static final void setWebEnvironment(Context c, EnvironmentBean environment) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(c.getPackageName() + ".environmentswitcher", Context.MODE_PRIVATE);
        sharedPreferences.edit().putString("webEnvironmentUrl", environment.getUrl()).putString("webEnvironmentName", environment.getName()).putString("webEnvironmentAlias", environment.getAlias()).commit();
        if(!environment.equals(sCurrentWebEnvironment)) {
            EnvironmentBean oldEnvironment = sCurrentWebEnvironment;
            sCurrentWebEnvironment = environment;
            onEnvironmentChange(MODULE_WEB, oldEnvironment, environment);
        }

    }

    /**
     * Same as getAppEnvironment, using the Pic bean lookup.
     */
    public static final String getPicEnvironment(Context c, boolean queryCache) {
        return getPicEnvironmentBean(c, queryCache).getUrl();
    }

    /**
     * Same flow as getAppEnvironmentBean, with the pic-prefixed keys, MODULE_PIC's list and the
     * Pic default.
     */
    public static final EnvironmentBean getPicEnvironmentBean(Context c, boolean queryCache) {
        if(!queryCache) {
            return DEFAULT_PIC_ENVIRONMENT;
        } else {
            if(sCurrentPicEnvironment == null) {
                SharedPreferences sharedPreferences = c.getSharedPreferences(c.getPackageName() + ".environmentswitcher", Context.MODE_PRIVATE);
                String url = sharedPreferences.getString("picEnvironmentUrl", DEFAULT_PIC_ENVIRONMENT.getUrl());
                String name = sharedPreferences.getString("picEnvironmentName", DEFAULT_PIC_ENVIRONMENT.getName());
                String alias = sharedPreferences.getString("picEnvironmentAlias", DEFAULT_PIC_ENVIRONMENT.getAlias());
                Iterator iterator = MODULE_PIC.getEnvironments().iterator();

                while(iterator.hasNext()) {
                    EnvironmentBean environmentBean = (EnvironmentBean)iterator.next();
                    if(TextUtils.equals(environmentBean.getUrl(), url) && TextUtils.equals(environmentBean.getName(), name) && TextUtils.equals(environmentBean.getAlias(), alias)) {
                        sCurrentPicEnvironment = environmentBean;
                        break;
                    }
                }

                if(sCurrentPicEnvironment == null) {
                    sCurrentPicEnvironment = DEFAULT_PIC_ENVIRONMENT;
                }
            }

            return sCurrentPicEnvironment;
        }
    }

    /**
     * Same as setAppEnvironment, with pic-prefixed keys; listeners receive MODULE_PIC.
     */
    public static final void setPicEnvironment(Context c, EnvironmentBean environment) {
        SharedPreferences sharedPreferences = c.getSharedPreferences(c.getPackageName() + ".environmentswitcher", Context.MODE_PRIVATE);
        sharedPreferences.edit().putString("picEnvironmentUrl", environment.getUrl()).putString("picEnvironmentName", environment.getName()).putString("picEnvironmentAlias", environment.getAlias()).commit();
        if(!environment.equals(sCurrentPicEnvironment)) {
            EnvironmentBean oldEnvironment = sCurrentPicEnvironment;
            sCurrentPicEnvironment = environment;
            onEnvironmentChange(MODULE_PIC, oldEnvironment, environment);
        }

    }

    /**
     * Returns the shared list itself, not a copy, holding the three ModuleBeans.
     */
    public static ArrayList getModuleList() {
        return MODULE_LIST;
    }

    static {
        // This block sits after every field initializer, so all the beans already exist when it
        // runs. The order of the add calls sets each module's match order and the order that
        // getModuleList callers see.
        MODULE_LIST.add(MODULE_APP);
        MODULE_APP.getEnvironments().add(APP_DEV_ENVIRONMENT);
        MODULE_APP.getEnvironments().add(APP_READYRELEASE_ENVIRONMENT);
        MODULE_APP.getEnvironments().add(APP_RELEASE_ENVIRONMENT);
        MODULE_APP.getEnvironments().add(APP_LOCALBYZFY_ENVIRONMENT);
        MODULE_APP.getEnvironments().add(APP_LOCALBYGY_ENVIRONMENT);
        MODULE_LIST.add(MODULE_WEB);
        MODULE_WEB.getEnvironments().add(WEB_DEV_ENVIRONMENT);
        MODULE_WEB.getEnvironments().add(WEB_READYRELEASE_ENVIRONMENT);
        MODULE_WEB.getEnvironments().add(WEB_RELEASE_ENVIRONMENT);
        MODULE_WEB.getEnvironments().add(WEB_LOCALBYZFY_ENVIRONMENT);
        MODULE_WEB.getEnvironments().add(WEB_LOCALBYGY_ENVIRONMENT);
        MODULE_LIST.add(MODULE_PIC);
        MODULE_PIC.getEnvironments().add(PIC_DEV_ENVIRONMENT);
        MODULE_PIC.getEnvironments().add(PIC_READYRELEASE_ENVIRONMENT);
        MODULE_PIC.getEnvironments().add(PIC_RELEASE_ENVIRONMENT);
        MODULE_PIC.getEnvironments().add(PIC_LOCALBYZFY_ENVIRONMENT);
        MODULE_PIC.getEnvironments().add(PIC_LOCALBYGY_ENVIRONMENT);
    }
}
