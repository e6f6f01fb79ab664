/*
 * Static geometry helpers for moving, resizing and fitting diagram nodes, used by the layouters in
 * this package. setLocation and setBounds both recurse into embedded nodes, so nested content
 * follows its container: a move shifts each child by the same delta, and a resize scales each
 * child's offset and size by the container's width and height ratios. fitNodesInPane measures the
 * whole diagram with getRight and getBottom and, when it is too large, shrinks every node through
 * setBounds. getRight and getBottom return the last covered pixel, not the exclusive edge that
 * Rectangle uses.
 */
package com.quadetro.aris.common.xmlsoap.aris.layout;

import com.quadetro.aris.common.basedesigner.utilities.MathHelper;
import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;

import java.awt.Point;
import java.awt.Rectangle;
import java.util.Collection;
import java.util.Iterator;

final class LayoutUtils
{

    private LayoutUtils()
    {
    }

    /**
     * Moves the node to location without changing its size, then moves each embedded node by the
     * same dx and dy, recursively. Example: a node moved from (10,20) to (50,20) has dx=40, so a
     * child at (15,30) goes to (55,30) and the child's own embedded nodes follow through the
     * recursive call.
     */
    static void setLocation(IArisBpelNode node, Point location)
    {
        Rectangle oldBounds = node.getBounds();
        Rectangle newBounds = new Rectangle(location, oldBounds.getSize());
        // The deltas are taken from the old bounds before setBounds overwrites them; they are
        // needed to shift the children.
        int dx = location.x - oldBounds.x;
        int dy = location.y - oldBounds.y;
        node.setBounds(newBounds);
        IArisBpelNode embeddedNode;
        Rectangle embeddedBounds;
        // The update clause makes the recursive call after the body has read the current child and
        // its bounds, so every child is moved once per iteration.
        for (Iterator iterator = node.getEmbeddedNodes().iterator(); iterator.hasNext(); setLocation(embeddedNode, new Point(embeddedBounds.x + dx, embeddedBounds.y + dy)))
        {
            embeddedNode = (IArisBpelNode)iterator.next();
            embeddedBounds = embeddedNode.getBounds();
        }

    }

    /**
     * Resizes the node and maps each embedded node into the new bounds: its offset from the old
     * origin and its size are scaled by the new/old ratio, and the result is applied recursively.
     * Example: old bounds 100x50 at (0,0), new bounds 200x100 at (10,10), so both scales are 2; a
     * child at (20,10) with size 30x20 becomes 60x40 at (50,30).
     */
    static void setBounds(IArisBpelNode node, Rectangle newBounds)
    {
        Rectangle oldBounds = node.getBounds();
        Point oldLocation = oldBounds.getLocation();
        Point newLocation = newBounds.getLocation();
        // Clamping the old size to at least 1 avoids dividing by zero; for a node of zero width
        // the scale is simply the new width.
        double scaleX = newBounds.getWidth() / Math.max(oldBounds.getWidth(), 1.0D);
        double scaleY = newBounds.getHeight() / Math.max(oldBounds.getHeight(), 1.0D);
        // The old location and the scales are captured first because this call replaces the bounds
        // they are read from.
        node.setBounds(newBounds);
        IArisBpelNode embeddedNode;
        Rectangle embeddedBounds;
        int offsetX;
        int offsetY;
        // Offsets are measured from the old origin, scaled, and then added to the new origin, so
        // children keep their relative layout inside the resized container.
        for (Iterator iterator = node.getEmbeddedNodes().iterator(); iterator.hasNext(); setBounds(embeddedNode, new Rectangle(newLocation.x + MathHelper.doubleToInt((double)offsetX * scaleX), newLocation.y + MathHelper.doubleToInt((double)offsetY * scaleY), MathHelper.doubleToInt(embeddedBounds.width * scaleX), MathHelper.doubleToInt(embeddedBounds.height * scaleY))))
        {
            embeddedNode = (IArisBpelNode)iterator.next();
            embeddedBounds = embeddedNode.getBounds();
            offsetX = embeddedBounds.x - oldLocation.x;
            offsetY = embeddedBounds.y - oldLocation.y;
        }

    }

