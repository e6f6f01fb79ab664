/*
 * Checked exception that carries only the server's message text for failed BI modeler requests.
 */
package com.quadetro.aris.client.serverproxy.bimodeler;

import com.quadetro.aris.common.AException;

public class ASAPBIProxyException extends AException
{
	public ASAPBIProxyException(String errorMessage)
	{
		super(errorMessage);
	}
}
