// Stand-in for androidx.appcompat.app.AppCompatActivity under a renamed name.
package app.compat;

import androidx.appcompat.app.AppCompatActivity;

public abstract class CompatActivity extends AppCompatActivity {
}
