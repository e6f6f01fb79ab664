package com.quadetro.aris.cltech.common.core.mtexecution;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo;
import com.quadetro.aris.common.cl.framework.core.ADelegate;

/**
 * Delegate for the IMTExecutionBI interface.
 */
public class IMTExecutionDelegate extends ADelegate
	implements IMTExecutionBI
{
	/**
	 * Creates a delegate.
	 * @param key The primary key of the delegate.
	 * @param bean A bean which implements
	 *  the IMTExecutionBI interface.
	 */
	public IMTExecutionDelegate( String key, IMTExecutionBI bean, boolean hactiv )
	{
		// The hactiv flag is handed to ADelegate unchanged; the factory passes isHA here, false
		// when the short form is used.
		super( key, bean, hactiv );
	}

	// Implementation of IMTExecutionBI

	// Business methods for IMTExecutionBI.

	public IResultProgressBI executeTransformation( long nID1, long nID2, VMTExecutionOptions options, VGUID[] modelGuids, VGUID symbolGuid )
	{
		// All business methods forward their arguments to the bean unchanged, with no null or
		// range checks, so null arrays or options reach the bean as given.
		return _delegate().executeTransformation( nID1, nID2, options, modelGuids, symbolGuid );
	}

	public VMTInfo[] getAvailableTransformations( long nID )
	{
		return _delegate().getAvailableTransformations( nID );
	}

	public IResultProgressBI rebuildTransformationRules( VGUID symbolGuid, VGUID[] removeOccGuids, long nID )
	{
		return _delegate().rebuildTransformationRules( symbolGuid, removeOccGuids, nID );
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionBI#executeTransformationV2(long, long, VMTExecutionOptionsExt, VGUID[], VGUID)
	 */
	public IResultProgressBI executeTransformationV2(long nID1, long nID2, VMTExecutionOptionsExt options, VGUID[] modelGuids, VGUID rootGuid) throws ServerException
	{
		// ServerException thrown by the bean propagates to the caller unchanged; this delegate
		// does not catch or wrap it.
		return _delegate().executeTransformationV2(nID1, nID2, options, modelGuids, rootGuid);
	}

		/**
	 * @see com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionBI#executeTransformationWithId(long, com.quadetro.aris.cltech.common.core.mtexecution.VMTExecutionOptionsExt, com.quadetro.aris.cltech.common.core.ariscommon.VGUID[], com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID)
	 */
	public IResultProgressBI executeTransformationWithId(long nID1, VMTExecutionOptionsExt options, VGUID[] modelGuids, VMTTransformationID usedRuleId) throws ServerException
	{
		return _delegate().executeTransformationWithId(nID1, options, modelGuids, usedRuleId);
	}

			/**
	 * @see com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionBI#getReleasedTransformations(String)
	 */
	public VMTTransformationInfo[] getReleasedTransformations(String lang) throws ServerException
	{
		return _delegate().getReleasedTransformations(lang);
	}

				/**
	 * @see com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionBI#getTransformation(long, com.quadetro.aris.cltech.common.core.ariscommon.VGUID)
	 */
	public VMTTransformationInfo getTransformation(long startDB, VGUID cTransGUID) throws ServerException {
		return _delegate().getTransformation(startDB, cTransGUID);
	}

				/**
  * @see com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionBI#prepareXMLFileTransfer
  */
 public IFileTransferBI prepareXMLFileTransfer (long nID1) throws ServerException
 {
	 return _delegate().prepareXMLFileTransfer (nID1);
 }

					/**
  * @see com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionBI#executeTransformationWithSourceXML
  */
 public IResultProgressBI executeTransformationWithSourceXML (long nID1,
		 long nID2,
		 VMTExecutionOptionsExt options,
		 IFileTransferBI xmlSourceFileTransfer,
		 VMTTransformationID usedRuleId) throws ServerException
 {
	 // The file transfer and rule id are passed through as is; any upload into
	 // xmlSourceFileTransfer must be finished before this call, since the bean receives only the
	 // same reference.
	 return _delegate().executeTransformationWithSourceXML (nID1,
															nID2,
															options,
															xmlSourceFileTransfer,
															usedRuleId);
 }

						/**
	 * @see com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionBI#getReleasedTransformationsIncludingKeyCheck(String, long)
	 */
	public VMTTransformationInfo[] getReleasedTransformationsIncludingKeyCheck(
		String	lang,
		long	nID) throws ServerException
	{
		return _delegate().getReleasedTransformationsIncludingKeyCheck(lang,
																	   nID);
	}

	/**
	 * @see com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionBI#getVersionNr().
	 */
	public int getVersionNr()
	{
		// The version number is the bean's, not a value held by this delegate.
		return _delegate().getVersionNr();
	}

	// ADelegate template methods

	/**
	 * Gets the interface name.
	 * @return Name of the interface from which
	 *  this delegate delegates.
	 * @see ADelegate#_getInterface().
	 */
	public String _getInterface()
	{
		// This string is not checked by the compiler, so it must be updated by hand if
		// IMTExecutionBI is renamed or moved.
		return "com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionBI";
	}

	/**
	 * Gets the provider name.
	 * @return Name of the provider which handles
	 *  requests for this delegate.
	 * @see ADelegate#_getProvider().
	 */
	public String _getProvider()
	{
		// Must name IMTExecutionProvider, the class that keeps delegates by key; a rename leaves
		// this string stale.
		return "com.quadetro.aris.cltech.common.core.mtexecution.IMTExecutionProvider";
	}

	/**
	 * Gets the JNDI name.
	 * @return JNDI name to be used to lookup this interface.
	 * @see ADelegate#_getJndiName().
	 */
	public String _getJndiName()
	{
		// JNDI name under which this interface is looked up; it must stay equal to the name the
		// bean is bound to.
		return "quadetro.com/aris/mtexecution.IMTExecutionBean";
	}

	private IMTExecutionBI _delegate()
	{
		// The cast fails with a ClassCastException if _getDelegate returns an object that does not
		// implement IMTExecutionBI.
		return (IMTExecutionBI)_getDelegate();
	}
}
