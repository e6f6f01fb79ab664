/*
 * Shows a model browser limited to one model type inside a vocabulary wizard page and returns the
 * node the user picks there. The browser's control handler is given both the wizard page and this
 * panel, and the browser opens on the database of the first node passed in. Nothing is created
 * when the wizard finishes: getItem simply reports the current selection, which the
 * assign-vocabulary wizard casts to a node id.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.invalidvocabulary;

import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.ABRDesignerWizardPage;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.ABRDesignerWizardPagePanel;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.wizards.BRDesignerGroupModelViewControlHandler;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

public class BRDesignerAssignExistingVocabularyPanel extends ABRDesignerWizardPagePanel
{
	private ABrowserControl mBrowser;

	public BRDesignerAssignExistingVocabularyPanel(IResourceBundle resourceBundle, IClientComponent component,
			INodeId[] nIds, ABRDesignerWizardPage wisardPage)
	{
		// Only the first entry of nIds is used, for its database context, so the array must hold
		// at least one node.
		super(resourceBundle);

		// 219: vocabulary model type
		mBrowser = new ABrowserControl(component, new BRDesignerGroupModelViewControlHandler(wisardPage, this,
				new int[] { 219 }), nIds[0].getDatabaseContext());

		add(
				"BRDESIGNER.WIZARD.AssignNewVocab"
				+ ".SelectVocabulary.ExistingVocabulary.LineTextTitle.DBI",
				ALabelPosition.LEFT, new ALabel());

		add(mBrowser, AResizing.BOTH);
	}

	public INodeId getVocabularyNode()
	{
		// Reads only the first selected node in the explorer, so a node must be selected before
		// this is called.
		return (INodeId) mBrowser.getExplorerComp().getControl().getSelectionController().getSelectedNodes()[0].getNodeHandler()
				.getID();

	}

	// overwrited parent interface method   

	@Override
	public void finish()
	{
		// nothing to do here		
	}

	@Override
	public INodeId getItem()
	{
		// finish has no work to do, so the chosen vocabulary is read straight from the live
		// browser selection whenever getItem is asked.
		return getVocabularyNode();
	}

}
