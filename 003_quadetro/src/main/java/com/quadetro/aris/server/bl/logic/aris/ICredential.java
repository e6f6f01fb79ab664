/*
 * Marker type for credentials, such as password and token credentials.
 */
package com.quadetro.aris.server.bl.logic.aris;

public abstract interface ICredential {
}
