// Stand-in for PermissionsDispatcher 4.9.2's GrantableRequest (permissions.dispatcher.GrantableRequest,
// obfuscated as j.a.a, with grant() as a()): a PermissionRequest that a() carries out once its
// permissions are granted.
package j.a;

import permissions.dispatcher.PermissionRequest;

public interface a extends PermissionRequest {

    /** grant */
    void a();
}
