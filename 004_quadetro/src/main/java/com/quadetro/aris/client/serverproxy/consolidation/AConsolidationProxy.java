/*
 * Client proxy for server-side consolidation, reached through a business-logic component fetched
 * once in the constructor. startConsolidation converts the settings, starts the run, polls
 * progress until it finishes or the user aborts, then copies the server log to a local file and
 * returns the server's failure reason or a fixed code. loadAttrDefObjectInfos sends node OIDs to
 * the server and converts the returned records into AAttrDefObjectInfo objects. Both calls look up
 * a database session id through the server access handler. If the component lookup failed, both
 * methods return their fallback result (a general-failure code or an empty set) without contacting
 * the server.
 */
package com.quadetro.aris.client.serverproxy.consolidation;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.identification.IObjectId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.attributedefinition.SAttributeDefinition;
import com.quadetro.aris.cltech.common.core.consolidation.IConsolidationComponentBI;
import com.quadetro.aris.cltech.common.core.consolidation.IConsolidationComponentHelper;
import com.quadetro.aris.cltech.common.core.consolidation.IConsolidationProgressBI;
import com.quadetro.aris.cltech.common.core.consolidation.VAttrDefObjectInfo;
import com.quadetro.aris.cltech.common.core.consolidation.VConsolidationResult;
import com.quadetro.aris.cltech.common.core.consolidation.VConsolidationSettings;
import com.quadetro.aris.cltech.common.core.filetransfer.IFileTransferBI;
import com.quadetro.aris.common.IProgress;
import com.quadetro.aris.common.attributedefinition.IAttributeDefinition;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.aris.cscommon.attributedefinition.AAttributeDefinitionConvertor;
import com.quadetro.aris.cscommon.filetransfer.AFTP;
import com.quadetro.aris.cscommon.progress.AProgressPuller;
import com.quadetro.aris.cscommon.webactionobject.VNodeIdImpl;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * proxy class that implements the IConsolidationProxy of the client.<br>
 * Talks to the server through the {@link IConsolidationComponentBI IConsolidationComponentBI} interface.
 */
public class AConsolidationProxy implements IServerProxy, IConsolidationProxy, IHasDebugId
{
	/**
	 * Null when the lookup in the constructor threw; each public method checks this before any
	 * server call.
	 */
	private IConsolidationComponentBI m_ConsolidationComponentBI;
	/**
	 * Set only after the component lookup succeeds, so it is null exactly when the component is;
	 * the null checks on the component therefore also protect getDbSessionId.
	 */
	private IServerAccessHandler m_ServerAccessHandler;
	
    public AConsolidationProxy(IServerAccessHandler serverAccessHandler)
    {
        try
        {
            // A ServerException here is swallowed and leaves both fields null rather than failing
            // construction.
            m_ConsolidationComponentBI = IConsolidationComponentHelper.narrow(serverAccessHandler.getBLComponent(AServerProxyType.CONSOLIDATION));
            m_ServerAccessHandler = serverAccessHandler;
        }
        catch(ServerException e)
        {
        }
    }
	
	public AServerProxyType getProxyType()
	{
		return AServerProxyType.CONSOLIDATION;
	}
	
	/**
	 * Returns ID_CONS_CODE_GENERAL when the component is missing or the server throws,
	 * ID_CONS_CODE_USER_ABORT when progress polling reports an abort, and otherwise the result's
	 * failure reason. Settings are converted before any check, so settings and its slave OID array
	 * must be non-null.
	 */
	public String startConsolidation(INodeId dbNodeId, AConsolidationSettings settings, IProgress progress)
	{
		// convert settings
		VConsolidationSettings vSettings = new VConsolidationSettings(settings.getMasterOID(), settings.getSlaveOIDs(), settings.isMergeAttributes(), settings.isConsolidateMultipleCxns(), settings.getRedundantObjDefHandling());
		
		try
		{
			if (m_ConsolidationComponentBI == null)
			{
				return ID_CONS_CODE_GENERAL;
			}
			IConsolidationProgressBI progressBI = m_ConsolidationComponentBI.startConsolidation(getDbSessionId(dbNodeId), vSettings);
			AProgressPuller progressPuller = new AProgressPuller(progressBI, progress);
			// A true result means the user aborted; the result and log are then never fetched.
			boolean abort = progressPuller.pullProgress();
			if (abort)
			{
				return ID_CONS_CODE_USER_ABORT;
			}
			VConsolidationResult result = progressBI.getResult();
			IFileTransferBI fileTransferBI = progressBI.GetFileTransfer();
			AFTP fileTransfer = new AFTP(fileTransferBI);
			// Copies the server's log file to the local consolidation.log; an IOException is only
			// printed, and the result is still returned.
			try
			{
				File logFile = AConsolidationProxyHelper.getLogFile();
				fileTransfer.getFile(logFile);
			}
			catch(IOException e)
			{
				e.printStackTrace();
			}
			return result.m_sFailureReason;
		}
		catch(ServerException e)
		{
			return ID_CONS_CODE_GENERAL;
		}
		finally
		{
			// Runs on every path, including early returns and server errors, so the caller's
			// progress is always ended when it was given.
			if (progress != null)
			{
				progress.ending();
			}
		}
	}
	
