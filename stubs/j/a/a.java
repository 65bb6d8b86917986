// Stand-in for PermissionsDispatcher 4.9.2's GrantableRequest (permissions.dispatcher.GrantableRequest,
// obfuscated as j.a.a): a request that a() (grant) carries out once its permissions are granted.
package j.a;

public interface a extends b {

    /** grant */
    void a();
}
