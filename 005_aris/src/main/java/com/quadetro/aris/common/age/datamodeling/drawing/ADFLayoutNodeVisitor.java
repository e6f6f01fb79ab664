/*
 * Lays out a tree of data-flow nodes by visiting it and recording one node-and-rectangle pair per
 * node in a shared result list. m_availableSpace holds the rectangle offered to the node being
 * visited. A parent replaces it with a sub-rectangle before asking a child to accept the visitor
 * and restores it afterwards. The parent then reads back the child's recorded rectangle with
 * findBoundsFor to decide where the next child goes. Operator slots and property children are
 * stacked downward, while control flow and constant children are stacked upward from the bottom of
 * the space.
 */
package com.quadetro.aris.common.age.datamodeling.drawing;

import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFAttributeConstantNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFConstantNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFControlFlowNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNodeWithType;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFOperatorNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFParameterSlotNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFPropertyNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFVariableNode;
import com.quadetro.aris.common.age.datamodeling.objectmodel.visitors.ADFDefaultVisitor;
import com.quadetro.aris.common.datatypes.APair;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collection;

public class ADFLayoutNodeVisitor extends ADFDefaultVisitor
{

    /**
     * Mutable by design: every visit reads it as the space offered to the current node, and
     * parents swap it out around each child.
     */
    Rectangle m_availableSpace;
    /**
     * Supplied by the caller and only appended to. A parent depends on each child's visit adding a
     * pair for that child before it calls findBoundsFor.
     */
    private final ArrayList<APair<ADFNode, Rectangle>> m_result;
    private final DefaultLayoutConfiguration m_layoutConfiguration;

    ADFLayoutNodeVisitor(Rectangle availableSpace, ArrayList<APair<ADFNode, Rectangle>> result, DefaultLayoutConfiguration layoutConfig)
    {
        super(true);
        m_availableSpace = availableSpace;
        m_result = result;
        m_layoutConfiguration = layoutConfig;
    }

    public void visit(ADFNode node)
    {
        // Leaf nodes simply take the whole offered space.
        addWithAvailableSpace(node);
    }

    public ArrayList<APair<ADFNode, Rectangle>> getResult()
    {
        return m_result;
    }

    /**
     * Splits the height evenly among the parameter slots, stacks the slots top to bottom, and then
     * records the operator with the full original space. The slots' pairs therefore come before
     * the operator's in the result. For example, a height of 100 with 3 slots gives 33 per slot. A
     * slot with a minimal height of 40 still gets 40 and pushes the following slots down by 40.
     */
    public void visit(ADFOperatorNode aDFOperatorNode)
    {
        Rectangle orgSpace = new Rectangle(m_availableSpace);
        Point nextTopLeft = new Point(m_availableSpace.x, m_availableSpace.y);
        ArrayList inputParameters = aDFOperatorNode.getParameterNodes();
        ADFParameterSlotNode slots[] = (ADFParameterSlotNode[])inputParameters.toArray(new ADFParameterSlotNode[inputParameters.size()]);
        if(slots.length > 0)
        {
            int individualHeight = (int)((double)orgSpace.height / (double)slots.length);
            Dimension availableSpace;
            for(int i = 0; i < slots.length; i++)
            {
                ADFParameterSlotNode slot = slots[i];
                Dimension max = slot.getMinimalSize();
                // The slot keeps its own minimal width rather than the operator's width.
                availableSpace = new Dimension(max.width, Math.max(max.height, individualHeight));
                Rectangle orgAvailable = m_availableSpace;
                m_availableSpace = new Rectangle(nextTopLeft, availableSpace);
                slot.accept(this);
                m_availableSpace = orgAvailable;
                // Advances by the height that was actually recorded for the slot, which may exceed
                // the share it was offered.
                nextTopLeft.translate(0, findBoundsFor(slot, m_result).height);
            }

        }
        addWithAvailableSpace(aDFOperatorNode);
    }

    private void addWithAvailableSpace(ADFNode node)
    {
        m_result.add(new APair(node, new Rectangle(m_availableSpace)));
    }

    public void visit(ADFParameterSlotNode node)
    {
        visit((ADFNode)node);
    }

