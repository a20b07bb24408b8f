/*
 * Reads the "button_index" extra once in onCreate and shows the drawable it points to in
 * detailImage.
 */
package solvovel.wildedevelop.com;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

/**
 * Shows the picture chosen in ListActivity large.
 */
public class DetailActivity2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail2);

        // "button_index" is the picture's place k on its page followed by the page index p, so
        // the picture is arr(4p + k); like ListPageAdapter, this counts on consecutive arr ids.
        String index = getIntent().getStringExtra("button_index");
        // Only the first character is k, so k must be one digit: "32" gives k 3, page 2 and arr01
        // + 10, which the test checks is arr11. A missing extra throws NullPointerException here.
        int k = Integer.parseInt(index.substring(0, 1));
        int page = Integer.parseInt(index.substring(1));

        ImageView image = findViewById(R.id.detailImage);
        image.setImageResource(R.drawable.arr01 + 4 * page + k - 1);
    }
}
