/*
 * Runs server-side merge copy operations (definition copy, occurrence copy, variant creation and
 * master creation) and a variant information query. Each copy method passes an anonymous
 * ICopyActionCreator that picks the server call, while getCopyProgressResult does the shared work.
 * That work is: showing progress, building a VCopyInfo from the first selected node's session, the
 * selected IDs and the target group, running the action, reading log file settings from the
 * registry, and handing everything to the inherited createResult. Failures are wrapped in
 * AMergeException with code 2 for WinMergeException and code 0 otherwise.
 */
package com.quadetro.aris.client.serverproxy.merge;

import com.quadetro.aris.client.common.AClientPath;
import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.client.serverproxy.merge.common.ICopyInfo;
import com.quadetro.aris.client.serverproxy.merge.common.ICreateVariantInfo;
import com.quadetro.aris.client.serverproxy.merge.common.IMergeResult;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.merge.IMergeBI;
import com.quadetro.aris.cltech.common.core.merge.IMergeProgressResultBI;
import com.quadetro.aris.cltech.common.core.merge.VCopyInfo;
import com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo;
import com.quadetro.aris.cltech.common.core.merge.VGroupInfoList_tHolder;
import com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfo;
import com.quadetro.aris.cltech.common.core.merge.VSOIDPair;
import com.quadetro.aris.cltech.common.core.mergecommon.WinMergeException;
import com.quadetro.aris.common.IProgress;

import java.io.File;

public class ACopyProxyImpl extends ACopyBaseProxyImpl implements IMergeCopyProxy
{

	/**
	 * Chooses which IMergeBI operation runs on the already prepared VCopyInfo, so the four copy
	 * kinds share one setup and error handling path.
	 */
	private interface ICopyActionCreator
	{
		IMergeProgressResultBI createCopyAction(IMergeBI p_blComponent, VCopyInfo p_copyInfo) throws WinMergeException;
	}

	public ACopyProxyImpl(IServerAccessHandler p_serverAccessHandler)
	{
		super (p_serverAccessHandler);
	}
	
	public IMergeResult createDefCopy(ICopyInfo p_info, IProgress p_progress) throws AMergeException
	{
		return getCopyProgressResult(p_info, p_progress, new ICopyActionCreator()
		{
			public IMergeProgressResultBI createCopyAction(IMergeBI p_blComponent, VCopyInfo p_copyInfo) throws WinMergeException
			{
				return p_blComponent.createDefCopy(p_copyInfo);
			}
		});
		
	}

	public IMergeResult createOccCopy(final ICopyInfo p_info, IProgress p_progress) throws AMergeException
	{
		return getCopyProgressResult(p_info, p_progress, new ICopyActionCreator()
		{
			public IMergeProgressResultBI createCopyAction(IMergeBI p_blComponent, VCopyInfo p_copyInfo) throws WinMergeException
			{
				return p_blComponent.createOccCopy(p_copyInfo);
			}
		});
		
	}
	

	public IMergeResult createVariant(ICreateVariantInfo p_info, IProgress p_progress) throws AMergeException
	{
		// The OID mapping and group info are built before the action runs and captured by the
		// anonymous class; an exception thrown while building them arises outside
		// getCopyProgressResult's try block and is not wrapped in AMergeException.
		final VSOIDPair[] oidPairs = AMergeHelper.createOIDMapping(p_info);
		final VExtendedGroupInfo extendeGroupInfo = new VExtendedGroupInfo();
		extendeGroupInfo.m_bRecursive = p_info.recursive();
		extendeGroupInfo.m_groupOIDs = AMergeHelper.createVSOIDs (p_info.getOccurenceCopyGroupOIDs());

		return getCopyProgressResult(p_info, p_progress, new ICopyActionCreator()
		{
			public IMergeProgressResultBI createCopyAction(IMergeBI p_blComponent, VCopyInfo p_copyInfo) throws WinMergeException
			{
				return p_blComponent.createVariant(p_copyInfo, oidPairs, extendeGroupInfo);
			}
		});
		
	}

