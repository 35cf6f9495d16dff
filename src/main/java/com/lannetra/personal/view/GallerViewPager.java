/*
 * A ViewPager that finds which child page lies under a touch, in screen coordinates.
 * viewOfClickOnScreen walks the children and reads each page's index from its tag. It shifts the
 * child's on-screen bounds depending on whether the page is before, at or after the current item.
 * It returns the first child whose adjusted rectangle contains the raw touch point.
 */
package com.lannetra.personal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class GallerViewPager extends ViewPager {
	private static final float DISTANCE = 10;

	public GallerViewPager(Context context) {
		super(context);
	}

	public GallerViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	private float downX;  
    private float downY;  
      
    /** 返回屏幕上触摸点所在的子视图，没有则返回 null **/
    private View viewOfClickOnScreen(MotionEvent ev){  
        int count = getChildCount();  
        int currentItem = getCurrentItem();  
        int[] xy = new int[2];  
        for(int i = 0;i < count;i++){  
            View v = getChildAt(i);  
            // Each child must carry an Integer tag holding its page index; a missing or
            // non-Integer tag throws here.
            int tag = (Integer) v.getTag();  
              
            v.getLocationOnScreen(xy);  
            int left = xy[0];  
            int top = xy[1];  
            int right = xy[0] + v.getWidth();  
            int bottom = xy[1] + v.getHeight();  
            if (tag < currentItem){  
                // For a width of 100, pages before the current one have both edges moved left by
                // about 20 + 10 = 30 px, pages after it move left by about 10 px, and the current
                // page's left edge moves right by about 20 px.
                right -= (v.getWidth() * 0.39999998f * 0.5) + v.getWidth() * Math.abs(-0.20000005f) * 0.5; 
                left -= (v.getWidth() * 0.39999998f * 0.5) + v.getWidth() * Math.abs(-0.20000005f) * 0.5;  
            } else if(tag == currentItem){  
            	left += v.getWidth() * Math.abs(-0.20000005f);  
            } else if(tag > currentItem){  
            	right -= v.getWidth() * Math.abs(-0.20000005f) * 0.5;  
                left -= v.getWidth() * Math.abs(-0.20000005f) * 0.5;  
            }  
            
            float px = ev.getRawX();
            float py = ev.getRawY();
            // Raw coordinates are used because getLocationOnScreen gives screen positions; all
            // four edges are exclusive.
            if(px>left&&px<right&&py>top&&py<bottom){
                return v;  
            }  
        }  
          
        return null;  
    }  
}
