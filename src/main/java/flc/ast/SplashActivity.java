package flc.ast;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import stark.common.adbd.AdSdkInitializer;
import stark.common.core.event.EventCallbacks;

/** Launcher: starts the ad SDK, then opens the home screen whatever the result. */
public class SplashActivity extends AppCompatActivity {

    public interface InitListener extends EventCallbacks.ResultListener {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AdSdkInitializer().init(this, (InitListener) success -> {
            startActivity(new Intent(SplashActivity.this, HomeActivity.class));
            finish();
        });
    }
}
