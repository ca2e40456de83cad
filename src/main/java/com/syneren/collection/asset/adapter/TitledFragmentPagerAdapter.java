/*
 * Pages a fixed list of fragments with a matching array of tab titles. Position i shows
 * fragments.get(i) under the title titles[i].
 */
package com.syneren.collection.asset.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class TitledFragmentPagerAdapter extends FragmentPagerAdapter {

  private String[] titles;
  private List<Fragment> fragments;

  public TitledFragmentPagerAdapter(FragmentManager fm, String[] titles, List<Fragment> fragments) {
    this(fm, 1, titles, fragments);
  }

  public TitledFragmentPagerAdapter(FragmentManager fm, int behavior, String[] titles, List<Fragment> fragments) {
    // Passes 1 to the superclass whatever behavior is given. In FragmentPagerAdapter, 1 means only
    // the current fragment reaches the resumed state.
    super(fm, 1);
    this.titles = titles;
    this.fragments = fragments;
  }

  @Override
  public int getCount() {
    return fragments.size();
  }

  @Override
  public Fragment getItem(int position) {
    return fragments.get(position);
  }

  @Override
  public CharSequence getPageTitle(int position) {
    // titles needs at least as many entries as fragments, or this index fails for the later pages.
    return titles[position];
  }
}