	/**
	 * The session id comes from the first node's database context, so the array must hold at least
	 * one node; dbContext is used only to build the returned node ids.
	 */
	public HashSet loadAttrDefObjectInfos(INodeId nodes[], IDatabaseContext dbContext)
	{
		VAttrDefObjectInfo attrDefObjectInfoArray[] = null;
		try
		{
			if (m_ConsolidationComponentBI != null)
				attrDefObjectInfoArray = m_ConsolidationComponentBI.loadAttrDefObjectInfos(getDbSessionId(nodes[0]), convertNodeIDArray2VSOIDArray(nodes));
		}
		catch (ServerException exServerException)
		{
			exServerException.printStackTrace();
		}
		// Also reached after a server error or with no component, in which case the array is null
		// and an empty set comes back.
		return toAAttrDefObjectInfoSet(attrDefObjectInfoArray, dbContext);
	}
	
	/**
	 * Converts each server record into an AAttrDefObjectInfo; records equal by node id and GUIDs
	 * collapse into one set entry.
	 */
	private HashSet toAAttrDefObjectInfoSet(VAttrDefObjectInfo attrDefObjectInfoArray[], IDatabaseContext db)
	{
		HashSet attrDefObjectInfoSet = new HashSet();
		// nothing was loaded (server error)
		if (attrDefObjectInfoArray == null)
		{
			return attrDefObjectInfoSet;
		}
		for(int i = 0; i < attrDefObjectInfoArray.length; i++)
		{
			VAttrDefObjectInfo vAttrDefObjectInfo = attrDefObjectInfoArray[i];
			SAttributeDefinition attrDefList[] = vAttrDefObjectInfo.m_AttrDefLists;
			
			ArrayList attrDefinitions = new ArrayList();
			for(int j = 0; j < attrDefList.length; j++)
			{
				attrDefinitions.add(toAttributeDefinitionString(attrDefList[j]));
			}
			
			// Every node id is built with the same node kind, taken from the fixed class id
			// constant, in the given database context; both GUIDs go through the runtime's GUID
			// factory.
			AAttrDefObjectInfo aAttrDefObjectInfo = new AAttrDefObjectInfo(	(AAttrDefInfo[])attrDefinitions.toArray(new AAttrDefInfo[attrDefinitions.size()]),
																			ANodeIdFactory.createNodeId(new VNodeIdImpl(vAttrDefObjectInfo.m_NodeId), ANodeKind.getFromClassIDConstant(10009), db), 
																			vAttrDefObjectInfo.m_sGroupPath, 
																			AConvertor.toAGUID(vAttrDefObjectInfo.m_MyGUID, AClientRuntime.theInstance().getGUIDFactory()), 
																			AConvertor.toAGUID(vAttrDefObjectInfo.m_MasterGUID, AClientRuntime.theInstance().getGUIDFactory()),
																			vAttrDefObjectInfo.m_bIsOnlyMasterVariantInfo,
																			vAttrDefObjectInfo.m_bUserHasDeletePermission
			);
			
			attrDefObjectInfoSet.add(aAttrDefObjectInfo);
		}
		
		return attrDefObjectInfoSet;
	}

	/**
	 * Keeps the type number and language id next to the converted definition so callers can tell
	 * which attribute and language it belongs to.
	 */
	private AAttrDefInfo toAttributeDefinitionString(SAttributeDefinition sAttributeDefinition)
	{
		IAttributeDefinition attrDef = AAttributeDefinitionConvertor.getAttributeDefinition(sAttributeDefinition.m_AttrTypeNum, sAttributeDefinition.m_LanguageID, sAttributeDefinition.m_Value, AClientRuntime.theInstance().getGUIDFactory());
		return new AAttrDefInfo(sAttributeDefinition.m_AttrTypeNum, sAttributeDefinition.m_LanguageID, attrDef);

	}

	private long getDbSessionId(INodeId dbNodeId)
	{
		return getDbSessionId(dbNodeId.getDatabaseContext());
	}
	/**
	 * Session ids are per database context, obtained from the handler's database access for that
	 * context.
	 */
	private long getDbSessionId(IDatabaseContext dbContext)
	{
		return m_ServerAccessHandler.getDatabaseAccess(dbContext).getDBSessionId();
	}

	public String getDebugId()
	{
		return "Consolidation Proxy";
	}
    
    /**
     * A null array gives an empty result; nodes without a local OID are skipped, duplicates are
     * dropped by the HashSet, and the output order follows set iteration, not the input. Example:
     * three nodes where one is remote and two share an OID yield one VSOID.
     */
    private VSOID[] convertNodeIDArray2VSOIDArray(INodeId nodes[])
    {
        if(nodes == null)
            return new VSOID[0];
        HashSet oidSet = new HashSet();
        for(int i = 0; i < nodes.length; i++)
        {
            IOID oid = convertNodeId2OID(nodes[i]);
            if(oid != null)
                oidSet.add(AConvertor.toVSOID(oid));
        }

        return (VSOID[])oidSet.toArray(new VSOID[oidSet.size()]);
    }


    /**
     * Only local object ids carry an OID; a null node or any other object id kind gives null,
     * which the caller skips.
     */
    private IOID convertNodeId2OID(INodeId node)
    {
        if(node == null)
            return null;
        IObjectId objId = node.getObjectId();
        if(objId instanceof ILocalObjectId)
        	return ((ILocalObjectId)objId).getOID();
        else
            return null;
    }

}
