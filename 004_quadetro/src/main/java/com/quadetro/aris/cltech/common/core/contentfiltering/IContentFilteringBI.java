/*
 * Content filtering contract: startFilteredTransfer takes a connection id, options, two string
 * arrays and a long, and returns an IFileProgressBI that later supplies a VXMLTransferResult.
 */
package com.quadetro.aris.cltech.common.core.contentfiltering;

import com.quadetro.aris.cltech.common.core.aris.IArisComponentBI;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;

public interface IContentFilteringBI extends IArisComponentBI {

	IFileProgressBI startFilteredTransfer(long lConnectionID, VContentFilteringOptions options, String[] varFileNames, String[] variantsToExport, long exportFileContent) throws ServerException;

}
