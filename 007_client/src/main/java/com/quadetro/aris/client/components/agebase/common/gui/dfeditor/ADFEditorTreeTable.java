/*
 * Tree table whose value column picks a renderer and an editor for each row from the property type
 * of the node on that row. It also hosts the action manager that supplies the popup menu and the
 * toolbar. A row is mapped to a node through the JTree path for that row. The UMC server access is
 * created lazily, the first time a participant-groups editor is requested, and the user is warned
 * when it cannot be created. Each table model change also refreshes the action states, so enabled
 * actions follow the data.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor;

import com.quadetro.age.common.datamodeling.objectmodel.ADMPropertyBaseType;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value.AAnyEditor;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value.AAnyRenderer;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value.ABooleanEditor;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value.ABooleanRenderer;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value.ABooleanValue;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value.ADateEditor;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value.ADateTimeEditor;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value.ADecimalEditor;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value.ADecimalValue;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value.ADurationEditor;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value.AFloatEditor;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value.AFloatValue;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value.ALocaleEditor;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value.AParticipantGroupsEditor;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value.APasswordEditor;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value.APasswordRenderer;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value.AStringSinglelineEditor;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.value.AValueRenderer;
import com.quadetro.aris.client.components.agebase.common.umc.AUMCServerAccess;
import com.quadetro.aris.client.components.agebase.common.umc.IUMCServerAccess;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AToolBarPanel;
import com.quadetro.framework.gui.table.ATreeTable;
import com.quadetro.framework.gui.table.ATreeTableModelAdapter;
import com.quadetro.framework.gui.table.ITreeTableModel;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.TreePath;
import javax.swing.tree.TreeSelectionModel;

public class ADFEditorTreeTable extends ATreeTable {

    private final IResourceBundle m_bundle;
    private final IClientContainer m_container;
    private final IServerContext m_serverContext;
    private final AActionManager m_actionManager;
    private final boolean m_editable;
    /**
     * Stays null until getUMCAccess first succeeds. After a failure it is still null, so every
     * later call tries again and can show the warning again.
     */
    private IUMCServerAccess m_umcAccess = null;

    public ADFEditorTreeTable(final ITreeTableModel p_model, final IResourceBundle p_bundle, final IClientContainer p_container, final IServerContext p_serverContext, final AActionManager.Config p_config, final boolean p_editable) {
        super(p_model);
        m_bundle = p_bundle;
        m_container = p_container;
        // Sets the inherited model field that getCellRenderer(row) uses for its isLeaf check.
        m_treeTableModel = p_model;
        m_serverContext = p_serverContext;
        // The action manager receives this table while the constructor is still running.
        // tableChanged therefore checks this field for null.
        m_actionManager = new AActionManager(this, p_config);
        m_editable = p_editable;
        // With the root hidden, row 0 is the first child of the model root, which is what
        // ADFEditorPanel expands.
        tree.setRootVisible(false);
        tree.expandRow(0);
        // Single-interval row selection together with contiguous tree selection keeps the selected
        // rows in one unbroken block.
        setSelectionMode(ListSelectionModel.SINGLE_INTERVAL_SELECTION);
        getTree().getSelectionModel().setSelectionMode(TreeSelectionModel.CONTIGUOUS_TREE_SELECTION);
        addMouseListener(m_actionManager.createPopupAdapter());
    }

    public boolean isEditable() {
        return m_editable;
    }

    /**
     * Returns null both when getInstance returns null and when it throws. In either case the user
     * sees a localized warning, and a thrown exception's stack trace is printed as well.
     */
    private static IUMCServerAccess createUMCAccess(final IResourceBundle p_bundle, final IClientContainer p_container, final IServerContext p_serverContext) {
        IUMCServerAccess result = null;
        boolean showWarning = false;
        try {
            result = AUMCServerAccess.getInstance(p_container, p_serverContext);
            showWarning = result == null;
        } catch (Exception e) {
            ADebug.printStackTrace(e);
            showWarning = true;
        }
        if (showWarning) {
            AMessageDialog.showWarningDialog(p_container.getParentFrame(), p_bundle.getString("XML.EDITOR.CantCreateUMCAccess.WRG"));
        }
        return result;
    }

    public IUMCServerAccess getUMCAccess() {
        if (m_umcAccess == null) {
            m_umcAccess = createUMCAccess(m_bundle, m_container, m_serverContext);
        }
        return m_umcAccess;
    }

    /**
     * Only column 1, the value column, gets a renderer chosen for the row. Other columns, or a row
     * without a node, fall back to the column's renderer and then to the default renderer for the
     * model's column class.
     */
    public TableCellRenderer getCellRenderer(final int row, final int column) {
        TableCellRenderer result = null;
        if (column == 1) {
            result = getCellRenderer(row);
        }
        if (result == null) {
            result = getColumnModel().getColumn(column).getCellRenderer();
            if (result == null) {
                result = getDefaultRenderer(getColumnClass(column));
            }
        }
        return result;
    }

    /**
     * Same fallback order as getCellRenderer. A type with no editor in getCellEditor(row) gets the
     * column editor or the default editor.
     */
    public TableCellEditor getCellEditor(final int row, final int column) {
        TableCellEditor result = null;
        if (column == 1) {
            result = getCellEditor(row);
        }
        if (result == null) {
            result = getColumnModel().getColumn(column).getCellEditor();
            if (result == null) {
                result = getDefaultEditor(getColumnClass(column));
            }
        }
        return result;
    }

    /**
     * A new renderer is created on each call. ANY, ANY_TYPE and COMPLEX use AAnyRenderer only for
     * a leaf that is not a collection type. For example, a COMPLEX node with children gets
     * AValueRenderer. Null is returned only when the row has no node.
     */
    private TableCellRenderer getCellRenderer(final int row) {
        final INode node = getINodeByRow(row);
        if (node != null) {
            final ADMPropertyBaseType type = node.getPureNode().getType();
            if (((type == ADMPropertyBaseType.ANY || type == ADMPropertyBaseType.ANY_TYPE || type == ADMPropertyBaseType.COMPLEX) && m_treeTableModel.isLeaf(node) && !node.getPureNode().isTypeCollection())) {
                return new AAnyRenderer(m_bundle);
            } else if (type == ADMPropertyBaseType.BOOLEAN) {
                return new ABooleanRenderer();
            } else if (type == ADMPropertyBaseType.AGE_PASSWORD_STRING) {
                return new APasswordRenderer();
            } else {
                return new AValueRenderer(m_bundle.getLocale());
            }
        }
        return null;
    }

    /**
     * A new editor is created on each call, keyed on the node's type alone. Whether the cell may
     * be edited at all is decided by the model's isCellEditable. ANY and ANY_TYPE share the ANY
     * editor; types not listed here return null.
     */
    private TableCellEditor getCellEditor(final int row) {
        final INode node = getINodeByRow(row);
        if (node != null) {
            final ADMPropertyBaseType type = node.getPureNode().getType();
            if (type == ADMPropertyBaseType.STRING || type == ADMPropertyBaseType.ANYURI) {
                return new AStringSinglelineEditor();
            } else if (type == ADMPropertyBaseType.AGE_PARTICIPANT_GROUPS) {
                // Requesting this editor triggers the lazy creation of UMC access, so a warning
                // dialog may appear at that moment.
                return new AParticipantGroupsEditor(m_bundle, m_container, getUMCAccess());
            } else if (type == ADMPropertyBaseType.BOOLEAN) {
                IValue value = node.getValue();
                // The boolean editor starts from the current value when it is an ABooleanValue,
                // and from null otherwise.
                ABooleanValue.Value booleanValue = value instanceof ABooleanValue ? ((ABooleanValue) value).getValue() : null;
                return new ABooleanEditor(booleanValue);
            } else if (type == ADMPropertyBaseType.DURATION) {
                return new ADurationEditor(m_bundle.getLocale());
            } else if (type == ADMPropertyBaseType.AGE_PASSWORD_STRING) {
                return new APasswordEditor();
            } else if (type == ADMPropertyBaseType.BYTE) {
                return new ADecimalEditor(ADecimalValue.Type.BYTE);
            } else if (type == ADMPropertyBaseType.DECIMAL) {
                return new ADecimalEditor(ADecimalValue.Type.DECIMAL);
            } else if (type == ADMPropertyBaseType.FLOAT) {
                return new AFloatEditor(AFloatValue.Type.FLOAT);
            } else if (type == ADMPropertyBaseType.DOUBLE) {
                return new AFloatEditor(AFloatValue.Type.DOUBLE);
            } else if (type == ADMPropertyBaseType.LOCALE) {
                return new ALocaleEditor(m_bundle.getLocale());
            } else if (type == ADMPropertyBaseType.DATE) {
                return new ADateEditor(m_container.getParentFrame(), m_bundle.getLocale());
            } else if (type == ADMPropertyBaseType.DATETIME) {
                return new ADateTimeEditor(m_container.getParentFrame(), m_bundle.getLocale());
            } else if (type == ADMPropertyBaseType.ANY || type == ADMPropertyBaseType.ANY_TYPE) {
                return new AAnyEditor(this, AAnyEditor.Type.ANY);
            } else if (type == ADMPropertyBaseType.COMPLEX) {
                return new AAnyEditor(this, AAnyEditor.Type.COMPLEX);
            }
        }
        return null;
    }

    /**
     * -1 means no row. Null also comes back when the row has no tree path, such as a row past the
     * end, or when its last component is not an INode.
     */
    public INode getINodeByRow(final int p_row) {
        if (p_row != -1) {
            final TreePath selectionPath = tree.getPathForRow(p_row);
            if (selectionPath != null && selectionPath.getLastPathComponent() instanceof INode) {
                return (INode) selectionPath.getLastPathComponent();
            }
        }
        return null;
    }


    /**
     * Rows with a node get the localized node tooltip; the rest use the inherited tooltip.
     */
    protected String getToolTipText(final int row, final int column) {
        final INode node = getINodeByRow(row);
        if (node != null) {
            return ALocalizationHandler.getToolTip(node, m_bundle);
        }
        return super.getToolTipText(row, column);
    }

    /**
     * Commits the active editor's value; the result of stopCellEditing is not checked here.
     */
    public void stopCellEditing() {
        final TableCellEditor editor = getCellEditor();
        if (editor != null) {
            editor.stopCellEditing();
        }
    }


    public JTree getTree() {
        return tree;
    }

    public ATreeTableModelAdapter getModelAdapter() {
        return m_treeTableModelAdapter;
    }

    public IResourceBundle getBundle() {
        return m_bundle;
    }

    public IClientContainer getContainer() {
        return m_container;
    }

    public AToolBarPanel getToolBarPanel() {
        // Each call asks the action manager for a new toolbar panel.
        return m_actionManager.createToolBarPanel();
    }

    public AActionManager getActionManager() {
        return m_actionManager;
    }

    /////////////////////////////////////////////////////////////////////
    //TableModelListener implementation
    //processed when table data has changed
    /////////////////////////////////////////////////////////////////////
    public void tableChanged(final TableModelEvent e) {
        super.tableChanged(e);
        // The null check covers calls that arrive before the action manager is assigned, such as a
        // change event fired during super construction.
        if (m_actionManager != null) {
            m_actionManager.fireActionStateChanged();
        }
    }

}
