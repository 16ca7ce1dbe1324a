/*
 * Start screen of the app: it inflates its layout and wires the one button so that a tap opens
 * WifiActivity and closes this screen.
 */
package com.fenvitia.phonewifihackersimulator;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Button scan = findViewById(R.id.button);

        scan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves this screen as WifiActivity does on its way back.
                startActivity(new Intent(MainActivity.this, WifiActivity.class));
                // Without finish() this screen would stay under WifiActivity, and the system Back
                // key would bring it back.
                finish();
            }
        });
    }

}
