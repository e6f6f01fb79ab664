/*
 * Shows a data-flow node tree in a scrollable two-column tree table and hands it out for editing
 * and export as an XML document. The constructor links the model and the table through one shared
 * AModelAdapter. It creates the model first on the null node, then builds the table, then gives
 * the table to the adapter. Every setRoot overload turns null into ADummy.NULL_NODE and applies a
 * direction to the whole tree. It then clears that direction when the first child has no children
 * of its own, installs the root in the model and expands the top rows. getDocumentImpl commits any
 * open cell edit, warns about the start-event structure and converts the root to a Document.
 */
package com.quadetro.aris.client.components.agebase.common.gui.dfeditor;

import com.quadetro.aris.client.components.agebase.common.data.process.AActivityDataFlow;
import com.quadetro.aris.client.components.agebase.common.data.process.AVersionActivity;
import com.quadetro.aris.client.components.agebase.common.gui.dfeditor.properties.ADFEditorBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.server.bl.logic.age.activity.AAGEActivityType;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.AToolBarPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Document;

public class ADFEditorPanel extends ALayoutablePanel {

    private final ADFEditorTreeTableModel m_model;
    private final ADFEditorTreeTable m_treeTable;
    /**
     * One adapter is shared by model and table. It exists before the constructor body runs, so the
     * model can take it before the table exists.
     */
    private final AModelAdapter m_adapter = new AModelAdapter();
    /**
     * Only the model is updated by setEditable. The tree table keeps the flag it was given at
     * construction in its own final field.
     */
    private boolean m_editable;

    public ADFEditorPanel(final IClientContainer p_container) {
        this(p_container, new AActionManager.Config());
    }


    public ADFEditorPanel(final IClientContainer p_container, final AActionManager.Config p_config) {
        // Defaults to no server context and read-only. That makes the four-argument constructor
        // switch off the add/remove and undo/redo buttons in p_config.
        this(p_container, null, false, p_config);
    }

    /**
     * @param p_container      Container to localization essentials
     * @param p_editable       true if panel editable and false if panel is read-only
     */
    public ADFEditorPanel(final IClientContainer p_container, final IServerContext p_serverContext, boolean p_editable, final AActionManager.Config p_config) {
        final IResourceBundle bundle = ADFEditorBundle.getBundle(p_container.getLocaleController().getInterfaceLocale());
        // The buttons are hidden by changing the caller's config object before the table reads it,
        // so the change stays on that object afterwards.
        if (!p_editable) {
            p_config.setShowAddRemoveBtns(false);
            p_config.setShowUndoRedoBtns(false);
        }
        m_editable = p_editable;
        // The model starts on the null node; the real root arrives later through setRoot.
        m_model = new ADFEditorTreeTableModel(ADummy.NULL_NODE, bundle, m_editable, m_adapter);
        m_treeTable = new ADFEditorTreeTable(m_model, bundle, p_container, p_serverContext, p_config, p_editable);
        // This must follow creation of the table, because the model reaches the table for row
        // lookups and action-state updates only through the adapter.
        m_adapter.setTreeTable(m_treeTable);
        add(new AScrollPane(m_treeTable), AResizing.BOTH);
    }

    public boolean isEditable() {
        return m_editable;
    }

    public void setEditable(boolean editable) {
        m_editable = editable;
        m_model.setEditable(m_editable);
    }

    /**
     * Builds the root from the activity's data flow and type and falls back to NULL_NODE when
     * either is null or the factory returns null. A non-empty activity name is then written as the
     * display name of the first child. The result is returned after the direction has been
     * applied.
     */
    public INode setRoot(final AVersionActivity activity, final INode.Direction p_direction) {
        final AActivityDataFlow dataFlow = activity.getDataFlow();
        final AAGEActivityType type = activity.getType();
        String activityName = activity.getName();
        INode result = ADummy.NULL_NODE;
        if (dataFlow != null && type != null) {
            result = ANodeFactory.createNode(dataFlow, type);
            if (result == null) {
                result = ADummy.NULL_NODE;
            }
        }
        if (!StringUtils.isEmpty(activityName)) {
            if (result != null && result != ADummy.NULL_NODE) {
                // Relies on a created root having at least one child; get(0) throws
                // IndexOutOfBoundsException on an empty child list.
                result.getChildList().get(0).getPureNode().setDisplayName(activityName);
            }
        }
        setRoot(result, p_direction);
        return result;
    }

