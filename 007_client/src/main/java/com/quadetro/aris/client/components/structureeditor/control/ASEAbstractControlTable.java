/*
 * Provides an abstract Swing tree table for the structure editor: column 0 holds the tree of
 * structure nodes with an inline text editor, columns whose class is JTable show satellite cell
 * tables, and String columns show attribute text areas. User edits become rename, add and remove
 * commands run through the command interpreter, after which the tree helper resyncs the tree and
 * an editor is reopened on a chosen row. Hidden columns and column widths are stored in the
 * registry under keys built from the meta info GUID. Change listeners are told whenever an editor
 * starts or is removed. The constructor assigns every field before calling init, because init
 * reads them through the getters.
 */
package com.quadetro.aris.client.components.structureeditor.control;

import com.quadetro.aris.client.common.cfg.ARegistry;
import com.quadetro.aris.client.common.cfg.AUserSectionType;
import com.quadetro.aris.client.components.structureeditor.adapter.ISEControlTableAdapter;
import com.quadetro.aris.client.components.structureeditor.commands.ASECommand;
import com.quadetro.aris.client.components.structureeditor.commands.ASECommandAdd;
import com.quadetro.aris.client.components.structureeditor.commands.ASECommandRemove;
import com.quadetro.aris.client.components.structureeditor.commands.ASECommandRename;
import com.quadetro.aris.client.components.structureeditor.commands.ASECompositeCommand;
import com.quadetro.aris.client.components.structureeditor.control.actions.ASEBrowseButtonAction;
import com.quadetro.aris.client.components.structureeditor.control.editors.ASEAttributeEditor;
import com.quadetro.aris.client.components.structureeditor.control.editors.ASECellTableEditor;
import com.quadetro.aris.client.components.structureeditor.control.editors.ASENodeComponent;
import com.quadetro.aris.client.components.structureeditor.control.editors.ASENodeEditor;
import com.quadetro.aris.client.components.structureeditor.control.editors.ISETextEditorComponent;
import com.quadetro.aris.client.components.structureeditor.control.editors.textfields.ASEAttributeTextArea;
import com.quadetro.aris.client.components.structureeditor.control.editors.textfields.ASENodeTextField;
import com.quadetro.aris.client.components.structureeditor.control.renderers.ASEAttributeRender;
import com.quadetro.aris.client.components.structureeditor.control.renderers.ASESatelliteRender;
import com.quadetro.aris.client.components.structureeditor.control.renderers.ASESymbolNodeRenderer;
import com.quadetro.aris.client.components.structureeditor.manager.ISECommandInterpreter;
import com.quadetro.aris.client.components.structureeditor.manager.ISESpellCheckerController;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ASETreeNodeFactory;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEAttributeNode;
import com.quadetro.aris.client.components.structureeditor.manager.tree.ISEObjectNode;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEAttributeColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEConnectionMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISEObjectColumnMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.ISETreeTableMetaInfo;
import com.quadetro.aris.client.components.structureeditor.metaconfig.metaConfigLoader.ASETreeTableMetaInfoType;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.table.ITreeTableModel;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.EventObject;
import java.util.HashMap;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultCellEditor;
import javax.swing.JTable;
import javax.swing.KeyStroke;
import javax.swing.SizeSequence;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * 
 * Klasse ist ein JTable wie es im ISEControlStructure angezeigt wird.
 */
@SuppressWarnings("serial")
public abstract class ASEAbstractControlTable extends ASETreeTable implements ISEControlActions
{

	/** ControlTable Helferklasse. */
	protected ASEControlTableHelper m_tableHelper;

	/** ControlTree Helferklasse. */
	protected ASEControlTreeHelper m_treeHelper;

	/** Resourcebundle. */
	private IResourceBundle m_bundle;

	/** Der CommandInterpreter. */
	ISECommandInterpreter m_interpreter;

	/** Model Adapter für die ControlTabel. */
	ISEControlTableAdapter m_controlTableAdapter;

	/**
	 * Columns taken out of the column model by hideColumn. The same TableColumn instances are kept
	 * here so that showColumn can put them back with their settings unchanged.
	 */
	private List<TableColumn> m_hiddenColumns = new ArrayList<TableColumn>();

	/**
	 * Listeners told by fireStateChangedEvent. registerTableChangeListener keeps out null entries
	 * and duplicates.
	 */
	List<ChangeListener> m_changeListeners = new ArrayList<ChangeListener>();

	/**
	 * Preferred widths read from the registry, keyed by the first number of each stored pair. It
	 * stays null until updateColumnsWidthAccordingToUserSettings finds a stored value, and
	 * showColumn uses it to restore the width of a column that was hidden.
	 */
	HashMap<Integer, Integer> m_columnWidth;

	public ASEControlTableHelper getTableHelper()
	{
		return m_tableHelper;
	}

	public ASEControlTreeHelper getTreeHelper()
	{
		return m_treeHelper;
	}

	public ISECommandInterpreter getInterpreter()
	{
		return m_interpreter;
	}

	public IResourceBundle getBundle()
	{
		return m_bundle;
	}

	public ISEControlTableAdapter getControlTableAdapter()
	{
		return m_controlTableAdapter;
	}

