package com.quadetro.aris.client.components.scriptadmin.login;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.basecomponents.reportbase.IBaseResourceProvider;
import com.quadetro.aris.client.components.scriptadmin.logic.IResourceProvider;
import com.quadetro.aris.client.components.scriptadmin.login.dialog.AScriptAdminLoginDialog;
import com.quadetro.aris.client.components.scriptadmin.properties.AScriptAdminBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.framework.gui.AExceptionDialog;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JOptionPane;

/**
 * Initiates checking of the scriptadmin password on the client side.
 * Authentication is only attempted if the 'Script Editor' or the 'Administration'
 * module is selected. If the server does not accept an automatic login,
 * {@link AScriptAdminLoginDialog} will be opened. Successfully authenticated
 * servers are remembered for the rest of the session.
 */
public class AScriptAdminLogin {
    /**
     * Static, so the set is shared by all instances for as long as the class is loaded. Entries
     * are never removed, so a server stays authenticated for the rest of the session.
     */
    private static Set               m_setAuthenticatedServer = new HashSet();

    private final IResourceBundle    m_ResourceBundle;
    private final Frame              m_frame;
    private final IClientContainer m_pIClientContainer;

    public AScriptAdminLogin(IResourceProvider pIResourceProvider) {
        this(pIResourceProvider.getParentFrame(), AScriptAdminBundle.getBundle(pIResourceProvider.getInterfaceLocale()),
                pIResourceProvider.getIContainer());
    }

    public AScriptAdminLogin(IBaseResourceProvider pIResourceProvider) {
        this(pIResourceProvider.getParentFrame(), AScriptAdminBundle.getBundle(pIResourceProvider.getInterfaceLocale()),
                pIResourceProvider.getIContainer());
    }

    private AScriptAdminLogin(Frame frame, IResourceBundle pResourceBundle, IClientContainer pIClientContainer) {
        m_frame = frame;
        m_ResourceBundle = pResourceBundle;
        m_pIClientContainer = pIClientContainer;
    }

    /**
     * Returns true if the server was authenticated earlier, or if auto login or the dialog
     * succeeds now. If neither Script Editor nor Administration is selected, it returns false
     * without asking the server.
     */
    public boolean isAuthenticated(INodeId pINodeId) {
        IServerContext pIServerContext = pINodeId.getServerContext();
        // The cache is checked before the module check, so a server accepted earlier stays
        // accepted even after both modules are deselected.
        if (isServerAuthenticated(pIServerContext)) {
            // Already authenticated for this server
            return true;
        }

        if (!m_pIClientContainer.getModuleController().isModuleSelected(AModuleType.SCRIPTEDITOR)
                && !m_pIClientContainer.getModuleController().isModuleSelected(AModuleType.ADMINISTRATION)) {
            return false;
        }

        AScriptAdminLoginContext pAdminLoginContext = new AScriptAdminLoginContext(pINodeId);
        // The dialog is shown only when the automatic login is refused.
        if (!pAdminLoginContext.tryAutoLogin()) {
            if (!tryLogin(pAdminLoginContext)) {
                return false;
            }
        }

        // Set flag that we are authenticated by server
        setServerAuthenticated(pIServerContext);
        return true;
    }

    /**
     * Returns true only when the dialog constructor returns without throwing. A wrong password
     * shows a message, a cancel stays silent, and any other exception is logged and shown. All
     * three return false, so the server is not remembered.
     */
    private boolean tryLogin(AScriptAdminLoginContext pScriptAdminLoginContext) {
        try {
            // The login dialog should only finish, if a right password is set
            new AScriptAdminLoginDialog(m_frame, m_ResourceBundle, pScriptAdminLoginContext);
            return true;
        } catch (AScriptAdminLoginFailedException e) {
            String sMessage = m_ResourceBundle.getString("ID_SCRIPTADMIN_LOGIN.WrongPasswordEntered.INF");
            String sDialogTitle = m_ResourceBundle.getString("ID_SCRIPTADMIN_LOGIN.LoginFailed.DBT");

            AOptionPane.showMessageDialog(m_frame, sMessage, sDialogTitle, JOptionPane.OK_OPTION);
        } catch (Exception e) {
            // If exception is not AScriptAdminLoginCanceledException,
            // the dialog should be also closed for anyway,
            // but inform user first
            if (!(e instanceof AScriptAdminLoginCanceledException)) {
                AClientDebug.printStackTrace(e);
                AExceptionDialog.showErrorDialog(m_frame, null, e);
            }
        }
        return false;
    }

    private boolean isServerAuthenticated(IServerContext pIServerContext) {
        // A null context always counts as not authenticated, and setServerAuthenticated never
        // stores one.
        if (null == pIServerContext) {
            return false;
        }
        return m_setAuthenticatedServer.contains(pIServerContext);
    }

    private void setServerAuthenticated(IServerContext pIServerContext) {
        if (null == pIServerContext) {
            return;
        }
        m_setAuthenticatedServer.add(pIServerContext);
    }

}
