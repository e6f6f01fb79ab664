/*
 * Signals that the user left the script admin login dialog without confirming; it extends the base
 * login exception.
 */
package com.quadetro.aris.client.components.scriptadmin.login;

/*
 * Class AScriptAdminLoginCanceledException
 *
 * Login was canceled by user
 */
public class AScriptAdminLoginCanceledException extends AScriptAdminLoginException {

    public AScriptAdminLoginCanceledException() {
        super();
    }

    public AScriptAdminLoginCanceledException(Exception exception) {
        super(exception);
    }
}
