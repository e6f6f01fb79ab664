/*
 * Builds a wizard page where the user picks the source models or source objects for model
 * generation, chosen by the mode flag. The constructor fills a three-column table (name, type,
 * group) from the options array for that mode. The Add button opens a browser dialog and merges
 * its filtered selection into the rows; the Remove button and the Delete key drop the selected
 * rows. Every change rebuilds the table through addNodesToModel, which notifies the wizard and
 * updates the Remove button. The page is valid while at least one row exists, and deactivate
 * writes the rows back into the options.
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

    /**
     * The database context for later browse dialogs is taken from the first node, so the options
     * array for the chosen mode must hold at least one node when the page is built.
     */
    public AModelGenWizardPageChooseInput(IClientComponent component, AModelGenerationOptions options, IResourceBundle bundle, boolean bModeModels, final IMethod method,
            INodeId sourceGroup)
    {

	m_container = component.getContainer();

	m_bundle = bundle;
	m_options = options;
	m_bModeModels = bModeModels;

	m_PageSize = ADialogPageSize.NORM;

	if (m_bModeModels)
	{
	    setTitle(bundle.getString("ID_MODGEN_CHOOSE_SOURCE_MOD.DBI"));
	} 
	else
	{
	    setTitle(bundle.getString("ID_MODGEN_CHOOSE_SOURCE_OBJ.DBI"));
	}
	final ALabel label = new ALabel();
	m_Panel.add(label, AResizing.NONE);

	if (m_bModeModels)
	{
	    label.setText(bundle.getString("ID_MODGEN_WHICH_MODS.DBI"));
	} else
	{
	    label.setText(bundle.getString("ID_MODGEN_WHICH_OBJS.DBI"));
	}
	label.setDisplayedMnemonic(bundle.getMnemonic(m_bModeModels ? "ID_MODGEN_WHICH_MODS.DBI" : "ID_MODGEN_WHICH_OBJS.DBI"));

	m_modelList = new ATable();

	// shortcut to delete
	m_modelList.getInputMap().put(KeyStroke.getKeyStroke(127, 0), "delete");
	m_modelList.getActionMap().put("delete", new AbstractAction()
	{
	    public void actionPerformed(ActionEvent e)
	    {
		removeSelectedRow(method);

		m_modelList.repaint();
	    }
	});

	m_modelList.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
	final JScrollPane scroller = new JScrollPane(m_modelList);
	scroller.setPreferredSize(new Dimension(460, 220));
	m_modelList.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
	m_Panel.add(scroller, AResizing.BOTH);

	label.setLabelFor(m_modelList);

	m_dataModel = new ArisTableModel();
	ArrayList listOfNodes = null;
	if (m_bModeModels)
	{
	    listOfNodes = ACollectionHelper.fromArray(m_options.m_lstModels);
	} else
	{
	    listOfNodes = ACollectionHelper.fromArray(m_options.m_lstObjects);
	}
	// The context is captured by the Add button listener, so every browse dialog opens on the same
	// database as the initial nodes.
	IDatabaseContext dbContext = ((INodeId) listOfNodes.get(0)).getDatabaseContext();
	addNodesToModel(method, listOfNodes);

	ALabelPanel buttons = new ALabelPanel(bundle);
	ARow row = new ARow();
	final AButton b = new AButton(bundle.getString("ID_MODGEN_ADD.DBI"));
	b.setMnemonic(bundle.getMnemonic("ID_MODGEN_ADD.DBI"));
	b.addActionListener(new ActionListener()
	{
	    public void actionPerformed(ActionEvent e)
	    {
		ABrowserHandler bh = new ABrowserHandler();

		// The dialog is kept in a field so that ABrowserHandler.mouseDblClicked can close it.
		m_browseDialog = new ABrowserDialog(component, bh, bundle.getString("ID_MODGEN_SELECT_ELEMENTS.DBI"), null, (char) 0 , dbContext);
		m_browseDialog.setHelpID(m_bundle.getString("HID_PAGE_MODGEN_WHICH_MODS.HLP"));
		m_browseDialog.selectNode(sourceGroup);
		// Only browser nodes not already in the table are appended. For example, rows A,B plus a
		// browser selection of B,C gives A,B,C.
		if (m_browseDialog.startDialog())
		{
		    ArrayList nodes = getNodes();
		    for (int i = 0; i < bh.getNodes().length; i++)
		    {
			if (!nodes.contains(bh.getNodes()[i]))
			{
			    nodes.add(bh.getNodes()[i]);
			}

		    }
		    addNodesToModel(method, nodes);
		}
	    }
	});

	row.add(b, AResizing.NONE);
	m_remove = new AButton(bundle.getString("ID_MODGEN_REMOVE.DBI"));
	m_remove.setMnemonic(bundle.getMnemonic("ID_MODGEN_REMOVE.DBI"));
	row.add(m_remove, AResizing.NONE);
	m_remove.addActionListener(new ActionListener()
	{
	    public void actionPerformed(ActionEvent e)
	    {
		removeSelectedRow(method);
	    }
	});

	buttons.add(row);
	m_Panel.add(buttons, AResizing.NONE);

	m_modelList.getSelectionModel().addListSelectionListener(new ListSelectionListener()
	{
	    public void valueChanged(ListSelectionEvent e)
	    {
		manageRemoveButton();
	    }
	});

	// Nothing is selected yet, so this first call leaves Remove disabled.
	manageRemoveButton();
    }

    /**
     * removes the selected rows from the table
     * @param method
     */
    private void removeSelectedRow(final IMethod method)
    {
	int[] selectedRows = m_modelList.getSelectedRows();
	// Rows are removed from the highest selected index down, so lower indices still point at the
	// right rows. For example, with {1,3} selected, row 3 goes first and index 1 is still valid.
	for (int i =  selectedRows.length - 1; i >= 0; i-- )
	{
	    int selectedRow = selectedRows[i];
	    ATableRow row = (ATableRow) m_dataModel.m_rows.get(selectedRow);
	    m_dataModel.m_rows.remove(row);
	}
	// The table is rebuilt from the remaining rows so the view, the wizard state and the Remove
	// button all match the new list.
	addNodesToModel(method, getNodes());
    }

    /**
     * @return the node IDs of all table rows
     */
    private ArrayList getNodes()
    {
	ArrayList nodes = new ArrayList();
	for (int i = 0; i < m_dataModel.m_rows.size(); i++)
	{
	    nodes.add(((ATableRow) m_dataModel.m_rows.get(i)).m_nodeId);
	}
	return nodes;
    }

    /**
     * enable/disable the entry remove button
     */
    void manageRemoveButton()
    {
	// This check is needed because the constructor calls addNodesToModel, and through it this
	// method, before m_remove is created.
	if ( m_remove != null )
	{
	    if ( (m_dataModel == null) || (m_dataModel.getRowCount() == 0))
	    {
		m_remove.setEnabled(false);
	    }
	    else
	    {
		// Remove is enabled only when at least one row exists and at least one row is selected.
		m_remove.setEnabled(m_modelList.getSelectedRowCount() != 0 && m_dataModel.getRowCount() > 0 );
	    }
	}
    }

    /**
     * fills the table with one row per given node
     * @param method
     * @param listOfNodes
     */
    private void addNodesToModel(final IMethod method, ArrayList listOfNodes)
    {
	// The table is cleared and rebuilt from scratch, so callers must pass the complete node list.
	// getNodes builds a fresh list before this clear, which keeps that call safe here.
	m_dataModel.m_rows.clear();
	for (int i = 0; i < listOfNodes.size(); i++)
	{
	    ATableRow row = new ATableRow((INodeId) listOfNodes.get(i), method);
	    m_dataModel.m_rows.add(row);
	}
	m_modelList.setModel(m_dataModel);
	// The preferred column widths are set again after every model assignment, covering all three
	// columns.
	for (int j = 0; j < 3; j++)
	{
	    m_modelList.getColumnModel().getColumn(j).setPreferredWidth(150);
	}
	m_modelList.revalidate();
	m_modelList.repaint();
	// This lets the wizard query isInValidState again after the row count changed.
	fireStateHasChanged();
	manageRemoveButton();
    }

    /**
     * Holds one node and its three display strings, which are computed once when the row is built.
     */
    private class ATableRow implements IRow
    {
	private final INodeId m_nodeId;
	private String m_name;
	private String m_type;
	private String m_group;

	public ATableRow(INodeId nodeID, final IMethod method)
	{
	    m_nodeId = nodeID;
	    // The name comes only from nodes that implement IHasNodeName; other nodes show an empty
	    // name. Line breaks are removed so the cell stays on one line.
	    m_name = m_nodeId instanceof IHasNodeName ? ((IHasNodeName) m_nodeId).getNodeName() : "";
	    m_name = ATextHelper.removeCrLf(m_name);
	    String typeName = "";
	    try
	    {

		// The type name is resolved through the method using the node kind's item kind and the
		// node type, with symbol 0 and the global display format. If AMethodException is thrown or
		// the node has no type, the column stays empty.
		if (m_nodeId instanceof IHasNodeType)
		{
		    final int nodeType = ((IHasNodeType) m_nodeId).getNodeType();
		    typeName = method.getItemTypeName(new IItemTypeInfo()
		    {
			public int getItemKindNum()
			{
			    return m_nodeId.getKind().getItemKind();
			}

			public int getItemTypeNum()
			{
			    return nodeType;
			}

			public int getSymbolNum()
			{
			    return 0;
			}

			public IDisplayFormat getFormat()
			{
			    return AModelOption.getOptions().getItemTypeDisplayOption();
			}

		    });
		}
	    } 
	    catch ( AMethodException e)
	    {
	    }

	    m_type = typeName;
	    m_group = AGroupHelper.getFullPathNameWithLanguageFallback(m_nodeId, m_container);

	}

	/**
	 * The column order here must match ArisTableModel.getColumnName; any other index yields null.
	 */
	public Object getElementAt(int column)
	{
	    switch (column)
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

    public ADialogPageSize getPreferredSize()
    {
	return m_PageSize;
    }

    /**
     * The wizard can continue only while the table holds at least one node.
     */
    public boolean isInValidState()
    {
	return (m_dataModel.getRowCount() > 0);
    }

    /**
     * The rows are written back as an array, and the array of the other mode is set to null so the
     * options carry only one kind of input.
     */
    public void deactivate()
    {
	ArrayList listOfNodes = getNodes();
	INodeId[] nodeList = (INodeId[]) listOfNodes.toArray(new INodeId[listOfNodes.size()]);
	if (m_bModeModels)
	{
	    m_options.m_lstObjects = null;
	    m_options.m_lstModels = nodeList;
	} 
	else
	{
	    m_options.m_lstModels = null;
	    m_options.m_lstObjects = nodeList;
	}
    }

    public void activate()
    {
    }

    public String getHelpId()
    {
	return "HID_MODELGEN_CHOOSEINPUT.HLP";
    }

    /**
     * A read-only table model over m_rows, whose entries are ATableRow instances. Every column
     * reports sortable, and sortByColumn reorders m_rows itself, so getNodes and deactivate see
     * the sorted order.
     */
    class ArisTableModel extends AbstractTableModel implements ISortableTableModel
    {

	public int getColumnCount()
	{
	    return 3;
	}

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

	public int getRowCount()
	{
	    return m_rows.size();
	}

	public Object getValueAt(int row, int col)
	{
	    IRow rw = (IRow) m_rows.get(row);
	    return rw.getElementAt(col);
	}

	public boolean isCellEditable(int row, int col)
	{
	    return false;
	}

	public int columnSortable(int col)
	{
	    return 1;
	}

	public void sortByColumn(int col, int direction)
	{
	    ARowSorter.sortByColumn(m_rows, getColumnCount(), col, direction == 0, null);
	}

	public ArrayList m_rows = new ArrayList();
    }

    protected ADialogPageSize m_PageSize = ADialogPageSize.NORM;
    protected IResourceBundle m_bundle;
    protected boolean m_bModeModels;
    protected AButton m_remove;
    protected ATable m_modelList;
    protected ArisTableModel m_dataModel;
    protected AModelGenerationOptions m_options;
    private final IClientContainer m_container;
    protected ABrowserDialog m_browseDialog;

    private class ABrowserHandler extends ABrowserControlHandler
    {
	public ABrowserHandler()
	{
	    // The browser shows groups with models or groups with objects, following the page mode.
	    // isLeaf treats every non-group node as a leaf.
	    super(m_bModeModels ? ABrowserViewType.GROUP_MODEL : ABrowserViewType.GROUP_OBJECT);
	}

	public boolean isLeaf(INodeId node)
	{
	    return (node.getKind() != ANodeKind.GROUP);
	}

	private INodeId[] filterNodes(INodeId[] nodeIds)
	{
	    return filterNodes(nodeIds, m_bModeModels ? ANodeKind.MODEL : ANodeKind.OBJDEF);
	}

	/**
	 * Each id is mapped by getCorrectNodeIdOfKind to the kind for the current mode, and ids it
	 * maps to null are dropped. A null input returns null, which isStateValid treats as invalid.
	 */
	private INodeId[] filterNodes(INodeId[] nodeIds, ANodeKind kind)
	{
	    if (nodeIds == null)
	    {
		return null;
	    }
	    ArrayList nodes = new ArrayList();
	    for (int i = 0; i < nodeIds.length; i++)
	    {
		INodeId correct = AModelGenerationComponent.getCorrectNodeIdOfKind(nodeIds[i], kind);
		if (correct != null)
		{
		    nodes.add(correct);
		}
	    }
	    return (INodeId[]) nodes.toArray(new INodeId[nodes.size()]);
	}

	public INodeId[] getNodes()
	{
	  INodeId[] selectedNodeIDs = getSelectedNodeIDs();
	  INodeId[] filteredNodes = filterNodes(selectedNodeIDs);
	  return filteredNodes;
	}

	/**
	 * The browser selection is accepted only if at least one id survives filtering.
	 */
	public boolean isStateValid(INodeId[] nodes)
	{
	    INodeId[] nds = filterNodes(nodes);
	    return (null != nds && 0 != nds.length);
	}

	public void mouseDblClicked(INodeId node)
	{
	    m_browseDialog.closeDialog();
	}
    }
}
