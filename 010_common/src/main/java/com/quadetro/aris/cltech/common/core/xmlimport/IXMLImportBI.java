package com.quadetro.aris.cltech.common.core.xmlimport;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;

/**
	* Component that imports from XML. Call prepareImport first to
	* get the IFileTransferBI that is passed to the start methods.
	*
	* @see IFileTransferBI
	*/
public interface IXMLImportBI extends IArisComponentBI
{
  /**
   * Returns the IFileTransferBI that every start method takes as importTransfer, so this call
   * comes before any of them. Three start methods also take an importScopeGroupID.
   * startARISAlignImport has no such parameter: its target group travels in the m_importGroupID
   * field of VARISAlignImportOptions. Each method reports failure as ServerException.
   */
  IFileTransferBI prepareImport(long session) throws ServerException;

	/**
	 * Starts an import.
	 * @param session The session key.
	 * @param importScopeGroupID The import scope group.
	 * @param options The import options.
	 * @param importTransfer The IFileTransfer object. Get it by using
	 *        prepareImport().
	 * @return The IResultProgress object.
	 * @exception ServerException Thrown if the import fails.
	 */
  IResultProgressBI startImport(long session, long importScopeGroupID, VImportOptions options, IFileTransferBI importTransfer) throws ServerException;

	/**
	 * Starts an ESR import.
	 * 
	 * @param session The session key.
	 * @param importScopeGroupID The import scope group.
	 * @param options The import options.
	 * @param importTransfer The IFileTransfer object. Get it by using
	 *        prepareImport().
	 * @return The IResultProgress object.
	 * @exception ServerException Thrown if the import fails.
	 */
  IResultProgressBI startESRImport(long session, long importScopeGroupID, VImportOptionsESR options, IFileTransferBI importTransfer) throws ServerException;

	/**
	 * Starts an express import.
	 * 
	 * @param session The session key.
	 * @param importScopeGroupID The import scope group.
	 * @param options The import options.
	 * @param importTransfer The IFileTransfer object. Get it by using
	 *        prepareImport().
	 * @return The IResultProgress object.
	 * @exception ServerException Thrown if the import fails.
	 */
  IResultProgressBI startExpressImport(long session, long importScopeGroupID, VExpressImportOptions options, IFileTransferBI importTransfer) throws ServerException;

	/**
	 * Starts an import from ARISAlign.
	 * 
	 * @param session The session key.
	 * @param options The import options.
	 * @param importTransfer The IFileTransfer object. Get it by using
	 *        prepareImport().
	 * @return The IResultProgress object.
	 * @exception ServerException Thrown if the import fails.
	 */
  IResultProgressBI startARISAlignImport(long session, VARISAlignImportOptions options, IFileTransferBI importTransfer) throws ServerException;
}
