/*
 * Writes each item of kind 60006 that use case 12013 loads straight to the export writer. Each
 * item is one line, indented to the current level. It holds no state and takes its globals,
 * transaction and manager per call. A load failure is logged and writes nothing.
 */
package com.quadetro.aris.server.bl.logic.aml.writer;

import com.quadetro.aris.server.bl.logic.aml.writer.util.AXMLTagHelper;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IPrefix;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;

import java.util.logging.Level;
import java.util.logging.Logger;

final class APrefixExport
{

	public APrefixExport()
	{
	}

	public void exportPrefixes(
		IGlobals globals,
		long transactionID,
		IUserObjectManager uom)
	{
		try
		{
			// The load has no parameters, so which prefixes come back depends on the use case
			// alone.
			IUserObjectNet prefixNet = uom.loadArisObjects(12013, new AUCParam[0], transactionID);
			IArisObject[] prefixes = prefixNet.getArisItemKind(60006);
			for (int i = 0; i < prefixes.length; i++)
			{
				IPrefix prefix = (IPrefix) prefixes[i];
				globals.getWriter().write(AXMLTagHelper.getTabs(globals.getIndentMgr().getIndent()));
				// Every line ends with CRLF, whatever the platform.
				globals.getWriter().write(AXMLTagHelper.getPrefixText(prefix)+"\r\n");
			}
		}
		catch (AULException ex)
		{
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception in " + getClass().toString(), ex);
		}
	}

}
