/*
 * Lets the user rename a ruleflow activity node in place on the diagram. An edit starts either
 * with no triggering event or with a mouse click inside a hit box around the drawn name. The box's
 * position depends on the node's meta-info type: left-aligned for subflow nodes and centred for
 * plain nodes. Committing writes the text to the subflow the activity invokes, or to the activity
 * itself. It also widens a node that is still at the default width once the text no longer fits.
 * In a read-only ruleflow the commit changes nothing and returns the current model name.
 */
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

public class BRDesignerRuleflowDirectEditHandler extends DefaultDirectEditHandler
{
    private static final int TOLERANCE = 5;
    /**
     * Codes that match the literal alignment values isClickedOnName switches on.
     */
    private static final int ALIGN_CENTER = 0;
    private static final int ALIGN_LEFT = 1;
    private NodePresentation mNodePresentation;
    private BRDesignerRuleflow mRuleflow;

    public BRDesignerRuleflowDirectEditHandler(Presentation presentation, BRDesignerRuleflow ruleflow)
    {
        super(presentation);
        // The presentation must be a NodePresentation; any other type fails here with a
        // ClassCastException.
        mNodePresentation = ((NodePresentation)presentation);
        mRuleflow = ruleflow;
    }

    @Override
    public Object setValue(IDirectEditableItem directEditableItem, IDirectEditValue directEditValue)
    {
        // The model name is written first, then the node is resized for the same text, and only
        // then is the base handler asked to store the edit value.
        if (mRuleflow.getStateManager().isWritable())
        {
            setActivityShapeName(((DefaultDirectEditValue)directEditValue).getText().getPlainText());
            resizeDefaultNodeIfRequired(((DefaultDirectEditValue)directEditValue).getText().getPlainText());
            return super.setValue(directEditableItem, directEditValue);
        }
        else
        {
            // Read-only case: the model is left unchanged and the current name is returned.
            return getActivityShapeName();
        }
    }

    /**
     * A null event opens editing whenever the node has a name. Any other event must be a
     * DesignerMouseEvent and opens editing only if it lands on the name. A node whose name is null
     * is never editable, and a null return means no edit starts.
     */
    public IDirectEditableItem getEditableItem(EventObject event)
    {
        if ((null == event) && (mNodePresentation.getName() != null))
        {
            return new DefaultDirectEditableItem(getPresentation());
        }
        else if ((mNodePresentation.getName() != null) && (isClickedOnNodeName((DesignerMouseEvent) (Object) event, getActivityShapeName())))
        {
            return new DefaultDirectEditableItem(getPresentation());
        }
        return null;
    }

    private ActivityShape getActivityShape()
    {
        // The presentation's native data is expected to be an ActivityShape.
        return (ActivityShape) getPresentation().getNativeDataHandler().getNativeData();
    }

    private void setActivityShapeName(String shapeName)
    {
        ActivityNode activityNode = getActivityShape().getActivityNode();
        // When the activity invokes a Subflow, the shown name belongs to the subflow, so renaming
        // goes there instead of to the activity node.
        if ((activityNode.getInvokes() instanceof Subflow)) {
            ((Subflow)activityNode.getInvokes()).setName(shapeName);
        }
        else
            activityNode.setName(shapeName);
    }

    private String getActivityShapeName()
    {
        ActivityNode activityNode = getActivityShape().getActivityNode();
        if ((activityNode.getInvokes() instanceof Subflow)) {
            return ((Subflow)activityNode.getInvokes()).getName();
        }
        return activityNode.getName();
    }

    /**
     * Builds a hit box at the node's top edge, sized to the text's measured bounds plus 5 pixels
     * in each direction. Centre alignment (0) shifts the box so text and node share a midpoint.
     * For example, a node at x=100 with width 120 and text 40 wide gives hitX = 100 + 60 - 20 =
     * 140, so the box spans x from 140 to 185. Left alignment (1) keeps the node's x, and any
     * other code behaves the same way.
     */
    private boolean isClickedOnName(DesignerMouseEvent event, String text, int alignment)
    {
        Dimension size = ATextHelper.getBounds(text, ((BRDesignerRuleflowNodeDrawHandler)getPresentation().getDrawHandler()).getFont().getCanvasFont());
        int hitX = mNodePresentation.getBoundingRect().x;
        int hitY = mNodePresentation.getBoundingRect().y;
        int hitWidth = mNodePresentation.getBoundingRect().width;

        switch (alignment) {
            case 0:
                // Both halves use integer division before rounding, so odd widths truncate: a
                // width of 121 halves to 60.
                hitX += Math.round(hitWidth / 2) - Math.round(size.width / 2);
                break;
            case 1:
                break;
        }

        Rectangle nameRect = new Rectangle(hitX, hitY, size.width + 5, size.height + 5);

        return nameRect.contains(event.getPoint());
    }

    private boolean isClickedOnNodeName(DesignerMouseEvent event, String text) {
        // Subflow meta-info is tested first, the plain node meta-info check applies only
        // otherwise, and any other meta-info type yields false.
        if ((mNodePresentation.getMetaInfo() instanceof BRDesignerRuleflowSubflowNodeMetaInfo))
        {
            return isClickedOnName(event, text, 1);
        }
        return (mNodePresentation.getMetaInfo() instanceof BRDesignerRuleflowNodeMetaInfo) && isClickedOnName(event, text, 0);
    }

    /**
     * Grows the node only when its width is still exactly the default and the measured text width
     * plus 4 exceeds it. A node already at another width is left alone, and nodes never shrink
     * here. Example: text 150 wide gives 154, which is applied if the default width is below 154.
     * The new width is written both to the ActivityShape model and to the presentation's bounding
     * rectangle, keeping position and height.
     */
    private void resizeDefaultNodeIfRequired(String text)
    {
        NodePresentation nodePresentation = (NodePresentation)getPresentation();
        Dimension dim = ATextHelper.getBounds(text, ((BRDesignerRuleflowNodeDrawHandler)getPresentation().getDrawHandler()).getFont().getCanvasFont());
        int newShapeWidth = dim.width + 4;
        Rectangle rect = nodePresentation.getBoundingRect();

        if ((DefaultValues.NODE_WIDTH == rect.getWidth()) && (rect.getWidth() < newShapeWidth))
        {
            getActivityShape().setWidth(newShapeWidth);
            Rectangle newSize = new Rectangle(rect.x, rect.y, newShapeWidth, rect.height);
            nodePresentation.getNodeHandler().setBoundingRect(newSize, null);
        }
    }
}
