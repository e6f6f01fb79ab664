package com.quadetro.aris.server.bl.logic.aml.reader.parsing;

import com.quadetro.aris.server.bl.logic.aml.reader.AMLImportException;

/**
 * This class is able to react on start and end events of the AML tag
 *
 */
public interface AMLObjectListener extends IXMLObjectListener
{
	/**
	 * invoked when the AML tag is opened
	 *
	 * @param data containing the attributes
	 */
	public void startAML(IXMLData data);

	/**
	 * This method is called when the AML closing tag is reached
	 *
	 * @throws AMLImportException if a failure occurs while
	 * processing the closing tag
	 */
	public void endAML(IXMLData data) throws  AMLImportException ;
}
