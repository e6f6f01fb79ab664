package com.quadetro.aris.client.components.structureeditor.control.model;

import com.quadetro.framework.gui.table.ATreeTableModelAdapter;
import com.quadetro.framework.gui.table.ITreeTableModel;

import javax.swing.JTree;

/**
 * The rows of the structure editor's table: the rows the tree shows at the moment.
 */
@SuppressWarnings("serial")
public class ASETreeTableModelAdapter extends ATreeTableModelAdapter
{
    public ASETreeTableModelAdapter(ITreeTableModel treeTableModel, JTree tree)
    {
        super(treeTableModel, tree);
    }
}
