package com.quadetro.aris.client.components.oracle.gui.extensions.dialogs;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.oracle.gui.extensions.AExtensionDialogHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.AExtensionOptionPage;
import com.quadetro.aris.client.components.oracle.gui.extensions.ASupportingUIBaseDialog;
import com.quadetro.aris.client.components.oracle.gui.extensions.IDialogDelegateHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionDialogInput;
import com.quadetro.aris.client.components.oracle.gui.extensions.IExtensionPanelCreator;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IBusinessViewDataHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.IExtensionDataHandler;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.businessrule.IBusinessRuleBVDataHandlerImpl;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.businessrule.IBusinessRuleIVDataHandlerImpl;
import com.quadetro.aris.client.components.oracle.gui.extensions.panels.ABusinessRulePanel;
import com.quadetro.aris.client.components.oracle.gui.extensions.panels.AExtensionPanel;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;

/**
 * This Class is used for modify the properties for business rule Object Type.  
 */
public class ABusinessRuleDialog extends ASupportingUIBaseDialog
{
	/**
	 * Hands both arguments unchanged to the base dialog.
	 */
	public ABusinessRuleDialog(IExtensionDialogInput in, IObjOcc obj)
	{
		super(in, obj);
	}

	@Override
	protected int getExtensionSymbolNum()
	{
		// Type-specific constant, which differs from the values returned by the other dialogs in
		// this package.
		return 1174;
	}

	@Override
	protected IBusinessViewDataHandler createBusinessViewDataHandler(IExtensionDialogInput in, IObjOcc obj)
	{
		// The business-view handler and the implementation-view handler below receive the same
		// input and occurrence.
		return new IBusinessRuleBVDataHandlerImpl(in,obj);
	}

	@Override
	protected IExtensionDataHandler createImplementationViewDataHandler(IExtensionDialogInput in, IObjOcc obj)
	{
		return new IBusinessRuleIVDataHandlerImpl(in,obj);
	}

	@Override
	protected IExtensionDialogHandler createDialogHandler(IDialogDelegateHandler dialogDelegate, boolean readOnly)
	{
		// Title text comes from the input by key.
		String dialogName = getInput().getString("BUSINESS_RULE.DBT");
		if (readOnly)
		{
			// A read-only dialog gets the read-only text appended directly, for example "Rule"
			// plus " (x)" yields "Rule (x)", so any spacing must come from the resource string.
			dialogName = dialogName + getInput().getString("READ_ONLY.DBT");
		}
		// "BR Handler" is a fixed, unlocalized label that identifies this handler type.
		return new AExtensionDialogHandler(dialogName, "BR Handler", dialogDelegate);
	}

	@Override
	protected IExternalTreeNode addBusinessViewNode(IExtensionDialogInput input, IExtensionDataHandler dH, IExternalTreeNode root)
	{
		// An empty title is used both for the tree node and for its page.
		String title = ""; //$NON-NLS-1$
		// Exactly one page is placed under root, with the business rule help key and a creator for
		// ABusinessRulePanel.
		IExternalTreeNode standardNode = root.addChildNode(title, 
				new AExtensionOptionPage(title, "HID.BUSINESS_RULE_STANDARD.HLP", 
						input, dH,new IExtensionPanelCreator()
				{
					// The creator's own parameters shadow the outer ones, so the panel uses the
					// input and handler given at the moment the page asks for it.
					public AExtensionPanel createPanel(IExtensionDialogInput input, IExtensionDataHandler dH)
					{
						return new ABusinessRulePanel(input, dH);
					}
				}));
		// The caller receives the created node, not root.
		return standardNode;
	}
}
