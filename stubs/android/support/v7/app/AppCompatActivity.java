// Stand-in for appcompat-v7's AppCompatActivity (appcompat cannot load here, see README):
// the framework's Activity does the work.
package android.support.v7.app;

import android.app.Activity;

/**
 * Plain Activity; no appcompat additions such as getSupportActionBar.
 */
public class AppCompatActivity extends Activity {
}
