/*
 * Undoable command that moves a list of nodes to new bounds by calling layout on each one, and
 * keeps copies of their bounds from construction for undo. The node list and the rectangle list
 * are parallel by index. Redo just runs execute again, so a subclass that overrides execute also
 * changes redo.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.layout;

import com.quadetro.aris.common.age.datamodeling.objectmodel.nodes.ADFNode;
import com.quadetro.aris.common.basedesigner.commands.ICommand;

import java.awt.Rectangle;
import java.util.ArrayList;

class SetBoundsCommandForLayout implements ICommand {
    final ArrayList<Rectangle> m_oldRects;
    final ArrayList<ADFNode> m_internalNode;
    final ArrayList<Rectangle> m_targetBounds;

    public SetBoundsCommandForLayout(final ArrayList<Rectangle> newRects, final ArrayList<ADFNode> internalNode) {
        m_targetBounds = newRects;
        m_internalNode = internalNode;
        // Copies are stored, so later changes to the nodes' bounds don't alter what undo restores.
        m_oldRects = new ArrayList<Rectangle>();
        for (final ADFNode adfNode : m_internalNode) {
            m_oldRects.add(new Rectangle(adfNode.getBoundingRect()));
        }
    }

    public boolean execute() throws Exception {
        for (int i = 0; i < m_internalNode.size(); i++) {
            // newRects needs an entry for every node; any extra rectangles are ignored.
            final Rectangle newBounds = m_targetBounds.get(i);
            final ADFNode iadfNode = m_internalNode.get(i);
            iadfNode.layout(newBounds);
        }
        return true;
    }

    public void undo() throws Exception {
        for (int i = 0; i < m_internalNode.size(); i++) {
            m_internalNode.get(i).layout(m_oldRects.get(i));
        }
    }

    public void redo() throws Exception {
        this.execute();
    }

    public boolean canUndo() {
        return true;
    }

    public boolean canRedo() {
        return true;
    }

    public void dispose() {
    }
}
