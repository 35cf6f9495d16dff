/*
 * Shows up to five shared pictures in fixed image slots. setData stores each path in the shared
 * url field and then calls viewVisibity for the matching slot, which reads that field, so the
 * field must be set before each call.
 */
package com.jalleza.fcj.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.robot.baselibs.configs.BuildConfig;
import com.jalleza.fcj.R;
import com.jalleza.fcj.utils.pic.ImageLoaderUtils;

import java.util.List;

public class SharePictureLayout extends LinearLayout {


    private Context mContext;
    private String url;
    private ImageView mView1, mView2, mView3, mView4, mView5;

    public SharePictureLayout(Context context) {
        super(context);
        this.mContext = context;

        initView();
    }

    public SharePictureLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;

        initView();
    }

    public SharePictureLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;

        initView();
    }

    /**
     * Inflates share_pictures into this layout and caches the five slots; every constructor runs
     * it, so the slots exist before setData is called.
     */
    private void initView() {
        //找到自己定义好的空间。
        View view = LayoutInflater.from(mContext).inflate(R.layout.share_pictures, this);

        mView1 = view.findViewById(R.id.iv_share_one);
        mView2 = view.findViewById(R.id.iv_share_two);
        mView3 = view.findViewById(R.id.iv_share_three);
        mView4 = view.findViewById(R.id.iv_share_four);
        mView5 = view.findViewById(R.id.iv_share_five);


    }

    /**
     * Uses only the first min(paths.size(), size) paths and ignores indexes past 4; three paths
     * with size 5 fill slots one to three, while eight paths with size 8 fill all five. paths must
     * not be null.
     */
    public void setData(List<String> paths, int size) {
        for (int i = 0; i < Math.min(paths.size(), size); i++) {
            url = paths.get(i);
            switch (i) {
                case 0:
                    viewVisibity(mView1);
                    break;
                case 1:
                    viewVisibity(mView2);

                    break;
                case 2:
                    viewVisibity(mView3);
                    break;
                case 3:
                    viewVisibity(mView4);

                    break;
                case 4:
                    viewVisibity(mView5);
                    break;
                default:
                    break;
            }
        }


    }

    /**
     * Reads the url last stored by setData rather than a parameter; a null or empty url hides the
     * view, otherwise it is loaded as a circle from the base picture address plus url, so the view
     * must be an ImageView.
     */
    public void viewVisibity(View view) {
        if (TextUtils.isEmpty(url)) {
            view.setVisibility(GONE);

        } else {
            ImageLoaderUtils.displayCircle(mContext, (ImageView) view, BuildConfig.PIC_BASE_URL + url);
        }

    }


}
