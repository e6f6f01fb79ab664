/*
 * Two-column tree-table model: column 0 holds the node itself and column 1 holds its value. The
 * tree's structure comes from INode.getChildren. Setting a value, adding a collection child and
 * removing children each run as a command on one CommandStack, so they can be undone. setRoot
 * clears that stack. Each change fires tree events and matching table row events through
 * AModelAdapter, which maps nodes to row numbers.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.aris.client.components.agebase.common.AGEUtil;
import com.quadetro.aris.client.components.agebase.common.data.process.ADFPureNode;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.table.AAbstractTreeTableModel;
import com.quadetro.framework.gui.table.ITreeTableModel;
import com.quadetro.utils.commands.AbstractCommand;
import com.quadetro.utils.commands.CommandStack;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.ArrayUtils;

public class ADFEditorTreeTableModel extends AAbstractTreeTableModel {

    public static final int TREE_COLUMN = 0;
    public static final int VALUE_COLUMN = 1;

    /**
     * Static, so every constructor overwrites the names. All models share the localized names from
     * the bundle of the most recently constructed model.
     */
    private static final String[] m_columnNames = new String[2];

    /**
     * The column classes line up with the two column indices; the table uses them to choose its
     * default renderer and editor.
     */
    private static final Class[] m_columnTypes = new Class[]{
            ITreeTableModel.class,
            IValue.class
    };


    /**
     * Affects only leaf value cells whose type is neither ANY nor COMPLEX.
     */
    private boolean m_editable;
    private final CommandStack m_commandStack = new CommandStack();
    private final AModelAdapter m_modelAdapter;

    public ADFEditorTreeTableModel(final INode p_root, final IResourceBundle p_bundle, final boolean p_editable, final AModelAdapter p_adapter) {
        super(p_root);
        m_editable = p_editable;
        m_modelAdapter = p_adapter;
        m_columnNames[TREE_COLUMN] = p_bundle.getString("XML.EDITOR.Tree.Column.DBI");
        m_columnNames[VALUE_COLUMN] = p_bundle.getString("XML.EDITOR.Value.Column.DBI");
    }


    public INode getRoot() {
        // Returns null when the inherited root is not an INode.
        if (super.getRoot() instanceof INode) {
            return (INode) super.getRoot();
        }
        return null;
    }


    public void setRoot(final INode p_root) {
        // Writes the inherited root field directly. Clearing the undo history drops commands that
        // still point at nodes of the old tree. The whole tree is reported as changed, and so is
        // the table data.
        root = p_root;
        m_commandStack.clear();
        fireTreeStructureChanged(this, new Object[]{root}, new int[]{}, new Object[]{});
        m_modelAdapter.getAdapter().fireTableDataChanged();
    }


    public void setEditable(final boolean p_editable) {
        m_editable = p_editable;
    }


    public int getColumnCount() {
        return m_columnNames.length;
    }


    public String getColumnName(final int column) {
        return m_columnNames[column];
    }


    public Class getColumnClass(final int column) {
        return m_columnTypes[column];
    }

    public boolean isEditable() {
        return m_editable;
    }

    /**
     * The tree column is always editable. A value cell is editable only on a leaf. A leaf of type
     * ANY or COMPLEX is editable unless it is a collection type, even when m_editable is false.
     * Example: in a read-only model, a non-collection COMPLEX leaf returns true, but a STRING leaf
     * returns false. ANY_TYPE is not in that branch, so it follows m_editable.
     */
    public boolean isCellEditable(final Object node, final int column) {
        if (column == TREE_COLUMN) {
            return true;
        }
        INode aGenericPureNode = (INode) node;
        if (isLeaf(node)) {
            final ADFPureNode aPureNode = aGenericPureNode.getPureNode();
            if ((aPureNode.getType() == ADMPropertyBaseType.ANY || aPureNode.getType() == ADMPropertyBaseType.COMPLEX)) {
                return !aPureNode.isTypeCollection();
            }
            return m_editable && !aPureNode.isTypeCollection();
        }
        return false;
    }


    /**
     * The old value is captured at execute time, so undo puts back what the node held just before
     * the change.
     */
    public void setValueAt(final Object aValue, final Object parent, final int column) {
        final INode node = (INode) parent;
        m_commandStack.execute(new AbstractCommand() {
            private IValue m_newValue = null;
            private IValue m_oldValue = null;

            protected boolean execute() {
                m_newValue = (IValue) aValue;
                m_oldValue = node.getValue();
                node.setValue(m_newValue);
                fireNodesUpdated(node);
                return true;
            }

            protected void undo() {
                node.setValue(m_oldValue);
                fireNodesUpdated(node);
            }

        });
    }

    /**
     * Requires the node to have a parent. The child index is taken from the parent's list filtered
     * by direction, which is the list the tree shows. The action states are refreshed afterwards
     * because an edit can change which actions apply.
     */
    private void fireNodesUpdated(final INode p_node) {
        final List path = p_node.getParent().getPath();
        final int indexOf = p_node.getParent().getChildListByDirection().indexOf(p_node);
        fireTreeNodesChanged(this, path.toArray(), new int[]{indexOf}, new Object[]{p_node});
        final int rowByNode = m_modelAdapter.getRowByNode(p_node);
        m_modelAdapter.getAdapter().fireTableRowsUpdated(rowByNode, rowByNode);
        m_modelAdapter.getTreeTable().getActionManager().fireActionStateChanged();
    }


    /**
     * Nodes that are not INode, and unknown columns, yield an empty string.
     */
    public Object getValueAt(final Object node, final int column) {
        if (!(node instanceof INode)) {
            return "";
        }
        final INode genericNode = (INode) node;
        switch (column) {
            case TREE_COLUMN:
                return genericNode;
            case VALUE_COLUMN:
                return genericNode.getValue();
        }
        return "";
    }


    public Object getChild(final Object p_parent, final int index) {
        if (!(p_parent instanceof INode)) {
            return null;
        }
        final INode parent = (INode) p_parent;
        // The index goes straight into the child array; an out-of-range index throws
        // ArrayIndexOutOfBoundsException.
        return parent.getChildren()[index];
    }

    public int getChildCount(final Object p_parent) {
        if (!(p_parent instanceof INode)) {
            return 0;
        }
        final INode parent = (INode) p_parent;
        return parent.getChildren().length;
    }

    //interface up to TREE
    public void addChild(final INode p_parent) {
        // The child is created only on the first execute and reused on later runs, so a redo adds
        // the same instance back. Execute reports false when the parent is null or the factory
        // returns null.
        m_commandStack.execute(new AbstractCommand() {
            private INode m_newNode = null;

            protected boolean execute() {
                if (p_parent != null) {
                    if (m_newNode == null) {
                        m_newNode = ANodeFactory.createCollectionChild(p_parent);
                    }
                    if (m_newNode != null) {
                        addChildImpl(p_parent, m_newNode);
                    }
                }
                return m_newNode != null;
            }

            protected void undo() {
                removeChildsImpl(AGEUtil.Common.newArrayList(m_newNode));
            }
        });
    }


    /**
     * Undo re-adds each node to its getParent(), so the node must keep its parent link after
     * removal. addChildImpl appends it at the end of the list, not at its earlier position.
     */
    public void removeChilds(final List<INode> p_nodesToRemove) {
        m_commandStack.execute(new AbstractCommand() {
            private List<INode> m_nodes = null;

            protected boolean execute() {
                m_nodes = p_nodesToRemove;
                if (m_nodes != null) {
                    removeChildsImpl(p_nodesToRemove);
                }

                return true;
            }

            protected void undo() {
                if (m_nodes != null) {
                    for (INode node : m_nodes) {
                        addChildImpl(node.getParent(), node);
                    }
                }
            }
        });
    }

    /**
     * Appends the child, copies the parent's direction to it and reports it as the last entry of
     * the filtered child list. Its row is looked up only after the tree event, so the adapter can
     * already see the new node.
     */
    private void addChildImpl(final INode p_parent, final INode p_newChild) {
        if (p_newChild != null && p_parent != null) {
            p_parent.getChildList().add(p_newChild);
            p_newChild.setDirection(p_parent.getDirection());
            final int idx = p_parent.getChildListByDirection().size() - 1;
            fireTreeNodesInserted(this, p_parent.getPath().toArray(), new int[]{idx}, new Object[]{p_newChild});
            final int row = m_modelAdapter.getRowByNode(p_newChild);
            m_modelAdapter.getAdapter().fireTableRowsInserted(row, row);
        }
    }


    /**
     * All nodes are treated as siblings under the first node's parent. Indices and rows are
     * computed before removal, because the nodes can no longer be located afterwards. An empty
     * index array is logged and the removal still goes ahead.
     */
    private void removeChildsImpl(final List<INode> p_nodesToRemove) {
        if (p_nodesToRemove != null && !p_nodesToRemove.isEmpty()) {
            final INode parent = p_nodesToRemove.get(0).getParent();
            if (parent != null) {
                int[] indices = AModelAdapter.constructIndices(p_nodesToRemove);
                if (ArrayUtils.isEmpty(indices)) {
                    ADebug.println("ERROR: AEditorTreeTableModel.removeChildsImpl() - indices empty!!!");
                }
                List<Integer> rows = new ArrayList<Integer>();
                for (final INode node : p_nodesToRemove) {
                    rows.add(m_modelAdapter.getRowByNode(node));
                }
                parent.getChildList().removeAll(p_nodesToRemove);
                fireTreeNodesRemoved(this, parent.getPath().toArray(), indices, p_nodesToRemove.toArray());
                // Rows are reported one at a time, highest first, so each reported row index is
                // still valid when its deletion is fired.
                Collections.sort(rows, Collections.reverseOrder());
                for (final int row : rows) {
                    m_modelAdapter.getAdapter().fireTableRowsDeleted(row, row);
                }
            }
        }
    }


    public CommandStack getCommandStack() {
        return m_commandStack;
    }
}
