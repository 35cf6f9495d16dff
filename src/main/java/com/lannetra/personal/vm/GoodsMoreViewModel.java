/*
 * Builds the data for a goods detail "more" panel. Once setGoods stores the goods, it sends three
 * independent requests: one for comments, and two to the same recommendation endpoint with
 * category 0 and category 1. Each response fills its own observable fields and lists, which the
 * layout binds to. The comment response shows only the first comment, its pictures and a score
 * drawable, while the total drives the heading text and the hasComment flag. toComment later reads
 * the same stored goods to open the comment screen, so setGoods must run before any request or
 * command uses mGoods.
 */
package com.lannetra.personal.vm;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import api.GoodsServiceFactory;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.item.GoodsMoreCommentItemViewModel;
import com.lannetra.personal.vm.item.GoodsMoreSubjectItemViewModel;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.common.api.RobotBaseApi;
import com.robot.baselibs.configs.PrefsManager;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.NewBasePageBean;
import com.robot.baselibs.model.goods.CommentBean;
import com.robot.baselibs.model.goods.GoodsDetailInfoBean;
import com.robot.baselibs.model.goods.PictureUrlBean;
import com.robot.baselibs.model.goods.RecSubjectBean;
import com.robot.baselibs.rx.AbstractViewModelSubscriber;
import com.robot.baselibs.util.ActivityUtils;

