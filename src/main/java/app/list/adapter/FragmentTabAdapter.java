/*
 * Pages through fragments kept in two parallel lists that callers fill directly. Position n
 * returns fragments[n] with tab title titles[n], and the page count comes from the fragments list
 * alone.
 */
package app.list.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments = new ArrayList<>();
    /**
     * Must hold a title for every fragment index, or getPageTitle throws for the missing position.
     */
    public final List<String> titles = new ArrayList<>();

    public FragmentTabAdapter(FragmentManager manager, int behavior) {
        super(manager, behavior);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
