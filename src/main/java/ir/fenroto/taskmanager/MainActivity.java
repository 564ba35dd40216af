/*
 * Adds nothing of its own; all its behavior comes from Capacitor's BridgeActivity.
 */
package ir.fenroto.taskmanager;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {
}
