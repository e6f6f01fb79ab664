package com.quadetro.aris.cltech.common.core.bmccmdbexport;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

/**
 * Delegate forwarding all calls to an IBmcCmdbExportBI implementation.
 */
public class IBmcCmdbExportDelegate extends ADelegate implements IBmcCmdbExportBI {

	/**
	 * Constructor for the IBmcCmdbExportDelegate class.
	 * 
	 * @param key     The key associated with this delegate.
	 * @param impl    The implementation of the IBmcCmdbExportBI interface.
	 * @param managed Indicates whether the delegate is managed.
	 */
	public IBmcCmdbExportDelegate(String key, IBmcCmdbExportBI impl, boolean managed) {

		// The key, implementation and managed flag are handed unchanged to ADelegate; the methods
		// below reach the implementation only through _delegate().
		super(key, impl, managed);
	}

	/**
	 * Starts the export process for BMC CMDB.
	 *
	 * @param sessionId The session ID.
	 * @param options   The export options.
	 * @param flags     The flags for the export process.
	 * @return The progress of the export process.
	 * @throws ServerException If an error occurs during the export process.
	 */
	public IBcmCmdbExportProgressBI startExport(long sessionId, VBmcCmdbExportOptions options, long flags)
			throws ServerException {
		// All three arguments are forwarded as given; the returned progress object and any
		// ServerException come straight from the implementation.
		return _delegate().startExport(sessionId, options, flags);
	}

	/**
	 * Returns the version number associated with this delegate.
	 * 
	 * @return The version number.
	 */
	public int getVersionNr() {
		return _delegate().getVersionNr();
	}

	/**
	 * Returns the interface name for this delegate.
	 * @return The interface name.
	 */
	public String _getInterface() {
		// Returned as a literal; it must match IBmcCmdbExportBI's fully qualified name and does
		// not follow renames.
		return "com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportBI"; //$NON-NLS-1$
	}
	/**
	 * Returns the provider name for this delegate.
	 * @return The provider name.
	 */
	public String _getProvider() {
		return "com.quadetro.aris.cltech.common.core.bmccmdbexport.IBmcCmdbExportProvider"; //$NON-NLS-1$
	}

	/**
	 * Returns the JNDI name of this delegate.
	 * @return The JNDI name.
	 */
	public String _getJndiName() {
		// Not a Java class name, so refactoring tools will not find it; change it only together
		// with what it refers to.
		return "quadetro.com/aris/bmccmdbexport.IBmcCmdbExportBean"; //$NON-NLS-1$
	}

	private IBmcCmdbExportBI _delegate() {
		// The cast relies on _getDelegate() returning the object given to the constructor, typed
		// IBmcCmdbExportBI.
		return (IBmcCmdbExportBI) _getDelegate();
	}

}
