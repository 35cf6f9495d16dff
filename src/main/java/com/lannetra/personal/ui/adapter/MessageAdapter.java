/*
 * Feeds a ViewPager2 with three partner-profile pages that are created once in the constructor,
 * with titles read from a string array by the same index. refresh and loadMore forward to the page
 * at a given index and cast it to that page's concrete fragment type. createFragment returns the
 * stored instance instead of building a new one.
 */
package com.lannetra.personal.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.lannetra.personal.R;
import com.lannetra.personal.ui.fragment.PartnerProfileIncomeFormsFragment;
import com.lannetra.personal.ui.fragment.PartnerProfileIncomeOrdersFragment;
import com.lannetra.personal.ui.fragment.PartnerProfileMyTeamFragment;
import com.robot.baselibs.base.activity.RobotBaseFragment;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends FragmentStateAdapter {

    /**
     * The order here is fixed: indexes 0, 1 and 2 must match the casts in refresh and loadMore.
     */
    private List<RobotBaseFragment> fragments = new ArrayList<>();
    private String[] titles;

    public void refresh(int pos){
        // Any pos other than 0 or 1, such as 5 or -1, goes to the third fragment.
        if (pos==0){
            ((PartnerProfileIncomeFormsFragment)fragments.get(0)).refresh();
        }else  if (pos==1){
            ((PartnerProfileIncomeOrdersFragment)fragments.get(1)).refresh();
        }else{
            ((PartnerProfileMyTeamFragment)fragments.get(2)).refresh();
        }
    }
    public void loadMore(int pos){
        if (pos==0){
            ((PartnerProfileIncomeFormsFragment)fragments.get(0)).loadMore();
        }else  if (pos==1){
            ((PartnerProfileIncomeOrdersFragment)fragments.get(1)).loadMore();
        }else{
            ((PartnerProfileMyTeamFragment)fragments.get(2)).loadMore();
        }
    }

    public MessageAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        fragments.add(PartnerProfileIncomeFormsFragment.newInstance());
        fragments.add(PartnerProfileIncomeOrdersFragment.newInstance());
        fragments.add(PartnerProfileMyTeamFragment.newInstance());
        // The title array must follow the fragment order; getTitles throws for an index past its
        // length.
        titles= fragmentActivity.getResources().getStringArray(R.array.mine_partner_profile_center);
    }

    public String getTitles(int position){
        return titles[position];
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Hands back the same instance each time for a position, so refresh and loadMore reach the
        // fragment that is shown.
        return fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // Always 3, fixed by the constructor.
        return fragments.size();
    }

}
