package com.quadetro.aris.client.components.scriptadmin.login;

/*
 * Class AScriptAdminLoginFailedException
 *
 * Password was incorrect
 */
public class AScriptAdminLoginFailedException extends AScriptAdminLoginException {
}
