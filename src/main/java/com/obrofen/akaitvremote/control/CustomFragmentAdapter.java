/*
 * Holds the pager's pages and tab titles in two parallel lists that AddFragment always grows
 * together, so one index finds both a page and its title. The FragmentPagerAdapter overrides only
 * read those lists by position.
 */
package com.obrofen.akaitvremote.control;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pager's pages in the order added, each with the title its tab shows.
 */
public class CustomFragmentAdapter extends FragmentPagerAdapter {
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();

    public CustomFragmentAdapter(FragmentManager fm) {
        // With this behaviour only the page on screen is resumed; the other pages stay started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Add every page before the pager gets this adapter, because nothing here calls
     * notifyDataSetChanged.
     */
    public void AddFragment(Fragment fragment, String title) {
        mFragments.add(fragment);
        mTitles.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter asks for a position only when its manager has no fragment there
        // yet, so the instance stored here is the one shown.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
