/*
 * Applies one access right to a tree node and, through the model's setValueAtRecursively, to what
 * lies below it, as a Runnable queued by the access panel. A wait cursor on the client's parent
 * frame is switched on and off, always by posting to the Swing event thread. When the model throws
 * either of two known exceptions, an error dialog is posted and the panel is not refreshed. After
 * success, the panel's updateUI is posted.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.gui;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.admin.logic.functionblocks.accessprivileges.logic.IAccessTreeNode;
import com.quadetro.aris.client.container.common.AARISClientContainer;
import com.quadetro.aris.client.serverproxy.admin.common.AAccessRightsEnum;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import javax.swing.SwingUtilities;

public class AAccessPrivilegesRecursiveOperation implements Runnable {
	AGroupTreeModel gtm;
	AAccessRightsEnum newSpecRights;
	IAccessTreeNode tn;
	boolean m_bIsBO;
	IResourceBundle m_resourceBundle;
	AAccessPrivilegesPanel m_accessPanel;

	public AAccessPrivilegesRecursiveOperation(AGroupTreeModel gtm, AAccessPrivilegesPanel accessPanel, boolean p_isBO, IResourceBundle resourceBundle, AAccessRightsEnum newSpecRights, IAccessTreeNode tn)
	{
		this.gtm = gtm;
		this.newSpecRights = newSpecRights;
		this.tn = tn;
		m_bIsBO = p_isBO;
		m_resourceBundle = resourceBundle;
		m_accessPanel = accessPanel;

	}

	public void run() {
		try {
			setWaitCursor (true);
			// The final true argument is passed through to the model, which decides what it
			// controls.
			gtm.setValueAtRecursively(newSpecRights, tn, true);
		}
		catch(IAccessTreeNode.ARecursiveSettingNotAllowedException e) {
			setWaitCursor (false);
			String errMsg;
			// The BO flag selects which message is shown. That message is formatted with the new
			// right and the node name.
			if (m_bIsBO) {
				errMsg = m_resourceBundle.getString("ID_ADMIN_ACCPRIVS_NORIGHTSTOINHERIT_BO.ERR");	
			} else {
				errMsg = m_resourceBundle.getString("ID_ADMIN_ACCPRIVS_NORIGHTSTOINHERIT_ABA.ERR");				
			}
			final String errMsgFinal = errMsg;

			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					String formattedMsg = ATextHelper.FormatString(errMsgFinal, newSpecRights.toString(), tn.getName());			
					AMessageDialog.showErrorDialog(null, formattedMsg);
				}
			});
			return;
		}
		catch(IAccessTreeNode.MiscDbException e) {
			setWaitCursor(false);
			SwingUtilities.invokeLater(new Runnable() {
				public void run() {
					AMessageDialog.showErrorDialog(null, m_resourceBundle.getString("ID_ADMIN_ACCPRIVS_MISCERROR.ERR"));
				}
			});
			return;
		}

		// Posted before the cursor-off request, so the event queue refreshes the panel before it
		// restores the cursor.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				m_accessPanel.updateUI();			
			}
		});
		setWaitCursor(false);
	}
	
	/**
	 * Both on and off requests go through invokeLater, so run can be called from any thread and
	 * the changes reach the frame in the order they were made.
	 */
	private void setWaitCursor (final boolean p_bSwitchOn)
	{
		SwingUtilities.invokeLater (new Runnable () {
			public void run ()
			{
				AGuiHelper.setWaitCursor (AARISClientContainer.getContainer (0).getParentFrame(), p_bSwitchOn);
			}
		});
	}
}
