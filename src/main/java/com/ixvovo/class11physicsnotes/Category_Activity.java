/*
 * Shows the category screen and, each time it is created, starts push registration unless the
 * saved flag is already false; its one button opens the chapter list screen.
 */
package com.ixvovo.class11physicsnotes;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import io.michaelrocks.paranoid.Deobfuscator;
import io.michaelrocks.paranoid.Obfuscate;

/**
 * Opens the chapter list, and starts push registration until the server has confirmed it.
 */
@Obfuscate
public class Category_Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category_activity);

        // RegistrationService sets this flag to false once the server has taken the token.
        if (getSharedPreferences(Deobfuscator.getString(100), Context.MODE_PRIVATE)
                .getBoolean(Deobfuscator.getString(114), true)) {
            // A missing flag reads as true, so a first run always starts registration. Calling
            // startService while the service is still running only delivers another start command
            // to it.
            startService(new Intent(this, RegistrationService.class));
        }

        findViewById(R.id.btn_chapters).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                startActivity(new Intent(Category_Activity.this, ExpandableListViewActivity.class));
            }

        });
    }
}