	public ISESpellCheckerController getSpellCheckerControler()
	{
		return m_spellCheckerControler;
	}

	/**
	 * Spell checker controller passed to the constructor and only handed out through
	 * getSpellCheckerControler.
	 */
	private ISESpellCheckerController m_spellCheckerControler;

	/**
	 * Initalisiert das Modell, den CommandInterpreter, setzt die Überschriften und legt die Helferklassen an.
	 * 
	 * @param model
	 *            Modell
	 * @param adapter
	 *            Modeladapter.
	 * @param commandInterpreter
	 *            Commandinterpreter.
	 */
	public ASEAbstractControlTable(ITreeTableModel model, IResourceBundle bundle, ISEControlTableAdapter adapter,
			ISECommandInterpreter commandInterpreter, ISESpellCheckerController spellCheckerController, ASETreeTableMetaInfoType modelType)
	{
		super(model);
		// Every registered keystroke that already has an action is remapped to a no-op in input
		// map condition 1 (WHEN_ANCESTOR_OF_FOCUSED_COMPONENT). The table's default key bindings
		// then do nothing while focus sits in a child component such as an editor.
		KeyStroke[] actionKeys = getRegisteredKeyStrokes();
		Action doNothingAction = new AbstractAction()
		{
			public void actionPerformed(ActionEvent e)
			{}
		};
		getActionMap().put("doNothing", doNothingAction);
		for (KeyStroke keyStroke : actionKeys)
		{
			if ((Action) getActionForKeyStroke(keyStroke) != null)
			{
				getInputMap(1).put(keyStroke, "doNothing");
			}
		}
		// These fields must be set before init, which creates editors that call
		// getControlTableAdapter and related getters.
		m_bundle = bundle;
		m_controlTableAdapter = adapter;
		m_spellCheckerControler = spellCheckerController;
		m_interpreter = commandInterpreter;
		m_modelType = modelType;
		init();
	}

	/**
	 * Initialisiert ContolTable.
	 * 
	 * <li>erzeugt die Helferklassen,
	 * <li>initialisiert die Render und Editoren
	 */
	private void init()
	{

		// The helpers are created first because every following step reaches them through
		// getTableHelper or getTreeHelper.
		m_tableHelper = new ASEControlTableHelper(this);
		m_treeHelper = new ASEControlTreeHelper(this);
		setTableHeader(new ASEControlTableHeader(this));
		getTableHelper().createPopupMenuListener();
		setShowGrid(true);
		// The tree renderer is tied to view column 0, the node column.
		m_tree.setCellRenderer(new ASESymbolNodeRenderer(getColumnModel().getColumn(0), getModelType()));

		getTreeHelper().expandTree(m_tree);
		// Rendering and editing get separate ASECellTable instances, so painting other satellite
		// cells does not share the component of the active editor.
		ASECellTable cellTableRender = new ASECellTable(this);
		ASECellTable cellTableEditor = new ASECellTable(this);
		setDefaultRenderer(JTable.class, new ASESatelliteRender(cellTableRender));
		setDefaultEditor(JTable.class, new ASECellTableEditor(cellTableEditor));

		ASENodeComponent nodeComponentRenderer = new ASENodeComponent(new ASENodeTextField(this),
				getControlTableAdapter(), new ASEBrowseButtonAction(this));
		// ITreeTableModel is the column class of the tree column, so this editor handles node
		// names.
		setDefaultEditor(ITreeTableModel.class, new ASENodeEditor(nodeComponentRenderer, this));

		ASEAttributeTextArea textFieldRender = new ASEAttributeTextArea(this);
		ASEAttributeTextArea textFieldEditor = new ASEAttributeTextArea(this);
		setDefaultRenderer(String.class, new ASEAttributeRender(textFieldRender));
		setDefaultEditor(String.class, new ASEAttributeEditor(textFieldEditor));

		// The tree is synced before the user settings are applied, so that getMetaInfo and the
		// column model reflect the current model. Hidden columns are applied before widths, so
		// widths are set only on visible columns. Hidden ones get their width back later in
		// showColumn through m_columnWidth.
		getTreeHelper().syncTree();
		updateColumnsAccordingToUserSettings();
		updateColumnsWidthAccordingToUserSettings();
	}

	/**
	 * Non-editable cells are refused outright. Edits started by a mouse set the helper's static
	 * select-all flag. Listeners are notified after super.editCellAt, whatever it returned.
	 */
	public boolean editCellAt(int row, int column, EventObject e)
	{
		if ((isCellEditable(row, column)))
		{
			if (e instanceof MouseEvent)
			{
				ASEControlTableHelper.setFirstSelectAll(true);
			}
			boolean returnVal = super.editCellAt(row, column, e);
			fireStateChangedEvent();
			return returnVal;
		}
		return false;
	}

	/**
	 * A cell that is not editable cannot become selected, so the previous selection stays.
	 */
	public void changeSelection(int row, int column, boolean toggle, boolean extend)
	{
		if ((isCellEditable(row, column)))
			super.changeSelection(row, column, toggle, extend);
	}

