// Stand-in for the UltimateTabLayout library's tab adapter interface (not served by any registry).
// A ViewPager adapter implements it so UltimateTabLayout can read each tab's title and icon.
package com.athbk.ultimatetablayout;

public interface IFTabAdapter {

    /** Title shown on the tab at this position. */
    String getPageTitle(int position);

    /** Drawable resource shown above the title, or 0 for a text-only tab. */
    int getIcon(int position);
}
