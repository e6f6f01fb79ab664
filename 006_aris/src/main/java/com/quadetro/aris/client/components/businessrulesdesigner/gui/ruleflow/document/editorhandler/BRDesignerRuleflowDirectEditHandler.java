package com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document.editorhandler;

import com.corticon.rulesemf.canonicalrulemodel.ruleflow.ActivityNode;
import com.corticon.rulesemf.canonicalrulemodel.ruleflow.Subflow;
import com.corticon.rulesemf.viewrulemodel.ruleflow.flowdiagram.ActivityShape;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DefaultValues;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditValue;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.IDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditValue;
import com.quadetro.aris.client.basecomponents.basedesigner.directedit.implementation.DefaultDirectEditableItem;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultDirectEditHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.BRDesignerRuleflow;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.metainfo.BRDesignerRuleflowNodeMetaInfo;
import com.quadetro.aris.client.components.businessrulesdesigner.element.ruleflow.metainfo.BRDesignerRuleflowSubflowNodeMetaInfo;
import com.quadetro.aris.client.components.businessrulesdesigner.gui.ruleflow.document.BRDesignerRuleflowNodeDrawHandler;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.EventObject;

/*
 * The default handler for direct editing.
 *
 */
public class BRDesignerRuleflowDirectEditHandler extends DefaultDirectEditHandler {
	/**
	 * Extra pixels added to the measured text width and height, so clicks just right of or below
	 * the text still hit the name.
	 */
	private static final int TOLERANCE = 5;

	private static final int ALIGN_CENTER = 0;
	private static final int ALIGN_LEFT = 1;

	/** The presentation to edit. */
	private NodePresentation mNodePresentation;

	/** The ruleflow the presentation belongs to. */
	private BRDesignerRuleflow mRuleflow;

	/**
	 * Creates an instance of {@link BRDesignerRuleflowDirectEditHandler} for the given presentation.
	 *
	 * @param presentation
	 *            The presentation to edit.
	 * @param ruleflow
	 *            The ruleflow the presentation belongs to.
	 */
	public BRDesignerRuleflowDirectEditHandler(final Presentation presentation, BRDesignerRuleflow ruleflow) {
		super(presentation);

		// init member
		mNodePresentation = (NodePresentation) presentation;
		mRuleflow = ruleflow;

	}

	/**
	 * This method sets the value of the given editable item. This is to replace the given value with the former value and
	 * returns the former value.
	 *
	 * @param editableItem
	 *            The editable item to set the value.
	 * @param value
	 *            The new value which shall be set.
	 * @return The previous value.
	 */
	public Object setValue(IDirectEditableItem editableItem, IDirectEditValue value) {
		// When read-only, neither the model nor the presentation changes, and the current name is
		// returned as the previous value.
		if (mRuleflow.getStateManager().isWritable()){
			// The model name is set first, then the node is resized, then the presentation is
			// updated. The value must be a DefaultDirectEditValue.
			setActivityShapeName(((DefaultDirectEditValue)value).getText().getPlainText());
			resizeDefaultNodeIfRequired(((DefaultDirectEditValue)value).getText().getPlainText());
			return super.setValue(editableItem, value);
		} else {
			return getActivityShapeName();
		}
	}

	/**
	 * This method determines whether the presentation can be edited. This checks whether the name of a activity or of a business rule
	 * is selected.
	 *
	 * @param event
	 *            The triggering event.
	 * @return The editableItem representing the counterpart of the selected item. <br>
	 *         If the name of a activity or rule is selected a new <code>EditableItem</code> instance for the given presentation is
	 *         returned. <br>
	 *         If the current presentation gets no focus - null is returned.
	 */
	public IDirectEditableItem getEditableItem(EventObject event) {
		IDirectEditableItem result;

		// Select current Presentation, if no event occured.
		if (null == event && null != mNodePresentation.getName()) {
			// With no event, editing starts without a hit test, but only if the node has a name.
			// With no event and no name, null is returned below.
			return new DefaultDirectEditableItem(getPresentation());
		}
		// check whether the name of the current presentation is selected
		boolean activityShapeNameClicked = false;
		if (null != mNodePresentation.getName()) {
			// Non-null events must be DesignerMouseEvents.
			activityShapeNameClicked = isClickedOnNodeName((DesignerMouseEvent) event, getActivityShapeName());
		}

		if (activityShapeNameClicked) {
			result = new DefaultDirectEditableItem(getPresentation());
		} else {
			result = null;
		}

		return result;
	}

	/**
	 * Returns the native businessrule shape.
	 *
	 * @return The sheapnative businessrule shape.
	 */
	private ActivityShape getActivityShape() {
		return (ActivityShape) getPresentation().getNativeDataHandler().getNativeData();
	}

