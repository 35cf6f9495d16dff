/*
 * Displays the activity_test layout and defines a pager adapter that produces six task cards. Each
 * card is inflated from item_task_viewcard and labelled with its one-based number.
 */
package com.lannetra.personal.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import com.lannetra.personal.R;

public class MembersFunctionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);

    }

    private class ViewPagerCardAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            //返回Item的个数
            return 6;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the inflated view itself as the page key, so an identity
            // comparison is enough.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = LayoutInflater.from(MembersFunctionActivity.this).inflate(R.layout.item_task_viewcard,null);
            TextView textView=view.findViewById(R.id.tv_task_card_number);
            // The number is position + 1, so position 0 shows 1 after the prefix and position 5
            // shows 6.
            String text="任务"+(position+1);
            textView.setText(text);

            //将当前Item加入到ViewGroup容器中
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            //将当前Item从ViewGroup容器中删除，Object就是instantiateItem()方法中return的那个对象
            container.removeView((View) object);
        }
    }


}
