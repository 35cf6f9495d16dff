/*
 * Shows a landscape menu page with four media categories over a background of flowers that float
 * up the screen. On creation it cross-fades the content in and ivSc out, then starts one repeating
 * RxJava timer per flower view. On each tick the timer picks a random column, image and size,
 * builds a Bezier path from the bottom edge to the top edge and runs a 7 s move, fade and rotate
 * animation. initComponents wires the tab and entry buttons and fires four cover queries whose
 * results land in the movie, music, gallery and religion fields, which changeTab and the entry
 * buttons read. onDestroy disposes the timers through one shared CompositeDisposable.
 */
package com.lannetra.personal.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import api.MediaServiceFactory;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.donkingliang.groupedadapter.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.databinding.ActivityHorizontalPlayBinding;
import com.lannetra.personal.model.CustomSize;
import com.lannetra.personal.view.anim.AnimatorPath;
import com.lannetra.personal.view.anim.PathEvaluator;
import com.robot.baselibs.base.activity.RobotBaseActivity;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.media.QueryCoverBean;
import com.robot.baselibs.rx.AbstractSubscriber;
import com.robot.baselibs.util.ActivityUtils;
import com.robot.baselibs.util.ToastUtils;
import com.robot.baselibs.utils.pic.ImageLoaderUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class HorizontalPlayActivity extends RobotBaseActivity<ActivityHorizontalPlayBinding, RobotBaseViewModel> {
    /**
     * Holds the path most recently built by setPath; each timer tick overwrites it and then hands
     * it to startAnimatorPath, all on the main thread, so ticks never interleave between the two
     * steps.
     */
    private AnimatorPath path;
    private AnimatorPath path2;

    /**
     * Tab identifiers stored in selectTab and matched in changeTab and the entry-button listeners;
     * TAB_GAME is the tab backed by the religion data.
     */
    public static final int TAB_GALLERY = 0;
    public static final int TAB_MUSIC = 1;
    public static final int TAB_MOVIE = 2;
    public static final int TAB_GAME = 3;

    /**
     * Starts at TAB_GAME, so the changeTab(selectTab) call made when the religion response arrives
     * fills the religion panel first.
     */
    public int selectTab = TAB_GAME;
    /**
     * Horizontal start positions in pixels, ten fractions of the screen width, indexed by getX (0
     * to 9); on a 1920 px wide screen, index 3 gives (int) (0.45 * 1920) = 864.
     */
    private int[] indexList;
    /**
     * The seven flower views reused by the timers; timer i only ever touches element i.
     */
    private ImageView[] animView;
    /**
     * One drawable per flower kind; the same index from getFlowerIndex also picks the matching
     * size table in setFLowerSize.
     */
    private int[] flowerList;
    private int x = 1;
    /**
     * One size table per flower kind, five entries each from largest to smallest, given in dp
     * multiplied by scale and then converted to pixels.
     */
    private CustomSize flower1Size[];
    private CustomSize flower2Size[];
    private CustomSize flower3Size[];
    /**
     * Multiplier applied to the dp values before conversion, for example 38 * 1.2 = 45.6 dp passed
     * to dp2px.
     */
    private float scale = 1.2f;
    /**
     * Collects the seven interval subscriptions so onDestroy can stop them all with one call.
     */
    private final CompositeDisposable flowerDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both fade sets start together and last 1.5 s, so the content becomes opaque while ivSc
        // becomes transparent over the same span.
        ObjectAnimator contentFadeIn = ObjectAnimator.ofFloat(binding.clContent, "alpha", 0.0f, 1.0f);
        AnimatorSet contentFadeInSet = new AnimatorSet();
        contentFadeInSet.playTogether(contentFadeIn);
        contentFadeInSet.setDuration(1500);
        contentFadeInSet.start();
        ObjectAnimator ivScFadeOut = ObjectAnimator.ofFloat(binding.ivSc, "alpha", 1.0f, 0.0f);
        AnimatorSet ivScFadeOutSet = new AnimatorSet();
        ivScFadeOutSet.playTogether(ivScFadeOut);
        ivScFadeOutSet.setDuration(1500);
        ivScFadeOutSet.start();
        flowerList = new int[]{
                R.mipmap.flower_1, R.mipmap.flower_2, R.mipmap.flower_3
        };

        // Read once here; indexList keeps these pixel positions for the life of the activity and
        // is not recomputed in the shown code.
        int screenWidth = ScreenUtils.getScreenWidth();

        flower1Size = new CustomSize[]{
                new CustomSize(SizeUtils.dp2px(38 * scale), SizeUtils.dp2px(36 * scale)),
                new CustomSize(SizeUtils.dp2px(34 * scale), SizeUtils.dp2px(32 * scale)),
                new CustomSize(SizeUtils.dp2px(30 * scale), SizeUtils.dp2px(29 * scale)),
                new CustomSize(SizeUtils.dp2px(27 * scale), SizeUtils.dp2px(25 * scale)),
                new CustomSize(SizeUtils.dp2px(19 * scale), SizeUtils.dp2px(18 * scale)),
        };

        flower2Size = new CustomSize[]{
                new CustomSize(SizeUtils.dp2px(17 * scale), SizeUtils.dp2px(17 * scale)),
                new CustomSize(SizeUtils.dp2px(16 * scale), SizeUtils.dp2px(16 * scale)),
                new CustomSize(SizeUtils.dp2px(14 * scale), SizeUtils.dp2px(14 * scale)),
                new CustomSize(SizeUtils.dp2px(12 * scale), SizeUtils.dp2px(12 * scale)),
                new CustomSize(SizeUtils.dp2px(9 * scale), SizeUtils.dp2px(9 * scale)),
        };

        flower3Size = new CustomSize[]{
                new CustomSize(SizeUtils.dp2px(35), SizeUtils.dp2px(37 * scale)),
                new CustomSize(SizeUtils.dp2px(33 * scale), SizeUtils.dp2px(35 * scale)),
                new CustomSize(SizeUtils.dp2px(29 * scale), SizeUtils.dp2px(31 * scale)),
                new CustomSize(SizeUtils.dp2px(25 * scale), SizeUtils.dp2px(27 * scale)),
                new CustomSize(SizeUtils.dp2px(17 * scale), SizeUtils.dp2px(19 * scale)),
        };

        indexList = new int[]{
                (int) (0.05 * screenWidth),
                (int) (0.2 * screenWidth),
                (int) (0.25 * screenWidth),
                (int) (0.45 * screenWidth),
                (int) (0.5 * screenWidth),
                (int) (0.55 * screenWidth),
                (int) (0.75 * screenWidth),
                (int) (0.8 * screenWidth),
                (int) (0.85 * screenWidth),
                (int) (0.9 * screenWidth),
        };
        // The order here fixes each view's start delay in the loop below: ivFlower1 starts at
        // once, ivFlower7 after 6 s.
        animView = new ImageView[]{
                binding.ivFlower1,
                binding.ivFlower2,
                binding.ivFlower3,
                binding.ivFlower4,
                binding.ivFlower5,
                binding.ivFlower6,
                binding.ivFlower7,
        };
        // Timer i first fires after i seconds and then every 7 s, the same length as the flight
        // animation, so a view finishes one flight as its next one starts, and the 0 to 6 s
        // offsets spread the flowers out. Observable.interval emits on a background scheduler, so
        // observeOn moves the view work onto the main thread.
        for (int i = 0; i < animView.length; i++) {
            final int finalI = i;
            flowerDisposables.add(Observable.interval(i * 1000, 7000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            animView[finalI].setVisibility(View.VISIBLE);
                            animView[finalI].setVisibility(View.VISIBLE);
                            // The flower kind is drawn once and passed to both the size and image
                            // calls so the picture and its size table always match.
                            int flowerIndex = getFlowerIndex();
                            // setPath stores the new path in the field that startAnimatorPath
                            // reads three lines below.
                            setPath(indexList[getX()]);
                            setFLowerSize(animView[finalI], getFlowerSizeIndex(), flowerIndex);
                            setFLower(animView[finalI], flowerIndex);
                            // ObjectAnimator finds the "params" property on the view by name and
                            // feeds it the points produced by PathEvaluator.
                            startAnimatorPath(animView[finalI], "params", path);
                        }
                    }));
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing before super stops further ticks from touching views after the activity is
        // torn down.
        flowerDisposables.dispose();
        super.onDestroy();
    }

    private QueryCoverBean movie;

    /**
     * Requests covers of type 1 with page and pageSize 0 and keeps a non-null payload in movie; a
     * null payload leaves the old value. Errors go to AbstractSubscriber, and this subscription is
     * not kept in flowerDisposables.
     */
    public void fetchMovie() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 1);
        params.put("page", 0);
        params.put("pageSize", 0);
        MediaServiceFactory.queryCover(params)
                .subscribe(new AbstractSubscriber<BaseResponse<QueryCoverBean>>(this) {
                    @Override
                    public void onNext(BaseResponse<QueryCoverBean> data) {
                        QueryCoverBean movieListBean = data.getData();
                        if (movieListBean == null) return;
                        movie = movieListBean;
                    }
                });
    }

    private QueryCoverBean music;

    /**
     * Same request with type 2; the result feeds the music tab and the two music entry buttons.
     */
    public void fetchMusic() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 2);
        params.put("page", 0);
        params.put("pageSize", 0);
        MediaServiceFactory.queryCover(params)
                .subscribe(new AbstractSubscriber<BaseResponse<QueryCoverBean>>(this) {
                    @Override
                    public void onNext(BaseResponse<QueryCoverBean> data) {
                        QueryCoverBean musicListBean = data.getData();
                        if (musicListBean == null) return;
                        music = musicListBean;
                    }
                });
    }

    private QueryCoverBean gallery;

    /**
     * Same request with type 3; the result feeds the gallery tab and the gallery branch of
     * llJoinGalleryMenu.
     */
    public void fetchGallery() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 3);
        params.put("page", 0);
        params.put("pageSize", 0);
        MediaServiceFactory.queryCover(params)
                .subscribe(new AbstractSubscriber<BaseResponse<QueryCoverBean>>(this) {
                    @Override
                    public void onNext(BaseResponse<QueryCoverBean> data) {
                        QueryCoverBean galleryBean = data.getData();
                        if (galleryBean == null) return;
                        gallery = galleryBean;
                    }
                });
    }

    private QueryCoverBean religion;

    /**
     * Same request with type 4, but this is the only fetch that also refreshes the panel. The
     * refresh uses whatever tab is selected when the response arrives, which is TAB_GAME unless
     * the user has switched tabs by then.
     */
    public void fetchReligion() {
        Map<String, Object> params = new HashMap<>();
        params.put("type", 4);
        params.put("page", 0);
        params.put("pageSize", 0);
        MediaServiceFactory.queryCover(params)
                .subscribe(new AbstractSubscriber<BaseResponse<QueryCoverBean>>(this) {
                    @Override
                    public void onNext(BaseResponse<QueryCoverBean> data) {
                        QueryCoverBean religionBean = data.getData();
                        if (religionBean == null) return;
                        religion = religionBean;
                        changeTab(selectTab);
                    }
                });
    }


    /**
     * Returns 0 to 9, one value per indexList entry; a new Random is made on each call.
     */
    private int getX() {
        return new Random().nextInt(10);
    }

    /**
     * Returns 0 to 2, matching the three entries of flowerList and the three size tables.
     */
    private int getFlowerIndex() {
        return new Random().nextInt(3);
    }

    /**
     * Returns 0 to 3, used as the entry index into a five-entry size table.
     */
    private int getFlowerSizeIndex() {
        return new Random().nextInt(4);
    }


    /**
     * Starts at (x, screen height) on the bottom edge and ends at (x, 0) on the top edge. The
     * first control point sits at 25% of the height, 5% of the width to the left, and the second
     * at 75% of the height, 10% of the width to the right. For a 1920 by 1080 screen and x = 864
     * the control points are (768, 270) and (1056, 810).
     */
    public void setPath(int x) {
        path = new AnimatorPath();
        int screenHeight = ScreenUtils.getScreenHeight();
        path.moveTo(x, screenHeight);
        //绘制三阶贝塞尔曲线
        path.thirdBesselCurveTo((float) (x - ScreenUtils.getScreenWidth() * 0.05), (float) (0.25 * screenHeight), (float) (x + ScreenUtils.getScreenWidth() * 0.1), (float) (0.75 * screenHeight), x, 0);
    }

    /**
     * Sets the image of ivFlower1 to the drawable for the given flower kind; index must be 0 to 2
     * or flowerList throws.
     */
    public void setFLower1(int index) {
        binding.ivFlower1.setImageResource(flowerList[index]);
    }

    /**
     * The view-agnostic form used by the timers; index must be 0 to 2.
     */
    public void setFLower(ImageView imageView, int index) {
        imageView.setImageResource(flowerList[index]);
    }

    /**
     * Same as setFLower for the fixed view ivFlower2.
     */
    public void setFLower2(int index) {
        binding.ivFlower2.setImageResource(flowerList[index]);
    }

    /**
     * Same as setFLower for the fixed view ivFlower3.
     */
    public void setFLower3(int index) {
        binding.ivFlower3.setImageResource(flowerList[index]);
    }

    /**
     * Same size lookup as setFLowerSize, applied to ivFlower2; a flowerIndex other than 0 or 1
     * falls through to flower3Size.
     */
    public void setFLower2Size(int sizeIndex, int flowerIndex) {
        CustomSize customSize;
        if (flowerIndex == 0) {
            customSize = flower1Size[sizeIndex];
        } else if (flowerIndex == 1) {
            customSize = flower2Size[sizeIndex];
        } else {
            customSize = flower3Size[sizeIndex];
        }
        ViewGroup.LayoutParams layoutParams = binding.ivFlower2.getLayoutParams();
        layoutParams.width = customSize.getWidth();
        layoutParams.height = customSize.getHeight();
        binding.ivFlower2.setLayoutParams(layoutParams);
    }

    /**
     * Same size lookup as setFLowerSize, applied to ivFlower3.
     */
    public void setFLower3Size(int sizeIndex, int flowerIndex) {
        CustomSize customSize;
        if (flowerIndex == 0) {
            customSize = flower1Size[sizeIndex];
        } else if (flowerIndex == 1) {
            customSize = flower2Size[sizeIndex];
        } else {
            customSize = flower3Size[sizeIndex];
        }
        ViewGroup.LayoutParams layoutParams = binding.ivFlower3.getLayoutParams();
        layoutParams.width = customSize.getWidth();
        layoutParams.height = customSize.getHeight();
        binding.ivFlower3.setLayoutParams(layoutParams);
    }

    /**
     * Same size lookup as setFLowerSize, applied to ivFlower1.
     */
    public void setFLower1Size(int sizeIndex, int flowerIndex) {
        CustomSize customSize;
        if (flowerIndex == 0) {
            customSize = flower1Size[sizeIndex];
        } else if (flowerIndex == 1) {
            customSize = flower2Size[sizeIndex];
        } else {
            customSize = flower3Size[sizeIndex];
        }
        ViewGroup.LayoutParams layoutParams = binding.ivFlower1.getLayoutParams();
        layoutParams.width = customSize.getWidth();
        layoutParams.height = customSize.getHeight();
        binding.ivFlower1.setLayoutParams(layoutParams);
    }

    /**
     * Picks the table by flowerIndex (0 gives flower1Size, 1 gives flower2Size, any other value
     * gives flower3Size), takes the entry at sizeIndex, and writes its pixel width and height into
     * the view's existing layout params. Calling setLayoutParams makes the view lay out again at
     * the new size. For example, flowerIndex 1 with sizeIndex 2 gives a 16.8 dp square. A
     * sizeIndex above 4 throws.
     */
    public void setFLowerSize(View imageView, int sizeIndex, int flowerIndex) {

        CustomSize customSize;
        if (flowerIndex == 0) {
            customSize = flower1Size[sizeIndex];
        } else if (flowerIndex == 1) {
            customSize = flower2Size[sizeIndex];
        } else {
            customSize = flower3Size[sizeIndex];
        }
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.width = customSize.getWidth();
        layoutParams.height = customSize.getHeight();
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * Builds a fresh AnimatorSet on each call and plays three animators on the view at once for 7
     * s: motion through the path's points, the alpha curve, and a 0 to 180 degree spin. The set's
     * duration overrides each child's own duration.
     */
    private void startAnimatorPath(View view, String property, AnimatorPath path) {

        AnimatorSet flowerAnimations = new AnimatorSet();
        ObjectAnimator objectAnimator = ObjectAnimator.ofObject(view,
                property, new PathEvaluator(),
                path.getPoints().toArray());
        // The 50 keyframes are evenly spaced over the 7 s: 45 at full opacity, then five steps
        // down to 0. The flower stays solid until about 6.3 s (44 of 49 intervals) and fades out
        // in the last 0.7 s.
        ObjectAnimator beginAlpha = ObjectAnimator.ofFloat(view, "alpha",
                1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
                1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
                1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f, 1.0f,
                0.8f, 0.6f, 0.4f, 0.2f, 0.0f);
        ObjectAnimator rotation = ObjectAnimator.ofFloat(view, "rotation", 0f, 180f);
        flowerAnimations.playTogether(objectAnimator,
                beginAlpha,
                rotation
        );
        flowerAnimations.setDuration(7000);
        flowerAnimations.start();
    }

    @Override
    protected void initComponents() {
        // Each tab button refuses to switch while its data field is still null and shows a "data
        // not loaded" toast instead; this also keeps changeTab from reading a null gallery or
        // religion.
        binding.llGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gallery == null) {
                    ToastUtils.showShort("数据未加载!");
                    return;
                }
                changeTab(TAB_GALLERY);
            }
        });
        binding.llMovie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (movie == null) {
                    ToastUtils.showShort("数据未加载!");
                    return;
                }
                changeTab(TAB_MOVIE);
            }
        });
        binding.llMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (music == null) {
                    ToastUtils.showShort("数据未加载!");
                    return;
                }
                changeTab(TAB_MUSIC);
            }
        });
        // The game tab is gated on religion, the data that changeTab shows for TAB_GAME.
        binding.llGame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (religion == null) {
                    ToastUtils.showShort("数据未加载!");
                    return;
                }
                changeTab(TAB_GAME);
            }
        });
        // Opens the music or movie list for those two tabs once their data has loaded; every other
        // tab, and missing data, shows a "coming soon" toast.
        binding.llJoinMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TAB_MUSIC == selectTab) {
                    if (music == null) {
                        ToastUtils.showShort("正在筹备中，敬请期待");
                        return;
                    }
                    startActivity(HorizontalMusicListActivity.class);
                } else if (TAB_MOVIE == selectTab) {
                    if (movie == null) {
                        ToastUtils.showShort("正在筹备中，敬请期待");
                        return;
                    }
                    startActivity(HorizontalMovieListActivity.class);
                } else {
                    ToastUtils.showShort("正在筹备中，敬请期待");
                }
            }
        });
        // Closes only this page; the flower timers then stop in onDestroy.
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Like llJoinMenu, but it also treats a loaded cover whose getListSize() is 0 as not
        // ready.
        binding.llJoinMovieMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TAB_MUSIC == selectTab) {
                    if (music == null || music.getListSize() == 0) {
                        ToastUtils.showShort("正在筹备中，敬请期待");
                        return;
                    }
                    startActivity(HorizontalMusicListActivity.class);
                } else if (TAB_MOVIE == selectTab) {
                    if (movie == null || movie.getListSize() == 0) {
                        ToastUtils.showShort("正在筹备中，敬请期待");
                        return;
                    }
                    startActivity(HorizontalMovieListActivity.class);
                } else {
                    ToastUtils.showShort("正在筹备中，敬请期待");
                }
            }
        });
        // TAB_GAME opens the religion page; every other selected tab, music and movie included,
        // goes to the gallery branch. This listener starts pages through ActivityUtils, while the
        // others use the base class startActivity.
        binding.llJoinGalleryMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TAB_GAME == selectTab) {
                    if (religion == null || religion.getListSize() == 0) {
                        ToastUtils.showShort("正在筹备中，敬请期待");
                        return;
                    }
                    ActivityUtils.startActivity(HorizontalReligionActivity.class);
                } else {
                    if (gallery == null || gallery.getListSize() == 0) {
                        ToastUtils.showShort("正在筹备中，敬请期待");
                        return;
                    }
                    ActivityUtils.startActivity(HorizontalGalleryActivity.class);
                }
            }
        });

        // The four queries run at the same time and may answer in any order; the first panel fill
        // waits for the religion response.
        fetchMovie();
        fetchMusic();
        fetchGallery();
        fetchReligion();
    }

    /**
     * First resets all four tab frames to 72 dp, clears their selected state and hides all three
     * profile panels, then raises the chosen tab to 77 dp and fills one panel. Gallery and game
     * share llGalleryProfile, music uses llOtherProfile and movie uses llMovieProfile, and all of
     * them draw into the shared ivCover. The gallery and game branches read their data without a
     * null check, so callers must make sure it has loaded.
     */
    public void changeTab(int tabIndex) {
        binding.llMovie.setSelected(false);
        binding.llMusic.setSelected(false);
        binding.llGame.setSelected(false);
        binding.llGallery.setSelected(false);
        ViewGroup.LayoutParams layoutParams = binding.flMovie.getLayoutParams();
        layoutParams.height = SizeUtils.dp2px(72);
        binding.flMovie.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams2 = binding.flMusic.getLayoutParams();
        layoutParams2.height = SizeUtils.dp2px(72);
        binding.flMusic.setLayoutParams(layoutParams2);
        ViewGroup.LayoutParams layoutParams3 = binding.flGame.getLayoutParams();
        layoutParams3.height = SizeUtils.dp2px(72);
        binding.flGame.setLayoutParams(layoutParams3);
        ViewGroup.LayoutParams layoutParams4 = binding.flGallery.getLayoutParams();
        layoutParams4.height = SizeUtils.dp2px(72);
        binding.flGallery.setLayoutParams(layoutParams4);
        binding.llMovieProfile.setVisibility(View.GONE);
        binding.llOtherProfile.setVisibility(View.GONE);
        binding.llGalleryProfile.setVisibility(View.GONE);

        // The field is set before the switch, so the entry buttons route by the tab now on screen
        // even if its data is missing.
        selectTab = tabIndex;
        switch (selectTab) {
            case TAB_GALLERY:
                ViewGroup.LayoutParams layoutParams5 = binding.flGallery.getLayoutParams();
                layoutParams5.height = SizeUtils.dp2px(77);
                binding.flGallery.setLayoutParams(layoutParams5);
                // The gallery and game tabs share these text views, so each branch also sets the
                // entry button label to match its category.
                binding.tvJoinGalleryText.setText("进入艺术栏目");
                binding.tvGalleryTitle.setText(gallery.getTitle());
                binding.tvGallerySub.setText(gallery.getSubhead());
                binding.tvGalleryDesc.setText(gallery.getSummary());
                // The cover address is the image base URL joined with the cover path from the
                // response.
                ImageLoaderUtils.display(this, binding.ivCover, RobotBaseApi.PIC_BASE_URL + gallery.getCover());
                binding.llGallery.setSelected(true);
                binding.llGalleryProfile.setVisibility(View.VISIBLE);

                // Empty fields are hidden so that they take no space in the panel.
                binding.tvGalleryTitle.setVisibility(TextUtils.isEmpty(gallery.getTitle()) ? View.GONE : View.VISIBLE);
                binding.tvGallerySub.setVisibility(TextUtils.isEmpty(gallery.getSubhead()) ? View.GONE : View.VISIBLE);
                binding.tvGalleryDesc.setVisibility(TextUtils.isEmpty(gallery.getSummary()) ? View.GONE : View.VISIBLE);
                break;
            case TAB_MOVIE:
                // Without movie data the panel still opens, with empty texts and a bundled
                // background image in place of the cover.
                if (movie == null) {
                    ViewGroup.LayoutParams layoutParams6 = binding.flMovie.getLayoutParams();
                    layoutParams6.height = SizeUtils.dp2px(77);
                    binding.flMovie.setLayoutParams(layoutParams6);
                    binding.tvMovieTitle.setText("");
                    binding.tvTitleEnglish.setText("");
                    binding.tvDesc.setText("");
                    binding.ivCover.setImageResource(R.mipmap.ic_hor_play_movie_bg);
                    binding.llMovie.setSelected(true);
                    binding.llMovieProfile.setVisibility(View.VISIBLE);

                } else {
                    ViewGroup.LayoutParams layoutParams6 = binding.flMovie.getLayoutParams();
                    layoutParams6.height = SizeUtils.dp2px(77);
                    binding.flMovie.setLayoutParams(layoutParams6);
                    binding.tvMovieTitle.setText(movie.getTitle());
                    binding.tvTitleEnglish.setText(movie.getSubhead());
                    binding.tvDesc.setText(movie.getSummary());
                    ImageLoaderUtils.display(this, binding.ivCover, RobotBaseApi.PIC_BASE_URL + movie.getCover());
                    binding.llMovie.setSelected(true);
                    binding.llMovieProfile.setVisibility(View.VISIBLE);
                    binding.tvMovieTitle.setVisibility(TextUtils.isEmpty(movie.getTitle()) ? View.GONE : View.VISIBLE);
                    binding.tvTitleEnglish.setVisibility(TextUtils.isEmpty(movie.getSubhead()) ? View.GONE : View.VISIBLE);
                    binding.tvDesc.setVisibility(TextUtils.isEmpty(movie.getSummary()) ? View.GONE : View.VISIBLE);
                }
                break;
            case TAB_MUSIC:
                // Without music data the panel still opens, with empty texts and a bundled
                // background image in place of the cover.
                if (music == null) {
                    ViewGroup.LayoutParams layoutParams7 = binding.flMusic.getLayoutParams();
                    layoutParams7.height = SizeUtils.dp2px(77);
                    binding.flMusic.setLayoutParams(layoutParams7);
                    binding.tvJoinMenu.setText("进入音乐栏目");
                    binding.tvTitle.setText("");
                    binding.ivCover.setImageResource(R.mipmap.ic_hor_play_music_bg);
                    binding.tvMusicAuthor.setText("");
                    binding.tvMusicDesc.setText("");
                    binding.llMusic.setSelected(true);
                    binding.llOtherProfile.setVisibility(View.VISIBLE);
                } else {
                    ViewGroup.LayoutParams layoutParams7 = binding.flMusic.getLayoutParams();
                    layoutParams7.height = SizeUtils.dp2px(77);
                    binding.flMusic.setLayoutParams(layoutParams7);
                    binding.tvJoinMenu.setText("进入音乐栏目");
                    binding.tvTitle.setText(music.getTitle());
                    binding.tvMusicAuthor.setText(music.getSubhead());
                    binding.tvMusicDesc.setText(music.getSummary());
                    ImageLoaderUtils.display(this, binding.ivCover, RobotBaseApi.PIC_BASE_URL + music.getCover());
                    binding.llMusic.setSelected(true);
                    binding.llOtherProfile.setVisibility(View.VISIBLE);
                    binding.tvTitle.setVisibility(TextUtils.isEmpty(music.getTitle()) ? View.GONE : View.VISIBLE);
                    binding.tvMusicAuthor.setVisibility(TextUtils.isEmpty(music.getSubhead()) ? View.GONE : View.VISIBLE);
                    binding.tvMusicDesc.setVisibility(TextUtils.isEmpty(music.getSummary()) ? View.GONE : View.VISIBLE);
                }

                break;
            case TAB_GAME:
                ViewGroup.LayoutParams layoutParams8 = binding.flGame.getLayoutParams();
                layoutParams8.height = SizeUtils.dp2px(77);
                binding.flGame.setLayoutParams(layoutParams8);
                // Fills the gallery-style panel shared with TAB_GALLERY, labelled for the
                // philosophy, religion and science section and showing the religion data.
                binding.tvJoinGalleryText.setText("进入哲学、宗教和科学栏目");
                binding.tvGalleryTitle.setText(religion.getTitle());
                binding.tvGallerySub.setText(religion.getSubhead());
                binding.tvGalleryDesc.setText(religion.getSummary());
                ImageLoaderUtils.display(this, binding.ivCover, RobotBaseApi.PIC_BASE_URL + religion.getCover());
                binding.llGame.setSelected(true);
                binding.llGalleryProfile.setVisibility(View.VISIBLE);

                binding.tvGalleryTitle.setVisibility(TextUtils.isEmpty(religion.getTitle()) ? View.GONE : View.VISIBLE);
                binding.tvGallerySub.setVisibility(TextUtils.isEmpty(religion.getSubhead()) ? View.GONE : View.VISIBLE);
                binding.tvGalleryDesc.setVisibility(TextUtils.isEmpty(religion.getSummary()) ? View.GONE : View.VISIBLE);
                break;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_horizontal_play;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


}