	/**
	 * Sets the Name of the shape.
	 *
	 * @param name
	 *            The new shape name.
	 */
	private void setActivityShapeName(String name) {
		// When the node invokes a Subflow, the name lives on the Subflow. getActivityShapeName
		// must follow the same rule, or edits and reads diverge.
		ActivityNode activityNode = getActivityShape().getActivityNode();
		if (activityNode.getInvokes() instanceof Subflow){
			((Subflow)activityNode.getInvokes()).setName(name);
		} else {
			activityNode.setName(name);
		}
	}

	/**
	 * Gets the Activity Shape name.
	 *
	 * @return the name,
	 */
	private String getActivityShapeName() {
		ActivityNode activityNode = getActivityShape().getActivityNode();
		if (activityNode.getInvokes() instanceof Subflow){
			return ((Subflow)activityNode.getInvokes()).getName();
		} else {
			return activityNode.getName();
		}
	}
	
	/**
	 * Determines whether the name of the node is selected. The clickedPoint is in the range of the name.
	 *
	 * @param clickEvent
	 *            The mouse event.
	 * @param shapeName
	 *            The caption of the shape.
	 * @param alignment
	 * 			  The alignment of the shapeNameComponent
	 * @return True if the name is selected.
	 */
	private boolean isClickedOnName(final DesignerMouseEvent clickEvent, String shapeName, int alignment) {
		// get the bounds for the descriptor
		Dimension shapeNameBounds = ATextHelper.getBounds(shapeName, ((BRDesignerRuleflowNodeDrawHandler)getPresentation().getDrawHandler()).getFont().getCanvasFont());
		// The name area always starts at the top edge of the node. Only x depends on the
		// alignment.
		int shapeNameYPos = mNodePresentation.getBoundingRect().y;
		int boundingRectXPos = mNodePresentation.getBoundingRect().x;
		int boundingRectWidth = mNodePresentation.getBoundingRect().width;
		int shapeNameXPos = boundingRectXPos;

		switch(alignment){
		case ALIGN_CENTER:
			// create the rectangle for the descriptor
			shapeNameXPos = boundingRectXPos + Math.round(boundingRectWidth / 2) - Math.round(shapeNameBounds.width / 2);
			break;
		case ALIGN_LEFT:
			shapeNameXPos = boundingRectXPos;
			break;
		// Unknown alignments fall back to the left edge.
		default:
			break;
		}
		// The tolerance widens the area only to the right and downward. With text 51x14 at (135,
		// y), the hit area is 56x19.
		Rectangle descriptorRect = new Rectangle(shapeNameXPos, shapeNameYPos, shapeNameBounds.width + TOLERANCE, shapeNameBounds.height
				+ TOLERANCE);

		return descriptorRect.contains(clickEvent.getPoint());

	}

	/**
	 * Determines whether the name of the activity is selected. The clickedPoint is in the range of the name.
	 *
	 * @param clickEvent
	 *            The mouse event.
	 * @param name
	 *            The caption of the shape.
	 * @return True if the name is selected.
	 */
	private boolean isClickedOnNodeName(final DesignerMouseEvent clickEvent, String name) {
		boolean result = false;

		// Subflow meta-info is checked first. Meta-info of neither type never counts as a click on
		// the name.
		if (mNodePresentation.getMetaInfo() instanceof BRDesignerRuleflowSubflowNodeMetaInfo){
			result = isClickedOnName(clickEvent, name, ALIGN_LEFT);
		} else if (mNodePresentation.getMetaInfo() instanceof BRDesignerRuleflowNodeMetaInfo){
			result = isClickedOnName(clickEvent, name, ALIGN_CENTER);
		}

		return result;
	}

	/**
	 * Only nodes still at DefaultValues.NODE_WIDTH are widened, and they never shrink, so
	 * user-resized nodes keep their width. Example: text 96 px wide gives a new width of 100.
	 */
	private void resizeDefaultNodeIfRequired(String caption) {
		NodePresentation presentation = (NodePresentation) getPresentation();
		int newWidth = ATextHelper.getBounds(caption, ((BRDesignerRuleflowNodeDrawHandler)getPresentation().getDrawHandler()).getFont().getCanvasFont()).width
				+ 4;
		Rectangle bounds = presentation.getBoundingRect();

		if ((DefaultValues.NODE_WIDTH == bounds.getWidth()) && (bounds.getWidth() < newWidth)) {
			// Both the model shape and the presentation bounds are updated so they agree. Position
			// and height are kept.
			getActivityShape().setWidth(newWidth);
			Rectangle newBounds = new Rectangle(bounds.x, bounds.y, newWidth, bounds.height);
			presentation.getNodeHandler().setBoundingRect(newBounds, null);
		}
	}
}
