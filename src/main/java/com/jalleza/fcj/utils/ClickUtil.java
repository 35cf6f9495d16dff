/*
 * Detects repeated clicks in two separate ways. The instance method tracks a single list position
 * with shared fields (lastPos, one, two, flag) and a 500 ms window. The static method keeps a map
 * from each Activity to the last click time of every view id. That map lives in a static field, so
 * each activity's entry stays until removeClickView is called for it.
 */
package com.jalleza.fcj.utils;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.widget.Toast;

import com.robot.baselibs.RobotApplication;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class ClickUtil {
    private boolean flag =true;
    private long one =0;
    private long two =0;
    private int interval=500;
    private int lastPos=-1;

    /**
     * Defaults the window to 1000 ms.
     */
    public boolean isDoubleClick(Activity pageName, View viewId) {
        return isDoubleClick(pageName, 1000, viewId);
    }

    /**
     * The first getInstance call creates the instance; there is no locking.
     */
    private static ClickUtil instance;
    private static Map<Activity, SparseArray<Long>> viewIdMap = new HashMap<Activity, SparseArray<Long>>();

    public static ClickUtil getInstance(){
        if(instance==null){
            instance = new ClickUtil();
        }
        return instance;
    }
    /**
     * 判断是否是快速点击(500毫秒内)
     *
     * @param lastPos 位置
     * @return true表示快速点击
     */
    public boolean isDoubleClick(int lastPos){
        // A click on a new position only records its time and returns false. For example, clicking
        // position 3 at T and again at T+300 gives two=T+300 and one=T, so the gap is 300, which
        // lies inside (0, 500) and returns true and resets. A third click at T+800 sets one=T+800
        // and leaves two at 0, so the gap is negative and the result is false.
        if(this.lastPos!=lastPos){
            this.lastPos=lastPos;
            one=System.currentTimeMillis();
            two=0;
            flag=false;
            return false;
        }
        this.lastPos=lastPos;
        if(!flag){
            //当flag=false的时候，判断一下，上次点击事件的时间与当前时间差值，
            // 是否大于规定的事件间隔，如果大于此间隔，就重新赋值
            if(System.currentTimeMillis() - one>interval){
                flag=true;//重置flag;
                one=0;
                two=0;
            }
        }
        if(flag){//flag,true,标示，之前没有点击，或者已经进过一次判断当前事件间隔与规定间隔的处理
            one=System.currentTimeMillis();
            flag=false;
        }else{//false,标示，之前有点击过，判断时间差
            two=System.currentTimeMillis();
            if(two-one > interval){//判断当前事件间隔与规定间隔
                flag=true;//重置flag
                one=0;
                two=0;
            }
        }
			/*
			 * 根据上面逻辑，已经进入双击判断，说明之前已经有过一次点击
			 * 因为one 与 two已经都更新了，two-one就是真实的间隔。为0表示，上次已经超过间隔了。
			 */
        boolean isDoubleClick;
        if(two-one>0&&two-one<interval){
            flag=true;//重置flag；
            one=0;
            two=0;
            isDoubleClick=true;
            Toast.makeText(RobotApplication.getContext(),"双击！", Toast.LENGTH_SHORT).show();
        }else{
            isDoubleClick=false;
            //two若已经更新，而flag=false；需要重置为可点击。
            if(two>0 && flag!=true){
                flag=true;
                one=0;
                two=0;
            }
        }
        return isDoubleClick;
    }

    /**
     * The first call for an activity only records the time and returns false.
     */
    public static boolean isDoubleClick(Activity activity, long interval, View viewId) {
        if (!viewIdMap.containsKey(activity)) {
            // 当前activity的pageName不存在map中，put
            SparseArray<Long> array = new SparseArray<Long>();
            array.put(viewId.getId(), System.currentTimeMillis());
            viewIdMap.put(activity, array);
            return false;
        }
        SparseArray<Long> array = viewIdMap.get(activity);
        // The work is scheduled on a new thread, but blockingFirst waits for it, so the call still
        // returns its result synchronously.
        return Flowable.just(array).subscribeOn(Schedulers.newThread())
                .map(array1 -> String.valueOf(array.get(viewId.getId()))).to(mapFlowable -> {

                    String timeStr = mapFlowable.blockingFirst();
                    // String.valueOf turns a missing entry into the text "null", which marks a
                    // view id clicked for the first time in this activity.
                    if (timeStr.equals("null")) {
                        // 当前viewId,没有距离比较的时间
                        array.put(viewId.getId(), System.currentTimeMillis());
                        return false;
                    }
                    long time = Long.parseLong(timeStr);
                    long now = System.currentTimeMillis(); // 获得当前时间
                    // The stored time is updated whether or not the click counts, so steady rapid
                    // clicks keep returning true. With interval 1000, stored 10000 and now 10600,
                    // the result is true and 10600 is stored.
                    if (now - time < interval) {
                        // 双击发生，更新双击的View的id时间
                        array.put(viewId.getId(), now);
                        return true;
                    }
                    //不小于时间间隔，更新时间，并且可外层处理
                    array.put(viewId.getId(), now);
                    return false;
                });
    }

    /**
     * 移除某个pageName
     */
    public static void removeClickView(Activity pageName) {
        if (viewIdMap.containsKey(pageName)) {
            viewIdMap.remove(pageName);
        }
    }
}
