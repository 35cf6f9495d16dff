package com.lannetra.personal.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;


import androidx.recyclerview.widget.RecyclerView;

import com.lannetra.personal.R;
import com.jalleza.fcj.ui.goodsDetail.ui.CommentPicActivity;
import com.jalleza.fcj.ui.goodsDetail.ui.GoodsCommentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.Screens;
import testsupport.ShopServerRule;

/** The detail page's extras: comments and their pictures, 360 view, media preview, save video. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailExtrasTest {

    @Rule
    public ShopServerRule rule = new ShopServerRule();

    private GoodsDetailActivity open(String goodsId) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        com.jalleza.fcj.ui.goodsDetail.ui.GoodsDetailActivity.start(from, goodsId);
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                shadowOf(from).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return detail;
    }

    private static void tapText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layout(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
    }

    @Test
    public void commentsListOpensTheCommentsPictures() {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("commentId", "7001");
        c.put("uid", "10001");
        c.put("objectId", "1001");
        c.put("objectType", 1);
        c.put("parentId", "0");
        c.put("comment", "茶香浓郁");
        c.put("score", 4);
        c.put("picture", new ArrayList<>(Arrays.asList("comment/1.png", "comment/2.png")));
        c.put("createTime", "2026-12-01 10:00:00");
        rule.server.shop.comments.add(c);
        GoodsDetailActivity detail = open("1001");

        detail.findViewById(R.id.rl_goods_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View root = detail.getWindow().getDecorView();
        assertTrue(Screens.showsText(root, "商品评价（1）"));
        assertTrue(Screens.showsText(root, "茶香浓郁"));
        tapText(root, "查看全部 ›");

        GoodsCommentActivity comments = com.jalleza.fcj.ui.splash.StartFlowTest.follow(detail, GoodsCommentActivity.class);
        RecyclerView list = comments.findViewById(com.jalleza.fcj.R.id.rv_comment);
        layout(list);
        assertTrue(Screens.showsText(list, "茶香浓郁"));
        RecyclerView pictures = list.getChildAt(0).findViewById(com.jalleza.fcj.R.id.rv_image);
        layout(pictures);
        assertEquals(2, pictures.getChildCount());
        pictures.getChildAt(1).performClick();

        CommentPicActivity pic = com.jalleza.fcj.ui.splash.StartFlowTest.follow(comments, CommentPicActivity.class);
        assertTrue(Screens.showsText(pic.getWindow().getDecorView(), "茶香浓郁"));
        assertEquals(1, pic.getIntent().getIntExtra("position", -1));
    }
}
