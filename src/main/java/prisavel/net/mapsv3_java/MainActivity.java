package prisavel.net.mapsv3_java;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import prisavel.net.mapsv3_java.ui.home.HomeViewModel;

/**
 * Main screen, without the action bar: the map loading status and the buttons that show the
 * privacy policy and the credits.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().hide();

        TextView status = findViewById(R.id.status);
        HomeViewModel homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        homeViewModel.getText().observe(this, status::setText);
        homeViewModel.getIsMapLoaded().observe(this, loaded -> {
            if (loaded) {
                status.setVisibility(View.GONE);
            }
        });
        homeViewModel.loadMap(getApplicationContext());

        findViewById(R.id.privacy_policy).setOnClickListener(
                v -> new PrivacyPolicyFragment().show(getSupportFragmentManager(), "privacy_policy"));
        findViewById(R.id.credits).setOnClickListener(
                v -> new CreditsFragment().show(getSupportFragmentManager(), "credits"));
    }
}
