package com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards;

import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.components.businessrulesdesigner.BRDesignerComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * The panel for associating a rule with a group or a model
 */
public class BRDesignerAssociateRulePanel extends ABRDesignerWizardPagePanel
{

	/** The browser themodel */
	private ABrowserControl mBrowser;

	/** The parent page */
	private ABRDesignerWizardPage mPage;

	/** The designer component */
	private BRDesignerComponent mComponent;

	// /////////////////////////////////////////////////////////////////
	// CONSTRUCTORS
	// /////////////////////////////////////////////////////////////////

	/**
	 * Creates an instance of the class
	 * 
	 * @param resourceBundle
	 *            string resources
	 * @param component
	 *            the designer component
	 * @param page
	 *            the parent page
	 */
	public BRDesignerAssociateRulePanel(IResourceBundle resourceBundle, BRDesignerComponent component, ABRDesignerWizardPage page)
	{
		super(resourceBundle);
		mComponent = component;
		mPage = page;
	}

	// /////////////////////////////////////////////////////////////////
	// PUBLIC METHODS
	// /////////////////////////////////////////////////////////////////

	/** Gets the id of the selected model */
	public INodeId getSelectedModelNodeID() {
		// Works only after a createBrowserGroupModelView overload has created mBrowser and a node
		// is selected; otherwise it throws. Only the first selected node is read, and the handler
		// allows single selection.
		return (INodeId) mBrowser.getExplorerComp().getControl().getSelectionController().getSelectedNodes()[0]
				.getNodeHandler().getID();
	}

	/** Notify of the finish-button click in the wizard */
	public void finish()
	{
	}

	/** Gets the widget, whose value is interesting for the panel */
	public Object getItem()
	{
		return null;
	}

	/**
	 * Creates a model browser view
	 * 
	 * @param context
	 *            the DB context
	 * @param label
	 *            the text of the label, that will be set to the browser
	 * @param allowedModelTypes
	 *            the allowed model types/kinds
	 */
	public void createBrowserGroupModelView(IDatabaseContext context, String label, int[] allowedModelTypes)
	{
		// The handler gets the parent page and this panel, so each selection change sets this
		// panel's valid flag and refreshes the page.
		mBrowser = new ABrowserControl(mComponent, new BRDesignerGroupModelViewControlHandler(mPage, this, allowedModelTypes), context);
		add(label, ALabelPosition.LEFT, new ALabel());
		add(mBrowser, AResizing.BOTH);
	}

	/**
	 * Creates a model browser view
	 * 
	 * @param label
	 *            the text of the label, that will be set to the browser
	 * @param allowedModelTypes
	 *            the allowed model types/kinds
	 */
	public void createBrowserGroupModelView(String label, int[] allowedModelTypes)
	{
		// Same as the overload above, but no database context is passed to the browser.
		mBrowser = new ABrowserControl(mComponent, new BRDesignerGroupModelViewControlHandler(mPage, this, allowedModelTypes));
		add(label, ALabelPosition.LEFT, new ALabel());
		add(mBrowser, AResizing.BOTH);
	}
}
