// Stand-in for the support library's AppCompatActivity: a plain framework Activity (its action bar shows the options menu).
package android.support.v7.app;

public class AppCompatActivity extends android.app.Activity {
}
