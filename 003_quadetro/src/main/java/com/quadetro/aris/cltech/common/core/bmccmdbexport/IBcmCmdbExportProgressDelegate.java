package com.quadetro.aris.cltech.common.core.bmccmdbexport;

import com.quadetro.aris.cltech.common.core.StringHolder;
import com.quadetro.aris.cltech.common.core.progress.IProgressPackage.eProcessingError;
import com.quadetro.aris.cltech.common.core.progress.Message;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

/**
 * Delegate forwarding all calls to an IBcmCmdbExportProgressBI implementation.
 */
public class IBcmCmdbExportProgressDelegate extends ADelegate implements IBcmCmdbExportProgressBI {

	/**
	 * Constructor for the IBcmCmdbExportProgressDelegate class.
	 * 
	 * @param key     The key associated with this delegate.
	 * @param impl    The implementation of the IBcmCmdbExportProgressBI
	 *                interface.
	 * @param managed Indicates whether the delegate is managed.
	 */
	public IBcmCmdbExportProgressDelegate(String key, IBcmCmdbExportProgressBI impl, boolean managed) {

		// The key, implementation and managed flag are handed unchanged to ADelegate; every
		// forwarding method below reaches the implementation only through _delegate().
		super(key, impl, managed);
	}

	/**
	 * Returns the duration of the export process in milliseconds.
	 *
	 * @return the duration in milliseconds
	 */
	public long getDurationMs() {
		return _delegate().getDurationMs();
	}

	/**
	 * Returns the result of the export operation.
	 *
	 * @return the result of the export operation
	 */
	public int getResult() {
		return _delegate().getResult();
	}
	
	/**
	 * Returns a value indicating whether the process has completed or not.
	 * 
	 * @return true if process has completed, false otherwise.
	 * 
	 * @throws eProcessingError An error occurred.
	 */
	public boolean hasFinished() 
		throws eProcessingError {

		// An eProcessingError thrown by the implementation reaches the caller unchanged; nothing
		// here catches or wraps it.
		return _delegate().hasFinished();
	}

	/**
	 * Returns the progress of the export process.
	 *
	 * @param value The StringHolder passed on to the implementation.
	 * @return The progress of the export process as a byte value.
	 */
	public byte getProgress(StringHolder value) {
		// The same holder reference is passed on, so the caller sees whatever the implementation
		// writes into it.
		return _delegate().getProgress(value);
	}

	/**
	 * Aborts the BMC CMDB export progress.
	 */
	public void abort() {
		_delegate().abort();
	}
	
	/**
	 * Returns the short message associated with the export process.
	 *
	 * @return the short message
	 */
	public String getShortMessage() {
		return _delegate().getShortMessage();
	}

	/**
	 * Returns the duration of the export process.
	 *
	 * @return the duration
	 */
	public long getDuration() {
		return _delegate().getDuration();
	}

	/**
	 * Returns a value indicating whether the action was successful or not.
	 * 
	 * @return true if the action was successful; otherwise, false.
	 */
	public boolean isActionSuccessful() {
		return _delegate().isActionSuccessful();
	}

	/**
	 * Returns an array of messages.
	 * 
	 * @return An array of {@link Message} objects.
	 */
	public Message[] getMessages() {
		return _delegate().getMessages();
	}

	/**
	 * Returns the interface name for this delegate.
	 * @return The interface name.
	 */
	public String _getInterface() {
		// Returned as a literal, so renaming or moving IBcmCmdbExportProgressBI does not update
		// it; it must match that interface's fully qualified name exactly.
		return "com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressBI"; //$NON-NLS-1$
	}
	/**
	 * Returns the provider name for this delegate.
	 * @return The provider name.
	 */
	public String _getProvider() {
		// Names the registry class for this delegate type; keep it in step with
		// IBcmCmdbExportProgressProvider's fully qualified name.
		return "com.quadetro.aris.cltech.common.core.bmccmdbexport.IBcmCmdbExportProgressProvider"; //$NON-NLS-1$
	}

	/**
	 * Returns the JNDI name of this delegate.
	 * @return The JNDI name.
	 */
	public String _getJndiName() {
		// Not a Java class name, so refactoring tools will not find it; change it only together
		// with what it refers to.
		return "quadetro.com/aris/bmccmdbexport.IBcmCmdbExportProgressBean"; //$NON-NLS-1$
	}

	/**
	 * The cast relies on _getDelegate() returning the object given to the constructor, whose
	 * parameter type is IBcmCmdbExportProgressBI.
	 */
	private IBcmCmdbExportProgressBI _delegate() {
		return (IBcmCmdbExportProgressBI) _getDelegate();
	}

}
