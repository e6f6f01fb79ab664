package com.quadetro.aris.client.components.changemanagement.logic;

import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMChangeManagementModel;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMException;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMHistoryModel;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMNetException;
import com.quadetro.aris.client.serverproxy.changemanagement.ACMProposalModel;
import com.quadetro.aris.client.serverproxy.changemanagement.AItemModel;
import com.quadetro.aris.client.serverproxy.changemanagement.IChangeManagementProxy;
import com.quadetro.aris.common.AException;

import java.util.Locale;

/**
 * The {@link AChangeManagemenentProxy} handles the mapping of server calls to the {@link IChangeManagementProxy},
 * which is part of the serverside access. It also processes the exception handling and communicates
 * exceptions to the user via the error message dialog.
 */
class AChangeManagemenentProxy implements ICMProxy
{

    /**
     * Corresponding {@link IChangeManagementProxy}.
     */
    private IChangeManagementProxy m_proxy;
    /**
     * The CM Component
     */
    private ACMComponent m_component;

    public AChangeManagemenentProxy(ACMComponent component, IChangeManagementProxy proxy)
    {
        m_component = component;
        m_proxy = proxy;
    }

    /**
     * Call to the {@link IChangeManagementProxy} for a {@link ACMProposalModel}.
     * 
     * @param nid
     *            {@link INodeId}
     * @return {@link ACMProposalModel}
     */
    public ACMProposalModel getProposalModel(INodeId nid)
    {
        try
        {
            // On an AException the user sees an error dialog and null is returned. Every getter
            // here returns null on failure, so callers must handle null.
            return m_proxy.getProposalModel(nid);
        }
        catch (AException e)
        {
            handleException(e);
        }
        return null;
    }

    /**
     * Call to the {@link IChangeManagementProxy} for a {@link ACMProposalModel} with model-guid.
     * 
     * @param context
     *            {@link IDatabaseContext}
     * @param modelGUID
     *            String modelGUID
     * @return {@link ACMProposalModel}
     */
    public ACMProposalModel getProposalModelForModel(IDatabaseContext context, String modelGUID)
    {
        try
        {
            return m_proxy.getProposalModelForModel(context, modelGUID);
        }
        catch (AException e)
        {
            handleException(e);
        }
        return null;
    }

    /**
     * Call to the {@link IChangeManagementProxy} for a {@link ACMProposalModel} with objDef-guid.
     * 
     * @param context
     *            {@link IDatabaseContext}
     * @param objDefGUID
     *            String objDefGUID
     * @return {@link ACMProposalModel}
     */
    public ACMProposalModel getProposalModelForObjDef(IDatabaseContext context, String objDefGUID)
    {
        try
        {
            return m_proxy.getProposalModelForObjDef(context, objDefGUID);
        }
        catch (AException e)
        {
            handleException(e);
        }
        return null;
    }

    /**
     * Call to the {@link IChangeManagementProxy} to set a {@link ACMProposalModel}.
     * 
     * @param model
     *            {@link ACMProposalModel}
     */
    public void setProposalModel(ACMProposalModel model)
    {
        try
        {
            // A failed save only shows the dialog; the caller gets no indication that it failed.
            m_proxy.setProposalModel(model);
        }
        catch (AException e)
        {
            handleException(e);
        }

    }

    /**
     * Call to the {@link IChangeManagementProxy} for a {@link ACMHistoryModel}.
     * 
     * @param nid
     *            {@link INodeId}
     * @return {@link ACMHistoryModel}
     */
    public ACMHistoryModel getHistoryModel(INodeId nid)
    {
        try
        {
            return m_proxy.getHistoryModel(nid);
        }
        catch (AException e)
        {
            handleException(e);
        }
        return null;
    }

    /**
     * Call to the {@link IChangeManagementProxy} for a {@link ACMChangeManagementModel}.
     * 
     * @param nid
     *            {@link INodeId}
     * @return {@link ACMChangeManagementModel}
     */
    public ACMChangeManagementModel getChangeManagementModel(INodeId nid)
    {
        try
        {
            return m_proxy.getChangeManagementModel(nid);
        }
        catch (AException e)
        {
            handleException(e);
        }
        return null;
    }

    /**
     * Call to the {@link IChangeManagementProxy} to set an {@link ACMChangeManagementModel}.
     * 
     * @param model
     *            {@link ACMChangeManagementModel}
     */
    public void setChangeManagementModel(ACMChangeManagementModel model)
    {
        try
        {
            m_proxy.setChangeManagementModel(model);
        }
        catch (AException e)
        {
            handleException(e);
        }

    }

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
    public AItemModel getItemModel(INodeId nid, Locale locale, int type, int mask)
    {
        try
        {
            return m_proxy.getItemModel(nid, locale, type, mask);
        }
        catch (AException e)
        {
            handleException(e);
        }
        return null;
    }

    /**
     * Call to the {@link IChangeManagementProxy} to determine if the change management is allowed.
     * 
     * @param nid
     *            {@link INodeId}
     * @return boolean <code>true</code> if the change management functionality is allowed
     */
    public boolean hasChangeManagementPermission(INodeId nid)
    {
        try
        {
            // A failed check yields false, so a server error is treated as no permission.
            return m_proxy.hasChangeManagementPermission(nid);
        }
        catch (AException e)
        {
            handleException(e);
        }
        return false;
    }

    /**
     * Delegates the logout to the {@link IChangeManagementProxy}.
     * 
     * @see com.quadetro.aris.client.components.changemanagement.logic.ICMProxy#logout(com.quadetro.aris.client.framework.identification.INodeId)
     */
    public void logout(INodeId nodeId)
    {
        // Not wrapped in handleException, so exceptions from the server proxy propagate unchanged.
        m_proxy.logout(nodeId);
    }

    /**
     * Handles the thrown exceptions by showing an error message at the user interface:
     * 
     * <ul>
     * <li>{@link ACMException}: its message is shown.</li>
     * <li>{@link ACMNetException}: its message is used as resource key for the shown text.</li>
     * <li>other exceptions: a generic unknown error text is shown.</li>
     * </ul>
     * 
     * @param exception
     *            the exception to handle
     */
    private void handleException(Exception exception)
    {
        try
        {
            // The exception is rethrown so it can be dispatched by type. The specific catches must
            // come before the general one, or they would never be reached.
            throw exception;
        }
        catch (ACMException e)
        {
            // The message of an ACMException is shown as it is.
            this.showErrorMessage(e.getMessage());
        }
        catch (ACMNetException e)
        {
            // For a network exception, the message is treated as a resource key and translated
            // before it is shown.
            this.showNetErrorMessage(e.getMessage());
        }
        catch (Exception exc)
        {
            // Every other exception type is shown as the generic unknown error text from the
            // bundle.
            this.showNetErrorMessage("ID_ERROR_UNKNOWN.STR"); //$NON-NLS-1$
        }
    }

    /**
     * Show the an error message with the given message.
     * 
     * @param msg
     *            the given message
     */
    private void showErrorMessage(String msg)
    {
        m_component.showErrorMessage(msg);
    }

    private void showNetErrorMessage(String msgID)
    {
        // msgID is a resource key; it is translated through the component bundle before display.
        String message = m_component.getResourceString(msgID);
        this.showErrorMessage(message);

    }

}
