/*
 * A wizard page where the user browses for a single group as the target location. Choosing a group
 * in the browser dialog shows its path in a read-only text field and remembers its node ID. apply
 * stores the group in the wizard data, obtains SAP connection data and runs a handshake with the
 * user. It also stores the connection data, which ASolarProjectSelectionPage.activate later reads
 * to fetch projects.
 */
package com.quadetro.aris.client.components.solar.gui.tce;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.AErrorCodeDialog;
import com.quadetro.aris.client.common.gui.AArisGuiHelper;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.dialogs.aris.ABrowserDialog;
import com.quadetro.aris.client.common.mysap.AR3Helper;
import com.quadetro.aris.client.components.solar.common.AR3HelperSolar;
import com.quadetro.aris.client.components.solar.logic.ASolarComponent;
import com.quadetro.aris.client.components.solar.logic.tce.ASolarTCEWizardData;
import com.quadetro.aris.client.components.solar.util.ASolarGUIHelper;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.IExplorerProxy;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.solar.AProxyException;
import com.quadetro.aris.common.sap.AR3CxnData;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITextField;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * WizardPage to choose a target location
 *
 */
public class ASpecifyTargetGroupPage extends ASolarTCEWizardPage {

	/**
	 * Disabled, so its text comes only from a confirmed browser dialog; apply requires it to be
	 * non-blank.
	 */
	private ITextField targetTextField;
	// group node id storage
	private INodeId targetGroupNodeId;
	/**
	 * Becomes true after the first successful apply; later apply calls then skip the handshake and
	 * only fetch connection data again.
	 */
	private boolean hasHandshakeAlreadyTested = false;


	public ASpecifyTargetGroupPage(final ASolarComponent solarComponent, final ASolarTCEWizardData solarTCEWizardData) {
		super(solarComponent.getBundle().getString("SOLAR.SOLAR_TCE_WIZARD_SPECIFY_GROUP_PAGE.DBI"), solarComponent, solarTCEWizardData);
	}

