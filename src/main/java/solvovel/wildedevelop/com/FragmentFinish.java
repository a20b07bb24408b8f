/*
 * Inflates the fragment_finish layout and nothing more, with no arguments or listeners; the test
 * finds it at pager position 4, after the four picture pages.
 */
package solvovel.wildedevelop.com;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * The last page of the list, after the picture pages: says that the pictures end here.
 */
public class FragmentFinish extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_finish, container, false);
    }
}
