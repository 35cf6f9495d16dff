/*
 * Drives a team screen with two views: a paged list of team members, and a paged list of income
 * orders for one selected member. refresh/loadNextPage/setMember move the shared page counter, and
 * preFetch sends it to one of two endpoints chosen by isMemberInvite. setCurrentId stores the
 * member's uid, switches showProfile on and runs the profile fetch, which uses its own counter and
 * picks its endpoint by the same flag. Every response, success or failure, posts both the
 * refresh-complete and load-more-complete events on LiveDataBus.
 */
package com.lannetra.personal.vm;

import android.app.Application;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import api.PartnerServiceFactory;

import com.lannetra.personal.BR;
import com.lannetra.personal.R;
import com.lannetra.personal.vm.item.PartnerIncomeOrdersItemViewModel;
import com.lannetra.personal.vm.item.PartnerMyTeamItemViewModel;
import com.robot.baselibs.base.vm.RobotBaseViewModel;
import com.robot.baselibs.configs.MultipleStatusEnums;
import com.robot.baselibs.model.BaseResponse;
import com.robot.baselibs.model.partner.PartnerIndexCat;
import com.robot.baselibs.model.partner.PartnerIndexCatOrder;
import com.robot.baselibs.model.partner.PartnerIndexTeam;
import com.robot.baselibs.model.partner.PartnerIndexTeamMembers;
import com.robot.baselibs.rx.AbstractViewModelSubscriber;
import com.robot.baselibs.util.LiveDataBus;
import com.robot.baselibs.utils.BizUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PartnerProfileMyTeamViewModel extends RobotBaseViewModel {

    /**
     * clickGold sets this to true and requests memberLevel 1, and clickPlat sets it to false and
     * requests memberLevel 2.
     */
    public ObservableField<Boolean> isGold = new ObservableField<>(false);
    /**
     * Query map shared by fetch and fetchByMembers; page and pageSize are overwritten on each
     * call, but a memberLevel put by setMember stays in it for every later list request.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * Query map for the profile requests; uid, page and pageSize are written again before each
     * request.
     */
    private Map<String, Object> profileParams = new HashMap<>();
    private int pageSize = 10;
    /**
     * One-based page number; loadNextPage raises it before the request, and onError lowers it
     * again.
     */
    private int page = 1;
    private int profilePageSize = 10;
    private int profilePage = 1;
    /**
     * Read at call time by preFetch, refreshProfile and loadNextPageProfile to choose between the
     * two endpoint pairs.
     */
    public ObservableField<Boolean> isMemberInvite = new ObservableField<>(true);
    public ObservableField<String> platMembersNumber = new ObservableField<>();
    public ObservableField<String> goldMembersNumber = new ObservableField<>();
    public ObservableField<String> currentTotalIncome = new ObservableField<>();
    /**
     * Items from all loaded pages are appended here; only refresh clears the list.
     */
    public ObservableList<PartnerMyTeamItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<PartnerMyTeamItemViewModel> itemBinding = ItemBinding.of(BR.viewModel, R.layout.item_my_team);
    public ObservableList<PartnerIncomeOrdersItemViewModel> membersOrdersList = new ObservableArrayList<>();
    public ItemBinding<PartnerIncomeOrdersItemViewModel> membersOrdersBinding = ItemBinding.of(BR.viewModel, R.layout.item_income_orders);
    //底部状态
    public ObservableField<MultipleStatusEnums> loadStatus = new ObservableField<>(MultipleStatusEnums.STATUS_EMPTY);
    public ObservableField<String> loadStatusText = new ObservableField<>();
    /**
     * Empty/success state for the orders list in the profile view, set the same way loadStatus is
     * set for the member list.
     */
    public ObservableField<MultipleStatusEnums> memberLoadStatus = new ObservableField<>(MultipleStatusEnums.STATUS_EMPTY);
    public ObservableField<String> memberLoadStatusText = new ObservableField<>();

    /**
     * Only hides the profile view; membersOrdersList keeps its items until the next refreshProfile
     * clears them.
     */
    public BindingCommand back = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            showProfile.set(false);
        }
    });
    public BindingCommand clickGold = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            isGold.set(true);
            setMember(1);
        }
    });
    public BindingCommand clickPlat = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            isGold.set(false);
            setMember(2);
        }
    });
    /**
     * Only changes the flag; neither list is fetched again until the next refresh, loadNextPage or
     * refreshProfile.
     */
    public BindingCommand clickMembers = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            isMemberInvite.set(true);
        }
    });
    public BindingCommand clickPartner = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            isMemberInvite.set(false);
        }
    });

    public PartnerProfileMyTeamViewModel(Application application) {
        super(application);
    }

    /**
     * The list is cleared before the fetch so that the empty check in onNext judges only the first
     * page's result.
     */
    public void refresh() {
        observableList.clear();
        page = 1;
        preFetch();
    }

    /**
     * Requests the next page without clearing, so the new items are appended after the current
     * ones.
     */
    public void loadNextPage() {
        page++;
        preFetch();
    }

    /**
     * Stores the level in params and reloads from page 1, so the level also applies to every later
     * page request.
     */
    public void setMember(int level) {
        params.put("memberLevel", level);
        refresh();
    }

    /**
     * Routes a list request: fetchByMembers when isMemberInvite is true, fetch otherwise.
     */
    public void preFetch() {
        if (isMemberInvite.get()) {
            fetchByMembers();
        } else {
            fetch();
        }
    }

    /**
     * Loads one page of members from inviteMemberInfo, updates both member-count labels and
     * appends the page to observableList.
     */
    public void fetch() {
        params.put("pageSize", pageSize);
        params.put("page", page);
        PartnerServiceFactory.inviteMemberInfo(params).subscribe(new AbstractViewModelSubscriber<BaseResponse<PartnerIndexTeam>>(this) {
            @Override
            public void onNext(BaseResponse<PartnerIndexTeam> model) {
                platMembersNumber.set("铂金会员：" + model.getData().getPlatinumMemberCount() + "人");
                goldMembersNumber.set("黄金会员：" + model.getData().getGoldMemberCount() + "人");
                // The state is EMPTY only if nothing is loaded yet and this page is empty; for
                // example, an empty page 2 after 10 items gives SUCCESS.
                loadStatus.set(observableList.isEmpty() && model.getData().getMemberInfoPageInfo().getList().isEmpty() ? MultipleStatusEnums.STATUS_EMPTY : MultipleStatusEnums.STATUS_SUCCESS);
                loadStatusText.set("啊哦，您还没有团队呢~");
                for (PartnerIndexTeamMembers team : model.getData().getMemberInfoPageInfo().getList()) {
                    PartnerMyTeamItemViewModel partnerMyTeamItemViewModel = new PartnerMyTeamItemViewModel(PartnerProfileMyTeamViewModel.this, team);
                    observableList.add(partnerMyTeamItemViewModel);
                }
                // Both completion events are posted whether the request came from a refresh or a
                // load-more, so listeners of either event are notified.
                LiveDataBus.get().with("partner_profile_refresh_complete", String.class).postValue("");
                LiveDataBus.get().with("partner_profile_loadmore_complete", String.class).postValue("");
            }

            @Override
            public void onError(Throwable e) {
                // Undoes the increment from loadNextPage: if moving from 2 to 3 fails, page
                // returns to 2 and the next loadNextPage asks for 3 again. The guard keeps page at
                // 1 or above.
                if (page > 1) {
                    page--;
                }
                LiveDataBus.get().with("partner_profile_refresh_complete", String.class).postValue("");
                LiveDataBus.get().with("partner_profile_loadmore_complete", String.class).postValue("");
                super.onError(e);
            }
        });
    }

    /**
     * Same flow as fetch, using memberInviteList; it is chosen when isMemberInvite is true.
     */
    public void fetchByMembers() {
        params.put("pageSize", pageSize);
        params.put("page", page);
        PartnerServiceFactory.memberInviteList(params).subscribe(new AbstractViewModelSubscriber<BaseResponse<PartnerIndexTeam>>(this) {
            @Override
            public void onNext(BaseResponse<PartnerIndexTeam> model) {
                platMembersNumber.set("铂金会员：" + model.getData().getPlatinumMemberCount() + "人");
                goldMembersNumber.set("黄金会员：" + model.getData().getGoldMemberCount() + "人");
                loadStatus.set(observableList.isEmpty() && model.getData().getMemberInfoPageInfo().getList().isEmpty() ? MultipleStatusEnums.STATUS_EMPTY : MultipleStatusEnums.STATUS_SUCCESS);
                loadStatusText.set("啊哦，您还没有团队呢~");
                for (PartnerIndexTeamMembers team : model.getData().getMemberInfoPageInfo().getList()) {
                    PartnerMyTeamItemViewModel partnerMyTeamItemViewModel = new PartnerMyTeamItemViewModel(PartnerProfileMyTeamViewModel.this, team);
                    observableList.add(partnerMyTeamItemViewModel);
                }
                LiveDataBus.get().with("partner_profile_refresh_complete", String.class).postValue("");
                LiveDataBus.get().with("partner_profile_loadmore_complete", String.class).postValue("");
            }

            @Override
            public void onError(Throwable e) {
                if (page > 1) {
                    page--;
                }
                LiveDataBus.get().with("partner_profile_refresh_complete", String.class).postValue("");
                LiveDataBus.get().with("partner_profile_loadmore_complete", String.class).postValue("");
                super.onError(e);
            }
        });
    }

    /**
     * Member whose orders are shown; set by setCurrentId and sent by both profile requests.
     */
    private String uid;

    /**
     * uid is assigned before refreshProfile so that the first profile request carries the new
     * member.
     */
    public void setCurrentId(String id) {
        this.uid = id;
        showProfile.set(true);
        refreshProfile();
    }

    /**
     * Clears the orders and resets profilePage to 1, then calls preShowTeamProfile or
     * showTeamProfile depending on isMemberInvite.
     */
    public void refreshProfile() {
        membersOrdersList.clear();
        profilePage = 1;
        if (isMemberInvite.get()) {
            preShowTeamProfile();
        } else {
            showTeamProfile();
        }
    }

    /**
     * Raises profilePage and fetches with the same endpoint choice as refreshProfile; items are
     * appended, not replaced.
     */
    public void loadNextPageProfile() {
        profilePage++;
        if (isMemberInvite.get()) {
            preShowTeamProfile();
        } else {
            showTeamProfile();
        }
    }

    /**
     * Loads one page of the member's orders from memberInviteCat; the total-income label is
     * replaced on every page.
     */
    public void preShowTeamProfile() {
        profileParams.put("pageSize", profilePageSize);
        profileParams.put("page", profilePage);
        profileParams.put("uid", uid);
        PartnerServiceFactory.memberInviteCat(profileParams).subscribe(new AbstractViewModelSubscriber<BaseResponse<PartnerIndexCat>>(this) {

            @Override
            public void onNext(BaseResponse<PartnerIndexCat> model) {
                currentTotalIncome.set("总收益：¥" + BizUtils.bigDecimalMoney(model.getData().getTotalIncome()));
                // EMPTY only when no orders are loaded yet and this page is empty, mirroring the
                // member list rule.
                memberLoadStatus.set(membersOrdersList.isEmpty() && model.getData().getPersonalIncomeOrderPageInfo().getList().isEmpty() ? MultipleStatusEnums.STATUS_EMPTY : MultipleStatusEnums.STATUS_SUCCESS);
                memberLoadStatusText.set("啊哦，该成员还没有订单呢~");
                for (PartnerIndexCatOrder orders : model.getData().getPersonalIncomeOrderPageInfo().getList()) {
                    PartnerIncomeOrdersItemViewModel partnerIncomeOrdersItemViewModel = new PartnerIncomeOrdersItemViewModel(PartnerProfileMyTeamViewModel.this, orders);
                    membersOrdersList.add(partnerIncomeOrdersItemViewModel);
                }
                LiveDataBus.get().with("partner_profile_refresh_complete", String.class).postValue("");
                LiveDataBus.get().with("partner_profile_loadmore_complete", String.class).postValue("");
            }

            @Override
            public void onError(Throwable e) {
                // Unlike the list fetches, super.onError runs here before the page rollback and
                // the completion events.
                super.onError(e);
                if (profilePage > 1) {
                    profilePage--;
                }
                LiveDataBus.get().with("partner_profile_refresh_complete", String.class).postValue("");
                LiveDataBus.get().with("partner_profile_loadmore_complete", String.class).postValue("");
            }

        });
    }

    /**
     * Same flow as preShowTeamProfile, using the cat endpoint; it is chosen when isMemberInvite is
     * false.
     */
    public void showTeamProfile() {
        profileParams.put("pageSize", profilePageSize);
        profileParams.put("page", profilePage);
        profileParams.put("uid", uid);
        PartnerServiceFactory.cat(profileParams).subscribe(new AbstractViewModelSubscriber<BaseResponse<PartnerIndexCat>>(this) {
            @Override
            public void onNext(BaseResponse<PartnerIndexCat> model) {
                currentTotalIncome.set("总收益：¥" + BizUtils.bigDecimalMoney(model.getData().getTotalIncome()));
                memberLoadStatus.set(membersOrdersList.isEmpty() && model.getData().getPersonalIncomeOrderPageInfo().getList().isEmpty() ? MultipleStatusEnums.STATUS_EMPTY : MultipleStatusEnums.STATUS_SUCCESS);
                memberLoadStatusText.set("啊哦，该成员还没有订单呢~");
                for (PartnerIndexCatOrder orders : model.getData().getPersonalIncomeOrderPageInfo().getList()) {
                    PartnerIncomeOrdersItemViewModel partnerIncomeOrdersItemViewModel = new PartnerIncomeOrdersItemViewModel(PartnerProfileMyTeamViewModel.this, orders);
                    membersOrdersList.add(partnerIncomeOrdersItemViewModel);
                }
                LiveDataBus.get().with("partner_profile_refresh_complete", String.class).postValue("");
                LiveDataBus.get().with("partner_profile_loadmore_complete", String.class).postValue("");
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                if (profilePage > 1) {
                    profilePage--;
                }
                LiveDataBus.get().with("partner_profile_refresh_complete", String.class).postValue("");
                LiveDataBus.get().with("partner_profile_loadmore_complete", String.class).postValue("");
            }

        });
    }

    /**
     * Switches between the member list and a member's profile; set to true by setCurrentId and to
     * false by back.
     */
    public ObservableField<Boolean> showProfile = new ObservableField<>(false);
}