	/**
	 * Listeners are notified when editing ends, matching the notification in editCellAt.
	 */
	public void removeEditor()
	{
		super.removeEditor();
		fireStateChangedEvent();
	}

	/**
	 * Anpassung von processMouseEvent. Da es verhindert werden soll, dass bei Kontextmenü-Aufruf oder bei Auswahl einer
	 * Kontetxmenü-Aktion ein Editor geöffnet wird.
	 */
	protected void processMouseEvent(MouseEvent event)
	{
		// If a popup was just canceled, this press only reopens the node editor on the selected
		// row and clears the flag. The event is consumed, so super never sees it and no other
		// editor opens.
		if ((!event.isPopupTrigger()) && (event.getID() == MouseEvent.MOUSE_PRESSED))
		{
			if (getTableHelper().isPopupCanceledFlag())
			{
				startNodeDirectEditing(getSelectedRow());
				getTableHelper().setPopupCanceledFlag(false);
				return;
			}
		}
		super.processMouseEvent(event);
		// After normal handling, a left press that produced a text editor selects the whole text
		// and focuses it. The static flag is reset so the select-all is not repeated.
		if (event.getID() == MouseEvent.MOUSE_PRESSED && event.getButton() == MouseEvent.BUTTON1)
		{
			if (getEditorComponent() instanceof ISETextEditorComponent)
			{
				ASEControlTableHelper.setFirstSelectAll(false);
				((ISETextEditorComponent) getEditorComponent()).selectAll();
				getEditorComponent().requestFocus();
			}
		}
	}

	/**
	 * Startet den Editiermodus für das Auswahlelement in der Spalte "column" für die Zeile "row" auf dem Satelliten an
	 * der Position "satelliteRow"/"satelliteColumn".
	 * 
	 * @param row
	 *            Zeilenindex
	 * @param column
	 *            Spaltenindex
	 * @param satelliteRow
	 *            Zeile des Satelliten, bei null die letzte Zeile
	 * @param satelliteColumn
	 *            Spalte des Satelliten
	 */
	public void startSatellitesDirectEditing(int row, int column, Integer satelliteRow, Integer satelliteColumn)
	{
		// The cell is selected and its editor opened first, because the satellite table exists
		// only as the editor component of that cell.
		changeSelection(row, column, false, false);
		editCellAt(getSelectedRow(), getSelectedColumn());
		ASECellTable cellTable = getCellTable();
		if (cellTable != null)
		{
			if (satelliteRow == null)
			{
				// A null satellite row means the last row. For example, a cell table with 3 rows
				// starts editing at row 2.
				satelliteRow = cellTable.getRowCount() - 1;
			}
			cellTable.startDirectEditing(satelliteRow, satelliteColumn);
		}
	}

	/**
	 * Sucht den Knoten in der ControlTree und markiert ihm. Dies wird verzögert (asyncron) ausgeführt.<br>
	 * 
	 * @param node
	 *            Node
	 */
	public void selectNodeInModel(ISEObjectNode node)
	{
		// Selection in the model goes through the adapter's delayed path rather than happening
		// immediately.
		m_controlTableAdapter.selectNodeDelayed(node);
	}

	protected void cancelSelection()
	{
		// Null is passed through the same delayed path as selectNodeInModel.
		m_controlTableAdapter.selectNodeDelayed(null);
	}

	/**
	 * Setzt in die angegebenen TextField-Spalte den Cursor.
	 * 
	 * @param row
	 *            Zeilenindex
	 */
	public void startNodeDirectEditing(int row)
	{
		// The old selection is cleared and column 0 selected. The editor of that column is
		// expected to be an ISETextEditorComponent, whose whole text is selected so that typing
		// replaces the name.
		clearSelection();
		changeSelection(row, 0, false, false);
		editCellAt(getSelectedRow(), getSelectedColumn());
		((ISETextEditorComponent) getEditorComponent()).selectAll();
		getEditorComponent().requestFocus();
	}

	/**
	 * Startet Inlineeditierung des ersten Knotens auf der ersten Ebene.
	 */
	void startEditing()
	{
		// Syncs the tree and opens the node editor on row 0.
		syncTreeAndJump(0);
	}

	/**
	 * Startet Inlineeditor f√ºr den angegebenen Knoten.
	 * 
	 * @param node
	 *            angegebener Knoten.
	 */
	public void startEditing(ISEObjectNode node)
	{
		// The sync comes first so that the node search and the row numbers reflect the current
		// model.
		getTreeHelper().syncTree();
		if (node != null)
		{
			ASEStructureNode nodeInStructureEditor = getTreeHelper().findNodeInTree(node);
			if (nodeInStructureEditor != null)
			{
				startNodeDirectEditing(getTreeHelper().rowForNode(nodeInStructureEditor));
			}
			else
			{
				// A node without its own tree row is treated as a satellite. Its parent's row
				// supplies the table row, its position among the parent's children supplies the
				// satellite row, and satellite column 0 is edited.
				ISEObjectNode parent = (ISEObjectNode) node.getParent();
				ASEStructureNode nodeParent = getTreeHelper().findNodeInTree(parent);
				Integer childPosition = parent.getChildPosition(node);
				int indexOfObjectNode = getTableHelper().getCorrectColumnIndex(node);
				// convertColumnIndexToView returns -1 when the satellite's column is hidden. In
				// that case the parent node's name is edited instead.
				if (convertColumnIndexToView(indexOfObjectNode) < 0)
				{
					startNodeDirectEditing(getTreeHelper().rowForNode(nodeParent));
				}
				else
				{
					startSatellitesDirectEditing(getTreeHelper().rowForNode(nodeParent),
							convertColumnIndexToView(indexOfObjectNode), childPosition, 0);
				}
			}
		}
		else
		{
			// With no node given, editing starts on the first row.
			startNodeDirectEditing(0);
		}
	}

