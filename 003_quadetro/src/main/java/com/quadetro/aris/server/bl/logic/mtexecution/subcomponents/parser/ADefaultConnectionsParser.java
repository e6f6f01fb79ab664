/*
 * Builds an ordered list of default connections from a model. It first finds occurrences with
 * symbol number 1284 that have no connections, carry the item ID DEFAULT_CONNECTIONS and have
 * exactly one assigned model, then loads each such model by GUID. In each loaded model, every
 * object of type 381 with both incoming and outgoing connections becomes one default connection,
 * made from its own item ID, the ID of a type-718 connection and that connection's type-381
 * target. Entries with a nonzero sequence come first in ascending order, followed by unsequenced
 * ones in the order they were found.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.parser;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.mtexecution.ATransformationContext;
import com.quadetro.aris.server.bl.logic.mtexecution.data.ADefaultConnection;
import com.quadetro.aris.server.bl.logic.mtexecution.data.IDefaultConnection;
import com.quadetro.aris.server.bl.logic.mtexecution.properties.AMTExecutionResourceBundle;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTDbAccess;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMTTimerManager;
import com.quadetro.aris.server.bl.logic.mtexecution.util.AMethodHelper;
import com.quadetro.aris.server.methodimpl.NoAPINameException;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.util.ArrayList;
import java.util.Set;
import java.util.TreeMap;

public class ADefaultConnectionsParser
{

	private ATransformationContext m_TransformationContext;
	private AMTDbAccess m_DbAccess;
	/**
	 * Resolved once in the constructor for the GUI locale and used only to format the error
	 * messages logged while parsing.
	 */
	private IResourceBundle m_resBundle;

	public ADefaultConnectionsParser(ATransformationContext transformationContext, AMTDbAccess dbAccess)
	{
		m_TransformationContext = transformationContext;
		m_DbAccess = dbAccess; 
		m_resBundle = AMTExecutionResourceBundle.getBundle(m_TransformationContext.getGUILocale());
	}

	public ArrayList<IDefaultConnection> parseDefaultConnections(IModel model) throws 	NoAPINameException, AMethodException, AAOMException

	{
		TreeMap<Integer, IDefaultConnection> defaultConnectionSequence = new TreeMap<Integer, IDefaultConnection>();
		ArrayList<IDefaultConnection> defaultConnectionNoSequence = new ArrayList<IDefaultConnection>();
		ArrayList<IModel> resolvedModels = new ArrayList<IModel>();
		
		IObjOcc[] objOccs = model.getObjOccs();
		for (IObjOcc objOcc : objOccs) 
		{
			if (objOcc.getSymbolNum() != 1284 || objOcc.getIncomingCxns().length != 0 || objOcc.getOutgoingCxns().length != 0)
				continue;
			
			String id = AParserHelper.getItemID((IObjDef) objOcc.getDefinition(), m_DbAccess.getLanguage(), 55);
			if(id == null || !id.equals("DEFAULT_CONNECTIONS"))
				continue;

			IModel[] assignedModels = ((IObjDef) objOcc.getDefinition()).getAssignedModels();
			// An object with no assigned model, or with several, is skipped without any log entry.
			if(assignedModels.length != 1)
				continue;
			
			IGUID refModelGuid = assignedModels[0].getGUID();
			// The lookup may give null. That entry is kept here and skipped in the second loop.
			resolvedModels.add(m_DbAccess.getModelForGuid(refModelGuid));
		}
		
		for (IModel subModel : resolvedModels) 
		{
			if(subModel == null)
				continue;
				
			IObjOcc[] subModelObjOccs = subModel.getObjOccs();
			for (IObjOcc subObjOcc : subModelObjOccs) 
			{		
				if(subObjOcc.getDefinition().getTypeNum() != 381 || subObjOcc.getIncomingCxns().length <= 0 || subObjOcc.getOutgoingCxns().length <= 0)
					continue;
				
				// Times the parsing of one candidate. The value returned by start is passed back
				// to stop.
				AMTTimerManager timer = new AMTTimerManager(m_TransformationContext.getLogger());
				int errorOccured = timer.start(AMTTimerManager.TIMER_PARSE_DEFAULT_CONNECTION);			
				// Only the first incoming connection supplies the sequence number, and 0 means
				// unsequenced.
				int sequence = AParserHelper.getSequenceNumber(subObjOcc.getIncomingCxns()[0], m_DbAccess.getLanguage());
						
				String sourceItemID = AParserHelper.getItemID(subObjOcc.getDefinition(), m_TransformationContext.getDbAccess().getLanguage(), 55);
				String targetItemID = "";
				String connectionItemID = "";
			
				ICxnOcc[] cxnOccs = subObjOcc.getOutgoingCxns();
				// When several outgoing connections match, the last one overwrites
				// connectionItemID. targetItemID changes only when that connection ID is non-null,
				// so a later match with a null ID can leave an earlier target paired with a null
				// connection, which the checks below then reject.
				for (ICxnOcc cxnOcc : cxnOccs) 
				{	
					if(cxnOcc.getDefinition().getTypeNum() != 718 || cxnOcc.getTarget().getDefinition().getTypeNum() != 381)
						continue;
					
					connectionItemID = AParserHelper.getItemID((ICxnDef) cxnOcc.getDefinition(), m_TransformationContext.getDbAccess().getLanguage(), 25);
					if(connectionItemID != null)
						targetItemID = AParserHelper.getItemID(cxnOcc.getTarget().getDefinition(), m_TransformationContext.getDbAccess().getLanguage(), 55);
				}
								
				// The checks run in the order source, target, connection. The first one that fails
				// logs the null or empty value and skips the object.
				if(sourceItemID == null || sourceItemID.length() <= 0)
				{
					m_TransformationContext.getLogger().logError(ATextHelper.FormatString(m_resBundle.getString("PARSER_ERROR_DEFCONS_INVALID_SOURCE_TYPE.ERR"), sourceItemID));
					continue;
				}

				if(targetItemID == null || targetItemID.length() <= 0)
				{
					m_TransformationContext.getLogger().logError(ATextHelper.FormatString(m_resBundle.getString("PARSER_ERROR_DEFCONS_INVALID_TARGET_TYPE.ERR"), targetItemID));
					continue;
				}
				
				if(connectionItemID == null || connectionItemID.length() <= 0)
				{
					m_TransformationContext.getLogger().logError(ATextHelper.FormatString(m_resBundle.getString("PARSER_ERROR_DEFCONS_INVALID_CONNECTION_TYPE.ERR"), connectionItemID));
					continue;
				}
				
				// Every connection built here gets type 1.
				ADefaultConnection defaultConnection = generateDefaultConnection(1, sourceItemID, targetItemID, connectionItemID);
				
				// The TreeMap holds one entry per key, so a later object with the same sequence
				// replaces the earlier one.
				if(sequence != 0)
					defaultConnectionSequence.put(sequence, defaultConnection);
				else
					defaultConnectionNoSequence.add(defaultConnection);
				
				timer.stop(errorOccured, AMTTimerManager.LEVEL_DEBUG);
			}
		}

		
		// get defaultConnections by sequence
		ArrayList<IDefaultConnection> defaultConnections = new ArrayList<IDefaultConnection>();
		// The keys come out ascending, so negative sequences precede positive ones. For example,
		// sequences 3, 1, 0 and 2 give the order 1, 2, 3, and the object with 0 comes last.
		Set<Integer> keys = defaultConnectionSequence.keySet();
		
		for (Integer key : keys)
		{
			defaultConnections.add(defaultConnectionSequence.get(key));
		}
		
		defaultConnections.addAll(defaultConnectionNoSequence);
				
		return defaultConnections;
	}	
	
	/**
	 * Places each endpoint ID into one of two slots by its form. An ID starting with "OT_" fills
	 * the first pair of slots, and an ID starting with "ST_" or recognised as a GUID fills the
	 * second pair. The unused slot gets "". For example, source "OT_A" and target "ST_B" give
	 * ("OT_A", "", "", "ST_B"). An ID matching neither form leaves both of its slots empty.
	 */
	private ADefaultConnection generateDefaultConnection(int defaultConnectionType, String sourceItemID, String targetItemID, String connectionItemID) throws AMethodException
	{
		
		return new ADefaultConnection(defaultConnectionType,
										sourceItemID.startsWith("OT_") ? sourceItemID : "", 
										targetItemID.startsWith("OT_") ? targetItemID : "",
										sourceItemID.startsWith("ST_") || AMethodHelper.isGUID(sourceItemID) ? sourceItemID : "", 
										targetItemID.startsWith("ST_") || AMethodHelper.isGUID(targetItemID) ? targetItemID : "",
										connectionItemID);
	}
}
