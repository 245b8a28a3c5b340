package flc.ast;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import stark.common.adbd.AdSdkInitializer;

/** Launcher: starts the ad SDK, then opens the home screen whatever the result. */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AdSdkInitializer().init(this, success -> {
            startActivity(new Intent(SplashActivity.this, HomeActivity.class));
            finish();
        });
    }
}