    public void visit(ADFControlFlowNode node)
    {
        // The header is the part above the topmost child. With space at y = 10 and height 100, and
        // children of minimal height 20 and 30, the first child ends up at y = 60, giving a header
        // 50 high. With no children, the header takes the full height.
        int headerHeight = fillFromBottom(node.getChildren(), getIndentForFirstLevelOfObjects()).y - m_availableSpace.y;
        node.setHeaderRect(new Rectangle(m_availableSpace.getLocation(), new Dimension(m_availableSpace.width, headerHeight)));
        addWithAvailableSpace(node);
    }

    protected int getIndentForFirstLevelOfObjects()
    {
        return m_layoutConfiguration.getIndentForFirstLevelOfControlFlowPropertes();
    }

    // Stacks the children upwards from the bottom of the available space; returns the top left of the topmost child.
    private Point fillFromBottom(ADFNode children[], int indent)
    {
        // Starts from the widest minimal width among the children, but never less than the
        // available width.
        int width = 0;
        int heightSoFar = 0;
        int oneIndentWidth = 0;
        ADFNode allChildren[] = children;
        int count = allChildren.length;
        for(int index = 0; index < count; index++)
        {
            ADFNode child = allChildren[index];
            int minWidth = child.getMinimalSize().width;
            width = Math.max(minWidth, width);
        }

        width = Math.max(width, m_availableSpace.width);
        Point nextTopLeft = new Point(m_availableSpace.getLocation());
        // Starts at the bottom edge of the available space, shifted right by the indent.
        nextTopLeft.translate(indent, m_availableSpace.height - heightSoFar);
        // Children are placed last to first, so the last child sits at the bottom and the first
        // child is topmost.
        for(int i = children.length - 1; i >= 0; i--)
        {
            ADFNode child = children[i];
            Dimension min = child.getMinimalSize();
            nextTopLeft.translate(0, -min.height);
            Rectangle orgAvailableSpace = m_availableSpace;
            // Each child is offered its minimal height and the common width minus the indent.
            m_availableSpace = new Rectangle(nextTopLeft, new Dimension(width - (indent + oneIndentWidth), min.height));
            child.accept(this);
            m_availableSpace = orgAvailableSpace;
            // If a child recorded a wider rectangle, the width offered to the children placed
            // after it grows to match.
            width = Math.max(width, findBoundsFor(child, m_result).width);
        }

        return nextTopLeft;
    }

    public void visit(ADFConstantNode node)
    {
        // The returned top-left is ignored here, because constant nodes keep no header rectangle.
        fillFromBottom(node.getChildren(), m_layoutConfiguration.getIndentForFirstLevelOfConstantProperties());
        addWithAvailableSpace(node);
    }

    public void visit(ADFVariableNode node)
    {
        visit((ADFNode)node);
    }

    /**
     * The property records itself before its children, with the full offered space. Its children
     * are then stacked below its own height, shifted right by the child indent and narrowed by the
     * same amount. A null child array leaves just the property itself.
     */
    public void visit(ADFPropertyNode node)
    {
        Rectangle orgSpace = new Rectangle(m_availableSpace);
        addWithAvailableSpace(node);
        int indent = node.getChildIndent();
        ADFNodeWithType children[] = node.getChildren();
        int height = node.getOwnHeight();
        Point nextTopLeft = new Point(m_availableSpace.x + indent, m_availableSpace.y + height);
        if(children != null)
        {
            ADFNodeWithType allChildren[] = children;
            int count = allChildren.length;
            for(int index = 0; index < count; index++)
            {
                ADFNodeWithType child = allChildren[index];
                Rectangle orgAvailableSpace = m_availableSpace;
                m_availableSpace = new Rectangle(nextTopLeft, new Dimension(orgSpace.width - indent, child.getMinimalSize().height));
                child.accept(this);
                m_availableSpace = orgAvailableSpace;
                // Moves down by the child's recorded height, which may include that child's own
                // nested children.
                nextTopLeft.translate(0, findBoundsFor(child, m_result).height);
            }

        }
    }

    public void visit(ADFAttributeConstantNode node)
    {
        visit((ADFNode)node);
    }

    /**
     * Linear search by equals that returns the first matching pair's rectangle, or null when the
     * node has no pair.
     */
    public static Rectangle findBoundsFor(ADFNode node, Collection<APair<ADFNode, Rectangle>> nodeRectTuples)
    {
        for(APair tuple : nodeRectTuples)
            if(((ADFNode)tuple.getFirst()).equals(node))
                return (Rectangle)tuple.getSecond();

        return null;
    }
}
