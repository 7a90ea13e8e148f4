/*
 * Shows one screen whose button opens VerifyRootActivity and closes this screen.
 */
package com.melvitro.rootingking;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class StartRootDeviceActivity extends AppCompatActivity {
    Button btnStartRoot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_root);

        btnStartRoot = findViewById(R.id.btnStartRoot);
        btnStartRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(StartRootDeviceActivity.this, VerifyRootActivity.class);
                startActivity(intent);
                // finish() removes this screen from the back stack, so pressing Back on the verify
                // screen does not return here.
                finish();
            }
        });
    }
}
