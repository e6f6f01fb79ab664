/*
 * Checked exception of the SOA designer proxy that takes its message from the wrapped exception: a
 * ServerException's error-message field, otherwise getMessage().
 */
package com.quadetro.aris.client.serverproxy.soadesigner;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

public final class SOADesignerProxyExcpetion extends Exception {

    SOADesignerProxyExcpetion(ServerException e) {
	super(e.m_sErrorMessage, e);
    }

    SOADesignerProxyExcpetion(Exception e) {
	super(e.getMessage(), e);
    }
}
