/*
 * Places an attribute tree in a bordered scroll pane that fills the panel. It wires the tree's
 * checkbox renderer so each check change repaints the tree, sets the changed flag and calls
 * notifyStateChanged, a hook that subclasses can override. initPanel must run before
 * setTreeSelection, because setting checks casts the tree's model to AAttributeTreeModel to find
 * nodes.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels;

import com.quadetro.aris.common.method.IMethod;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.StateChangedListener;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.plaf.ALookAndFeel;

import java.util.Locale;

import javax.swing.BorderFactory;
import javax.swing.tree.TreeSelectionModel;

public final class AAttributeCheckboxPanel extends ALayoutablePanel {
    AAttributeTree m_treeAttributes;
    /**
     * Saves if the selection of an attribute was changed or deselected in the attribute-tree.
     */
    private boolean m_bSelectionChanged = false;

    public AAttributeCheckboxPanel() {
        super();
        m_treeAttributes = new AAttributeTree();
        // Lets several rows that are not next to each other be highlighted. Highlighting is
        // separate from the checked state, which the tree's handler keeps.
        m_treeAttributes.getSelectionModel().setSelectionMode(TreeSelectionModel.DISCONTIGUOUS_TREE_SELECTION);
        final AScrollPane pnlAttributes = new AScrollPane(m_treeAttributes);
        pnlAttributes.setBorder(BorderFactory.createLineBorder(ALookAndFeel.getControlBorderColor()));

        add(pnlAttributes, AResizing.BOTH);
        m_treeAttributes.registerCheckBoxRenderer(new StateChangedListener() {
            @Override
            public void stateChanged() {
                m_treeAttributes.repaint();
                // Set on any check change and never cleared, so getSelectionChanged reports
                // whether a checkbox was touched since construction, not whether the final set
                // differs.
                m_bSelectionChanged = true;
                notifyStateChanged();
            }
        });
    }

    public void initPanel(String attrDefaultSel, IMethod mtdSelection, AttrTypeTbl[] lstAttrTbl, Locale l) {
        m_treeAttributes.setModel(new AAttributeTreeModel(mtdSelection, lstAttrTbl, attrDefaultSel, l));
    }

    /*
     * Called when a check state in the tree changes; does nothing here.
     */
    protected void notifyStateChanged() {

    }

    /**
     * @return Returns if tree-selection was changed.
     */
    public boolean getSelectionChanged() {
        return m_bSelectionChanged;
    }
    
    /**
     * Sets Tree selection 
     */
     public void setTreeSelection( int[] intSelection )
     {
         // Replaces the checked set rather than adding to it, and scrolls to the first known node.
         m_treeAttributes.setCheckedAttributes( intSelection );
     }

    /**
     * Gets the selection of the tree
     */
    
    public int[] getTreeSelection( )
    {
        return m_treeAttributes.getCheckedAttributes( );
    }
}