	/**
	 * Beendet die Eingabe.
	 */
	public void finishEditing()
	{
		// stopCellEditing commits the edited value, which reaches setValueAt. Widths are saved
		// afterwards, so any column resize is stored as well.
		TableCellEditor cellEditor = getCellEditor();
		if (cellEditor != null)
		{
			cellEditor.stopCellEditing();
		}
		updateWidthProperties();
	}

	/**
	 * Erzeugt das Command fm markierten Satelliten zu l√∂schen.
	 * 
	 * @return Das Command.
	 */
	protected ASECompositeCommand getCmdToRemoveSatellites(ISEObjectNode node)
	{
		// Model column 0 is the node column, so the scan starts at 1. Each object column
		// contributes one remove command per child of the node under that column.
		ASECompositeCommand removeCommands = new ASECompositeCommand();

		for(int i=1; i<getMetaInfo().getNumberOfColumns(); i++)
		{
			ISEColumnMetaInfo columnMetaInfo = getMetaInfo().getColumn(i);
			if(columnMetaInfo instanceof ISEObjectColumnMetaInfo)
			{
				for(ISEObjectNode childNode : node.getChildren(columnMetaInfo))
				{
					removeCommands.addCommand(new ASECommandRemove(childNode));
				}
			}
		}
				
		// The outer composite stays empty when there are no satellites. executeRemovingAndRefresh
		// relies on its count of 0 to run the node removal alone.
		ASECompositeCommand composite = new ASECompositeCommand();
		if (removeCommands.getCommandsCount() > 0)
		{
			composite.addCommand(removeCommands);
		}
		return composite;
	}

	/**
	 * F&x00FC;hrt Command zum L&x00F6;schen von Knoten oder Satelliten aus.
	 * 
	 * @param row
	 *            Ungefiltrierte Zeile.
	 * @param cmdRemove
	 *            Command zum L&x00F6;schen des Knotens.
	 * @param composite
	 *            Composite.
	 */
	protected void executeRemovingAndRefresh(final int row, ASECommand cmdRemove, ASECompositeCommand composite)
	{
		// With satellite removals present, the node removal is appended after them so that the
		// whole deletion runs as one composite command.
		int indexRow = row;
		if (composite.getCommandsCount() > 0)
		{
			composite.addCommand(cmdRemove);
			m_interpreter.executeCommand(composite);
		}
		else
		{
			m_interpreter.executeCommand(cmdRemove);
		}
		// If the removed row was the last index reported at this moment, the editor moves up one
		// row. For example, removing row 4 of 5 rows jumps to row 3; any other row keeps its
		// index.
		if (row == getRowCount() - 1)
		{
			indexRow = row - 1;
		}
		syncTreeAndJump(indexRow);
	}

	/**
	 * Prüft, ob der ausgewählte Knoten bzw. der ausgewählte Satellit gelöscht werden kann.
	 * 
	 * @return true, wenn Löschen möglich ist.
	 */
	public boolean isRemovePossible()
	{
		// Satellite columns defer to the satellite table in the editor. Column 0 refuses to remove
		// the last node. A negative column, meaning no selection, yields false.
		if (!canStartOperationOnNodeOrSatellite())
		{
			return false;
		}
		if (getSelectedColumn() > 0)
		{
			ASECellTable satellitesTable = getCellTable();
			if (satellitesTable != null)
			{
				return satellitesTable.isRemoveSatellitePossible();
			}
		}
		else if (getSelectedColumn() == 0)
		{
			return !getTreeHelper().isLastNode();
		}
		return false;
	}

	/**
	 * Suchen des Node im StukturEditor starten inline Editing.
	 * 
	 * @param node
	 *            Knoten.
	 * @param composite
	 *            Command.
	 */
	protected void finishInsertingNode(ISEObjectNode node, ASECompositeCommand composite)
	{
		// The tree is synced after the command so that the new node has a row. Any open editor is
		// canceled, not stopped, so its pending text is not written into the model.
		m_interpreter.executeCommand(composite);
		getTreeHelper().syncTree();
		ASEStructureNode nodeInStructureEditor = getTreeHelper().findNodeInTree(node);
		if (getCellEditor() != null)
		{
			getCellEditor().cancelCellEditing();
		}
		startNodeDirectEditing(getTreeHelper().rowForNode(nodeInStructureEditor));
	}

