/*
 * Ignores clicks that arrive within minClickInterval ms of the last accepted one and passes the
 * rest to onSingleClick.
 */
package app.view;

import android.os.SystemClock;
import android.view.View;

public abstract class ThrottledClickListener implements View.OnClickListener {
    public long lastClickTime = 0;
    public int minClickInterval = 1000;

    public abstract void onSingleClick(View v);

    @Override
    public void onClick(final View v) {
        // With the 1000 ms default, a click at 1500 ms after one accepted at 1000 ms is dropped;
        // only accepted clicks move lastClickTime.
        if ((SystemClock.elapsedRealtime() - lastClickTime) < minClickInterval) {
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();

        //provide further processing
        onSingleClick(v);
    }
}
