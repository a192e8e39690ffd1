// Stand-in for expo-location's PermissionRequestResponse record: the answer to a permission request.
package expo.modules.location.records

import android.os.Bundle

class PermissionRequestResponse(val bundle: Bundle)
