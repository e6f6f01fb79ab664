/*
 * A credential whose secret is supplied as a password string.
 */
package com.quadetro.aris.server.bl.logic.aris;

public interface IPasswordCredential extends ICredential {
    String getPassword();
}
