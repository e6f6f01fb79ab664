/*
 * Maps the size, position and move or resize behavior of a node in the designer onto its data-flow
 * model node. Bounds are read from and written to the model node, and each change returns undo
 * data that holds the previous rectangle. createTracker chooses the interaction from the model:
 * read-only models and nodes that cannot move get a tracker that allows neither moving nor
 * resizing.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.commands.IHandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.commands.helper.HandlerUndoData;
import com.quadetro.aris.client.basecomponents.basedesigner.controller.helper.SetBoundsCause;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.RectangleHitHandle;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperationCause;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultNodeHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.INodeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.MoveTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.tracker.NodeTracker;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.age.datamodeling.objectmodel.IEditCapableDataflowModel;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.Shape;

public class ADMNodeHandler extends DefaultNodeHandler {

	/**
	 * element in object model
	 */
	private ADFNode m_object;

	public ADMNodeHandler(NodePresentation nodePresentation, ADFNode object) {
		// The base handler starts with the model node's bounds, so the object must not be null
		// here.
		super(nodePresentation, object.getBoundingRect());
		m_object = object;
	}

	public IHandlerUndoData setBoundingRect(Rectangle rect, SetBoundsCause setBoundsCause) {
		// A new Rectangle is made so that the stored old bounds stay a separate snapshot from
		// whatever setBoundingRect later does to the model.
		Rectangle oldRectangle = new Rectangle(m_object.getBoundingRect());

		if (oldRectangle.equals(rect)) {
			// When the bounds do not change, null is returned and no undo data is created.
			return null;
		}
		m_object.setBoundingRect(rect);

		return new HandlerUndoData(oldRectangle);
	}

	public INodeTracker createTracker() {
		IEditCapableDataflowModel dataModel = (IEditCapableDataflowModel) m_object.getModel();
		// Here both move and resize flags stay false. Otherwise moving is allowed and resizing
		// follows the node's own setting.
		if (!m_object.isMoveable() || dataModel.isReadOnly()) {
			return new NotMoveableTracker();
		} else {
			return new NotMoveableTracker(true, m_object.isResizeableByUser());
		}
	}

	public MoveTracker createMoveTracker() {
		return new MoveTracker(this.getNodePresentation(), true);
	}

	protected Rectangle getBoundingRect() {
		return m_object.getBoundingRect();
	}

	public Dimension getMinSize() {
		// The default minimum size is used only when no model node is set.
		if (m_object != null) {
			return m_object.getMinimalSize();
		}
		return DefaultValues.NODE_MIN_SIZE;
	}

	public Shape getShape() {
		// A new Rectangle is returned on each call, so callers cannot change the model's bounds
		// through the shape.
		return new Rectangle(getBoundingRect());
	}

	public ResizeOperation getResizeOperation(final ResizeOperationCause cause) {
		// Every kind of resize is allowed for any cause; the tracker's resize flag still decides
		// whether a resize starts.
		return ResizeOperation.ALL;
	}

	/**
	 * A node tracker whose move and resize regions are turned off unless the matching flag is set.
	 * The no-argument constructor leaves both flags false.
	 */
	private class NotMoveableTracker extends NodeTracker {

		private boolean m_moveable = false;
		private boolean m_resizeable = false;

		public NotMoveableTracker() {
			super(ADMNodeHandler.this.getNodePresentation());
		}

		public NotMoveableTracker(final boolean moveable, final boolean resizeable) {
			super(ADMNodeHandler.this.getNodePresentation());
			m_moveable = moveable;
			m_resizeable = resizeable;
		}

		public boolean isMoveRegion(final RectangleHitHandle hitHandle) {
			// Both must hold: the flag set at creation and the base tracker's region test for the
			// hit handle.
			return m_moveable && super.isMoveRegion(hitHandle);
		}

		@Override
		public boolean isResizeRegion(final RectangleHitHandle hitHandle) {
			return m_resizeable && super.isResizeRegion(hitHandle);
		}

	}

}
