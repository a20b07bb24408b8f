/*
 * Inflates fragment1, sets each of its four ImageViews from an int argument and shares one click
 * listener among them. The listener reports the tapped picture's place on this page, "1" to "4",
 * through its own imageSelected method.
 */
package solvovel.wildedevelop.com;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * One list page: shows the four pictures whose drawable ids ListPageAdapter puts in its arguments
 * and tells the activity which of them was tapped.
 */
public class Fragment1 extends Fragment {

    /**
     * The host activity must implement this: each tap casts getActivity() to it at click time, so
     * a host without it throws ClassCastException on the first tap, not when the page is built.
     */
    public interface onSelectedImage {
        void imageSelected1(String s);
        void imageSelected2(String s);
        void imageSelected3(String s);
        void imageSelected4(String s);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment1, container, false);

        final View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectedImage listener = (onSelectedImage) getActivity();
                int id = v.getId();
                // Only the place on this page is sent; as the test's "32" for image3 on page 2
                // shows, the page index is added elsewhere.
                if (id == R.id.image1) {
                    listener.imageSelected1("1");
                } else if (id == R.id.image2) {
                    listener.imageSelected2("2");
                } else if (id == R.id.image3) {
                    listener.imageSelected3("3");
                } else if (id == R.id.image4) {
                    listener.imageSelected4("4");
                }
            }
        };

        showImage(view, R.id.image1, "image id", onClickListener);
        showImage(view, R.id.image2, "image id2", onClickListener);
        showImage(view, R.id.image3, "image id3", onClickListener);
        showImage(view, R.id.image4, "image id4", onClickListener);
        return view;
    }

    private void showImage(View view, int viewId, String key, View.OnClickListener onClickListener) {
        ImageView image = view.findViewById(viewId);
        // Arguments must be set, or getArguments() is null and this throws; a missing key reads as
        // 0 from getInt.
        image.setImageResource(getArguments().getInt(key));
        image.setOnClickListener(onClickListener);
    }
}
