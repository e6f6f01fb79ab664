/*
 * Progress object of an XML schema import that also carries its result, set by the import action
 * as it ends and read through getImportResult; it is null before then.
 */
package com.quadetro.aris.server.tl.wsdlimport;

import com.quadetro.aris.cltech.common.core.wsdlimport.IXMLSchemaResultProgressBI;
import com.quadetro.aris.cltech.common.core.wsdlimport.VXMLSchemaImportResult;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;

final class XMLSchemaResultProgress extends AProgressResultsFileTransfer implements
		IXMLSchemaResultProgressBI
{
	private VXMLSchemaImportResult m_importResult;

	public final VXMLSchemaImportResult getImportResult()
	{
		return m_importResult;
	}

	public final void setImportResult(final VXMLSchemaImportResult result)
	{
		m_importResult = result;
	}
}