import java.util.HashMap;
import java.util.List;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class GoodsMoreViewModel extends RobotBaseViewModel {

    /**
     * Heading text, set from the response total even when no comment rows come back.
     */
    public ObservableField<String> commentCount = new ObservableField<>();
    public ObservableField<String> commentAvatar = new ObservableField<>();
    public ObservableField<String> commentName = new ObservableField<>();
    public ObservableField<String> commentTime = new ObservableField<>();
    public ObservableField<String> commentContent = new ObservableField<>();
    public ObservableField<String> commentValue = new ObservableField<>();
    /**
     * Holds a drawable resource id, not a score number; it is chosen from the first comment's
     * score.
     */
    public ObservableField<Integer> commentScoresImg = new ObservableField<>();
    /**
     * The visibility flags start as null until a response sets them; each becomes true only when
     * its data is non-empty.
     */
    public ObservableField<Boolean> hasComment = new ObservableField<>();
    public ObservableField<Boolean> hasImgs = new ObservableField<>();
    public ObservableField<Boolean> hasRecMan = new ObservableField<>();
    public ObservableField<Boolean> hasSubject = new ObservableField<>();

    /**
     * Picture items of the first comment, shown with item_comment_img.
     */
    public ObservableList<GoodsMoreCommentItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<GoodsMoreCommentItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_comment_img);

    /**
     * Avatar items of recommenders (category 0); they reuse the comment picture item type, built
     * from an avatar string instead of a picture url.
     */
    public ObservableList<GoodsMoreCommentItemViewModel> recManobservableList = new ObservableArrayList<>();
    public ItemBinding<GoodsMoreCommentItemViewModel> recManitemBinding = ItemBinding.of(BR.viewModel, R.layout.item_rec_man);

    /**
     * Subject items from the category 1 request.
     */
    public ObservableList<GoodsMoreSubjectItemViewModel> subjectObservableList = new ObservableArrayList<>();
    public ItemBinding<GoodsMoreSubjectItemViewModel> subjectItemBinding = ItemBinding.of(BR.viewModel, R.layout.item_subject_img);

    /**
     * Set by setGoods; every request and toComment read its goods id.
     */
    private GoodsDetailInfoBean mGoods;

    public GoodsMoreViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Stores the goods, then starts the comment request and the two recommendation requests. They
     * are not chained, so responses can arrive in any order, and each touches only its own fields.
     * The lists are appended to and are not cleared here, so a second call adds items after the
     * first set.
     */
    public void setGoods(GoodsDetailInfoBean goods) {
        this.mGoods = goods;

        reqAllComment();

        getRecManAndSubject();
    }

    private void getRecManAndSubject() {
        //商品Id为空时，先隐藏推荐人和专题
        if (StringUtils.isEmpty(mGoods.getGoodsId())) {
            hasRecMan.set(false);
            hasSubject.set(false);
        }

        HashMap<String, Object> paramsMan = new HashMap<>();
        // Category 0 asks for recommenders; the second request uses category 1 for subjects on the
        // same endpoint.
        paramsMan.put("category", 0);
        paramsMan.put("goodsId", mGoods.getGoodsId());
        GoodsServiceFactory.getRecManAndSubjectInGoods(paramsMan)
                .subscribe(new AbstractViewModelSubscriber<BaseResponse<NewBasePageBean<RecSubjectBean>>>(this) {
                    @Override
                    public void onNext(BaseResponse<NewBasePageBean<RecSubjectBean>> baseBean) {
                        List<RecSubjectBean> subjectBeans = baseBean.getData().getList();
                        // A null or empty list hides the section; for example, three beans set the
                        // flag true and add three avatar items.
                        hasRecMan.set(subjectBeans != null && !subjectBeans.isEmpty());

                        if (hasRecMan.get()) {
                            for (RecSubjectBean innerBean : subjectBeans) {
                                // Only the avatar string is passed on, so each item holds just an
                                // image source.
                                recManobservableList.add(new GoodsMoreCommentItemViewModel(GoodsMoreViewModel.this, innerBean.getAvatar()));
                            }
                        }
                    }
                });

        HashMap<String, Object> paramsSub = new HashMap<>();
        paramsSub.put("category", 1);
        paramsSub.put("goodsId", mGoods.getGoodsId());
        GoodsServiceFactory.getRecManAndSubjectInGoods(paramsSub)
                .subscribe(new AbstractViewModelSubscriber<BaseResponse<NewBasePageBean<RecSubjectBean>>>(this) {
                    @Override
                    public void onNext(BaseResponse<NewBasePageBean<RecSubjectBean>> baseBean) {
                        List<RecSubjectBean> subjectBeans = baseBean.getData().getList();
                        hasSubject.set(subjectBeans != null && !subjectBeans.isEmpty());

                        if (hasSubject.get()) {
                            for (RecSubjectBean innerBean : subjectBeans) {
                                // The whole bean is passed, unlike the recommender items, so a
                                // subject item can read any of its fields.
                                subjectObservableList.add(new GoodsMoreSubjectItemViewModel(GoodsMoreViewModel.this, innerBean));
                            }
                        }
                    }
                });
    }

    /**
     * Requests the first page of up to 10 comments of type 1 for this goods and sends the
     * logged-in user's uid with it; only page 1 is ever requested here.
     */
    private void reqAllComment() {
        HashMap<String, Object> commentParams = new HashMap<>();
        commentParams.put("goodsId", mGoods.getGoodsId());
        commentParams.put("page", 1);
        commentParams.put("pageSize", 10);
        commentParams.put("type", 1);
        commentParams.put("uid", PrefsManager.getUserLoginInfo().getUid());
        GoodsServiceFactory.listGoodsComments(commentParams)
                .subscribe(new AbstractViewModelSubscriber<BaseResponse<NewBasePageBean<CommentBean>>>(this) {
                    @Override
                    public void onNext(BaseResponse<NewBasePageBean<CommentBean>> basePageBeanBaseResponse) {
                        // total counts all comments reported by the server, not only this page, so
                        // 37 comments give the heading "商品评价（37）" even though at most 10 rows
                        // arrive.
                        int total = basePageBeanBaseResponse.getData().getTotal();
                        hasComment.set(total != 0);
                        commentCount.set(String.format("商品评价（%s）", total));

                        List<CommentBean> commentBeans = basePageBeanBaseResponse.getData().getList();
                        // With no rows, the heading and hasComment are already set, but the
                        // single-comment fields and hasImgs keep their previous values.
                        if (commentBeans == null || commentBeans.isEmpty())
                            return;

                        CommentBean commentBean = commentBeans.get(0);
                        // The avatar arrives as a path and is joined onto the picture base url to
                        // form the full image address.
                        commentAvatar.set(RobotBaseApi.PIC_BASE_URL + commentBean.getAvatar());
                        commentName.set(commentBean.getNickname());
                        commentContent.set(commentBean.getComment());
                        commentTime.set(commentBean.getCreateTime());
                        commentValue.set(commentBean.getValue());

                        List<PictureUrlBean> pictureUrlBeans = commentBean.getPicture();
                        // Picture urls are passed to the items as returned, without the base url
                        // prefix used for the avatar.
                        hasImgs.set(pictureUrlBeans != null && !pictureUrlBeans.isEmpty());

                        if (hasImgs.get()) {
                            for (PictureUrlBean innerBean : pictureUrlBeans) {
                                observableList.add(new GoodsMoreCommentItemViewModel(GoodsMoreViewModel.this, innerBean.getUrl()));
                            }
                        }

                        // Maps scores 1 to 5 to the matching drawable; any other value, such as 0
                        // or 6, falls to default and shows the five-score image.
                        switch (commentBean.getScore()) {
                            case 1: {
                                commentScoresImg.set(R.drawable.ic_score_one);
                                break;
                            }
                            case 2: {
                                commentScoresImg.set(R.drawable.ic_score_two);
                                break;
                            }
                            case 3: {
                                commentScoresImg.set(R.drawable.ic_score_three);
                                break;
                            }
                            case 4: {
                                commentScoresImg.set(R.drawable.ic_score_four);
                                break;
                            }
                            case 5: {
                                commentScoresImg.set(R.drawable.ic_score_five);
                                break;
                            }
                            default: {
                                commentScoresImg.set(R.drawable.ic_score_five);
                                break;
                            }
                        }
                    }
                });
    }

    /**
     * Opens the comment list screen by class name within the top activity's package, passing the
     * goods id; it relies on setGoods having run first.
     */
    public BindingCommand toComment = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Intent intent = new Intent();
            intent.setClassName(ActivityUtils.getTopActivity().getPackageName(), "com.jalleza.fcj.ui.goodsDetail.ui.GoodsCommentActivity");
            intent.putExtra("goodsId", mGoods.getGoodsId());
            ActivityUtils.startActivity(intent);
        }
    });
}
