/*
 * Lets the user choose the source models or objects for model generation; the mode flag picks
 * which list of the generation options is read and written. The constructor fills the table from
 * that list. The Add button opens a browser dialog and merges its filtered selection into the
 * table. The Remove button and the Delete key drop the selected rows. Every change rebuilds the
 * table through addNodesToModel, which fires a state change and updates the Remove button.
 * deactivate writes the rows back to the options and clears the other mode's list, and
 * isInValidState needs at least one row.
 */
package com.quadetro.aris.client.components.modelgeneration.dialogs;

import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.dialogs.aris.ABrowserDialog;
import com.quadetro.aris.client.common.logic.AModelOption;
import com.quadetro.aris.client.components.modelgeneration.AModelGenerationComponent;
import com.quadetro.aris.client.components.modelgeneration.logic.AGroupHelper;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.IHasNodeName;
import com.quadetro.aris.client.framework.identification.IHasNodeType;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.modelgeneration.AModelGenerationOptions;
import com.quadetro.aris.common.method.IDisplayFormat;
import com.quadetro.aris.common.method.IItemTypeInfo;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.table.ARowSorter;
import com.quadetro.framework.gui.table.ATable;
import com.quadetro.framework.gui.table.IRow;
import com.quadetro.framework.gui.table.ISortableTableModel;
import com.quadetro.utils.container.ACollectionHelper;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;

public class AModelGenWizardPageChooseInput extends ADefaultWizardPage
{
    /** Page size of the current page*/
    protected ADialogPageSize m_PageSize = ADialogPageSize.NORM;

    /** Current resource bundle */
    protected IResourceBundle m_bundle;
    /** Is in mode "from models to ..."? */
    protected boolean m_bModeModels;

    /**
     * Enabled only while the table has rows and a selection; it is still null during the
     * constructor's first addNodesToModel call, which is why manageRemoveButton checks it for
     * null.
     */
    protected AButton m_remove;

    /** List of chosen models */
    protected ATable m_modelList;

    /** data model for the model list */
    protected ArisTableModel m_dataModel;

    /** Options for the model generation dialog */
    protected AModelGenerationOptions m_options;

    /**
     * Read by ATableRow to build each row's full group path.
     */
    private final IClientContainer m_container;