	/**
	 * Modell√§nderung: Einf√ºgen
	 */
	public void insertObject()
	{
		// Column 0 inserts a tree node. Satellite columns delegate to the cell table of the open
		// editor. Nothing happens without a selected column.
		if (getSelectedColumn() == 0)
		{
			insertNode();
		}
		else if (getSelectedColumn() > 0)
		{
			ASECellTable satellitesTable = getCellTable();
			if (satellitesTable != null)
			{
				satellitesTable.insertSatellite();
			}
		}
	}

	/**
	 * Modell√§nderung: L√∂schen
	 */
	public void removeObject()
	{
		// Dispatches the same way as insertObject: nodes in column 0, satellites through the open
		// cell table.
		if (getSelectedColumn() == 0)
		{
			removeNode();
		}
		else if (getSelectedColumn() > 0)
		{
			ASECellTable satellitesTable = getCellTable();
			if (satellitesTable != null)
			{
				satellitesTable.removeSatellite();
			}
		}
	}

	/**
	 * Liefert das erste g√ºltige Cxn, welches zu den Strukturelementen der ersten Spalte passt.
	 * 
	 * @return Das erste g√ºltige Cxn.
	 */
	protected ISEConnectionMetaInfo getProperCxn()
	{
		// Reads the meta info of the model column shown in view column 0 and takes the connection
		// meta info of its first column item. That column must be an object column with at least
		// one item.
		return ((ISEObjectColumnMetaInfo) getMetaInfo().getColumn(convertColumnIndexToModel(0))).getColumnItems()[0]
				.getCxnMetaInfo();
	}

	/**
	 * Liefert den aktuellen Cell-Editor.
	 * 
	 * @return CellEditor
	 */
	public DefaultCellEditor getCellEditorOnSelectedCell()
	{
		// Looks up the editor assigned to the selected cell, which is not necessarily an editor
		// that is currently active.
		return (DefaultCellEditor) getCellEditor(this.getSelectedRow(), this.getSelectedColumn());
	}

	/**
	 * Liefert die aktuelle MetaInfo, auf Basis derer das Control aktuell aufgebaut ist.
	 * 
	 * @return Die aktuelle MetaInfo.
	 */
	public ISETreeTableMetaInfo getMetaInfo()
	{
		// All column meta info is looked up by model index through this tree model.
		return getTreeHelper().getTreeModel().getMetaInfo();
	}

	/**
	 * Cancelt den aktuellen Editor, synchronisiert den Tree mit dem Element Manager und Positioniert den Editor
	 * anschlie√üend auf der Spalte 0 in Row 0.
	 */
	public void refresh()
	{
		// Cancel rather than stop: pending input is dropped before the tree is resynced.
		if (getCellEditor() != null)
		{
			getCellEditor().cancelCellEditing();
		}
		syncTreeAndJump(0);
	}

	/**
	 * Synchornisiert den Tree mit dem Elemant manager und springt anschlie√üend auf die in row angegebene Zeile auf
	 * Spalte 0.
	 * 
	 * @param row
	 *            Die Zeile in der der Editor angezeigt werden soll.
	 */
	protected void syncTreeAndJump(int row)
	{
		// The sync must come first so that the row index refers to the refreshed tree.
		getTreeHelper().syncTree();
		startNodeDirectEditing(row);
	}

	/**
	 * Synchronisiert das Modell und beh√§lt die Expansion.
	 */
	public void reinitRowModel()
	{
		// After reloading, the tree is expanded again and a fresh SizeSequence sized to the new
		// row count replaces the old row heights. Each height is then recomputed.
		getTreeHelper().getTreeModel().reload();
		getTreeHelper().expandTree(m_tree);
		this.setRowModel(new SizeSequence(getRowCount()));
		for (int i = 0; i < getRowCount(); i++)
		{
			reinitHeightOfSpecificRow(i);
		}
	}

	/**
	 * Berechnet die H√∂he einer angegebenen Zeile.
	 * 
	 * @param indexRow
	 *            Zeilenindex.
	 */
	public void reinitHeightOfSpecificRow(int indexRow)
	{
		// Rows beyond the row count are ignored. A table with only the node column uses the fixed
		// height of 20.
		if (getRowCount() <= indexRow)
		{
			return;
		}
		if (getColumnCount() > 1)
		{
			// The height starts at 20 and grows to the tallest satellite cell in the row. For
			// example, satellite heights 35 and 50 give 50, while heights below 20 leave 20.
			int defaultHeight = 20;
			for (int j = 1; j < getColumnCount(); j++)
			{
				// The view column is converted because meta info is indexed by model column, and
				// the view order can differ.
				ISEColumnMetaInfo metaInfo = getMetaInfo().getColumn(convertColumnIndexToModel(j));
				Object cellValue = getValueAt(indexRow, j);
				if (cellValue instanceof ASEStructureNode)
				{
					int newHeight = ASECellTable.getRowHeightOfSatelliteColumn((ASEStructureNode) cellValue, metaInfo);
					if (defaultHeight < newHeight)
					{
						defaultHeight = newHeight;
					}
				}
			}
			setRowHeight(indexRow, defaultHeight);
		}
		else
		{
			setRowHeight(indexRow, 20);
		}
	}

