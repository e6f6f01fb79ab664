/*
 * Two client kinds as constants; the private constructor stops other code from creating more.
 */
package com.quadetro.aris.server.services.licenseservice.common;

import java.io.Serializable;

public final class AClientType implements Serializable {
    private AClientType() {}
	public static final AClientType WIN_CLIENT = new AClientType();
	public static final AClientType WEB_CLIENT = new AClientType();
}
