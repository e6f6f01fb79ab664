/*
 * Base type for script admin login outcomes; the cancel and wrong-password exceptions extend it,
 * and it can wrap a causing exception.
 */
package com.quadetro.aris.client.components.scriptadmin.login;

import com.quadetro.aris.common.AException;

/*
 * Class AScriptAdminLoginException
 *
 * Basic exception class
 */
public class AScriptAdminLoginException extends AException {

    public AScriptAdminLoginException() {
        super();
    }

    public AScriptAdminLoginException(Exception exception) {
        super(exception);
    }
}