	/**
	 * Setzt Attributwerte. Setzen der Knotennamen.
	 */
	public void setValueAt(Object aValue, int row, int column)
	{
		// Values are only taken with a selected row, an active cell editor and a structure node
		// in the selected row.
		if (!(column == 0 ? canStartOperationOnNode(column) : canStartOperationOnNodeOrSatellite()))
		{
			return;
		}

		// A rename command is issued only when the name actually changed. The model is then
		// reloaded and re-expanded so that the tree shows the new name.
		if (column == 0)
		{
			ASEStructureNode stkNode = getTreeHelper().nodeForRow(row);
			if (!(aValue.toString().equals(stkNode.getName())))
			{
				ASECommandRename ceRename = new ASECommandRename(stkNode.getInternalTreeNode(), aValue.toString());
				m_interpreter.executeCommand(ceRename);
				getTreeHelper().getTreeModel().reload();
				getTreeHelper().expandTree(m_tree);

			}
		}
		else
		{
			ISEColumnMetaInfo metaInfo = getMetaInfo().getColumn(convertColumnIndexToModel(column));
			// Only attribute columns are written here. Object columns are edited through their own
			// satellite cell tables.
			if (metaInfo instanceof ISEAttributeColumnMetaInfo)
			{
				ASEStructureNode stkNode = getTreeHelper().nodeForRow(row);
				ISEAttributeNode attributeNode = stkNode.getAttribute(((ISEAttributeColumnMetaInfo) getMetaInfo().getColumn(
						convertColumnIndexToModel(column))).getAllowedType());
				ASECommand cmd = null;
				// A missing attribute is created by the factory with the value and added through
				// an add command. An existing one gets the new value through a rename command.
				if (attributeNode == null)

				{
					ISEAttributeNode aNode = ASETreeNodeFactory.getAttributeNode(((ISEAttributeColumnMetaInfo) getMetaInfo().getColumn(
							convertColumnIndexToModel(column))).getAllowedType(), stkNode.getInternalTreeNode(), metaInfo,
							(String) aValue);
					cmd = new ASECommandAdd(aNode, stkNode.getInternalTreeNode(), null, null, false);
				}
				else
				{
					cmd = new ASECommandRename(stkNode.getAttribute(attributeNode.getMetaInfo()), aValue.toString());
				}
				m_interpreter.executeCommand(cmd);
			}

		}

	}

	/**
	 * Liefert den CommandInterpreter f&uuml;r dieses Objekt.
	 * 
	 * @return Der CommandInterpreter.
	 */
	public ISECommandInterpreter getCommandInterpreter()
	{
		return m_interpreter;
	}

	/**
	 * versteckt eine TableColumn
	 * 
	 * @param column
	 *            TableColumn
	 */
	public void hideColumn(TableColumn column)
	{
		// Hiding a column twice is ignored. The column leaves the column model but stays in
		// m_hiddenColumns.
		if (!m_hiddenColumns.contains(column))
		{
			getColumnModel().removeColumn(column);
			m_hiddenColumns.add(column);
		}
	}

	/**
	 * zeigt eine verstecke TableColumn wieder an.
	 * 
	 * @param modelColumnIndex
	 *            columnIndex
	 */
	public void showColumn(int modelColumnIndex)
	{
		// Searches the hidden list by model index and does nothing if the index is not found.
		for (int i = 0; i < m_hiddenColumns.size(); i++)
		{
			TableColumn column = m_hiddenColumns.get(i);
			if (column.getModelIndex() == modelColumnIndex)
			{
				if (m_columnWidth != null && m_columnWidth.get(column.getModelIndex()) != null)
				{
					setColumnWidth(column, m_columnWidth.get(column.getModelIndex()));
				}
				// The column is appended, then moved in front of the first visible column with a
				// larger model index. For example, with visible model indices 0, 1, 3, showing 2
				// moves it from view 3 to view 2, giving 0, 1, 2, 3. If no larger index exists,
				// the column stays last.
				getColumnModel().addColumn(column);
				for (int j = 0; j < this.getColumnCount(); j++)
				{
					if (getColumnModel().getColumn(j).getModelIndex() > modelColumnIndex)
					{
						getColumnModel().moveColumn(getColumnCount() - 1, j);
						break;
					}
				}
				m_hiddenColumns.remove(column);
				return;
			}
		}
	}

	/**
	 * Versteckt alle nutzereingestellten Spalten.
	 */
	public void updateColumnsAccordingToUserSettings()
	{
		// The stored value is a comma list of column IDs. Without a stored value, the IDs of
		// columns flagged hide in the meta info are used instead.
		String keyModel = "hidden_columns:" + getMetaInfo().getGuid();
		String defaultValue = getDefaultPropertyValue();
		String oldValue = ARegistry.getInstance().getStringProperty(AUserSectionType.STRUCTURE_EDITOR, keyModel,
				defaultValue);
		int[] modelIndices = parsePropertyValue(oldValue);

		TableColumnModel tableColumnModel = getColumnModel();

		// Each stored ID is compared against the meta ID of every visible column, and matching
		// columns are hidden.
		for (int indexId : modelIndices)
		{
			for (int i = 0; i < tableColumnModel.getColumnCount(); i++)
			{
				TableColumn columnOfViewIndex = tableColumnModel.getColumn(i);
				int modelIndex = columnOfViewIndex.getModelIndex();
				ISEColumnMetaInfo metaInfoForModelIndex = getMetaInfo().getColumn(modelIndex);
				if (indexId == metaInfoForModelIndex.getID())
				{
					//hide the column, if it was hidden last time
					if (!m_hiddenColumns.contains(columnOfViewIndex))
					{
						hideColumn(columnOfViewIndex);
					}
				}
			}
		}
	}

