/*
 * Writes the export's languages by reading the selected language OIDs from the export properties,
 * loading them as one object net in the given transaction, and running one language item per
 * loaded language. Progress is stepped once before loading, and the abort check runs before each
 * item. An export error is logged and ends the run with a normal return, while an abort propagates
 * to the caller.
 */
package com.quadetro.aris.server.bl.logic.aml.writer;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.aml.writer.items.AXMLArisExportItemLanguage;
import com.quadetro.aris.server.bl.logic.aml.writer.util.IGlobals;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IUserObjectManager;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;

import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

final class ALanguageExport
{
	private long m_TransactionID;
	private IUserObjectManager m_UOM;
	private IGlobals m_Globals;

	public ALanguageExport(IGlobals globals, long transactionID, IUserObjectManager uom)
	{
		m_Globals = globals;
		m_TransactionID = transactionID;
		m_UOM = uom;
	}

	public void exportLanguages()
		throws AXMLAbortException
	{
		try
		{
			// The step is taken before anything loads, so it is reported even when no language
			// comes back.
			m_Globals.getProgressStep().stepProgress(m_Globals.getBundle().getString("AML.export.exportinglanguages.STR"));
			ILanguage[] languages = getILanguages(m_Globals.getExportProperties().getLanguageList());
			m_Globals.getLogger().log("exporting Languages");
			for (ILanguage language : languages)
			{
				// A cancel is checked once per language, so it takes effect between items and
				// leaves this method as AXMLAbortException.
				m_Globals.getProgressStep().checkAbort();
				AXMLArisExportItemLanguage languageItem = new AXMLArisExportItemLanguage(m_Globals, language);
				// destroy is called on each item before the next one is built.
				languageItem.doItem();
				languageItem.destroy();
			}
		}
		catch (AXMLExportException e)
		{
			// The first export error ends the loop, so the remaining languages are skipped and the
			// caller sees no exception.
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception in " + getClass().toString(), e);
		}
	}

	private ILanguage[] getILanguages(Set<IOID> languagesIOIDs)
	{
		// The load parameter takes an OID array, so the set is copied into one of matching size;
		// an empty set gives an empty load request.
		IOID[] languageIOIDs = new IOID[languagesIOIDs.size()];
		languagesIOIDs.toArray(languageIOIDs);
		try
		{
			AUCParam aucParams[] = new AUCParam[1];
			aucParams[0] = new AUCParamOIDArray(languageIOIDs);
			IUserObjectNet languageLoadNet = m_UOM.loadArisObjects(12001, aucParams, m_TransactionID);
			// Only items of kind 60010 are taken from the net, and each one is cast to ILanguage.
			IArisObject[] languages = languageLoadNet.getArisItemKind(60010);
			ILanguage[] languageArray = new ILanguage[languages.length];
			for (int i = 0; i < languages.length; i++)
			{
				languageArray[i] = (ILanguage) languages[i];
			}
			return languageArray;
		}
		catch (AULException ex)
		{
			// On a load failure the error is logged and an empty array is returned, so
			// exportLanguages writes no language items instead of failing.
			Logger.getLogger("com.quadetro.aris.server.Exceptions").log(Level.SEVERE, "Exception in " + getClass().toString(), ex);
		}
		return new ILanguage[0];
	}

}
