/*
 * Writes the given models by loading them, together with the export languages, into one object net
 * in a single call. It then walks the requested OIDs in order and writes a model item for each OID
 * that is present in the net and that the export run accepts. OIDs missing from the net are
 * skipped silently. Load and export errors are logged and end the whole run, while the per-model
 * abort check lets a cancel propagate.
 */
package com.quadetro.aris.server.bl.logic.aml.writer;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.writer.items.AXMLArisExportItemModel;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.logging.Level;
import java.util.logging.Logger;

final class AModelExport
{
	private long m_TransactionID;
	private IUserObjectManager m_UOM;
	private IGlobals m_Globals;
	/**
	 * Language OIDs sent as the second load parameter, next to the model OIDs.
	 */
	private IOID[] m_ExportLanguages;

	public AModelExport(IOID[] exportLanguages, IGlobals globals, long transactionID, IUserObjectManager uom)
	{
		m_ExportLanguages = exportLanguages;
		m_Globals = globals;
		m_TransactionID = transactionID;
		m_UOM = uom;
	}

	public void exportModels(IOID[] models)
		throws AXMLAbortException
	{
		try
		{
			AUCParam[] aucParams = new AUCParam[2];
			aucParams[0] = new AUCParamOIDArray(models);
			aucParams[1] = new AUCParamOIDArray(m_ExportLanguages);
			// All models are loaded in one call, so the loop below only looks each one up in the
			// net.
			IUserObjectNet modelNet = m_UOM.loadArisObjects(12015, aucParams, m_TransactionID);
			for (IOID modelOID : models)
			{
				m_Globals.getProgressStep().checkAbort();
				IModel model = null;
				try
				{
					model = (IModel) modelNet.getArisObject(modelOID);
				}
				catch (AULObjectNotInNetException ex)
				{
					// A model that did not load is skipped without logging.
					continue;
				}

				// The export run decides for each model, and a rejected model writes nothing.
				if (m_Globals.getExportRun().willModelBeExported(model))
				{
					AXMLArisExportItemModel modelItem = new AXMLArisExportItemModel(m_Globals, model);
					modelItem.doItem();
					modelItem.destroy();
				}
			}
		}
		catch (AXMLExportException e)
		{
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception in " + getClass().toString(), e);
		}
		catch (AULException e)
		{
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception in " + getClass().toString(), e);
		}
	}

}