	public IMergeResult createMaster(ICopyInfo p_info, IProgress p_progress) throws AMergeException 
	{
		
		return getCopyProgressResult(p_info, p_progress, new ICopyActionCreator()
		{
			public IMergeProgressResultBI createCopyAction(IMergeBI p_blComponent, VCopyInfo p_copyInfo) throws WinMergeException
			{
				return p_blComponent.createMaster(p_copyInfo);
			}
		});
		
	}
	
	
	
	
	/**
	 * Session and database context come from p_oids[0], so the array must be non-empty; an empty
	 * array throws inside the try and becomes AMergeException code 0. Object definitions are keyed
	 * by their node ID and groups by their object ID.
	 */
	public AUseVariantModel getVariantInfo(INodeId[] p_oids) throws AMergeException
	{
		try
		{
			// The server fills this holder's value as a second result of the getVariantInfo call,
			// alongside the returned object definition infos.
			VGroupInfoList_tHolder gInfos = new VGroupInfoList_tHolder();
			VSOID[] oids = AMergeHelper.createVSOIDs(p_oids);
			
			VObjDefVariantInfo[] oInfos = getBLComponent().getVariantInfo(getDbSessionId(p_oids[0]), oids, gInfos);
			AUseVariantModel useVariantModel = new AUseVariantModel();
			
			for (int i = 0; i < oInfos.length; ++i)
			{
				INodeId oid = ANodeIdFactory.createNodeId(oInfos[i].m_objDefID, ANodeKind.OBJDEF, oInfos[i].m_nTypeNum, oInfos[i].m_sName, p_oids[0].getDatabaseContext());
				useVariantModel.m_variantInfo.put(oid, new AVariantInfo (
						oInfos[i].m_sName,
						new Integer (oInfos[i].m_nNumberOfVariants),
						oid,
						ANodeIdFactory.createObjectId(oInfos[i].m_parentGroupID),
						"",
						new Integer (oInfos[i].m_nTypeNum)));
			}
			
			// gInfos.value is only set by the server call above; each group and its parent group
			// become object IDs in the model.
			for (int i = 0; i < gInfos.value.length; ++i)
			{
				useVariantModel.m_groupInfo.put(ANodeIdFactory.createObjectId(gInfos.value[i].m_groupID), new AVariantGroupInfo (
						ANodeIdFactory.createObjectId(gInfos.value[i].m_groupID),
						gInfos.value[i].m_sName,
						ANodeIdFactory.createObjectId(gInfos.value[i].m_parentGroupID)));
			}
			return useVariantModel;
		}
		catch (Exception e)
		{
			// Any failure, including a server error, becomes code 0 with an empty message and the
			// cause attached.
			throw new AMergeException (0L, "" , e);
		}
	}
	
	
    /**
     * Shared body of the four copy operations; p_actionCreator supplies only the server call and
     * everything else is identical for all kinds.
     */
    private IMergeResult getCopyProgressResult(ICopyInfo p_info, IProgress p_progress, ICopyActionCreator p_actionCreator) throws AMergeException
    {
        try
        {
            showProgressAction(p_progress, "ID_MERGE_START_COPY_ACTION_PROGRESS_BAR.PGR");
            
            VCopyInfo copyInfo = new VCopyInfo();
            // Database context and session ID both come from the first selected ID; an empty
            // selection throws here and is reported as code 0.
            IDatabaseContext dbContext = p_info.getSelectedOIDs()[0].getDatabaseContext();
            
            copyInfo.m_DbSessionId = getDbSessionId(p_info.getSelectedOIDs()[0]);
            // list of folders/groups
            copyInfo.m_selectedOIDs = AMergeHelper.createVSOIDs (p_info.getSelectedOIDs());
            copyInfo.m_targetGroupOID = AMergeHelper.createVSOID(p_info.getTargetGroupId());

            // The server action starts before the registry is read, so the log file settings below
            // never influence the copy itself.
            IMergeProgressResultBI progressResult = p_actionCreator.createCopyAction(getBLComponent(), copyInfo); 

            // When the registry has no value, a log file handle is provided, the file is
            // overwritten, and its name is copy.log inside the client log directory.
            boolean doProvideLogFileHandle = ARegistry.getInstance().getBooleanProperty(AUserSectionType.MERGE, AUserPropertyType.COPY_GET_LOGFILE, true);
            
            String logFileName = AClientPath.getClientLogDir() +  File.separator +
            		ARegistry.getInstance().getStringProperty(AUserSectionType.MERGE, AUserPropertyType.COPY_LOGFILE_NAME, "copy.log");
            
            boolean overWriteLogFile  = ARegistry.getInstance().getBooleanProperty(AUserSectionType.MERGE, AUserPropertyType.COPY_OVERWRITE_LOGFILE, true);
            

            
            // The same database context is passed for both context parameters of createResult, and
            // the log file settings travel in an ALogfileHelper.
            return createResult(progressResult, p_progress, dbContext, dbContext, new ALogfileHelper(overWriteLogFile, doProvideLogFileHandle, logFileName));
        }
        catch (WinMergeException wme)
        {
            // Caught ahead of the general Exception so that merge server errors get code 2 while
            // all other failures get code 0.
            throw new AMergeException (2L, "" , wme);
        }
        catch (Exception e)
        {
            throw new AMergeException (0L, "" , e);
        }
    }

 
}
