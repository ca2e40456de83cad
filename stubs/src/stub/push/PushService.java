/*
 * Stand-in for the push service (its SDK on the device and its servers), which can't be had here:
 * one service in memory for the whole process, which is one device, as the IM stand-in is. The app
 * turns push on with register and is handed, on its main thread, each message sent to the device's
 * registration id until it turns push off; the id stays the device's, the same at each register.
 * The backend stand-in sends as the real backend calls the push servers: to a registration id.
 */
package stub.push;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

public class PushService {
    /** The app's side: each message's payload, the JSON text its backend sent. */
    public interface Receiver {
        void onMessage(String payload);
    }

    private static final PushService sInstance = new PushService();

    private final String registrationId = UUID.randomUUID().toString();
    /** The app's receiver while push is on, else null. */
    private Receiver receiver;

    public static PushService get() {
        return sInstance;
    }

    /** Turns push on: the receiver gets the messages from now on. Returns the registration id. */
    public synchronized String register(Receiver receiver) {
        this.receiver = receiver;
        return registrationId;
    }

    /** Turns push off: messages sent from now on are dropped. */
    public synchronized void unregister() {
        receiver = null;
    }

    /** Sends the payload to the registration id: a device with push on gets it on its main thread. */
    public synchronized void send(String registrationId, String payload) {
        Receiver target = receiver;
        if (target != null && this.registrationId.equals(registrationId)) {
            new Handler(Looper.getMainLooper()).post(() -> target.onMessage(payload));
        }
    }
}
