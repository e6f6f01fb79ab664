package com.quadetro.aris.cltech.common.core.xmlexport;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;

/**
	* Component that exports to XML. Each export returns an
	* IFileProgressBI that gives access to the produced file.
	*
	* @see IFileProgressBI
	*/
public interface IXMLExportBI extends IArisComponentBI
{
  /**
   * Starts an export driven by the general options alone. The express variant takes the same
   * VXMLExportOptions wrapped with an added GUID flag. Like the other start methods, it takes a
   * session handle and a model type filter, returns the IFileProgressBI of the produced file, and
   * reports failure as ServerException.
   */
  IFileProgressBI startExport(long session, VXMLExportOptions options, long modelTypeWhitelist) throws ServerException;

	/**
	 * Starts an ESR export.
	 * 
	 * @param session The session handle.
	 * @param options The export options.
	 * @param modelTypeWhitelist The filter for the allowed model types.
	 * @return The progress object of the produced file.
	 * @exception ServerException Thrown if the export fails.
	 */
  IFileProgressBI startESRExport(long session, VXMLExportOptionsESR options, long modelTypeWhitelist) throws ServerException;

	/**
	 * Starts an express export.
	 * 
	 * @param session The session handle.
	 * @param options The export options.
	 * @param modelTypeWhitelist The filter for the allowed model types.
	 * @return The progress object of the produced file.
	 * @exception ServerException Thrown if the export fails.
	 */
  IFileProgressBI startExpressExport(long session, VXMLExportOptionsExpress options, long modelTypeWhitelist) throws ServerException;

	/**
	 * Starts an export for ARISAlign.
	 * 
	 * @param session The session handle.
	 * @param projectObjectIDs The object identifiers to export.
	 * @param symbolObjectIDs The object identifiers related to model symbols.
	 * @param modelTypeWhitelist The filter for the allowed model types.
	 * @return The progress object of the produced file.
	 * @exception ServerException Thrown if the export fails.
	 */
  IFileProgressBI startAlignSpaceExport(long session, VSOID[] projectObjectIDs, VSOID[] symbolObjectIDs, long modelTypeWhitelist) throws ServerException;
}
