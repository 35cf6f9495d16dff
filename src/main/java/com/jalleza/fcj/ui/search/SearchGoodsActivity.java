/*
 * Runs the goods search screen as two fragments sharing one container: a history and
 * recommendation page, and a category detail page that shows results. curFragment tracks which of
 * the two is shown, so the back action can return from results to history before closing.
 * FragmentSearchGoods drives each search: it reads the keyword from here and then calls
 * startSearch to switch pages. At start a recommendation request is sent, and the response
 * delivered to onNext is parsed and handed to both fragments.
 */
package com.jalleza.fcj.ui.search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.elnonex.baselib.api.bean.BaseResponse;
import com.orhanobut.logger.Logger;
import com.jalleza.fcj.R;
import com.jalleza.fcj.api.ApiMethod;
import com.jalleza.fcj.base.BaseActivity;
import com.jalleza.fcj.base.BaseFragment;
import com.jalleza.fcj.ui.sort.fragment.CategoryDetailFragment;
import com.jalleza.fcj.utils.GsonUtil;
import com.jalleza.fcj.utils.json.JSONParseUtils;
import com.jalleza.fcj.widget.NormalSearchTitleBar;

import java.util.ArrayList;
import java.util.List;

public class SearchGoodsActivity extends BaseActivity {

    @BindView(R.id.nstb)
    NormalSearchTitleBar nstb;

    private BaseFragment curFragment;
    private FragmentSearchGoods mFragmentSearchGoods;
    private CategoryDetailFragment mCategoryDetailFragment;

    /**
     * Starts empty and is replaced by the parsed response. Recommend tag clicks in
     * FragmentSearchGoods read it by position.
     */
    private List<GuessSearchBean> guessSearchList = new ArrayList<>();

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity,SearchGoodsActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_goods;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // onNext uses both fragment fields, so they must be set by the time the response is
        // delivered.
        reqGuessSearch();
        mFragmentSearchGoods = FragmentSearchGoods.newInstance();

        mCategoryDetailFragment = CategoryDetailFragment.newInstance("");

        // Index 0 makes the history fragment the one shown first, and the detail fragment starts
        // hidden.
        loadMultipleRootFragment(R.id.fl_container,0,mFragmentSearchGoods,mCategoryDetailFragment);
        curFragment = mFragmentSearchGoods;

        initListener();
    }

    @Override
    public void onBackPressedSupport() {
        // From results, back returns to the history page and keeps the activity; from history it
        // closes the screen.
        if(curFragment instanceof CategoryDetailFragment){
            showHideFragment(mFragmentSearchGoods);
            curFragment = mFragmentSearchGoods;
        }else{
            finish();
        }
    }

    @Override
    public void initTopBar() {
        nstb.enableEditText();
        nstb.setLeftImageSrc(R.drawable.ic_black_back);
        nstb.setOnLeftImageListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the back handling rather than finish, so the left icon also steps
                // from results back to history first.
                onBackPressed();
            }
        });
        nstb.setRightText("搜索");
        nstb.setOnRightTextListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFragmentSearchGoods.startSearch();
            }
        });
    }

    private void initListener() {
        nstb.getEtSearch().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                mFragmentSearchGoods.startSearch();
                return true;
            }
        });
        nstb.getEtSearch().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.toString().length() > 0){
                    nstb.getIvDelete().setVisibility(View.VISIBLE);
                }else{
                    nstb.getIvDelete().setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // When the field is emptied, a search is attempted. With an empty keyword
                // FragmentSearchGoods.startSearch only shows a toast and returns, so nothing is
                // saved or switched.
                if(editable.toString() == null || editable.toString().equals("")){
                    mFragmentSearchGoods.startSearch();
                }
            }
        });
        // Emptying the field here also fires the TextWatcher above.
        nstb.getIvDelete().setOnClickListener(v-> nstb.getEtSearch().setText("") );
    }

    @Override
    public void recyclerOnDestroy() {
        if (KeyboardUtils.isSoftInputVisible(this)) { //是否显示键盘
            KeyboardUtils.toggleSoftInput();
        }
    }


    public String getSearchKeyword() {
        return nstb.getEtSearch().getText().toString();
    }

    public NormalSearchTitleBar getNstb() {
        return nstb;
    }

    public void startSearch(String keyword) {
        // The detail page is recorded as current before it is shown, so the back action knows
        // results are on screen.
        curFragment = mCategoryDetailFragment;
        mCategoryDetailFragment.setKeyword(keyword);
        showHideFragment(mCategoryDetailFragment);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public List<GuessSearchBean> getGuessSearchList() {
        return guessSearchList;
    }

    private void reqGuessSearch() {
        ApiMethod.guessListAppSplash(this,"guessListAppSplash");
    }

    @Override
    public void onNext(BaseResponse baseResponse) {
        Logger.d(baseResponse);
        // The data is turned back into JSON so that it can be parsed into the bean type chosen by
        // the API name.
        String strData = GsonUtil.objToJson(baseResponse.getData());
        // Dispatches on the name passed with the request; only the recommendation call is handled.
        switch (baseResponse.getApiName()){
            case "guessListAppSplash":
                guessSearchList = JSONParseUtils.parseList(strData,GuessSearchBean.class);
                mFragmentSearchGoods.bindGuessSearch(guessSearchList);
                mCategoryDetailFragment.bindGuessSearch(guessSearchList);
                break;
            default:break;
        }
    }

    @Override
    public void onBizError(BaseResponse baseResponse) {
        Logger.d(baseResponse);
        ToastUtils.showShort(baseResponse.getMessage());
    }

    @Override
    public void onNetError(String error) {
        // A network failure hides any loading view and shows the error text.
        hiddenLoadingView();
        ToastUtils.showShort(error);
    }
}
