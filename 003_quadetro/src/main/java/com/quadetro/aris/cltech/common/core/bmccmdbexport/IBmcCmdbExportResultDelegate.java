/*
 * Wraps an IBmcCmdbExportResultBI implementation for the ACLManager adapter framework and supplies
 * its interface, provider and JNDI names as fixed strings; it declares no forwarding methods of
 * its own.
 */
package com.quadetro.aris.cltech.common.core.bmccmdbexport;

import com.quadetro.aris.common.cl.framework.core.ADelegate;

public class IBmcCmdbExportResultDelegate extends ADelegate implements IBmcCmdbExportResultBI {
	public IBmcCmdbExportResultDelegate(String key, IBmcCmdbExportResultBI impl, boolean managed)
	{
		super(key, impl, managed);
	}

	public String _getInterface() {
		return "com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultBI"; //$NON-NLS-1$
	}
	public String _getProvider() {
		// Names IBmcCmdbExportResultProvider, whose static map stores these delegates by key.
		return "com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportResultProvider"; //$NON-NLS-1$
	}

	public String _getJndiName() {
		return "quadetro.com/aris/bmccmdbexport.IBmcCmdbExportResultBean"; //$NON-NLS-1$
	}

	private IBmcCmdbExportResultBI _delegate() {
		return (IBmcCmdbExportResultBI) _getDelegate();
	}

}
