/*
 * Launches the warning popup under Robolectric with a message extra, checks that the message is
 * shown, then clicks dismiss and checks that two service starts follow in order and that the
 * activity finishes.
 */
package caldarex.in;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WarningPopupActivityTest {

    @Test
    public void showsWarningAndDismissSendsCommands() {
        Intent intent = new Intent().putExtra("warning_message", "Leave");
        WarningPopupActivity activity =
                Robolectric.buildActivity(WarningPopupActivity.class, intent).setup().get();
        TextView text = activity.findViewById(R.id.warning_message_textview);
        assertEquals("Leave", text.getText().toString());

        activity.findViewById(R.id.dismiss_button).performClick();
        // Each getNextStartedService call takes the next recorded start in order, so these two
        // asserts require stop-alarm to be started before the warning response.
        assertEquals("ACTION_STOP_ALARM", shadowOf(activity).getNextStartedService().getAction());
        assertEquals("ACTION_SEND_WARNING_RESPONSE",
                shadowOf(activity).getNextStartedService().getAction());
        assertTrue(activity.isFinishing());
    }
}
