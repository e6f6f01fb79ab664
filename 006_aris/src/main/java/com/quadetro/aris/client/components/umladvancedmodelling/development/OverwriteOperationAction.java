/*
 * Action that lets the user overwrite operations of one selected classifier through a dialog.
 * canApply stores the classifier, and start builds an OverwriteOperationActionPage for it, wraps
 * it in a handler and runs an AActionDialog. start returns whatever the dialog reports. The action
 * has no options: hasOptions is false and optionsSet always succeeds.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.development;

import com.quadetro.aris.client.components.umladvancedmodelling.IUmlAdvModellingAction;
import com.quadetro.aris.client.components.umladvancedmodelling.UmlAdvModellingComponent;
import com.quadetro.aris.client.components.umladvancedmodelling.development.gui.OverwriteOperationActionPage;
import com.quadetro.aris.client.components.umlaris.dataaccess.ArisObjectUtilities;
import com.quadetro.aris.client.components.umlaris.dataaccess.UmlDesignerItemNode;
import com.quadetro.aris.client.components.umldesigner.UmlDesignerContext;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlClassifierFeaturingOperations;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlGeneralizableElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;

import java.util.ArrayList;

/**
 * 
 * 
 * Action which opens a dialog to overwrite operations of the selected classifier.
 * 
 */
public class OverwriteOperationAction implements IUmlAdvModellingAction {

	private UmlAdvModellingComponent m_component = null;
	/**
	 * Set by a successful canApply and handed to the dialog page in start as is.
	 */
	private IUmlClassifierFeaturingOperations m_selectedNode = null;

	public OverwriteOperationAction(UmlAdvModellingComponent owningComponent) {
		m_component = owningComponent;
	}

	/**
	 * @see com.quadetro.aris.client.components.umladvancedmodelling.IUmlAdvModellingAction#getDescription()
	 */
	public String getDescription() {

		return m_component.getResourceBundle().getString(
				"UMLOVERWRITEOPERATION_ACTION_DESCRIPTION.STR");
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	public String toString() {

		return m_component.getResourceBundle().getString(
				"UMLOVERWRITEOPERATION_ACTION_NAME.STR");
	}

	/**
	 * @see com.quadetro.aris.client.components.umladvancedmodelling.IUmlAdvModellingAction#getOptions(com.quadetro.aris.client.components.umldesigner.UmlDesignerContext)
	 */
	public ArrayList getOptions(UmlDesignerContext context) {
		// Returns a new empty list on every call, consistent with hasOptions being false.
		return new ArrayList();
	}

	/**
	 * @see com.quadetro.aris.client.components.umladvancedmodelling.IUmlAdvModellingAction#resetOptionWithContext(INodeId[])
	 */
	public void resetOptionWithContext(INodeId[] ids) {

	}

	/**
	 * @see com.quadetro.aris.client.components.umladvancedmodelling.IUmlAdvModellingAction#hasOptions()
	 */
	public boolean hasOptions() {
		return false;
	}

	/**
	 * @see com.quadetro.aris.client.components.umladvancedmodelling.IUmlAdvModellingAction#optionsSet(com.quadetro.aris.client.components.umldesigner.UmlDesignerContext)
	 */
	public boolean optionsSet(UmlDesignerContext context) {

		// Always true because there are no options that could be mandatory.
		return true;
	}

	/**
	 * @see com.quadetro.aris.client.components.umladvancedmodelling.IUmlAdvModellingAction#start()
	 */
	public boolean start() {
		// The page gets both the component and the stored classifier. The dialog is parented to
		// the component's frame and its result becomes the action's return value.
		OverwriteOperationActionPage page = new OverwriteOperationActionPage(m_component, m_selectedNode);
		AOverwriteOperationActionDialogHandler handle = new AOverwriteOperationActionDialogHandler(page);
		AActionDialog dlg = new AActionDialog(m_component.getParentFrame(),
				handle);

		return dlg.startDialog();
	}

	/**
	 * @see com.quadetro.aris.client.components.umladvancedmodelling.IUmlAdvModellingAction#canApply(INodeId[])
	 */
	public boolean canApply(INodeId[] ids) {

		// Same gate as in ImplementInterfaceOperationAction: exactly one id, and it must be a
		// designer item node.
		if (ids.length != 1 || !(ids[0] instanceof UmlDesignerItemNode))
			return false;

		IUmlElement loadedUmlElement = ArisObjectUtilities
				.getLoadedUmlElement(ids[0]);
		IUmlModelElement utilityElement = m_component
				.getModelElement(loadedUmlElement);
		if (utilityElement == null) {
			return false;
		}

		if (utilityElement instanceof IUmlGeneralizableElement
				&& utilityElement instanceof IUmlClassifierFeaturingOperations) {
			// Only elements that both generalize and own operations qualify; a rejected selection
			// leaves any earlier m_selectedNode in place.
			m_selectedNode = (IUmlClassifierFeaturingOperations) utilityElement;
			return true;
		}

		return false;
	}

	/**
	 * Non-static inner class, because its constructor reads the outer m_component for the dialog
	 * title. It makes the dialog resizable and not a single-action dialog.
	 */
	private class AOverwriteOperationActionDialogHandler extends
			ADefaultActionDialogHandler {

		/**
		 * Passes the localized title, an empty second string and the page to the default handler.
		 */
		public AOverwriteOperationActionDialogHandler(OverwriteOperationActionPage page) {
			super(m_component.getResourceBundle().getString(
					"UMLOVERWRITEOPERATIONDLG_DLGTITLE.DBT"), "", page);
		}

		/**
		 * @see com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler#isResizeable()
		 */
		public boolean isResizeable() {
			return true;
		}

		/**
		 * @see com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler#isSingleAction()
		 */
		public boolean isSingleAction() {
			return false;
		}
	}
}
