package com.ixvovo.class11physicsnotes;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import io.michaelrocks.paranoid.Obfuscate;

/**
 * Opens the chapter list.
 */
@Obfuscate
public class Category_Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category_activity);

        findViewById(R.id.btn_chapters).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(Category_Activity.this, ExpandableListViewActivity.class));
            }

        });
    }
}
