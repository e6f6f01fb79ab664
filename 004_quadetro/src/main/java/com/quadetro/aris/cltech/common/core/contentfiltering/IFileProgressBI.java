/*
 * Progress handle for a filtered transfer that adds GetStatisticValues, which declares no
 * ServerException.
 */
package com.quadetro.aris.cltech.common.core.contentfiltering;

import com.quadetro.aris.cltech.common.core.progress.IProgressResultsFileTransferBI;

public interface IFileProgressBI extends IProgressResultsFileTransferBI {

	VXMLTransferResult GetStatisticValues();

}