    public void setNullRoot() {
        // Resets the view to the empty null node, using INPUT as the direction.
        setRoot(ADummy.NULL_NODE, INode.Direction.INPUT);
    }

    public void setRoot(final INode p_root, final INode.Direction p_direction) {
        INode root = p_root;
        if (root == null) {
            root = ADummy.NULL_NODE;
        }
        // The whole tree gets the direction before the check in makeInvisibleIfItHasNoChilds,
        // which may overwrite it with NO_DIRECTION.
        root.setDirectionForMeAndChilds(p_direction);
        setRoot(root);
    }

    /**
     * Sets the root of the model, using the null node if none is given.
     *
     * @param p_root root node
     */
    protected void setRoot(final INode p_root) {
        INode root = p_root;
        if (root == null) {
            root = ADummy.NULL_NODE;
        }
        // Runs before the model receives the root, so the model and its listeners see the final
        // directions.
        makeInvisibleIfItHasNoChilds(root);
        m_model.setRoot(root);
        if (root != ADummy.NULL_NODE) {
            // The tree table hides its root, so row 0 is the root's first child. For START and
            // START_TIMER roots, row 1 is expanded as well, which opens one more level.
            m_treeTable.getTree().expandRow(0);
            if (root.getActivityType() == AAGEActivityType.START || root.getActivityType() == AAGEActivityType.START_TIMER) {
                m_treeTable.getTree().expandRow(1);
            }
        }
    }

    private void makeInvisibleIfItHasNoChilds(final INode p_root) {
        final List<INode> childs = p_root.getChildListByDirection();
        // Only the first child is checked. Example: the root has one direction child and that
        // child has none, so the entire tree is set to NO_DIRECTION. A root with no direction
        // children is left unchanged.
        if (!childs.isEmpty() && childs.get(0).getChildListByDirection().isEmpty()) {
            p_root.setDirectionForMeAndChilds(INode.Direction.NO_DIRECTION);
        }
    }

    public void setRootDisplayName(final String p_name) {
        INode root = m_model.getRoot();
        // Does nothing when there is no root or the root has no children.
        if (root != null && !root.getChildList().isEmpty()) {
            root.getChildList().get(0).getPureNode().setDisplayName(p_name);
        }
    }

    public Document getDocument() throws ADocumentHelper.DocumentNotValidException {
        return getDocumentImpl(m_treeTable);
    }

    /**
     * Static so that a caller holding only the tree table can export. The cast assumes the table's
     * model is an ADFEditorTreeTableModel. Stopping the edit first commits a value still being
     * typed. The start-event warning does not stop the export.
     */
    public static Document getDocumentImpl(final ADFEditorTreeTable p_treeTable) throws ADocumentHelper.DocumentNotValidException {
        ADFEditorTreeTableModel model = (ADFEditorTreeTableModel) p_treeTable.getTreeTableModel();
        p_treeTable.stopCellEditing();
        INode root = model.getRoot();
        ADocumentHelper.showWarningIfStartEventStructureIsNotValid(root, p_treeTable.getBundle(), p_treeTable.getContainer().getParentFrame());
        return root.asDocument();
    }

    public INode getRoot() {
        return m_model.getRoot();
    }

    public AToolBarPanel getToolBarPanel() {
        // The action manager builds a new toolbar panel on each call.
        return m_treeTable.getToolBarPanel();
    }

    public void stopEditing() {
        m_treeTable.stopCellEditing();
    }

}
