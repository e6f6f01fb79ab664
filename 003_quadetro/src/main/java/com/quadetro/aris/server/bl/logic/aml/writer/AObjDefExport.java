/*
 * Writes object definitions. It reports their count to progress and to the log, and builds the
 * object net through an AObjDefLoader record provider. It then writes one item for each requested
 * definition that is present in the net and accepted by the export run. Definitions absent from
 * the net are skipped silently. Load and export errors are logged and end the run, and an abort
 * raised by the per-item check propagates.
 */
package com.quadetro.aris.server.bl.logic.aml.writer;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.writer.items.AXMLArisExportItemObjDef;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.utils.text.ATextHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

final class AObjDefExport
{
	private IOID[] m_ExportLanguages;
	private long m_TransactionID;
	private IUserObjectManager m_UOM;
	private IGlobals m_Globals;


	public AObjDefExport(IOID[] exportLanguages, IGlobals globals, long transactionID, IUserObjectManager uom)
	{
		m_ExportLanguages = exportLanguages;
		m_Globals = globals;
		m_TransactionID = transactionID;
		m_UOM = uom;
	}

	public void exportObjDefs(IOID[] objDefOIDs)
		throws AXMLAbortException
	{
		try
		{
			// The count is formatted into the bundle text as a string; for example, 40 OIDs give
			// the argument "40".
			m_Globals.getProgressStep().stepProgress(ATextHelper.FormatString(m_Globals.getBundle().getString("AML.export.exportingobjdefs.STR"), new String[] { "" + objDefOIDs.length }));
			m_Globals.getLogger().log("Exporting ObjDefs (" + objDefOIDs.length + ")...");
			AObjDefLoader rm = new AObjDefLoader(m_ExportLanguages, objDefOIDs, m_TransactionID, m_UOM);
			// The net is filled from AObjDefLoader.getRecords, so it also holds the records its
			// relation walk added. Only the requested OIDs are written here.
			IUserObjectNet userObjectNet = m_UOM.load(m_TransactionID, rm);
			IObjDef theObjDef = null;
			for (IOID objdefID : objDefOIDs)
			{
				m_Globals.getProgressStep().checkAbort();

				theObjDef = null;
				try
				{
					theObjDef = (IObjDef) userObjectNet.getArisObject(objdefID);
				}
				catch (AULObjectNotInNetException ex)
				{
					continue;
				}
				if (m_Globals.getExportRun().willExportObjDef(theObjDef))
				{
					AXMLArisExportItemObjDef objDefItem = new AXMLArisExportItemObjDef(m_Globals, theObjDef);
					objDefItem.doItem();
					objDefItem.destroy();
				}
			}
		}
		catch (AULException e)
		{
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception in " + getClass().toString(), e);
		}
		catch (AXMLExportException e)
		{
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception in " + getClass().toString(), e);
		}
	}
}
