/*
 * Gates Business Publisher administration behind a password. isAuthenticated first tries a
 * password saved in the user registry through ABPLoginContext. Otherwise it keeps showing
 * ABPLoginDialog until the password checks out or the user cancels. The dialog reports its outcome
 * only by exceptions, which tryLogin turns into a loop decision. A success is cached in the
 * instance, so later calls skip both the module check and the server.
 */
package com.quadetro.aris.client.components.businesspublisher.login;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.logic.AModuleType;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.login.dialog.ABPLoginDialog;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Frame;

public class ABPLogin {

	private boolean m_bIsAuthenticated = false;
	private Frame m_frame;
	private IResourceBundle m_ResourceBundle;
	@SuppressWarnings("unused")
	private int m_nCaller;
	private IClientContainer m_IClientContainer;

	public ABPLogin( ABusinessPublisherComponent aClientBP ) {
		m_frame = aClientBP.getParentFrame();
		m_ResourceBundle = aClientBP.getBundle();
		m_IClientContainer = aClientBP.getContainer();
	}

	public boolean isAuthenticated(INodeId nodeId) {
		// Once true, the flag is never reset here. A false result is not cached, so the next call
		// builds a new context and asks again.
		if(!m_bIsAuthenticated) {
			// Ohne Administrationsmodul ist keine Anmeldung moeglich
			if(!m_IClientContainer.getModuleController().isModuleSelected(AModuleType.ADMINISTRATION)) {
				return false;
			}
			
			final ABPLoginContext bpLoginContext;
			bpLoginContext = new ABPLoginContext(nodeId);
			if(bpLoginContext.tryAutoLogin()) {
				m_bIsAuthenticated = true;
			} else {
				m_bIsAuthenticated = tryLogin(bpLoginContext);
			}
		}

		return m_bIsAuthenticated;
	}

	private boolean tryLogin(ABPLoginContext bpLoginContext) {
		
		boolean bOK = true;
		boolean bUserCanceled = false;
		
		// Each pass opens one dialog. A wrong password shows an error and loops again. Cancel or
		// any other exception ends the loop with bOK still true, so the method returns false.
		while(bOK && bUserCanceled == false) {
			try {
				new ABPLoginDialog(m_frame, m_ResourceBundle, bpLoginContext);
				bOK = false;
			} catch (ABPLoginFailedException e) {
				String strMsg = m_ResourceBundle.getString("ID_BPADMIN_LOGIN.WrongPasswordEntered.INF");
				String strHead = m_ResourceBundle.getString("ID_BPADMIN_LOGIN.LoginFailed.DBT");
				AOptionPane.showMessageDialog(m_frame,strMsg , strHead, AOptionPane.ERROR_MESSAGE);
				m_bIsAuthenticated = false;
			} catch (ABPLoginCanceledException e) {
				bUserCanceled = true;
			} catch(Exception e) {
				if( !(e instanceof ABPLoginCanceledException) ) {
					AClientDebug.printStackTrace(e);
				}
				m_bIsAuthenticated = false;
				bUserCanceled = true;
			}
		}
		
		return !bOK;
	}

}
