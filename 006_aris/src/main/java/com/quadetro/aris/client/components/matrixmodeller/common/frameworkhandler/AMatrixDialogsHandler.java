/*
 * Adds matrix-specific pages to the common properties dialog. isCommonPageAvailable accepts only
 * global selection property requests from the matrix modeller whose selection is either one matrix
 * model or only object occurrences. addToCommonDialog repeats that check and then builds pages
 * from the event's selected nodes. A model gets an info page with two model pages and a print page
 * under it. An occurrence selection gets an info page with an occurrence page under it.
 */
package com.quadetro.aris.client.components.matrixmodeller.common.frameworkhandler;

import com.quadetro.aris.client.components.matrixmodeller.common.AMatrixModellerComponent;
import com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog.globalproperty.AMatrixInfoPropertyPage;
import com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog.globalproperty.AMatrixModelPropertyPage;
import com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog.globalproperty.AMatrixPrintPropertyPage;
import com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog.globalproperty.AMatrixPropertyPage;
import com.quadetro.aris.client.components.matrixmodeller.gui.propertydialog.globalproperty.objOccProperty.AMatrixObjOccPropertyPage;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;

public class AMatrixDialogsHandler extends AMatrixFrameworkHandler
		implements ICommonDialogsHandler {

	public AMatrixDialogsHandler(AMatrixModellerComponent component) {
		super(component);
	}

	@Override
	public void addToCommonDialog(ICommonDialogType type, IExternalTreeNode node,
			IClientEvent event, boolean isMacOS, Object context) {

		// Repeating the availability check ensures that createPropertyPages receives a non-empty
		// selection of an accepted shape.
		if (!isCommonPageAvailable(type,event))
			return;
		
		createPropertyPages(node, event.getSelectedNodes());
	}

	private void createPropertyPages(IExternalTreeNode node, INodeId[] nodeIds) {
		// Only the first node decides which pages are built. The availability check has already
		// made sure the array is non-empty and, for a model, that it holds exactly one node.
		INodeId nodeId =  nodeIds[0]; 

		if (nodeId.getKind() == ANodeKind.MODEL) {
			String generalPageTitle = getResourceString("PROPERTYDIALOG.TREE.Format.Model.Description.DBI");

			IExternalTreeNode generalPage = addPage(new AMatrixInfoPropertyPage(getMatrixComponent(), generalPageTitle), node);
			// Both model pages hang under the info page, one built with true and one with false,
			// followed by the print page.
			addPage(new AMatrixModelPropertyPage(getMatrixComponent(), true), generalPage);
			addPage(new AMatrixModelPropertyPage(getMatrixComponent(), false), generalPage);
			addPage(new AMatrixPrintPropertyPage(getMatrixComponent()), generalPage);

			return;
		}
			
		ADebug.SoftAssert(isOjOccSelection(nodeIds)); //verified in isCommonPageAvailable()
		
		// Because an accepted non-model selection holds only OBJOCC nodes, this branch runs for
		// every such selection.
		if (nodeId.getKind() == ANodeKind.OBJOCC) {
			String generalPageTitle = getResourceString("PROPERTYDIALOG.TREE.Format.Obj.Description.DBI");
			IExternalTreeNode generalPage = addPage(new AMatrixInfoPropertyPage(getMatrixComponent(), generalPageTitle), node);
			addPage(new AMatrixObjOccPropertyPage(getMatrixComponent()), generalPage);
		}
	}

	private IExternalTreeNode addPage(AMatrixPropertyPage propertyPage, IExternalTreeNode parent) {
		// The page's own title becomes the tree label. The new tree node is returned so that
		// further pages can be nested under it.
		return parent.addChildNode(propertyPage.getTitle(), propertyPage);
	}

	@Override
	public boolean isCommonPageAvailable(ICommonDialogType type, IClientEvent event) {
		// A null event or an empty selection offers no page.
		if (event == null)
			return false;
		
		INodeId[] nodeIds = event.getSelectedNodes();
		if (nodeIds.length==0)
			return false;
		
		// 22 is the component id of the matrix modeller
		if (type == ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES && event.getSourceCompId() == 22) {
			if (isOnlyMatrixModelSelected(nodeIds))//Matrix-Model selected
				return true;
			
			if (isOjOccSelection(nodeIds))//OccObj in matrix selected
				return true;
		
		}
		return false;
	}
	
	private boolean isOnlyMatrixModelSelected (INodeId[] nodeIds){
		// The single node must be a model and must also pass isMatrixModel; a model that is not a
		// matrix model gets no pages.
		return nodeIds.length == 1 && 
			nodeIds[0].getKind() == ANodeKind.MODEL &&
			AMatrixModellerComponent.isMatrixModel(nodeIds[0]);
	}
	
	private boolean isOjOccSelection (INodeId[] nodeIds){
		// An empty array would pass this loop, which is why isCommonPageAvailable rejects empty
		// selections before calling it.
		for (INodeId nodeId:nodeIds)
			if (nodeId.getKind() != ANodeKind.OBJOCC)
				return false;
		return true;
	}

	@Override
	public void commonDialogClosed(ICommonDialogType type, boolean isFromApply) {
	}
}
