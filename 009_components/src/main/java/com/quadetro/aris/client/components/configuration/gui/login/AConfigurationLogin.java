/*
 * Decides whether the configuration admin is logged in on the server behind a node, asking for a
 * login when needed. Servers that passed are remembered in a static set shared by every instance,
 * so later checks for the same server context succeed at once. Otherwise a context first tries an
 * automatic login with the stored password. If that fails, it shows the login dialog, which
 * returns normally only when the login is confirmed. Login failures show a message, a cancellation
 * is silent, and other errors are logged and shown in an error dialog.
 */
package com.quadetro.aris.client.components.configuration.gui.login;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.IHasDebugId;
import com.quadetro.aris.client.components.configuration.gui.login.dialog.AConfigurationLoginDialog;
import com.quadetro.aris.client.components.configuration.logic.login.AConfigurationLoginCanceledException;
import com.quadetro.aris.client.components.configuration.logic.login.AConfigurationLoginFailedException;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.framework.gui.AOptionPane;

import java.awt.Frame;
import java.util.HashSet;
import java.util.Set;

public class AConfigurationLogin
    implements IConfigurationLoginConstants, IHasDebugId
{

    /**
     * Keyed by the server context's equals and hashCode; nothing in this class removes entries.
     */
    private static Set m_setAuthenticatedServer = new HashSet();
    private IActionInput m_ActionInput;
    private Frame m_ParentFrame;

    public AConfigurationLogin(IActionInput actionInput)
    {
        m_ActionInput = actionInput;
        m_ParentFrame = actionInput.getParentFrame();
    }

    public String getDebugId()
    {
        return "configuration login";
    }

    public boolean isAuthenticated(INodeId nodeId)
    {
        IServerContext serverContext = nodeId.getServerContext();
        boolean isAuthenticated = isServerAuthenticated(serverContext);
        if(isAuthenticated)
            return true;
        try
        {
            if(isAuthenticated)
                return false;
            AConfigurationLoginContext context = new AConfigurationLoginContext(m_ActionInput, nodeId);
            // The dialog is created only for its side effect. Its constructor throws
            // AConfigurationLoginCanceledException on cancel, so reaching the next line means the
            // login went through.
            if(false == context.tryAutoLogin())
                new AConfigurationLoginDialog(m_ParentFrame, m_ActionInput.getBundle(), context);
            // A null server context is never recorded, so such nodes go through the login each
            // time.
            setServerAuthenticated(serverContext);
            return true;
        }
        catch(AConfigurationLoginFailedException e)
        {
            String message = m_ActionInput.getString("ID_CONFIG_LOGIN.WrongPasswordEntered.INF");
            String title = m_ActionInput.getString("ID_CONFIG_LOGIN.LoginFailed.DBT");
            AOptionPane.showMessageDialog(m_ParentFrame, message, title, 0);
            return false;
        }
        catch(Exception e)
        {
            // A cancellation ends without any message and falls through to return false.
            if(!(e instanceof AConfigurationLoginCanceledException))
            {
                AClientDebug.println(this, "error during authentication");
                AClientDebug.printStackTrace(e);
                AExceptionDialog.showErrorDialog(m_ParentFrame, null, e);
            }
        }
        return false;
    }

    /**
     * Checks the cache only, with no dialog and no server call; a null node id gives false.
     */
    public boolean checkAuthenticationSilent(INodeId nodeId)
    {
        return nodeId != null && isServerAuthenticated(nodeId.getServerContext());
    }

    private boolean isServerAuthenticated(IServerContext serverContext)
    {
        if(null == serverContext)
            return false;
        return m_setAuthenticatedServer.contains(serverContext);
    }

    private void setServerAuthenticated(IServerContext serverContext)
    {
        if(null == serverContext)
            return;
        m_setAuthenticatedServer.add(serverContext);
    }
}
