/*
 * Shows a title-less warning dialog whose text comes from the launching intent, and on dismissal
 * by button or back press tells LocationService to stop its alarm and send a warning response.
 */
package caldarex.in;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

public class WarningPopupActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before setContentView, or Android throws because window features are fixed once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_warning_popup);

        // Popup must be dismissed explicitly, not by touching outside
        this.setFinishOnTouchOutside(false);

        TextView warningMessageTextview = findViewById(R.id.warning_message_textview);
        Button dismissButton = findViewById(R.id.dismiss_button);

        // The extra is optional; when absent the layout's own text stays.
        String message = getIntent().getStringExtra("warning_message");
        if (message != null) {
            warningMessageTextview.setText(message);
        }

        dismissButton.setOnClickListener(v -> {
            sendCommandsToService();
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        // Back also finishes the activity, so both exits notify the service.
        super.onBackPressed();
        sendCommandsToService();
    }

    /**
     * Each action travels in its own intent, so the service gets two start commands: stop first,
     * then respond.
     */
    private void sendCommandsToService() {
        // Stop the alarm
        Intent stopAlarmIntent = new Intent(this, LocationService.class);
        stopAlarmIntent.setAction("ACTION_STOP_ALARM");
        startService(stopAlarmIntent);

        // Ask the service to send the warning response
        Intent sendResponseIntent = new Intent(this, LocationService.class);
        sendResponseIntent.setAction("ACTION_SEND_WARNING_RESPONSE");
        startService(sendResponseIntent);
    }
}
