/*
 * Supplies the pages for ListActivity's ViewPager from sixteen image resource IDs split into
 * groups of four. getCount gives one page per group plus one final page, so five pages in all.
 * getItem returns FragmentFinish for the final page. For any other page it passes the group's
 * first image ID to a Fragment1 in a Bundle.
 */
package solvovel.wildedevelop.com;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class ListPageAdapter extends FragmentPagerAdapter {
    private final int[] mTopImageResourceIds = {
            R.drawable.arr01,
            R.drawable.arr02,
            R.drawable.arr03,
            R.drawable.arr04,
            R.drawable.arr05,
            R.drawable.arr06,
            R.drawable.arr07,
            R.drawable.arr08,
            R.drawable.arr09,
            R.drawable.arr10,
            R.drawable.arr11,
            R.drawable.arr12,
            R.drawable.arr13,
            R.drawable.arr14,
            R.drawable.arr15,
            R.drawable.arr16

    };

    public ListPageAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return mTopImageResourceIds.length / 4 + 1;
    }

    @Override
     public Fragment getItem(int position) {
        // Position 4, which is 16 / 4, is the page after the four image pages.
        if (position == mTopImageResourceIds.length / 4){
            return new FragmentFinish();
        }

        int pageFirstIds[] = firstOfEachGroup(mTopImageResourceIds, 4);

        Bundle bundle = new Bundle();
        // The keys hold the group's first ID plus offsets 0 to 3, so the four images are the IDs
        // that follow the first one, not the array entries.
        bundle.putInt("image id", pageFirstIds[position]);
        bundle.putInt("image id2", pageFirstIds[position] + 1);
        bundle.putInt("image id3", pageFirstIds[position] + 2);
        bundle.putInt("image id4", pageFirstIds[position] + 3);

        Fragment1 fragment1 = new Fragment1();
        fragment1.setArguments(bundle);
        return fragment1;

    }

    /**
     * Copies every groupSize-th element to the front of b. For 16 images this gives arr01, arr05,
     * arr09, arr13, and the remaining slots stay 0.
     */
    public int[] firstOfEachGroup(int[] a, int groupSize) {
        int b[] = new int[a.length];

        // group is the next slot to write; with groupSize 4, indices 0, 4, 8 and 12 fill b[0] to
        // b[3]; a groupSize of 0 would throw ArithmeticException at the modulo.
        for (int index = 0, group = 0; index < a.length; index++) {
            if (index % groupSize == 0) {
                b[group] = a[index];
                group++;
            }
        }
        return b;
    }
}
