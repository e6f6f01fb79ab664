/*
 * Converts a client-side AMergeModel and the client model options into the server value objects
 * used by merge and import calls. createMergeImportOptions builds on createMergeInfoFromModel,
 * which in turn fills its options through createOptionsFromModel. The import options also take
 * drawing defaults from getModelDefaults and the import group from getMainGroupPath. All methods
 * are static and keep no state, so each call creates new value objects.
 */
package com.quadetro.aris.client.serverproxy.merge;

import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.cltech.common.core.merge.VExtendedGroupInfo;
import com.quadetro.aris.cltech.common.core.merge.VMergeImportOptions;
import com.quadetro.aris.cltech.common.core.merge.VModelDefaults;
import com.quadetro.aris.cltech.common.core.mergecommon.VDatabaseInfo;
import com.quadetro.aris.cltech.common.core.mergecommon.VMergeInfo;
import com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.cscommon.ariscommon.AConvertor;
import com.quadetro.utils.locale.ALocaleConverter;

import java.util.Locale;

public class AClientToServerAdapter {

	/**
	 * The extended group info lists the groups in which the target wins, and carries the flag that
	 * says whether their subgroups count too.
	 */
	public static VExtendedGroupInfo createExtendedGroupInfo(AMergeModel model) {
		VExtendedGroupInfo extendedGroupInfo = new VExtendedGroupInfo();
		extendedGroupInfo.m_bRecursive = model.getOptions().isSubGroupsIncluded();
		extendedGroupInfo.m_groupOIDs = AMergeHelper.createVSOIDs(model.getOptions().getGroupNodeIDsTargetWins());
		return extendedGroupInfo;
	}

	public static VMergeInfo createMergeInfoFromModel(IServerAccessHandler serverAccessHandler, Locale guiLocale,
			AMergeModel mergeModel) {
		VMergeInfo mergeInfo = new VMergeInfo();
		IDatabaseContext sourceContext = mergeModel.getSourceDatabaseContext();
		// Source and target sessions are each resolved against their own context through the same
		// server access handler, so a merge can span two databases.
		mergeInfo.m_SourceDatabase = new VDatabaseInfo(AMergeHelper.getDbSessionId(serverAccessHandler, sourceContext));
		IDatabaseContext targetContext = mergeModel.getTargetDatabaseContext();
		mergeInfo.m_TargetDatabase = new VDatabaseInfo(AMergeHelper.getDbSessionId(serverAccessHandler, targetContext));
		// The model's conflict language becomes the source database locale, while the GUI locale
		// is sent in a separate field.
		mergeInfo.m_SourceDatabaseLocaleId = ALocaleConverter.getLocaleId(mergeModel.getConflictLanguage());
		mergeInfo.m_GUILocaleId = ALocaleConverter.getLocaleId(guiLocale);
		mergeInfo.m_MergeOptions = createOptionsFromModel(mergeModel);
		return mergeInfo;
	}

	public static VMergeImportOptions createMergeImportOptions(IServerAccessHandler serverAccessHandler, Locale guiLocale, AMergeModel mergeModel) {
		VMergeImportOptions importOptions = new VMergeImportOptions();
		importOptions.m_oMergeOptions = createMergeInfoFromModel(serverAccessHandler, guiLocale, mergeModel);
		// Drawing defaults come from the client's global model options, not from the merge model.
		importOptions.m_oModelDefaults = getModelDefaults();
		INodeId targetMainGroup = mergeModel.getTarget();
		// The import group is the main group of the target's database, not the target node itself;
		// getMainGroupPath yields null when the target is null or the explorer lookup fails.
		IOID mainGroup = getMainGroupPath(targetMainGroup);
		importOptions.m_importGroupID = AConvertor.toVSOID(mainGroup);
		
		return importOptions;
	}
	
	/**
	 * Copies each merge flag from the model's options one to one; the assignment depth is sent as
	 * the model depth.
	 */
	public static VMergeOptions createOptionsFromModel(AMergeModel mergeModel) {
		VMergeOptions mergeOptions = new VMergeOptions();
		mergeOptions.m_bCxnDefSourceWins = mergeModel.getOptions().isCxnDefSourceWins();
		mergeOptions.m_bDetailedProtocol = mergeModel.getOptions().isDetailedProtocol();
		mergeOptions.m_bFontsSourceWins = mergeModel.getOptions().isFontSourceWins();
		mergeOptions.m_bMergeAttributes = mergeModel.getOptions().isMixAttributes();
		mergeOptions.m_bMixUserRelations = mergeModel.getOptions().isMixUserRelations();
		mergeOptions.m_bModelSourceWins = mergeModel.getOptions().isModelSourceWins();
		mergeOptions.m_bObjDefSourceWins = mergeModel.getOptions().isObjDefSourceWins();
		mergeOptions.m_bUserGroupSourceWins = mergeModel.getOptions().isUserGroupSourceWins();
		mergeOptions.m_bUserSourceWins = mergeModel.getOptions().isUserSourceWins();
		mergeOptions.m_PreviewOnly = mergeModel.getOptions().isPreviewOnly();
		mergeOptions.m_shModelDepth = mergeModel.getOptions().getAssignmentDepth();
		mergeOptions.m_bConsiderBorderAssignments = mergeModel.getOptions().shouldConsiderBorderAssignments();
		mergeOptions.m_bConsiderBorderCxnDefs = mergeModel.getOptions().shouldConsiderBorderCxnDefs();
		mergeOptions.m_bConsiderSourceGroupPath = mergeModel.getOptions().shouldConsiderSourceGroupPath();
		return mergeOptions;
	}
	

	public static VModelDefaults getModelDefaults() {
		// Options are loaded before they are read on every call, so the defaults reflect the
		// client's current model settings.
		AModelOption.ensureLoaded();
		AModelOption modelOptions = AModelOption.getOptions();
		VModelDefaults defaults = new VModelDefaults();
		defaults.m_bUseGrid = modelOptions.getUseGrid();
		// getRGB supplies the background colour as the int stored in m_lBackColor.
		defaults.m_lBackColor = modelOptions.getBackgroundColor().getRGB();
		// The attribute handling values and the orthogonal connection value are fixed here and are
		// not taken from the user's model options.
		defaults.m_nAttrHandling = 0;
		defaults.m_nGridSize = modelOptions.getGridSize();
		defaults.m_nOrthoCxn = 1;
		defaults.m_nPrintScale = modelOptions.getPrintScale();
		defaults.m_nScale = modelOptions.getScale();
		defaults.m_sAttrHandling = "";
		return defaults;
	}

	
	/**
	 * Looks up the explorer proxy for the id's server, asks it for the main group of the id's
	 * database, and unwraps that group's OID. The cast assumes the group's object id is an
	 * ILocalObjectId. An AExplorerProxyException is only printed, and the method then returns
	 * null.
	 */
	public static IOID getMainGroupPath(INodeId id) {
		if (null == id) {
			return null;
		}

		IExplorerProxy explorerProxy = AServerProxyFactory.getExplorerProxy(id.getServerContext());
		try {
			return ((ILocalObjectId) explorerProxy.getMainGroup(id.getDatabaseContext()).getNodeId().getObjectId()).getOID();
		} catch (AExplorerProxyException e) {
			ADebug.printStackTrace(e);
		}
		return null;
	}
	
}
