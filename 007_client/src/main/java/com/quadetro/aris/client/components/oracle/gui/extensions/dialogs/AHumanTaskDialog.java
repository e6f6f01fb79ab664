/*
 * Supplies the human task specifics for ASupportingUIBaseDialog: a fixed symbol number,
 * business-view and implementation-view data handlers, a titled dialog handler, and a two-level
 * business-view page tree. Unlike the single-page siblings, addBusinessViewNode builds a general
 * page under root and nests an advanced page beneath it. Both pages share the same input and data
 * handler, so the two panels edit the same object. The class holds no fields, and all overrides
 * are protected hooks of the base.
 */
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
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.humantask.IHumanTaskBVDataHandlerImpl;
import com.quadetro.aris.client.components.oracle.gui.extensions.datamodel.humantask.IHumanTaskIVDataHandlerImpl;
import com.quadetro.aris.client.components.oracle.gui.extensions.panels.AExtensionPanel;
import com.quadetro.aris.client.components.oracle.gui.extensions.panels.AHumanTaskExtPanel;
import com.quadetro.aris.client.components.oracle.gui.extensions.panels.AHumanTaskPanel;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;

/**
 * This class is made to modify the Human Task Properties.
 */
public class AHumanTaskDialog extends ASupportingUIBaseDialog
{
	/**
	 * Forwards both arguments unchanged to the base constructor.
	 */
	public AHumanTaskDialog(IExtensionDialogInput in, IObjOcc obj)
	{
		super(in, obj);
	}

	@Override
	protected int getExtensionSymbolNum()
	{
		// Fixed constant for the human task type, and each sibling dialog returns its own distinct
		// value.
		return 1164;
	}

	@Override
	protected IBusinessViewDataHandler createBusinessViewDataHandler(IExtensionDialogInput in, IObjOcc obj)
	{
		// Both data handlers are created from the same input and occurrence pair.
		return new IHumanTaskBVDataHandlerImpl(in,obj);
	}

	@Override
	protected IExtensionDataHandler createImplementationViewDataHandler(IExtensionDialogInput in, IObjOcc obj)
	{
		return new IHumanTaskIVDataHandlerImpl(in,obj);
	}

	@Override
	protected IExtensionDialogHandler createDialogHandler(IDialogDelegateHandler dialogDelegate, boolean readOnly)
	{
		// The title is looked up through the input by key.
		String dialogName = getInput().getString("HT_EXTENSION_NAME.DBT");
		if (readOnly)
		{
			// The read-only text is concatenated without a separator, so "Task" plus "RO" becomes
			// "TaskRO".
			dialogName = dialogName + getInput().getString("READ_ONLY.DBT");
		}
		// Fixed, unlocalized label that distinguishes this handler from the sibling dialogs'
		// handlers.
		return new AExtensionDialogHandler(dialogName, "HT Handler", dialogDelegate);
	}

	@Override
	protected IExternalTreeNode addBusinessViewNode(IExtensionDialogInput input, IExtensionDataHandler dH, IExternalTreeNode root)
	{
		// Unlike the sibling dialogs, both page titles here are localized strings rather than
		// empty.
		String standardTitle = getInput().getString("HT_GENERAL.DBI");
		// The general page is attached directly under root, and its creator builds
		// AHumanTaskPanel.
		IExternalTreeNode standardNode = root.addChildNode(standardTitle, 
				new AExtensionOptionPage(standardTitle, "HID.HUMAN_TASK_STANDARD.HLP", 
						input, dH,new IExtensionPanelCreator()
				{
					// The creator's parameters shadow the outer input and dH, so the panel takes
					// whatever the page supplies.
					public AExtensionPanel createPanel(IExtensionDialogInput input, IExtensionDataHandler dH)
					{
						return new AHumanTaskPanel(input, dH);
					}
				}));
		
		// The advanced page is added to standardNode, not root, so in the tree it sits one level
		// below the general page.
		String extendedTitle =  getInput().getString("HT_ADVANCED.DBI");
		standardNode.addChildNode(extendedTitle, 
				new AExtensionOptionPage(extendedTitle, "HID.HUMAN_TASK_EXTENDED.HLP", 
						input, dH,new IExtensionPanelCreator()
				{
					// Builds the extended panel from the same kind of input and handler that the
					// general page receives.
					public AExtensionPanel createPanel(IExtensionDialogInput input, IExtensionDataHandler dH)
					{
						return new AHumanTaskExtPanel(input, dH);
					}
				}));
		// Only the general node is returned; the advanced node is reachable only as its child.
		return standardNode;
	}
}
