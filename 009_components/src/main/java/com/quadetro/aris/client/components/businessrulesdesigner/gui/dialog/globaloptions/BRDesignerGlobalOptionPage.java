/*
 * Shows the Business Rules Designer user role as a pair of radio buttons and stores the choice in
 * the user registry. The constructor reads the stored role (default 1), preselects the matching
 * button and builds the layout. apply() later writes 1 or 2 back to the same registry property and
 * then defers to the base page.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.dialog.globaloptions;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserPropertyType;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.guiframework.AGuiFramework;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IButtonGroup;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.IRadioButton;
import com.quadetro.kernel.interfaces.modules.framework.guiframework.ITitledPanel;
import com.quadetro.utils.resource.IResourceBundle;

public class BRDesignerGlobalOptionPage extends ADefaultPropertyAndOptionPage
{
	/**
	 * Its selection state alone decides what apply() stores; the deployment button is never read
	 * there.
	 */
	private IRadioButton mRuleModelingBtn;

	private IRadioButton mDeploymentBtn;

	public BRDesignerGlobalOptionPage(String pTitle, IResourceBundle pBundle)
	{
		super(pTitle);

		// 1 = rule modeling, 2 = deployment
		int userRole = ARegistry.getInstance().getIntProperty(AUserSectionType.BRDESIGNER, AUserPropertyType.BRDESIGNER_USER_ROLE, 1);

		// Each button is preselected only on an exact match, so a stored value other than 1 or 2
		// (say 3) shows both buttons unselected.
		mRuleModelingBtn = AGuiFramework.createRadioButton(pBundle.getString("BRDESIGNER.GlobalOptions.UserRole.RuleModeling.OBTN"),
				pBundle.getMnemonic("BRDESIGNER.GlobalOptions.UserRole.RuleModeling.OBTN"), (1==userRole));
		mDeploymentBtn = AGuiFramework.createRadioButton(pBundle.getString("BRDESIGNER.GlobalOptions.UserRole.Deploy.OBTN"),
				pBundle.getMnemonic("BRDESIGNER.GlobalOptions.UserRole.Deploy.OBTN"), (2==userRole));

		// Putting both buttons in one group lets the user select only one of them at a time.
		final IButtonGroup buttonGroup = AGuiFramework.createButtonGroup();
		buttonGroup.add(mRuleModelingBtn.getAbstractButton());
		buttonGroup.add(mDeploymentBtn.getAbstractButton());

		final ITitledPanel titledPanel = AGuiFramework.createTitledPanel(pBundle.getString("BRDESIGNER.GlobalOptions.UserRole.DBI"));
		titledPanel.add(mRuleModelingBtn, 2);
		titledPanel.add(mDeploymentBtn, 2);

		IGuiFrameworkRow roleRow = AGuiFramework.createRow();
		roleRow.add(titledPanel, 2);

		// m_Panel is the base page's panel; the role row is its only content before the gap is
		// filled.
		m_Panel.add(roleRow);
		m_Panel.fillGap();
	}

	@Override
	public boolean apply()
	{
		// Deployment is the fallback: if the rule modeling button is not selected, 2 is stored.
		// With a stored 3, where neither button is selected, pressing apply saves 2.
		ARegistry.getInstance().setIntProperty(AUserSectionType.BRDESIGNER, AUserPropertyType.BRDESIGNER_USER_ROLE, mRuleModelingBtn.isSelected() ? 1 : 2);
		
		// The registry write happens first, so the role is saved whatever the base apply returns.
		return super.apply();
	}
	
	@Override
	public String getHelpId()
	{
		return "HID_BRDESIGNER_GLOBAL_OPTIONS.HLP";
	}
}