    // Scales the nodes down when the diagram extends to 50000 or beyond in either direction.
    static void fitNodesInPane(Collection nodes, IArisBpelNode assignedNode)
    {
        // The assigned node is measured by its assigned-node bounds, not its regular bounds, and
        // the loop below skips it so it is not counted twice.
        int maxRight = 0;
        int maxBottom = 0;
        if(assignedNode != null)
        {
            Rectangle assignedBounds = assignedNode.getBoundsOfAssignedNode();
            maxRight = getRight(assignedBounds);
            maxBottom = getBottom(assignedBounds);
        }
        for(Iterator iterator = nodes.iterator(); iterator.hasNext();)
        {
            IArisBpelNode node = (IArisBpelNode)iterator.next();
            if(node == assignedNode)
                continue;
            Rectangle bounds = node.getBounds();
            int right = getRight(bounds);
            if(right > maxRight)
                maxRight = right;
            int bottom = getBottom(bounds);
            if(bottom > maxBottom)
                maxBottom = bottom;
        }

        if(maxRight >= 50000 || maxBottom >= 50000)
        {
            // Adding 1 turns the last pixel coordinate into an extent. Example: maxRight 99999
            // gives scaleX 0.5, while a direction that stays under the limit keeps scale 1 through
            // the min.
            double scaleX = Math.min(50000D / (maxRight + 1.0D), 1.0D);
            double scaleY = Math.min(50000D / (maxBottom + 1.0D), 1.0D);
            if(assignedNode != null)
                assignedNode.setBoundsOfAssignedNode(scaleRect(assignedNode.getBoundsOfAssignedNode(), scaleX, scaleY));
            for(Iterator iterator1 = nodes.iterator(); iterator1.hasNext();)
            {
                IArisBpelNode node = (IArisBpelNode)iterator1.next();
                if(node == assignedNode)
                    continue;
                setBounds(node, scaleRect(node.getBounds(), scaleX, scaleY));
            }

        }
    }

    /**
     * Scales position and size about the origin (0,0), so positions move toward the top-left
     * corner as well as shrinking.
     */
    private static Rectangle scaleRect(Rectangle rectangle, double scaleX, double scaleY)
    {
        return new Rectangle(MathHelper.doubleToInt(scaleX * rectangle.x), MathHelper.doubleToInt(scaleY * rectangle.y), MathHelper.doubleToInt(scaleX * rectangle.width), MathHelper.doubleToInt(scaleY * rectangle.height));
    }

    /**
     * Always returns a new Rectangle and never one of the arguments; the result is null only when
     * both arguments are null.
     */
    static Rectangle createUnion(Rectangle first, Rectangle second)
    {
        if(first != null && second != null)
        {
            Rectangle union = new Rectangle(first);
            union.add(second);
            return union;
        }
        if(first != null && second == null)
            return new Rectangle(first);
        if(first == null && second != null)
            return new Rectangle(second);
        else
            return null;
    }

    /**
     * Integer division rounds down: x=0 with width 5 gives a center x of 2.
     */
    static Point getCenter(Rectangle rectangle)
    {
        return new Point(rectangle.x + rectangle.width / 2, rectangle.y + rectangle.height / 2);
    }

    static int getTop(Rectangle rectangle)
    {
        return rectangle.y;
    }

    /**
     * Returns the inclusive bottom edge: y=10 with height 20 gives 29, and a height of 0 or less
     * gives y itself.
     */
    static int getBottom(Rectangle rectangle)
    {
        return rectangle.y + Math.max(rectangle.height - 1, 0);
    }

    static int getLeft(Rectangle rectangle)
    {
        return rectangle.x;
    }

    /**
     * Returns the inclusive right edge: x=10 with width 20 gives 29, and a width of 0 or less
     * gives x itself.
     */
    static int getRight(Rectangle rectangle)
    {
        return rectangle.x + Math.max(rectangle.width - 1, 0);
    }

}
