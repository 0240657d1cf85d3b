// Stand-in for react-native-health-connect's HealthConnectPermissionDelegate (README: stubs/): with
// no Health Connect here, it keeps the activity that permission requests would be launched from.
package dev.matinzd.healthconnect.permissions;

import androidx.activity.ComponentActivity;

public class HealthConnectPermissionDelegate {
  public static ComponentActivity activity;

  public static void setPermissionDelegate(ComponentActivity activity) {
    HealthConnectPermissionDelegate.activity = activity;
  }
}
