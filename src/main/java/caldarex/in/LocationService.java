package caldarex.in;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

// Stand-in for the app's location service, which stops the alarm and sends the warning response.
public class LocationService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
