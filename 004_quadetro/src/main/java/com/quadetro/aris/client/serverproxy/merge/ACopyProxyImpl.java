/*
 * Server-facing copy operations: definition copy, occurrence copy, variant creation and master
 * creation. Each public copy method passes an anonymous ICopyActionCreator to
 * getCopyProgressResult, which does the shared setup. That setup builds a VCopyInfo from the first
 * selected node's session, starts the chosen facade action, and reads the log file settings from
 * the registry. It then hands everything to createResult. getVariantInfo is separate: it asks the
 * facade for variant counts and groups and fills an AUseVariantModel.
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

public class ACopyProxyImpl extends ACopyBaseProxyImpl implements IMergeCopyProxy {

	public ACopyProxyImpl(IServerAccessHandler serverAccessHandler) {
		super(serverAccessHandler);
	}

	public IMergeResult createDefCopy(final ICopyInfo copyInfo, IProgress progress) throws AMergeException {
		return getCopyProgressResult(copyInfo, progress, new ICopyActionCreator() {

			public IMergeProgressResultBI createCopyAction(IMergeBI facade, VCopyInfo vCopyInfo) throws WinMergeException {
				return facade.createDefCopy(vCopyInfo);
			}

		});
	}

	public IMergeResult createOccCopy(final ICopyInfo copyInfo, IProgress progress) throws AMergeException {
		return getCopyProgressResult(copyInfo, progress, new ICopyActionCreator() {

			public IMergeProgressResultBI createCopyAction(IMergeBI facade, VCopyInfo vCopyInfo) throws WinMergeException {
				return facade.createOccCopy(vCopyInfo);
			}

		});
	}

	/**
	 * The OID pairs and the extended group info are built before the copy starts, and the
	 * anonymous creator captures them as final values for the facade call.
	 */
	public IMergeResult createVariant(final ICreateVariantInfo varOcc, IProgress progress) throws AMergeException {
		final VSOIDPair[] oidPairs = AMergeHelper.createOIDMapping(varOcc);
		final VExtendedGroupInfo extendeGroupInfo = new VExtendedGroupInfo();
		extendeGroupInfo.m_bRecursive = varOcc.recursive();
		extendeGroupInfo.m_groupOIDs = AMergeHelper.createVSOIDs(varOcc.getOccurenceCopyGroupOIDs());
		return getCopyProgressResult(varOcc, progress, new ICopyActionCreator() {

			public IMergeProgressResultBI createCopyAction(IMergeBI facade, VCopyInfo vCopyInfo) throws WinMergeException {
				return facade.createVariant(vCopyInfo, oidPairs, extendeGroupInfo);
			}

		});
	}

	public IMergeResult createMaster(final ICopyInfo copyInfo, IProgress progress) throws AMergeException {
		return getCopyProgressResult(copyInfo, progress, new ICopyActionCreator() {

			public IMergeProgressResultBI createCopyAction(IMergeBI facade, VCopyInfo vCopyInfo) throws WinMergeException {
				return facade.createMaster(vCopyInfo);
			}

		});
	}

	/**
	 * The first node id supplies both the session and the database context for every created node
	 * id, so an empty array fails with an index error, which is wrapped below.
	 */
	public AUseVariantModel getVariantInfo(INodeId[] nodeIds) throws AMergeException {
		try {
			VGroupInfoList_tHolder groupInfoHolder = new VGroupInfoList_tHolder();

			VSOID[] selectedOIDs = AMergeHelper.createVSOIDs(nodeIds);
			// groupInfoHolder is an output parameter; the facade fills its value array with the
			// groups that belong to the returned variants.
			VObjDefVariantInfo[] objDefVariantInfo = getBLComponent().getVariantInfo(getDbSessionId(nodeIds[0]), selectedOIDs, groupInfoHolder);

			AUseVariantModel model = new AUseVariantModel();

			// Each returned definition becomes an OBJDEF node id and is stored with its variant
			// count, parent group id, type number and an empty extra text.
			for(int i=0; i < objDefVariantInfo.length; i++) {
				INodeId objId = ANodeIdFactory.createNodeId(objDefVariantInfo[i].m_objDefID, ANodeKind.OBJDEF, objDefVariantInfo[i].m_nTypeNum, objDefVariantInfo[i].m_sName, nodeIds[0].getDatabaseContext());
				AVariantInfo variant = new AVariantInfo(objDefVariantInfo[i].m_sName, new Integer(objDefVariantInfo[i].m_nNumberOfVariants), objId, ANodeIdFactory.createObjectId(objDefVariantInfo[i].m_parentGroupID), "", new Integer(objDefVariantInfo[i].m_nTypeNum));
				model.m_variantInfo.put(objId, variant);
			}

			// Each group is stored under its own object id, together with its name and parent
			// group id.
			for(int i=0; i < groupInfoHolder.value.length; i++) {
				model.m_groupInfo.put(ANodeIdFactory.createObjectId(groupInfoHolder.value[i].m_groupID), new AVariantGroupInfo(ANodeIdFactory.createObjectId(groupInfoHolder.value[i].m_groupID), groupInfoHolder.value[i].m_sName, ANodeIdFactory.createObjectId(groupInfoHolder.value[i].m_parentGroupID)));
			}

			return model;
		} catch (Exception e) {
			// Any failure, including a facade error, is reported as code 0 with an empty message.
			throw new AMergeException(0L, "", e);
		}
	}

	private IMergeResult getCopyProgressResult(final ICopyInfo copyInfo, IProgress progress, final ICopyActionCreator vCopyActionCreator) throws AMergeException {
		try {
			// Now show the progress bar
			showProgressAction(progress, "ID_MERGE_START_COPY_ACTION_PROGRESS_BAR.PGR");
			VCopyInfo vCopyInfo = new VCopyInfo();

			// The first selected node decides the database context and the session, so an empty
			// selection fails with an index error that is reported as code 0.
			IDatabaseContext databaseContext = copyInfo.getSelectedOIDs()[0].getDatabaseContext();
			vCopyInfo.m_DbSessionId = getDbSessionId(copyInfo.getSelectedOIDs()[0]);
			vCopyInfo.m_selectedOIDs = AMergeHelper.createVSOIDs(copyInfo.getSelectedOIDs());
			vCopyInfo.m_targetGroupOID = AMergeHelper.createVSOID(copyInfo.getTargetGroupId());
			IMergeProgressResultBI mergeResult = vCopyActionCreator.createCopyAction(getBLComponent(), vCopyInfo);
			ARegistry registry = ARegistry.getInstance();
			// Log settings come from the MERGE section: writing and overwriting default to true,
			// and the file name defaults to copy.log in the client log directory.
			boolean writeLogfile = registry.getBooleanProperty(AUserSectionType.MERGE, AUserPropertyType.COPY_GET_LOGFILE, true);
			String logfileName = AClientPath.getClientLogDir() + File.separator + registry.getStringProperty(AUserSectionType.MERGE, AUserPropertyType.COPY_LOGFILE_NAME, "copy.log");
			boolean overWriteExisting = registry.getBooleanProperty(AUserSectionType.MERGE, AUserPropertyType.COPY_OVERWRITE_LOGFILE, true);
			// The same context is passed as source and target, so the OID mapping is resolved
			// within the selected nodes' database.
			return createResult(mergeResult, progress, databaseContext, databaseContext, new ALogfileHelper(overWriteExisting, writeLogfile, logfileName));
		} catch (WinMergeException e) {
			// Server merge exceptions are reported as code 2, and every other failure below as
			// code 0, both with an empty message.
			throw new AMergeException(2L, "", e);
		} catch (final Exception e) {
			throw new AMergeException(0L, "", e);
		}
	}

	/**
	 * Callback that lets each public copy method choose its facade call while sharing the setup,
	 * progress handling and error mapping.
	 */
	private interface ICopyActionCreator {
		public IMergeProgressResultBI createCopyAction(IMergeBI mergeBIFacade, VCopyInfo info) throws WinMergeException;
	}

}
