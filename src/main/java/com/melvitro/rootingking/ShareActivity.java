/*
 * Shows one screen with a single button that hands a plain-text message holding the app's Play
 * Store link to whichever app the user picks in the system chooser.
 */
package com.melvitro.rootingking;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class ShareActivity extends AppCompatActivity {
    Button btnShare;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);

        btnShare = findViewById(R.id.btnShare);
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // getPackageName() supplies the running app's own id, so the link follows the
                // package rather than a fixed string.
                intent.putExtra(Intent.EXTRA_TEXT, "Rooting King: https://play.google.com/store/apps/details?id="
                        + getPackageName());
                // The chooser makes Android ask each time instead of using a remembered default
                // share target.
                startActivity(Intent.createChooser(intent, "Share via"));
            }
        });
    }
}