    /**
     * Recreated on every Add click; the handler's double-click closes the current instance.
     */
    protected ABrowserDialog m_browseDialog;
    /**
     * Constructs the page.
     */
    public AModelGenWizardPageChooseInput(final IClientComponent component,
                                          AModelGenerationOptions options,
                                          final IResourceBundle bundle,
                                          boolean bModeModels,
                                          final IMethod method,
                                          final INodeId sourceGroup)
    {
        super();

        m_container = component.getContainer();

        m_bundle = bundle;

        m_options = options;

        m_bModeModels = bModeModels;

        m_PageSize = ADialogPageSize.NORM;

        // Set title
        if (m_bModeModels)
        {
            setTitle(bundle.getString("ID_MODGEN_CHOOSE_SOURCE_MOD.DBI"));
        }
        else
        {
            setTitle(bundle.getString("ID_MODGEN_CHOOSE_SOURCE_OBJ.DBI"));
        }
        ALabel label = new ALabel();

        m_Panel.add(label, AResizing.NONE);
        if (m_bModeModels)
        {
            label.setText(bundle.getString("ID_MODGEN_WHICH_MODS.DBI"));
        }
        else
        {
            label.setText(bundle.getString("ID_MODGEN_WHICH_OBJS.DBI"));
        }

        // The mnemonic uses the same resource key as the label text chosen above, so both follow
        // the mode.
        label.setDisplayedMnemonic(bundle.getMnemonic(m_bModeModels ? "ID_MODGEN_WHICH_MODS.DBI" : "ID_MODGEN_WHICH_OBJS.DBI"));

        m_modelList = new ATable();

        // add delete key support
        m_modelList.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_DELETE, 0), "delete");
        // Delete does the same removal as the Remove button, followed by an extra repaint.
        m_modelList.getActionMap().put("delete", new AbstractAction()
        {
            @Override
            public void actionPerformed(ActionEvent ev)
            {
                removeSelectedRow(method);
                m_modelList.repaint();
            }
        });
        // Multiple interval selection lets one Remove or Delete drop several rows at once.
        m_modelList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        JScrollPane modelListScrollPane = new JScrollPane(m_modelList);
        modelListScrollPane.setPreferredSize(new Dimension(460, 220));
        // With auto-resize off, columns keep the 150-pixel widths set in addNodesToModel; three
        // columns give 450 pixels, inside the 460-pixel viewport.
        m_modelList.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        m_Panel.add(modelListScrollPane, AResizing.BOTH);

        label.setLabelFor(m_modelList);

        m_dataModel = new ArisTableModel();
        ArrayList<INodeId> nodes = null;

        if (m_bModeModels)
        {
            // The table is seeded from the options array for the current mode.
            nodes = ACollectionHelper.fromArray(options.m_lstModels);
        }
        else
        {
            nodes = ACollectionHelper.fromArray(options.m_lstObjects);
        }
        // The database context comes from the first source node, so the mode's options array must
        // hold at least one node or get(0) throws.
        final IDatabaseContext context = nodes.get(0).getDatabaseContext();

        // m_remove does not exist yet, so the manageRemoveButton call inside does nothing here.
        addNodesToModel(method, nodes);

        ALabelPanel buttonPanel = new ALabelPanel(bundle);
        ARow row = new ARow();
        AButton add = new AButton(bundle.getString("ID_MODGEN_ADD.DBI"));

        add.setMnemonic(bundle.getMnemonic("ID_MODGEN_ADD.DBI"));
        add.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent e)
            {
                // A fresh handler per click, whose view type and filter follow the mode.
                ABrowserHandler browserHandler = new ABrowserHandler();
                
                m_browseDialog = new ABrowserDialog(component, browserHandler, bundle
                        .getString("ID_MODGEN_SELECT_ELEMENTS.DBI"), null, '\0', context);

                // Set the correct helpID
                m_browseDialog.setHelpID(	  m_bundle.getString("HID_PAGE_MODGEN_WHICH_MODS.HLP")
                                             );

                // The dialog opens positioned on and expanded at the source group.
                m_browseDialog.selectNode(sourceGroup);
                m_browseDialog.expandNode(sourceGroup);

                // Rows are merged only when startDialog returns true.
                if (m_browseDialog.startDialog())
                {
                    ArrayList<INodeId> actnodes = getNodes();               
                    INodeId[] nodes_user = browserHandler.getNodes();                
                    for (int i=0; i<nodes_user.length;i++)
                    {
                        // contains uses equals, so nodes already listed are skipped; for example,
                        // rows A,B plus a selection B,C give A,B,C.
                        if (! actnodes.contains(nodes_user[i]))
                        actnodes.add(nodes_user[i]);                
                    }
                    // Rebuilds every row, so any sort order applied earlier is replaced by list
                    // order with the new nodes appended.
                    addNodesToModel(method, actnodes);               
                }
            }
        });
        row.add(add, AResizing.NONE);
        m_remove = new AButton(bundle.getString("ID_MODGEN_REMOVE.DBI"));
        m_remove.setMnemonic(bundle.getMnemonic("ID_MODGEN_REMOVE.DBI"));
        row.add(m_remove, AResizing.NONE);

        m_remove.addActionListener(new ActionListener()
        {
            @Override
            public void actionPerformed(ActionEvent ev)
            {
                removeSelectedRow(method);
            }
        });

        buttonPanel.add(row);
        m_Panel.add(buttonPanel, AResizing.NONE);

        // Keeps the Remove button in step with the table selection.
        m_modelList.getSelectionModel().addListSelectionListener(new ListSelectionListener()
        {
            @Override
            public void valueChanged(ListSelectionEvent lse)
            {
                manageRemoveButton();
            }
        });
        // m_remove now exists, so this sets its initial state.
        manageRemoveButton();
    }

    /**
     * Removes the selected rows, then rebuilds the table from what remains, which also fires the
     * state change.
     */
    private void removeSelectedRow(IMethod method)
    {
        int[] selRows = m_modelList.getSelectedRows();
        int row;
        ATableRow tableRow;

        // Walks the selected indices from highest to lowest so earlier removals do not shift the
        // indices still to be read; for selection 1 and 3 of 5 rows, index 3 goes first and index
        // 1 still names the same row.
        for (int i = selRows.length - 1; i >= 0; i--)
        {
            row = selRows[i];
            tableRow = (ATableRow) m_dataModel.m_rows.get(row);
            m_dataModel.m_rows.remove(tableRow);
        }
        addNodesToModel(method, getNodes());
    }

    /**
     * Returns a new list of the node ids in current row order, so callers may add to it while
     * m_rows is rebuilt.
     */
    private ArrayList<INodeId> getNodes()
    {
        ArrayList<INodeId> nodes = new ArrayList<INodeId>();

        for (int i = 0; i < m_dataModel.m_rows.size(); i++)
        {
            nodes.add(((ATableRow) m_dataModel.m_rows.get(i)).m_nodeId);
        }
        return nodes;
    }

    /**
     * Enables or disables the remove button depending of the selection state of
     * the table.
     */
    void manageRemoveButton()
    {
        if (m_remove != null)
        {
            if (m_dataModel == null || m_dataModel.getRowCount() == 0)
            {
                m_remove.setEnabled(false);
            }
            else
            {
                m_remove.setEnabled(m_modelList.getSelectedRowCount() != 0 && m_dataModel.getRowCount() > 0);
            }
        }
    }

    /**
     * Replaces all rows with one ATableRow per node, recomputing name, type and group; the
     * argument list is built before m_rows is cleared, so passing getNodes() is fine.
     */
    private void addNodesToModel(IMethod method, ArrayList<INodeId> nodes)
    {
        m_dataModel.m_rows.clear();
 
        for (int i = 0; i < nodes.size(); i++)
        {
            ATableRow row = new ATableRow(nodes.get(i), method);

            m_dataModel.m_rows.add(row);

        }
        // The width loop below indexes columns 0 to 2 and relies on the model's three columns
        // being present in the column model.
        m_modelList.setModel(m_dataModel);

        // fixed column widths
        for (int i=0; i<3; i++)
        {
            m_modelList.getColumnModel().getColumn(i).setPreferredWidth(150);
        }
        // revalidate
        m_modelList.revalidate();
        m_modelList.repaint();

        // Notifies the wizard that the row count, which isInValidState depends on, may have
        // changed.
        fireStateHasChanged();
        manageRemoveButton();
    }

    /**
     * @return the preferred size of this page
     */
    @Override
    public ADialogPageSize getPreferredSize()
    {
        return m_PageSize;
    }

    /**
     * Test, if the state of this control is ok, and the user can continue.
     * 
     * @return false, if the user can't press "next"
     */
    @Override
    public boolean isInValidState()
    {

        // Next is allowed only with at least one row, so removing every row blocks the wizard.
        return m_dataModel.getRowCount() > 0;
    }

    /**
     * Stores the chosen nodes in the options.
     */
    @Override
    public void deactivate()
    {
        // Rows are copied in their current order, including any sort applied through the table
        // model.
        ArrayList<INodeId> list = getNodes();

        INodeId[] nodeArray = list.toArray(new INodeId[list.size()]);

        // Only the current mode's array is kept; the other is set to null.
        if (m_bModeModels)
        {
            m_options.m_lstObjects = null;
            m_options.m_lstModels = nodeArray;
        }
        else
        {
            m_options.m_lstModels = null;
            m_options.m_lstObjects = nodeArray;
        }
    }

    /**
     * Nothing is refreshed when the page is shown again; the table keeps its own rows.
     */
    @Override
    public void activate()
    {       
    }

    /**
     * returns the helpId for this page
     * 
     * @return string with the helpId (usually a *.HLP id)
     */
    @Override
    public String getHelpId()
    {
        return "HID_MODELGEN_CHOOSEINPUT.HLP";
    }

    /**
     * Browser handler for the Add dialog: the view shows groups with models or with objects
     * depending on the mode, and selections are filtered to that kind.
     */
    private class ABrowserHandler extends ABrowserControlHandler
    {
        public ABrowserHandler()
        {
             super(m_bModeModels ? ABrowserViewType.GROUP_MODEL : ABrowserViewType.GROUP_OBJECT);
        }

        @Override
        public boolean isLeaf(INodeId node)
        {
            // Only groups can be expanded; every other node is a leaf.
            return !(node.getKind() == ANodeKind.GROUP);
        }

        private INodeId[] filterNodes(INodeId[] selNodes)
        {
            // Model mode keeps MODEL nodes and object mode keeps OBJDEF nodes.
            final ANodeKind kind = (m_bModeModels) ? ANodeKind.MODEL : ANodeKind.OBJDEF;

            return filterNodes(selNodes, kind);
        }

        /**
         * Maps each selected node through getCorrectNodeIdOfKind and drops those that give null,
         * so the result can be shorter than the selection or empty; null input gives null.
         */
        private INodeId[] filterNodes(INodeId[] selNodes, ANodeKind kind)
        {
            if (null == selNodes)
            {
                return null;
            }

            ArrayList<INodeId> filteredNodes = new ArrayList<INodeId>();

            for (int i = 0; i < selNodes.length; i++)
            {
                INodeId hitNode = AModelGenerationComponent.getCorrectNodeIdOfKind(selNodes[i], kind);

                if (hitNode != null)
                {
                    filteredNodes.add(hitNode);
                }
            }
            return filteredNodes.toArray(new INodeId[filteredNodes.size()]);
        }

        public INodeId[] getNodes()
        {
            // The dialog's current selection after filtering, read once the dialog returns true.
            return filterNodes(getSelectedNodeIDs());
        }

        @Override
        public boolean isStateValid(INodeId[] nodeIDs)
        {
            INodeId[] filteredNodes = filterNodes(nodeIDs);

            return ((filteredNodes != null) && (filteredNodes.length != 0));
        }
        
        @Override
        public void mouseDblClicked(INodeId nodeId)
        {
            m_browseDialog.closeDialog();
        }

    }
    

    /**
     * A row in the table that displays the source objects;
     * columns are name, type and group.
     */
    private class ATableRow implements IRow
    {
        private final INodeId m_nodeId;
        private String        m_name;
        private String        m_type;
        private String        m_group;

        public ATableRow(INodeId nodeId, IMethod method)
        {
            m_nodeId = nodeId;
            // Nodes without a name give an empty name; CR/LF characters are removed so the cell
            // stays on one line.
            m_name = (m_nodeId instanceof IHasNodeName)
                             ? ((IHasNodeName) m_nodeId).getNodeName() : "";
            m_name = ATextHelper.removeCrLf(m_name);

            String tname = "";

            try
            {
                if (m_nodeId instanceof IHasNodeType)
                {
                    // The type name is looked up with the node's kind, its type number, symbol
                    // number 0 and the display format from the global model options.
                    final int type = ((IHasNodeType) m_nodeId).getNodeType();

                    tname = method.getItemTypeName(new IItemTypeInfo()
                    {
                        @Override
                        public int getItemKindNum()
                        {
                            return m_nodeId.getKind().getItemKind();
                        }

                        @Override
                        public int getItemTypeNum()
                        {
                            return type;
                        }

                        @Override
                        public int getSymbolNum()
                        {
                            return 0;
                        }

                        @Override
                        public IDisplayFormat getFormat()
                        {
                            return AModelOption.getOptions().getItemTypeDisplayOption();
                        }
                    });
                }
            }
            catch (AMethodException e)
            {
            }
            m_type = tname;

            // The group column shows the full group path, resolved with a language fallback
            // through the client container.
            String groupname = AGroupHelper.getFullPathNameWithLanguageFallback(m_nodeId, m_container);
            m_group = groupname;

        }

        @Override
        public Object getElementAt(int iColumn)
        {
            // Column indices match ArisTableModel's headers: name, type, group; any other index
            // gives null.
            switch (iColumn)
            {
                case 0:
                    return m_name;
                case 1:
                    return m_type;
                case 2:
                    return m_group;
                default:
                    return null;
            }
        }
    }

    /**
     * The AbstractTableModel for the table that displays the source
     * objects
     */
    class ArisTableModel extends AbstractTableModel implements ISortableTableModel
    {

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.table.TableModel#getColumnCount()
         */
        public int getColumnCount()
        {
            // Must stay at 3 to match ATableRow.getElementAt, the headers and the width loop in
            // addNodesToModel.
            return 3;
        }

        public ArrayList<IRow> m_rows = new ArrayList<IRow>();

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.table.AbstractTableModel#getColumnName(int)
         */
        @Override
        public String getColumnName(int column)
        {
            switch (column)
            {
                case 0:
                    return m_bundle.getString("ID_MODGEN_NAME.DBI");
                case 1:
                    return m_bundle.getString("ID_MODGEN_TYPE.DBI");
                case 2:
                    return m_bundle.getString("ID_MODGEN_GROUP.DBI");
                default:
                    return "";
            }
        }

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.table.TableModel#getRowCount()
         */
        public int getRowCount()
        {
            return m_rows.size();
        }

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.table.TableModel#getValueAt(int, int)
         */
        public Object getValueAt(int row, int column)
        {
            return m_rows.get(row).getElementAt(column);
        }

        /*
         * (non-Javadoc)
         * 
         * @see javax.swing.table.TableModel#isCellEditable(int, int)
         */
        @Override
        public boolean isCellEditable(int rowIndex, int columnIndex)
        {
            return false;
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.quadetro.framework.gui.table.ISortableTableModel#columnSortable(int)
         */
        public int columnSortable(int columnIndex)
        {
            // Every column reports the same value, 1.
            return 1;
        }

        /*
         * (non-Javadoc)
         * 
         * @see com.quadetro.framework.gui.table.ISortableTableModel#sortByColumn(int,
         *      int)
         */
        public void sortByColumn(int columnIndex, int ordering)
        {
            // Sorts m_rows in place, so selected row indices, getNodes and deactivate all see the
            // sorted order; an ordering of 0 is passed as true.
            ARowSorter.sortByColumn(m_rows, getColumnCount(), columnIndex, ordering == 0,
                                    null);
        }

    }
}
