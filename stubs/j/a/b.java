// Stand-in for PermissionsDispatcher 4.9.2's PermissionRequest (permissions.dispatcher.PermissionRequest,
// obfuscated as j.a.b): the callers implement only proceed().
package j.a;

public interface b {

    void proceed();
}
