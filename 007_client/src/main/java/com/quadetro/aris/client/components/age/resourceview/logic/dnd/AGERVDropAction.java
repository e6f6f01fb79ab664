/*
 * Carries out the drop of a resource-view drag onto a model object occurrence. drop takes the
 * first dragged node id and gets the drop target occurrence and a macro designer from the shared
 * resource-view input. It then compares the database context of the designer's selected model with
 * that of the dragged node. A different database goes to the node handler's merge path, the same
 * database to its plain drop path. The remaining members describe an unnamed, icon-less default
 * action.
 */
package com.quadetro.aris.client.components.age.resourceview.logic.dnd;

import com.quadetro.aris.client.components.age.resourceview.AResourceViewComponent;
import com.quadetro.aris.client.components.age.resourceview.logic.nodehandler.AGERVBasicNodeHandler;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IObjOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.transfer.ADragDropOptions;
import com.quadetro.aris.client.framework.transfer.IDropAction;
import com.quadetro.aris.client.framework.transfer.ITransferSourceContext;
import com.quadetro.aris.client.framework.transfer.ITransferTargetContext;
import com.quadetro.framework.testframework.ActionID;

import javax.swing.Icon;
import javax.swing.KeyStroke;

/**
 * DnD-Action wird beim eigentlichen Droppen ausgelöst.
 */
public class AGERVDropAction implements IDropAction {

	private final AGERVBasicNodeHandler m_nodehandler;
	
	/**
	 * Only stored and returned; drop never reads it.
	 */
	private ActionID m_actionid;
	
	
	public AGERVDropAction(AGERVBasicNodeHandler nodehandler) {
		m_nodehandler = nodehandler;
	}
	
	public String getName() {
		return "";
	}

	public Icon getIcon() {
		return null;
	}

	public char getMnemonic() {
		return 0;
	}

	public KeyStroke getAccelerator() {
		return null;
	}

	public boolean isDefault() {
		return true;
	}

	public boolean drop(ITransferSourceContext context, ITransferTargetContext targetContext, ADragDropOptions dropOptions) {

		// With no handler or no dragged nodes nothing happens, yet true is returned so the drop
		// still counts as confirmed.
		if (m_nodehandler == null || context.getSourceNodes().length <= 0) {
			return true; // confirm
		}
		
		// Only the first dragged node is used; any further ones are ignored.
		INodeId datastorenid = context.getSourceNodes()[0];
		
		IObjOcc modell = AResourceViewComponent.getInput().getDropTarget();
		
		IDesigner designer = AMacroDesignerHelper
		.getMacroDesigner(AResourceViewComponent.getInput().getClientContainer());
		try {
			IModel model = designer.getSelectedModel();
			// With no selected model or no drop target occurrence nothing is done, and true is
			// still returned.
			if(null!=model && null!=modell) {
				if(!AObjectAccessor.getNodeId(model).getDatabaseContext().equals(datastorenid.getDatabaseContext())) {
					m_nodehandler.handleMergeDrop(datastorenid, modell);
				} else {
					m_nodehandler.handleDrop(datastorenid, modell);
				}
			}
		} finally {
			// Runs even when getSelectedModel or a handler throws, so the designer is released on
			// every path.
			AMacroDesignerHelper.destroy(designer);
		}
		return true;
	}

	public int compareTo(Object o) {
		return this.toString().compareTo(o.toString());
	}

	public ActionID getActionID() {
		return m_actionid;
	}

	public void setActionID(ActionID id) {
		m_actionid = id;
	}

}
