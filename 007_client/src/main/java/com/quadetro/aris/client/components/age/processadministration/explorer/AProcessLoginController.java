/*
 * Allows a process node in the explorer tree to expand only once an administrator is logged in to
 * its server context, and remembers that participant for each context. treeWillExpand looks up the
 * node handler of the node being expanded and calls login only for process nodes. login first
 * tries the default login information when the user option asks for it, then falls back to a modal
 * login dialog. If no administrator is recorded after that, it vetoes the expansion. The
 * constructor registers the instance as ILoginControllerReference so that isLoggedIn can be
 * queried through that interface.
 */
package com.quadetro.aris.client.components.age.processadministration.explorer;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeHandler;
import com.quadetro.aris.client.basecomponents.baseexplorer.tree.ATreeNode;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.interfaces.AInterfaceRegistry;
import com.quadetro.aris.client.components.age.common.communication.ILoginControllerReference;
import com.quadetro.aris.client.components.age.common.login.AGELogin;
import com.quadetro.aris.client.components.age.common.login.ALoginDialog;
import com.quadetro.aris.client.components.age.common.login.ALoginHelper;
import com.quadetro.aris.client.components.age.processadministration.explorer.handlers.AProcessNodeHandler;
import com.quadetro.aris.client.components.agebase.common.AGEBundleProvider;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.age.datatypes.AParticipant;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.HashMap;
import java.util.Map;

import javax.swing.event.TreeExpansionEvent;
import javax.swing.event.TreeWillExpandListener;
import javax.swing.tree.ExpandVetoException;
import javax.swing.tree.TreePath;

public class AProcessLoginController implements TreeWillExpandListener, ILoginControllerReference
{
    /**
     * Holds only participants whose isAdmin() is true; an entry's presence is what isLoggedIn
     * tests. Nothing in this class removes entries.
     */
    private final Map<IServerContext, AParticipant> m_isAdministrator = new HashMap<>();

    private final IClientContainer m_container;
    private final IResourceBundle m_ageCommonBundle;

    public AProcessLoginController(final IClientContainer container)
    {
        super();
        m_container = container;
        m_ageCommonBundle = AGEBundleProvider.getCommonBundle(container.getLocaleController().getInterfaceLocale());
        AInterfaceRegistry.registerInstance(ILoginControllerReference.class, this);
    }

    @Override
    public void treeWillExpand(final TreeExpansionEvent event) throws ExpandVetoException
    {
        // Nodes whose handler is not an AProcessNodeHandler expand without any login check.
        final INodeHandler handler = getLastNode(event.getPath()).getExplorerNode().getNodeHandler();
        if (handler instanceof AProcessNodeHandler)
            login(((AProcessNodeHandler)handler).getProcessNode().getServerContext());
    }

    @Override
    public void treeWillCollapse(final TreeExpansionEvent event) throws ExpandVetoException
    {
        // not handled
    }

    private static ATreeNode getLastNode(final TreePath path)
    {
        return path != null ? (ATreeNode)path.getLastPathComponent() : null;
    }

    /**
     * Synchronized on this controller, so only one login attempt runs at a time. The login state
     * is checked three times: to skip everything when already logged in, to decide whether the
     * dialog is needed after the default attempt, and to veto at the end.
     */
    private synchronized void login(final IServerContext context) throws ExpandVetoException
    {
        if (!isLoggedIn(context))
        {
            if (AProcessOptionHandler.UserCfg.useDefaults())
            {
                // The finally block restores the cursor even if the login call throws.
                try
                {
                    AGuiHelper.setWaitCursor(m_container.getParentFrame(), true);
                    // analyze first login try
                    final AGELogin loginInfo = ALoginHelper.getDefaultAGELoginInformation();
                    final AParticipant participant = ALoginHelper.login(m_container, context, loginInfo, false, false);
                    analyzeLoginResult(context, participant);
                }
                finally
                {
                    AGuiHelper.setWaitCursor(m_container.getParentFrame(), false);
                }
            }
            // The dialog is shown when the default attempt is turned off or did not record an
            // administrator; if show() returns false, nothing is recorded and the expansion is
            // vetoed below.
            if (!isLoggedIn(context))
            {
                final ALoginDialog dialog = new ALoginDialog(m_container, context, true);
                if (dialog.show())
                {
                    final AParticipant participant = dialog.getParticipant();
                    // analyze result
                    analyzeLoginResult(context, participant);
                }
            }
        }
        // check if node could be expanded
        if (!isLoggedIn(context))
            throw new ExpandVetoException(null);
    }

    /**
     * A null participant is ignored without any message. A non-administrator gets an information
     * dialog and is not recorded, so login then vetoes the expansion. Only an administrator is
     * stored, and then announced with sendEvent.
     */
    private void analyzeLoginResult(final IServerContext context, final AParticipant participant)
    {
        if (participant != null)
        {
            // only the admin participant is allowed for the PA
            if (participant.isAdmin())
            {
                m_isAdministrator.put(context, participant);
                ALoginHelper.sendEvent(m_container, participant, context);
            }
            else // admin participant required
            {
                final String msg = m_ageCommonBundle.getString("LOGIN.OnlyAdmin.INF");
                AMessageDialog.showInformationDialog(m_container.getParentFrame(), msg);
            }
        }
    }

    @Override
    public boolean isLoggedIn(final IServerContext context)
    {
        return m_isAdministrator.containsKey(context);
    }

    /**
     * Returns null for a context with no recorded administrator.
     */
    public AParticipant getLoggedUser(final IServerContext context)
    {
        return m_isAdministrator.get(context);
    }
}
