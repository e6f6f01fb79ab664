/*
 * Asks the server for variant data on the given nodes and repacks it into an AUseVariantModel.
 * Each object definition is keyed by the node id built for it, and each group is keyed by the
 * object id of its group id.
 */
package com.quadetro.aris.client.serverproxy.merge;

import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.common.handler.IServerAccessHandler;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.VSOID;
import com.quadetro.aris.cltech.common.core.merge.VGroupInfoList_tHolder;
import com.quadetro.aris.cltech.common.core.merge.VObjDefVariantInfo;

/**
 * Implementation of a variant info proxy
 * 
 * 
 */
public class AVariantInfoProxyImpl extends AMergeBaseProxyImpl implements IVariantInfoProxy {

	/**
	 * Constructor for AVariantInfoProxyImpl.
	 * 
	 * @param p_serverAccessHandler
	 *            IServerAccessHandler
	 */
	public AVariantInfoProxyImpl(IServerAccessHandler p_serverAccessHandler) {
		super(p_serverAccessHandler);
	}

	public AUseVariantModel getVariantInfo(INodeId[] p_id) throws AMergeException {
		try {
			// Filled by the server call as an out parameter with the group list.
			VGroupInfoList_tHolder groupInfoHolder = new VGroupInfoList_tHolder();

			VSOID[] soId = AMergeHelper.createVSOIDs(p_id);

			// Uses the database session of the first id for all ids; an empty p_id fails here and
			// is wrapped below.
			VObjDefVariantInfo[] varInfo = getBLComponent().getVariantInfo(getDbSessionId(p_id[0]), soId, groupInfoHolder);

			AUseVariantModel rModel = new AUseVariantModel();

			for (int n = 0; n < varInfo.length; n++) {
				// Every node id is built in the database context of the first id.
				INodeId nodeId = ANodeIdFactory.createNodeId(varInfo[n].m_objDefID, ANodeKind.OBJDEF, varInfo[n].m_nTypeNum, varInfo[n].m_sName, p_id[0]
						.getDatabaseContext());
				// The selected variant starts as an empty string, and the type number is stored
				// both in the node id and in the info.
				rModel.m_variantInfo.put(nodeId, new AVariantInfo(varInfo[n].m_sName, new Integer(varInfo[n].m_nNumberOfVariants), nodeId, ANodeIdFactory
						.createObjectId(varInfo[n].m_parentGroupID), "", new Integer(varInfo[n].m_nTypeNum)));
			}

			// Keys are made with createObjectId, matching the ids AUseVariantModel.getPath looks
			// up.
			for (int n = 0; n < groupInfoHolder.value.length; n++) {
				rModel.m_groupInfo.put(ANodeIdFactory.createObjectId(groupInfoHolder.value[n].m_groupID), new AVariantGroupInfo(ANodeIdFactory
						.createObjectId(groupInfoHolder.value[n].m_groupID), groupInfoHolder.value[n].m_sName, ANodeIdFactory
						.createObjectId(groupInfoHolder.value[n].m_parentGroupID)));
			}

			return rModel;
		} catch (Exception e) {
			// Any failure, including from the conversions above, is wrapped in one AMergeException
			// with an empty message.
			throw new AMergeException(0L, "", e);
		}
	}

}