	/**
	 * Speichert die versteckten Spalten.
	 */
	public void updateProperties()
	{
		// Collects the meta info of each hidden column so that IDs, not TableColumn objects, are
		// stored.
		List<ISEColumnMetaInfo> hiddenMetaInfos = new ArrayList<ISEColumnMetaInfo>(m_hiddenColumns.size());
		for (TableColumn hiddenColumn : m_hiddenColumns)
		{
			hiddenMetaInfos.add(getMetaInfo().getColumn(hiddenColumn.getModelIndex()));
		}
		String key = "hidden_columns:" + getMetaInfo().getGuid();
		String value = getPropertyValue(hiddenMetaInfos);
		// An empty list is stored as a lone comma. parsePropertyValue turns that into no IDs,
		// because split drops trailing empty strings, so nothing is hidden on the next load.
		if (value.equals(""))
		{
			value = ",";
		}
		ARegistry.getInstance().setProperty(AUserSectionType.STRUCTURE_EDITOR, key, value);
	}

	/**
	 * 
	 * @param metaInfos
	 * @return String with comma separated items
	 */
	private String getPropertyValue(List<ISEColumnMetaInfo> metaInfos)
	{
		// Every ID is followed by a comma. For example, IDs 2 and 5 give "2,5,".
		String result = "";
		for (ISEColumnMetaInfo metaInfo : metaInfos)
		{
			result = result + metaInfo.getID() + ',';
		}
		return result;
	}

	/**
	 * Builds the same comma format from the meta columns whose hide flag is set.
	 */
	private String getDefaultPropertyValue()
	{
		String result = "";
		for (ISEColumnMetaInfo metaInfo : getMetaInfo().getColumns())
		{
			if (metaInfo.isHide())
			{
				result += metaInfo.getID() + ",";
			}

		}
		return result;
	}

	/**
	 * 
	 * @param value
	 *            as comma separated values
	 * @return int array indices
	 */
	private int[] parsePropertyValue(String value)
	{
		// Null or empty input gives an empty array. "2,5," gives [2, 5]. An entry that is not a
		// number makes Integer.parseInt throw NumberFormatException.
		int[] resultIndices = new int[0];
		if (value != null && value.length() > 0)
		{
			String[] values = value.split(",");
			resultIndices = new int[values.length];
			for (int i = 0; i < values.length; i++)
			{
				resultIndices[i] = Integer.parseInt(values[i]);
			}
		}
		return resultIndices;
	}

	public void updateColumnsWidthAccordingToUserSettings()
	{

		// The stored format is id,width pairs joined by slashes. Without a stored value, the
		// method returns and m_columnWidth keeps its previous content.
		String keyModel = "width_columns:" + getMetaInfo().getGuid();
		String oldValue = ARegistry.getInstance().getStringProperty(AUserSectionType.STRUCTURE_EDITOR, keyModel, "");
		if (oldValue == null || oldValue.equals(""))
		{
			return;
		}
		m_columnWidth = parseWidthPropertyValue(oldValue);

		TableColumnModel tableColumnModel = getColumnModel();

		for (int i = 0; i < tableColumnModel.getColumnCount(); i++)
		{
			TableColumn columnOfViewIndex = tableColumnModel.getColumn(i);
			int modelIndex = columnOfViewIndex.getModelIndex();
			// A visible column without a stored entry gets null here, which setColumnWidth
			// ignores.
			setColumnWidth(columnOfViewIndex, m_columnWidth.get(modelIndex));
		}
	}

	/**
	 * For example, "0,120/3,80" gives {0=120, 3=80}. Each entry must hold two numbers, or parsing
	 * throws.
	 */
	private HashMap<Integer, Integer> parseWidthPropertyValue(String value)
	{
		HashMap<Integer, Integer> resultIndices = new HashMap<Integer, Integer>();
		String[] totalValues = value.split("/");
		if (totalValues != null)
		{
			for (String string : totalValues)
			{
				String[] values = string.split(",");
				resultIndices.put(Integer.parseInt(values[0]), Integer.parseInt(values[1]));
			}
		}

		return resultIndices;
	}

	public void updateWidthProperties()
	{
		// Overwrites the stored widths with the widths the columns have now.
		String key = "width_columns:" + getMetaInfo().getGuid();
		String value = getWidthPropertyValue();
		ARegistry.getInstance().setProperty(AUserSectionType.STRUCTURE_EDITOR, key, value);
	}

