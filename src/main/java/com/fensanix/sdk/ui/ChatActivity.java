package com.fensanix.sdk.ui;

import android.os.Bundle;
import androidx.appcompat.app.AppCompatActivity;
import com.fensanix.sdk.R;

/** The program's start: sets the SDK going and shows the chat screen in its container. */
public class ChatActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
    }
}
