/*
 * Flattens EnvironmentSwitcher's modules into one list, where each module is followed by its
 * environments, and shows it with two row layouts: a header with the module name, and an
 * environment row with alias, url and a mark on the module's current environment. A tap on an
 * environment stores it through the matching EnvironmentSwitcher setter, then the whole list
 * rebinds so the mark moves. Modules are told apart by identity against MODULE_WEB and MODULE_PIC;
 * any other module is treated as the app module.
 */
package com.zenbetec.environmentswitcher;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zenbetec.environmentswitcher.bean.EnvironmentBean;
import com.zenbetec.environmentswitcher.bean.ModuleBean;

import java.util.ArrayList;

/**
 * Lists each module of {@link EnvironmentSwitcher} with its environments; tapping an environment selects it.
 */
public class EnvironmentSwitchActivity extends AppCompatActivity {

    /**
     * Mixed list of ModuleBean headers and EnvironmentBean rows; its order is the display order,
     * and list positions index it directly.
     */
    private final ArrayList<Object> items = new ArrayList<>();
    private BaseAdapter adapter;

    public static void launch(Context context) {
        Intent intent = new Intent(context, EnvironmentSwitchActivity.class);
        // Starting an activity from a context that is not an activity needs a new task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.environment_switcher_activity);
        findViewById(R.id.bt_back).setOnClickListener(v -> finish());
        // Every element of the module list is cast to ModuleBean, so the list must hold only
        // modules.
        for (Object module : EnvironmentSwitcher.getModuleList()) {
            items.add(module);
            items.addAll(((ModuleBean) module).getEnvironments());
        }
        ListView listView = findViewById(R.id.list_view);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public int getViewTypeCount() {
                // Two view types keep ListView from recycling a header view into an environment
                // row or back; getItemViewType must return 0 or 1 to match.
                return 2;
            }

            @Override
            public int getItemViewType(int position) {
                return items.get(position) instanceof ModuleBean ? 0 : 1;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                Object item = items.get(position);
                if (item instanceof ModuleBean) {
                    if (convertView == null) {
                        convertView = getLayoutInflater().inflate(R.layout.environment_switcher_item_module, parent, false);
                    }
                    ((TextView) convertView.findViewById(R.id.tv_name)).setText(((ModuleBean) item).getName());
                    return convertView;
                }
                EnvironmentBean environment = (EnvironmentBean) item;
                if (convertView == null) {
                    convertView = getLayoutInflater().inflate(R.layout.environment_switcher_item_environment, parent, false);
                }
                ((TextView) convertView.findViewById(R.id.tv_name)).setText(environment.getAlias());
                ((TextView) convertView.findViewById(R.id.tv_url)).setText(environment.getUrl());
                // Compared by identity, so the mark shows only when the switcher returns this same
                // bean object for the module.
                convertView.findViewById(R.id.iv_mark).setVisibility(
                        environment == current(environment.getModule()) ? View.VISIBLE : View.INVISIBLE);
                return convertView;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            Object item = items.get(position);
            // Module headers are not selectable; only environment rows change state.
            if (item instanceof EnvironmentBean) {
                select((EnvironmentBean) item);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Web and Pic are matched by identity; anything else falls back to the app getter.
     */
    private EnvironmentBean current(ModuleBean module) {
        if (module == EnvironmentSwitcher.MODULE_WEB) {
            return EnvironmentSwitcher.getWebEnvironmentBean(this, true);
        }
        if (module == EnvironmentSwitcher.MODULE_PIC) {
            return EnvironmentSwitcher.getPicEnvironmentBean(this, true);
        }
        return EnvironmentSwitcher.getAppEnvironmentBean(this, true);
    }

    /**
     * Uses the same module dispatch as current(), so selecting and marking stay in step.
     */
    private void select(EnvironmentBean environment) {
        ModuleBean module = environment.getModule();
        if (module == EnvironmentSwitcher.MODULE_WEB) {
            EnvironmentSwitcher.setWebEnvironment(this, environment);
        } else if (module == EnvironmentSwitcher.MODULE_PIC) {
            EnvironmentSwitcher.setPicEnvironment(this, environment);
        } else {
            EnvironmentSwitcher.setAppEnvironment(this, environment);
        }
    }
}