	/**
	 * For each meta column, the width of the visible column whose model index equals the meta ID
	 * is written. Columns returning -1 are skipped. For example, widths 120 and 80 give
	 * "0,120/3,80/", and the final slash is then cut off.
	 */
	private String getWidthPropertyValue()
	{
		String result = "";
		for (ISEColumnMetaInfo metaInfo : getMetaInfo().getColumns())
		{
			int width = getColumnWidth(metaInfo.getID());
			if (width != -1)
			{
				result = result + metaInfo.getID() + ',' + width + '/';
			}

		}

		return result.substring(0, result.length() - 1);
	}

	/**
	 * Only columns currently in the column model are searched, so a hidden column yields -1. The
	 * current width is returned, not the preferred one.
	 */
	private int getColumnWidth(int modelIndex)
	{
		Enumeration<TableColumn> enumeration = getColumnModel().getColumns();

		while (enumeration.hasMoreElements())
		{
			TableColumn column = enumeration.nextElement();
			if (column.getModelIndex() == modelIndex)
			{
				return column.getWidth();
			}
		}
		return -1;
	}

	/**
	 * A null width leaves the column unchanged. Otherwise the preferred width is set, which the
	 * table layout then uses.
	 */
	private void setColumnWidth(TableColumn columnOfViewIndex, Integer integer)
	{
		if (integer != null)
		{
			columnOfViewIndex.setPreferredWidth(integer);
		}
	}

	/**
	 * die Funktion registriert einen Listener für Änderungen in der Tabelle oder den Editoren.
	 * 
	 * @param changeListener
	 *            - der Listener
	 */
	public void registerTableChangeListener(ChangeListener changeListener)
	{
		// Null listeners and listeners already registered are ignored.
		if ((changeListener != null) && (!m_changeListeners.contains(changeListener)))
		{
			m_changeListeners.add(changeListener);
		}
	}

	/**
	 * diese Methode löscht alle registrierten Listener
	 */
	public void unregisterAllTableChangeListener()
	{
		m_changeListeners.clear();
	}

	/**
	 * diese Methode triggert die changeListener über Zustandsänderungen in der Tabelle oder den editoren.
	 */
	public void fireStateChangedEvent()
	{
		// A single event with this table as its source is shared by all listeners, which are
		// called in registration order.
		ChangeEvent changeEvent = new ChangeEvent(this);

		for (ChangeListener changeListener : m_changeListeners)
		{
			changeListener.stateChanged(changeEvent);
		}

	}

	/**
	 * The row only ever grows here. With a row height of 20, a mockup of 45 sets 45, while a
	 * mockup of 15 changes nothing.
	 */
	public void makeSpaceForMockupSatellite(int indexRow, int mockupHeight)
	{
		if (mockupHeight > getRowHeight(indexRow))
		{
			setRowHeight(indexRow, mockupHeight);
		}
	}

	/**
	 * Climbs recursively until it reaches the node directly under the root, and returns that
	 * node's index under the super root. The root itself yields 0.
	 */
	Integer getRootIndexOfBranch(DefaultMutableTreeNode selectedNode)
	{
		if (selectedNode.isRoot())
		{
			return 0;
		}
		if (((DefaultMutableTreeNode) selectedNode.getParent()).isRoot())
		{
			return getTreeHelper().getSuperRoot().getIndex(selectedNode);
		}

		return getRootIndexOfBranch((DefaultMutableTreeNode) selectedNode.getParent());
	}

	/**
	 * Requires a selected cell, an active cell editor, and a selected row backed by an
	 * ASEStructureNode. Satellite columns are allowed too.
	 */
	public boolean canStartOperationOnNodeOrSatellite()
	{
		//are there selected fields to work with?
		if (getSelectedRow() >= 0 && getSelectedColumn() >= 0 && getCellEditor() != null)
		{
			//to be sure, if its a ASEStructureNode selected
			Object defaultNode = getTreeHelper().defaultNodeForRow(getSelectedRow());
			if (defaultNode instanceof ASEStructureNode)
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Checks the currently selected column, so the check passes only when column 0 is selected.
	 */
	public boolean canStartOperationOnNode()
	{
		return canStartOperationOnNode(getSelectedColumn());
	}

	/**
	 * Same as canStartOperationOnNodeOrSatellite, but the given column must be 0.
	 */
	public boolean canStartOperationOnNode(int col)
	{
		//are there selected fields to work with?
		if (getSelectedRow() >= 0 && col == 0 //only nodes
				&& getCellEditor() != null)
		{
			//to be sure, if its a ASEStructureNode selected
			Object defaultNode = getTreeHelper().defaultNodeForRow(getSelectedRow());
			if (defaultNode instanceof ASEStructureNode)
			{
				return true;
			}

		}

		return false;
	}

	/**
	 * The satellite table is either the editor component itself or the view of an AScrollPane
	 * wrapping it. The result is null when no editor is open or the editor is something else.
	 */
	public ASECellTable getCellTable()
	{
		if (getEditorComponent() instanceof ASECellTable)
		{
			return (ASECellTable) getEditorComponent();

		}
		else if (getEditorComponent() instanceof AScrollPane
				&& ((AScrollPane) getEditorComponent()).getViewport().getView() instanceof ASECellTable)
		{
			return (ASECellTable) ((AScrollPane) getEditorComponent()).getViewport().getView();
		}
		return null;
	}

}