	@Override
	public ALayoutablePanel getPagePanel() {
		ALayoutablePanel solarTargetLocationPanel = new ALayoutablePanel();

		targetTextField = AGuiFramework.createTextField();
		targetTextField.setEnabled(false);
		IGuiFrameworkRow targetRow = ASolarGUIHelper.createAttachedLabel(resouceBundle, "SOLAR.SOLAR_TCE_WIZARD_TARGET_LOCATION.DBI", targetTextField);
		targetRow.add(targetTextField, 2);

		// target group select button
		IButton targetButton = AGuiFramework.createButton(resouceBundle.getString("SOLAR.SOLAR_TCE_WIZARD_BROWSE_LOCATION.BTN"),
				resouceBundle.getMnemonic("SOLAR.SOLAR_TCE_WIZARD_BROWSE_LOCATION.BTN.MNE"));
		targetButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				handleTargetGroupAction();
			}
		});
		targetRow.add(targetButton, 0);

		solarTargetLocationPanel.add(targetRow);
		solarTargetLocationPanel.fillGap();

		return solarTargetLocationPanel;
	}

	@Override
	public String getHelpId() {
		return solarComponent.getResourceString("HID_SOLAR_TCE_WIZARD_TARGET_GROUP_SELECTION_PAGE.HLP");
	}

	public boolean apply() {
		// Both a stored node ID and a non-blank path are needed; otherwise a warning is shown and
		// false is returned.
		if (targetGroupNodeId != null && targetTextField.getText() != null && targetTextField.getText().trim().length() > 0) {
			// The group is written to the wizard data before the connection check, so it stays
			// there even when this apply returns false.
			solarTCEWizardData.setTargetGroup(targetGroupNodeId);

			try {
				AArisGuiHelper.setWaitCursor(solarComponent, true);

				AR3CxnData solarCxnData = getSolarCxnData();
				// Fails when getSolarCxnData gives null (JCo missing, or no user data) or when the
				// handshake returns false. The || and && short-circuit so the handshake runs only
				// while it has not succeeded before.
				if((solarCxnData == null) ||
						(!hasHandshakeAlreadyTested && !AR3HelperSolar.doHandshakeAndAskUser(solarCxnData,
							solarComponent,
							AServerProxyFactory.getSolarProxy(targetGroupNodeId.getServerContext()))
						)
					) {
					// Returning here still runs the finally block, which restores the cursor.
					return false;
				}

				hasHandshakeAlreadyTested = true;

				solarTCEWizardData.setCxnData(solarCxnData);

				return true;
			} catch (AProxyException ex) {
				solarComponent.reportProxyException(ex);
			} finally {
				AArisGuiHelper.setWaitCursor(solarComponent, false);
			}
			return false;
		} else {
			AMessageDialog.showWarning(solarComponent.getContainer().getParentFrame(),
					resouceBundle.getString("SOLAR.SOLAR_TCE_WIZARD_TARGET_GROUP.WRG"),
					resouceBundle.getString("SOLAR.SOLAR_TCE_WIZARD_TITLE.DBT"));
		}
		return false;
	}

	private void handleTargetGroupAction() {
		// The dialog shows groups only and allows a single selection.
		ABrowserControlHandler browserHandler = new ABrowserControlHandler(ABrowserViewType.GROUP_ONLY) {
			public boolean isStateValid(INodeId[] selectedIds) {
				// OK is valid only for exactly one non-null node of kind GROUP.
				return selectedIds != null && selectedIds.length == 1 && selectedIds[0] != null && selectedIds[0].getKind() == ANodeKind.GROUP;
			}
			public AExplorerSelectionMode getSelectionMode() {
				return AExplorerSelectionMode.SINGLE;
			}
		};
		ABrowserControl browserControl = new ABrowserControl(solarComponent, browserHandler);
		ABrowserDialog browserDialog = new ABrowserDialog(solarComponent.getParentFrame(),
				browserControl,
				resouceBundle.getString("SOLAR.SOLAR_TCE_WIZARD_BROWSE_GROUP.DBT"),
				resouceBundle.getString("SOLAR.SOLAR_TCE_WIZARD_BROWSE_GROUP.DBI"),
				resouceBundle.getMnemonic("SOLAR.SOLAR_TCE_WIZARD_BROWSE_GROUP.DBI"));

		browserDialog.setHelpID(resouceBundle.getString("HID_SOLAR_TCE_WIZARD_TARGET_GROUP_BROWSER.HLP"));
		browserDialog.showCreateNewGroupButton(true);
		// A cancelled dialog leaves both the text field and the stored node ID unchanged.
		if (browserDialog.startDialog()) { // user confirmed dialog
			INodeId[] groupIDs = browserHandler.getSelectedNodeIDs();
			if (groupIDs != null && groupIDs.length > 0) {
				// save group info
				try {
					IExplorerProxy explorerProxy = AServerProxyFactory.getExplorerProxy(groupIDs[0].getServerContext());
					if(explorerProxy != null) {
						// The path for the selected group is the first element of the result and
						// is passed through ASolarGUIHelper.getExtractPath before being shown.
						targetTextField.setText(ASolarGUIHelper.getExtractPath(explorerProxy.getPathToRoot(groupIDs, true)[0]));
					}
				} catch (AExplorerProxyException ex) {
					// The failure is only printed; the user sees no dialog, and the node ID below
					// is not stored.
					ex.printStackTrace();
					return;
				}

				// Reached only when the path lookup threw no exception; if no explorer proxy
				// exists, the ID is still stored while the text field keeps its old value.
				targetGroupNodeId = groupIDs[0];

			}
		}
	}

	/**
	 * Returns null after showing an error dialog when the proxy for the group's server reports
	 * that JCo is missing; otherwise returns the result of AR3Helper.getAppendUserData. Requires
	 * targetGroupNodeId to be set, which apply checks first.
	 */
	private AR3CxnData getSolarCxnData() {
		AR3CxnData solarCxnData = null;

		if (solarComponent.getProxy(targetGroupNodeId.getServerContext()).isJcoMissing()) {
			AErrorCodeDialog.showErrorDialog(solarComponent, solarComponent.getCommonErrorCodeBundle().getCode("CONN_0001.SOLAR.ERROR_NO_JCO.ERR"));
		} else {
			solarCxnData = AR3Helper.getAppendUserData(solarComponent);
		}
		return solarCxnData;
	}

}
