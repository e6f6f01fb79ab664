/*
 * Builds a filter structure for the session by asking AConfigurationDatabaseAccess for model,
 * object and connection types, then attributes, connection occurrences, symbols and assignments.
 * AFilterHelper then combines all of them. The order is required, because the type queries store
 * the OIDs that the later queries read. Before each step it reports progress through the file
 * transfer, which can abort the run with ACreateFilterAbortException. Progress texts come from a
 * localized resource bundle.
 */
package com.quadetro.aris.server.bl.logic.configuration;

import com.quadetro.aris.common.config.IBaseInfo;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.configuration.properties.AConfigurationBundle;
import com.quadetro.aris.server.common.AProgressResultsFileTransfer;
import com.quadetro.aris.server.config.IAssignModelToSymbol;
import com.quadetro.aris.server.config.IAssignment;
import com.quadetro.aris.server.config.IAttr;
import com.quadetro.aris.server.config.ICxn;
import com.quadetro.aris.server.config.IFilterStruct;
import com.quadetro.aris.server.configimpl.logic.AFilterHelper;
import com.quadetro.utils.locale.ALocaleConverter;
import com.quadetro.utils.resource.IResourceBundle;

public class AFilterCreator
{
	/**
	 * Progress texts are looked up as prefix + step name + suffix, for example
	 * "ID_FILTER_CREATOR.GettingSymbols.PGR".
	 */
	private final String RES_KEY_PREFIX = "ID_FILTER_CREATOR.";
	private final String RES_KEY_SUFFIX = ".PGR";
	private AProgressResultsFileTransfer m_FileTransfer;
	private AConfigurationDatabaseAccess m_databaseAccess;
	private short m_shGroupId;
	private IResourceBundle m_Bundle;

	public AFilterCreator(AConfigurationDatabaseAccess databaseAccess,
	                      AProgressResultsFileTransfer fileTransfer, int nLocaleId,
	                      short shGroupId)
	{
		m_databaseAccess = databaseAccess;
		m_FileTransfer = fileTransfer;
		m_shGroupId = shGroupId;
		
		// If the bundle cannot be loaded it stays null, and every progress text becomes the empty
		// string; creation still proceeds.
		try
		{
			m_Bundle = AConfigurationBundle.getBundle(ALocaleConverter.getLocale(nLocaleId));
		}
		catch (Exception e)
		{
			m_Bundle = null;
		}
	}

	public IFilterStruct createFilter(IBaseInfo[] baseInfos, IGUID guid)
	                          throws ACreateFilterAbortException
	{
		double dPercent;
		String sDescription;
		
		// Progress advances in fixed steps of 15 percent from 0 to 90, then jumps to 100 for the
		// final step.
		dPercent = 0;
		sDescription = "GettingModelTypes";		
		indicateProgress(dPercent, sDescription);
		int[] modelTypes = m_databaseAccess
		  .getModelTypes();
		
		dPercent = 15;
		sDescription = "GettingObjectTypes";
		indicateProgress(dPercent, sDescription);
		int[] objTypes = m_databaseAccess.getObjTypes();
		
		dPercent = 30;
		sDescription = "GettingConnectionTypes";
		indicateProgress(dPercent, sDescription);
		int[] cxnTypes = m_databaseAccess.getCxnTypes();
		
		dPercent = 45;
		sDescription = "GettingAttributes";		
		indicateProgress(dPercent, sDescription);
		
		// The group id doubles as the filter type: zero makes this a method filter, which adds
		// non-configurable attributes.
		ABaseFilterInformation baseFilterInformation = new ABaseFilterInformation(modelTypes,
		                                                                          objTypes,
		                                                                          cxnTypes,
		                                                                          m_shGroupId);
		IAttr[] attributes = m_databaseAccess.getAttributes(baseFilterInformation);
		
		dPercent = 60;
		sDescription = "GettingConnectionOccurrences";
		indicateProgress(dPercent, sDescription);
		ICxn[] cxns = m_databaseAccess.getCxnOccs();
		
		dPercent = 75;
		sDescription = "GettingSymbols";		
		indicateProgress(dPercent, sDescription);
		IAssignModelToSymbol[] symbols = m_databaseAccess.getSymbols();
		
		dPercent = 90;
		sDescription = "GettingAssignments";		
		indicateProgress(dPercent, sDescription);
		IAssignment[] assignments = m_databaseAccess.getAssignments();
		
		dPercent = 100;
		sDescription = "CreatingFilter";		
		indicateProgress(dPercent, sDescription);
		
		// The arguments here go model, connection, object types, which differs from the order in
		// which they were read.
		return AFilterHelper.create(guid, baseInfos, m_shGroupId, 
		                            modelTypes, cxnTypes, objTypes,
		                            assignments, symbols,  cxns, 
		                            attributes);
	}

	private void indicateProgress(double dPercent, String sDescription) throws ACreateFilterAbortException
	{

		// Without a file transfer no progress is reported and the run cannot be aborted. A false
		// result from pending stops creation before the next step. Percent values from 0 to 100
		// fit into the byte cast.
		if (m_FileTransfer != null && !m_FileTransfer.pending((byte) dPercent, getString(sDescription)))
		{
			throw new ACreateFilterAbortException();
		}
	}


	private String getString(String keyPost)
	{
		return (m_Bundle != null) ? m_Bundle.getString(RES_KEY_PREFIX + keyPost + RES_KEY_SUFFIX)
		                          : "";
	}

}
