package com.quadetro.aris.client.components.changemanagement.logic;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMChangeManagementModel;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMHistoryModel;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMProposalModel;
import com.quadetro.aris.client.serverproxy.changemanagement.AItemModel;

import java.util.Locale;

/**
 * Client side access to the change management server calls. The {@link AChangeManagemenentProxy} handles the
 * delegation of these calls to the {@link IChangeManagementProxy}, which is part of the serverside access.
 */
public interface ICMProxy
{

    /**
     * Call to the {@link IChangeManagementProxy} for a {@link ACMProposalModel}.
     * 
     * @param nid
     *            {@link INodeId}
     * @return {@link ACMProposalModel}
     */
    public ACMProposalModel getProposalModel(INodeId nid);

    /**
     * Call to the {@link IChangeManagementProxy} for a {@link ACMProposalModel} with model-guid.
     * 
     * @param context
     *            {@link IDatabaseContext}
     * @param modelGUID
     *            String modelGUID
     * @return {@link ACMProposalModel}
     */
    public ACMProposalModel getProposalModelForModel(IDatabaseContext context, String modelGUID);

    /**
     * Call to the {@link IChangeManagementProxy} for a {@link ACMProposalModel} with objDef-guid.
     * 
     * @param context
     *            {@link IDatabaseContext}
     * @param objDefGUID
     *            String objDefGUID
     * @return {@link ACMProposalModel}
     */
    public ACMProposalModel getProposalModelForObjDef(IDatabaseContext context, String objDefGUID);

    /**
     * Call to the {@link IChangeManagementProxy} to set a {@link ACMProposalModel}.
     * 
     * @param model
     *            {@link ACMProposalModel}
     */
    public void setProposalModel(ACMProposalModel model);

    /**
     * Call to the {@link IChangeManagementProxy} for a {@link ACMHistoryModel}.
     * 
     * @param nid
     *            {@link INodeId}
     * @return {@link ACMHistoryModel}
     */
    public ACMHistoryModel getHistoryModel(INodeId nid);

    /**
     * Call to the {@link IChangeManagementProxy} for a {@link ACMChangeManagementModel}.
     * 
     * @param nid
     *            {@link INodeId}
     * @return {@link ACMChangeManagementModel}
     */
    public ACMChangeManagementModel getChangeManagementModel(INodeId nid);

    /**
     * Call to the {@link IChangeManagementProxy} to set an {@link ACMChangeManagementModel}.
     * 
     * @param model
     *            {@link ACMChangeManagementModel}
     */
    public void setChangeManagementModel(ACMChangeManagementModel model);

    /**
     * Calls the corresponding {@link IChangeManagementProxy#getItemModel(INodeId, Locale, int, int)}
     * and returns an {@link AItemModel}.
     * 
     * @param nid
     *            {@link INodeId}
     * @param locale
     *            {@link Locale}
     * @param type
     *            type
     * @param mask
     *            mask
     * @return {@link AItemModel}
     */
    public AItemModel getItemModel(INodeId nid, Locale locale, int type, int mask);

    /**
     * Call to the {@link IChangeManagementProxy} to determine if the change management is allowed.
     * 
     * @param nid
     *            {@link INodeId}
     * @return boolean <code>true</code> if the change management functionality is allowed
     */
    public boolean hasChangeManagementPermission(INodeId nid);

    /**
     * Ends the change management session for the node's server. In AChangeManagemenentProxy this
     * is the only method not routed through the error handling, so exceptions from the server
     * proxy reach the caller directly. ACMComponent.processEvent calls it for the first selected
     * node when event 6203 arrives. Unlike the getters and setters, it has no null or false
     * fallback and shows no error dialog.
     */
    public void logout(INodeId nodeId);

}
