/*
 * A credential whose secret is supplied as a raw token byte array.
 */
package com.quadetro.aris.server.bl.logic.aris;

public interface ITokenCredential extends ICredential
{   
   byte[] getToken();
}
