/*
 * Supplies a view pager with fragments and tab titles taken from two parallel collections, and
 * replaces both at once through updateData. getItemPosition always reports POSITION_NONE, so every
 * notifyDataSetChanged makes the pager drop and rebuild all of its pages. updateData relies on
 * this after it has removed the old fragments from the manager.
 */
package com.cyrevex.master.moudle.order;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;

public class OrderPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<Fragment> fragments;
    private String[] titles;
    /**
     * Kept so updateData can open its own transaction on the same manager the pager uses.
     */
    private FragmentManager fragmentManager;

    public OrderPagerAdapter(final FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
        this.fragmentManager = fm;
    }

    @Override
    public Fragment getItem(int index) {
        return fragments.get(index);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as there are fragments, or this index goes out of
        // bounds.
        return titles == null ? "" : titles[position];
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    public void updateData(ArrayList<Fragment> data, String[] titles) {
        if (fragments != null) {
            // Remove the old fragments so the pager creates the new ones
            FragmentTransaction transaction = fragmentManager.beginTransaction();

            for (Fragment fragment : fragments) {
                transaction.remove(fragment);
            }

            transaction.commit();
            // Runs the removal now, so the manager no longer holds these fragments when
            // notifyDataSetChanged asks the pager to add pages again.
            fragmentManager.executePendingTransactions();
        }
        this.fragments = data;
        this.titles = titles;
        notifyDataSetChanged();
    }

}
