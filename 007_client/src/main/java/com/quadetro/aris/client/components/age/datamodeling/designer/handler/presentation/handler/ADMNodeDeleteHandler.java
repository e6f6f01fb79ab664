/*
 * Connects the deletion of a node in the designer to the data-flow modeler that owns the node.
 * canDelete needs both the base handler and the modeler to agree. deleted removes the node from
 * the modeler's data model and returns undo data carrying the node. undoDeleted lets the base
 * handler restore the presentation first and then restores the node in the same data model.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeDeleteHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.age.datamodeling.designer.ADFlowModeler;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode;

public class ADMNodeDeleteHandler extends DefaultNodeDeleteHandler {

	/**
	 * The modeler is both asked for permission and used to reach the data model that is changed.
	 */
	private final ADFlowModeler m_aDataModelingTabItem;

	/**
	 * corresponding element in data model instance
	 */
	private final ADFNode m_element;

	public ADMNodeDeleteHandler(final NodePresentation presentation,
			final ADFlowModeler dataModelingTab, final ADFNode element) {
		super(presentation);
		m_aDataModelingTabItem = dataModelingTab;
		m_element = element;
	}

	@Override
	public boolean canDelete() {
		return super.canDelete() && m_aDataModelingTabItem.canDelete(m_element);
	}

	@Override
	public IHandlerUndoData deleted() {
		// The undo data returned below holds the model node, not a copy of it.
		m_aDataModelingTabItem.getDataModel().deleteNode(m_element);

		return new IHandlerUndoData() {
			@Override
			public Object getUndoData() {
				return m_element;
			}
		};
	}

	@Override
	public void undoDeleted(final IHandlerUndoData undoData) {
		super.undoDeleted(undoData);
		// The node held by this handler is restored; undoData is only passed on to the base class.
		m_aDataModelingTabItem.getDataModel().undeleteElement(m_element);
	}
}
