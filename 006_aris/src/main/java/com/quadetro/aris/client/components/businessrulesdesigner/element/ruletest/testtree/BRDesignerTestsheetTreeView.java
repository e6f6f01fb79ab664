/*
 * Builds the scroll pane for one test sheet tree: a BRDesignerTree over a
 * BRDesignerTestsheetTreeModel with a hidden root, a custom renderer, a selection listener and
 * tooltips, plus a centred header naming the tree. Editing, the cell editor and a drop target are
 * installed only when the ruletest is writable and the tree ID is not 2. The writable check runs
 * once in the constructor, so a later state change does not alter this view. release clears the
 * controller and releases the tree, after which the view must not be used.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.element.ruletest.testtree;

import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.IBRDesignerElementView;
import com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.tree.BRDesignerTree;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;

import java.awt.dnd.DnDConstants;
import java.awt.dnd.DropTarget;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.ToolTipManager;

/**
 * BRDesignerTestsheetTreeView
 */
public class BRDesignerTestsheetTreeView extends AScrollPane implements IBRDesignerElementView {

    /**
     * Controller
     */
    private BRDesignerTestsheetTree mController;

    /**
     * Tree view
     */
    private BRDesignerTree mTree;

    /**
     * Creates a new Tree view.<br>
     * 
     * @param aController . The parent Tree view's controller.
     */
    public BRDesignerTestsheetTreeView(BRDesignerTestsheetTree aController) {
        super();

        // store properties
        mController = aController;

        // add tree
        mTree = new BRDesignerTree(new BRDesignerTestsheetTreeModel(mController), mController.getElementType());

        // set tree properties
        mTree.setRootVisible(false);
        // The root is hidden, so its children appear at the top level; root handles keep those
        // top-level nodes expandable.
        mTree.setShowsRootHandles(true);
        mTree.setCellRenderer(new BRDesignerTestsheetTreeNodeRenderer(mTree));
        mTree.addTreeSelectionListener(new BRDesignerTestsheetTreeSelectionListener(mController));
        // A JTree shows the renderer's tooltips only after it is registered with the shared
        // ToolTipManager.
        ToolTipManager.sharedInstance().registerComponent(mTree);
        
        // make tree editable unless it is the output tree (ID 2)
        if (mController.getRuletest().getStateManager().isWritable() &&
                (mController.getTreeID() != 2)) {
            mTree.setEditable(true);
            // BRDesignerTestsheetTreeCellEditor requires 'mTree' to be set
            mTree.setCellEditor(new BRDesignerTestsheetTreeCellEditor(mTree, mController.getBRDesignerComponent()));
            // When editing is interrupted, for example by a selection change, stopCellEditing is
            // called so the edited value is committed instead of discarded. The DropTarget below
            // attaches itself to mTree when it is constructed, which is why its local variable is
            // never read.
            mTree.setInvokesStopCellEditing(true);
            
            // create drop target
            @SuppressWarnings("unused")
            DropTarget dropTarget =
                new DropTarget(mTree, DnDConstants.ACTION_COPY_OR_MOVE,
                    new BRDesignerTestsheetTreeDropTargetListener(mController));
        }

        // make tree scrollable
        setColumnHeaderView(createHeaderLabel());
        // The header goes into the column header view so it stays fixed while the tree scrolls.
        setViewportView(mTree);

    }

    /**
     * @return the header label for the tree
     */
    private ALabel createHeaderLabel() {
        String resourceStringID;
        // IDs 1, 2 and 3 map to the input, output and expected header keys; any other ID falls
        // back to the key "ERROR", which is still looked up in the bundle.
        switch (mController.getTreeID()) {
        case 1:
            resourceStringID = "BRDESIGNER.ruletest.tree.header.Input.DBI";
            break;
        case 2:
            resourceStringID = "BRDESIGNER.ruletest.tree.header.Output.DBI";
            break;
        case 3:
            resourceStringID = "BRDESIGNER.ruletest.tree.header.Expected.DBI";
            break;
        default:
            // should never happen
            resourceStringID = "ERROR";
        }
        ALabel result = new ALabel(mController.getResourceBundle().getString(resourceStringID));
        result.setHorizontalAlignment(SwingConstants.CENTER);
        result.setBorder(BorderFactory.createEtchedBorder());
        return result;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.IBRDesignerElementView#getController()
     */
    public BRDesignerTestsheetTree getController() {
        return mController;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.IBRDesignerElementView#getSwingComponent()
     */
    public JComponent getSwingComponent() {
        // The view is itself the Swing component that is embedded.
        return this;
    }

    /**
     * @return The Tree (view).
     */
    public BRDesignerTree getTree() {
        return mTree;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.client.components.businessrulesdesigner.element.common.view.IBRDesignerElementView#release()
     */
    public void release() {
        // The controller reference is dropped first, then the tree releases its own resources
        // before its reference is cleared.
        mController = null;
        mTree.release();
        mTree = null;
    }

}
