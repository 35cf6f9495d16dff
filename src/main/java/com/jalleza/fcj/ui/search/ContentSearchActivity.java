/*
 * Runs a tabbed search screen with a search title bar on top and a ViewPager of result pages
 * below, kept in step with a CommonTabLayout. The pager adapter supplies both the pages and the
 * tab titles, and every keyword is passed to it through its startSearch method. Typed text toggles
 * the bar's clear icon and its right-hand search action. The keyboard's editor action, the right
 * text and emptying the field all lead to the adapter. The soft keyboard is hidden after a search
 * and again when the screen is torn down.
 */
package com.jalleza.fcj.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.jalleza.fcj.R;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.model.TabEntity;
import com.jalleza.fcj.ui.search.adapter.AdapterStudySearchViewpager;
import com.jalleza.fcj.widget.NormalSearchTitleBar;

import java.util.ArrayList;

public class ContentSearchActivity extends BaseActivity {
    @BindView(R.id.nstb)
    NormalSearchTitleBar nstb;
    @BindView(R.id.sliding_tabs)
    CommonTabLayout sliding_tabs;
    @BindView(R.id.view_pager)
    ViewPager view_pager;
    /**
     * Created in initView. The listeners installed by initListener call into it, so it must exist
     * before they can fire.
     */
    private AdapterStudySearchViewpager mAdapter;

    /**
     * Opens this screen from the given activity with a plain explicit intent and no extras.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity,ContentSearchActivity.class));
    }
    @Override
    public void initViews(Bundle savedInstanceState) {
        // initView runs before initListener because the text and editor listeners reach mAdapter,
        // which initView creates.
        initView();
        initListener();
    }

    @Override
    public void initTopBar() {
        nstb.enableEditText();
        nstb.setLeftImageSrc(R.drawable.ic_black_back);
        nstb.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        nstb.setRightText("搜索");
        // The search action starts disabled to match the empty field; afterTextChanged enables it
        // once text is present.
        nstb.setRightTextEnable(false);
        nstb.setOnRightTextListener(v -> {
            startSearch();
        });

    }

    @Override
    public void recyclerOnDestroy() {
        // If the keyboard is still showing as the screen goes away, it is hidden through the
        // search field.
        if(KeyboardUtils.isSoftInputVisible(this)){
            KeyboardUtils.hideSoftInput(nstb.getEtSearch());
        }
    }

    /**
     * Tab icons are read by index in initView, so each array needs at least as many entries as the
     * adapter has pages, or the loop throws ArrayIndexOutOfBoundsException. Every entry is the
     * same drawable, so selected and unselected tabs use one icon.
     */
    private int[] mIconSelectIds = {
            R.drawable.ic_ab_done, R.drawable.ic_ab_done, R.drawable.ic_ab_done, R.drawable.ic_ab_done };
    private int[] mIconUnselectIds = {
            R.drawable.ic_ab_done, R.drawable.ic_ab_done, R.drawable.ic_ab_done, R.drawable.ic_ab_done};


    private void initView() {
        mAdapter = new AdapterStudySearchViewpager(getSupportFragmentManager(), this);
        view_pager.setAdapter(mAdapter);
        // A limit of 4 keeps up to four pages on each side of the current one alive. With four or
        // fewer tabs, every page stays created while tabs are switched.
        view_pager.setOffscreenPageLimit(4);

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<CustomTabEntity>();
        // Builds one tab per adapter page, using the page title as the tab text. toString is
        // called on each title, so getPageTitle must not return null for any index.
        for (int i = 0; i < mAdapter.getCount(); i++) {
            tabEntities.add(new TabEntity(mAdapter.getPageTitle(i).toString(), mIconSelectIds[i], mIconUnselectIds[i]));
        }

        sliding_tabs.setTabData(tabEntities);
    }


    private void initListener() {

        // A tab click moves the pager, and the page listener below moves the tab back, so swiping
        // and tapping keep both in step.
        sliding_tabs.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                view_pager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                sliding_tabs.setCurrentTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        nstb.getEtSearch().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                startSearch();
                // Returning true consumes every editor action whatever its actionId, so any IME
                // action key runs the search.
                return true;
            }
        });
        nstb.getEtSearch().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the field has text. When the text becomes empty,
                // the empty keyword goes straight to the adapter, skipping the empty check in
                // startSearch.
                if(s.toString().length() > 0){
                    nstb.getIvDelete().setVisibility(View.VISIBLE);
                }else{
                    nstb.getIvDelete().setVisibility(View.GONE);
                    mAdapter.startSearch(nstb.getEtSearch().getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The right search action stays enabled only while the field holds text, matching
                // the disabled state set in initTopBar.
                if(TextUtils.isEmpty(editable.toString())){
                    nstb.setRightTextEnable(false);
                }else{
                    nstb.setRightTextEnable(true);
                }
            }
        });
        // Emptying the field here fires the TextWatcher above, which hides the icon, disables the
        // search action and passes the empty keyword to the adapter.
        nstb.getIvDelete().setOnClickListener(v-> nstb.getEtSearch().setText("") );
    }

    private void startSearch() {
        // An empty field only shows a toast and stops. Other text is passed on unchanged and
        // untrimmed, so whitespace-only input is still searched.
        if(TextUtils.isEmpty(nstb.getEtSearch().getText().toString())){
            Toast.makeText(this,"请输入要搜索的内容！！",Toast.LENGTH_SHORT).show();
            return;
        }
        mAdapter.startSearch(nstb.getEtSearch().getText().toString());
        if (KeyboardUtils.isSoftInputVisible(this)) { //是否显示键盘
            // The keyboard is hidden only after the keyword has been handed to the adapter.
            KeyboardUtils.hideSoftInput(this);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contentsearch;
    }
}
