/*
 * Backs a three-column table of differences (name, type, change kind), built from a list of MyDiff
 * entries, and keeps each table row and the diff at the same index in step. Selecting table rows
 * reveals and selects the matching occurrences in the macro designer. A node selection records the
 * indexes of matching diffs in m_listSelectedRows and, for a single hit, selects that row. The
 * context menu's accept and reject commands then delete either an occurrence or the attribute
 * numbered 3512 through the designer, for the recorded rows or for the clicked row. Each designer
 * access fetches a designer and destroys it in a finally block.
 */
package com.quadetro.aris.client.components.mtexecution.logic;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IModel;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IOcc;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AObjectAccessor;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtexecution.properties.AMTExecutionBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.ATableControl;
import com.quadetro.framework.gui.table.core.editor.AListEditor;
import com.quadetro.framework.gui.table.handler.ITableEditorHandler;
import com.quadetro.framework.gui.table.handler.ITableSelectionHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableEditorHandler;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableSelectionHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.ITableValue;
import com.quadetro.framework.gui.table.value.implementation.AListValue;
import com.quadetro.framework.gui.table.value.implementation.ANonEditableStringValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.border.BevelBorder;
import javax.swing.table.TableCellEditor;

/**
 * Handler f&uuml;r die Verwaltung der Tabelle, welche die Liste der
 * Unterschiede enh&auml;lt.
 * 
 */
class AMTInteractiveMergeHandler extends ADefaultTableDefHandler implements ITableEditorHandler, ITableSelectionHandler {
	/**
	 * Resource keys for the three column titles, resolved through the locale bundle in getHeader.
	 */
	private final static String TABLE_HEADER_NAME = "ID_MT_INTERACTIVE_MERGE_TABLE_HEADER_NAME.DBI";

	private final static String TABLE_HEADER_TYPE = "ID_MT_INTERACTIVE_MERGE_TABLE_HEADER_TYPE.DBI";

	private final static String TABLE_HEADER_CHANGE = "ID_MT_INTERACTIVE_MERGE_TABLE_HEADER_CHANGE.DBI";

	/**
	 * Labels for combo items 1 and 2; item 0 is left empty.
	 */
	private final static String COMBOBOX_ACCEPT = "ID_MT_INTERACTIVE_MERGE_COMBOBOX_ACCEPT_CHANGE.DBI";

	private final static String COMBOBOX_REJECT = "ID_MT_INTERACTIVE_MERGE_COMBOBOX_REJECT_CHANGE.DBI";

	/**
	 * Title key for the popup menu; the two keys below label its menu items and supply their
	 * mnemonics.
	 */
	private final static String CONTEXT_MENU_TITLE = "ID_MT_INTERACTIVE_MERGE_CONTEXT_MENU_TITLE.DBT";

	private final static String CONTEXT_MENU_ACCEPT_CHANGE = "ID_MT_INTERACTIVE_MERGE_CONTEXT_MENU_ACCEPT_CHANGE.DBI";

	private final static String CONTEXT_MENU_REJECT_CHANGE = "ID_MT_INTERACTIVE_MERGE_CONTEXT_MENU_REJECT_CHANGE.DBI";

	/**
	 * Action commands set on the two menu items and compared in the shared listener to pick the
	 * branch.
	 */
	private final static String CMD_REJECT = "CMD_REJECT";

	private final static String CMD_ACCEPT = "CMD_ACCEPT";

	/**
	 * Editing and basic selection handling are delegated to these default handlers, and this class
	 * adds designer work around them.
	 */
	private ITableEditorHandler m_tableEditorHandler;

	private ITableSelectionHandler m_tableSelectionHandler;

	private IClientContainer m_container;

	private IModel m_model;

	/**
	 * Row i of the table corresponds to element i of this list, so every removal must go through
	 * removeRow to keep both aligned.
	 */
	private List<MyDiff> m_diffList;

	private ATableControl m_tableControl;

	private IResourceBundle m_bundle;

	/**
	 * Konstruiert einen Table-Handler.
	 * 
	 * 
	 * @param model
	 *            das entsprechende Modell.
	 * @param container
	 *            der Container.
	 * @param diffList
	 *            die Liste der Unterschiede.
	 * @param tableControl
	 *            die Kontrolle f&uuml;r die Tabelle.
	 */
	public AMTInteractiveMergeHandler(IModel model, IClientContainer container, List<MyDiff> diffList, ATableControl tableControl) {
		// The superclass starts without header or data; both are set at the end of this
		// constructor once they have been built.
		super((ITableValue[][]) null, null, 2);

		// The bundle follows the container's interface locale, so headers and menu texts use the
		// user's UI language.
		m_bundle = AMTExecutionBundle.getBundle(container.getLocaleController().getInterfaceLocale());
		m_model = model;
		m_container = container;
		m_diffList = diffList;
		m_tableControl = tableControl;
		m_tableEditorHandler = new ADefaultTableEditorHandler(tableControl);
		m_tableSelectionHandler = new ADefaultTableSelectionHandler();
		// The header has to exist first because createTableValueData sizes each row by
		// header.length.
		ADefaultColumnHeader[] header = getHeader(m_bundle);
		ITableValue[][] values = createTableValueData(diffList, header);
		this.setHeader(header);
		this.setData(values);
	}

	// Aufzählungstyp der Unterschiede
	public enum DiffType {
		/**
		 * Each constant carries the table entry number that getDesc and determineDiffTypeWithNum
		 * use.
		 */
		ADDED(5679), DELETED(5680), CHANGED(5681);
		private int m_attrValueTypeTblNum = 0;

		DiffType(int attrValueTypeTblNum) {
			m_attrValueTypeTblNum = attrValueTypeTblNum;
		}

		/**
		 * Fetches the display text for this constant from entry 3512 of the method; if the lookup
		 * throws AMethodException, the trace is printed and an empty string is returned.
		 */
		public String getDesc(IMethod method) {
			String desc = "";
			try {
				desc = method.getAttrValueTypeTblEntry(3512, m_attrValueTypeTblNum).AttrValueTypeEntry;
			} catch (AMethodException e) {
				e.printStackTrace();
			}
			return desc;
		}

		public int getAttrValueTypeTblNum() {
			return m_attrValueTypeTblNum;
		}

		/**
		 * Linear search over all constants: 5680 gives DELETED, while a number no constant carries
		 * gives null, so callers must handle null.
		 */
		public static DiffType determineDiffTypeWithNum(int num) {
			DiffType retDiffType = null;
			for (DiffType diffType : DiffType.class.getEnumConstants()) {
				if (diffType.getAttrValueTypeTblNum() == num) {
					retDiffType = diffType;
					break;
				}
			}
			return retDiffType;
		}

	}

	/**
	 * One row of the diff table: the designer occurrence it refers to, non-editable cell values
	 * built from the given strings, and a status combo.
	 */
	public static class MyDiff {
		private IOcc m_occ;

		private String m_key;

		private ITableValue m_keyValue;

		private ITableValue m_nameValue;

		private ITableValue m_typeValue;

		private ITableValue m_diffTypeValue;

		private DiffType m_diffType;

		private ComboValue m_statusValue;

		/**
		 * Stored as given and only returned by getPoint.
		 */
		private Point m_point;

		public static class ComboValue extends AListValue {

			/**
			 * Konstruiert einen ComboValue.
			 * 
			 * @param values
			 *            die Items.
			 */
			public ComboValue(String[] values) {
				super(values);
			}

			@Override
			public TableCellEditor getCellEditor() {
				// Casts to AListEditor and lowers the click count so a single click opens the
				// combo.
				AListEditor ed = (AListEditor) super.getCellEditor();
				ed.setClickCountToStart(1);
				return ed;
			}
		}

		/**
		 * F&uuml;r Combov&auml;lue selectedIndex = Index des Items, welches ausgew&auml;hlt
		 * werden soll 0 = keine Operation 1 = Accept 2 = Reject
		 */
		public static final int SELECTED_INDEX_NO_OPERATION = 0;
		/**
		 * These indexes match the order of the strings built in the constructor: empty, accept,
		 * reject.
		 */
		public static final int SELECTED_INDEX_ACCEPT = 1;
		public static final int SELECTED_INDEX_REJECT = 2;

		public MyDiff(IResourceBundle bundle, IMethod method, IOcc occ, String key, DiffType diffType, String name, String type,
				Point point) {
			m_occ = occ;
			m_point = point;

			// Item 0 stays empty so the initial selection shows no operation.
			String[] strings = new String[3];
			strings[0] = "";
			strings[1] = bundle.getString(COMBOBOX_ACCEPT);
			strings[2] = bundle.getString(COMBOBOX_REJECT);
			m_statusValue = new ComboValue(strings);
			// The change text comes from the method table; if that lookup fails, the cell shows
			// empty text.
			setDiffTypeValue(method, diffType);
			setNameValue(name);
			setTypeValue(type);
			setKeyValue(key);
		}

		public Point getPoint() {
			return m_point;
		}

		/**
		 * Liefert het Occ.
		 * 
		 * @return das Occ.
		 */
		public IOcc getOcc() {
			return m_occ;
		}

		/**
		 * Setzt das Occ.
		 * 
		 * @param occ
		 *            das Occ.
		 */
		public void setOcc(IOcc occ) {
			m_occ = occ;
		}

		/**
		 * Liefert den Key.
		 * 
		 * @return der Key.
		 */
		public String getKey() {
			return m_key;
		}

		/**
		 * Liefert den Status-Wert.
		 * 
		 * @return der Status-Wert.
		 */
		public ComboValue getStatusValue() {
			return m_statusValue;
		}

		/**
		 * Liefert den DiffType.
		 * 
		 * @return deer DiffType.
		 */
		public DiffType getDiffType() {
			return m_diffType;
		}

		/**
		 * Diff-Type Wert.
		 * 
		 * @return der Diff-Type Wert.
		 */
		public ITableValue getDiffTypeValue() {
			return m_diffTypeValue;
		}

		/**
		 * Setzt den Diff-Type Wert.
		 * 
		 * 
		 * @param diffType
		 *            der DiffType.
		 */
		public void setDiffTypeValue(IMethod method, DiffType diffType) {
			m_diffType = diffType;
			// Sets the enum and its cell text together, so getDiffType and the shown text always
			// agree.
			m_diffTypeValue = new ANonEditableStringValue(diffType.getDesc(method));
		}

		/**
		 * Liefert den Name-Wert.
		 * 
		 * @return der Name-Wert.
		 */
		public ITableValue getNameValue() {
			return m_nameValue;
		}

		/**
		 * Setzt den Name-Wert.
		 * 
		 * @param name
		 *            der Name-Wert.
		 */
		public void setNameValue(String name) {
			m_nameValue = new ANonEditableStringValue(name);
		}

		/**
		 * Liefert den Type-Wert.
		 * 
		 * @return der Type-Wert.
		 */
		public ITableValue getTypeValue() {
			return m_typeValue;
		}

		/**
		 * Setzt den Type-Wert.
		 * 
		 * @param typeValue
		 *            der Type-Wert.
		 */
		public void setTypeValue(String typeValue) {
			m_typeValue = new ANonEditableStringValue(typeValue);
		}

		/**
		 * Liefert den Key-Wert.
		 * 
		 * @return der Key-Wert.
		 */
		public ITableValue getKeyValue() {
			return m_keyValue;
		}

		/**
		 * Setzt den Key-Wert.
		 * 
		 * @param key
		 *            der Key.
		 */
		public void setKeyValue(String key) {
			// The raw key and its cell value are kept together so getKey and getKeyValue match.
			m_key = key;
			m_keyValue = new ANonEditableStringValue(m_key);
		}

	}

	/**
	 * Liefert die Liste der Unterschiede.
	 * 
	 * @return Liste der Unterschiede.
	 */
	public List<MyDiff> getDiffList() {
		// The view is read-only but backed by the live list, so later removeRow calls show through
		// it.
		return Collections.unmodifiableList(m_diffList);
	}

	/**
	 * Interface zum Suchen auf das Objekt f&uuml;r die selektierten Macro-Nodes
	 * 
	 */
	public interface IWorkOnNode {
		/**
		 * Callback run by lookupObjects; of the two overloads, lookupObjects calls only the list
		 * form, once after all nodes are scanned.
		 */
		void execute(Status status, MyDiff diff, int index);

		void execute(Status stat, ArrayList<MyDiff> diff, ArrayList<Integer> index);

		/**
		 * Suche abbrechen.
		 * 
		 */
		public class Status {
			/**
			 * Flags a callback can set to stop the search early or to have a matched row removed.
			 */
			public boolean breakOutOfLoop = false;
			public boolean removeFromList = false;

			public void init() {
				breakOutOfLoop = false;
				removeFromList = false;
			}
		}
	}

	/**
	 * Suche Objekt auf dem die Operation ausgef&uuml;hrt werden soll.
	 * 
	 * @param selectedNodes
	 *            die selektierten Nodes.
	 * 
	 * 
	 * @param op
	 *            Operation
	 */
	private synchronized void lookupObjects(INodeId[] selectedNodes, IWorkOnNode op) {
		// The designer is fetched once per lookup and destroyed in finally, even when matching
		// throws.
		IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_container);
		IWorkOnNode.Status status = new IWorkOnNode.Status();
		try {
			// Indexes and diffs of every match, in matching order; both are handed to the callback
			// together.
			ArrayList alIndex = new ArrayList();
			ArrayList alDiffList = new ArrayList();
			for (INodeId node : selectedNodes) {
				ANodeKind kind = node.getKind();
				// Only object and connection occurrences can match a diff; nodes of any other kind
				// are skipped.
				if (!ANodeKind.OBJOCC.equals(kind) && !ANodeKind.CXNOCC.equals(kind)) {
					continue;
				}
				// Each node is compared with every diff through the node id of its occurrence, so
				// one node can add several indexes.
				for (int i = 0; i < m_diffList.size(); i++) {
					MyDiff diff = m_diffList.get(i);
					if (AObjectAccessor.getNodeId(diff.getOcc()).equals(node)) {

						status.init();
						alIndex.add(i);
						alDiffList.add(diff);
						if (status.removeFromList) {
							this.removeRow(i);
						}
						// Suche nach Obj beenden
						if (status.breakOutOfLoop) {
							break;
						}
					}
				}
			}
			op.execute(status, alDiffList, alIndex);

		} catch (Throwable e) {
			e.printStackTrace();
		} finally {
			AMacroDesignerHelper.destroy(designer);
		}
	}

	// hold references to selection
	private ArrayList<Integer> m_listSelectedRows = new ArrayList();

	/**
	 * Verarbeitet die Selektions-Auswahl-Nachricht.
	 * 
	 * @param selectedNodes
	 *            die selektierten Nodes.
	 */
	public void selectionChanged(final INodeId[] selectedNodes) {

		// The callback stores the matches as the current selection and never asks for rows to be
		// removed.
		lookupObjects(selectedNodes, new IWorkOnNode() {

			@Override
			public void execute(IWorkOnNode.Status status, MyDiff diff, int nIndex) {
				m_tableControl.setSelectedRow(nIndex);
				m_listSelectedRows.clear();
				m_listSelectedRows.add(nIndex);

				status.breakOutOfLoop = true;
				status.removeFromList = false;
			}

			@Override
			public void execute(IWorkOnNode.Status stat, ArrayList<MyDiff> diff, ArrayList<Integer> index) {
				// Replaces the recorded rows with all matches. For example, one selected node
				// matching diff 4 gives [4] and selects row 4, while two nodes record their
				// matches but select no row.
				m_listSelectedRows = index;

				if (selectedNodes.length == 1) {
					if (m_listSelectedRows.size() == 1) {
						m_tableControl.setSelectedRow(m_listSelectedRows.get(0));
					}
				}

				stat.breakOutOfLoop = true;
				stat.removeFromList = false;
			}
		});
	}

	/**
	 * Entfernt eine Zeile aus der Liste.
	 * 
	 * @param row
	 *            Zeile.
	 */
	public void removeRow(int row) {
		// The table row goes first, then the list element at the same index, so the two stay
		// aligned.
		super.removeRow(row);
		m_diffList.remove(row);
	}

	private static ITableValue[][] createTableValueData(List<MyDiff> diffs, ADefaultColumnHeader[] header) {
		// One row per diff and one column per header, filled in list order by an iterator moving
		// in step with the rows.
		ITableValue[][] value = new ITableValue[diffs.size()][header.length];
		Iterator<MyDiff> it = diffs.iterator();
		for (ITableValue[] row : value) {
			MyDiff diff = it.next();
			row[0] = diff.getNameValue();
			row[1] = diff.getTypeValue();
			row[2] = diff.getDiffTypeValue();
		}
		return value;
	}

	/**
	 * Header f&uuml;r die Tabelle erzeugen.
	 * 
	 * @param bundle
	 *            der Bundle.
	 * @return die ColumHeader.
	 */
	protected static ADefaultColumnHeader[] getHeader(IResourceBundle bundle) {
		APossibleSortOrder possibleSorting = APossibleSortOrder.NOT_SORTABLE;
		// Three fixed, non-sortable columns, each with width 100, whose titles come from the
		// bundle.
		ADefaultColumnHeader[] ret = { new ADefaultColumnHeader("COL0", bundle.getString(TABLE_HEADER_NAME), 100, possibleSorting, true),
				new ADefaultColumnHeader("COL1", bundle.getString(TABLE_HEADER_TYPE), 100, possibleSorting, true),
				new ADefaultColumnHeader("COL2", bundle.getString(TABLE_HEADER_CHANGE), 100, possibleSorting, true) };
		return ret;
	}

	/**
	 * Bereitet die Zelle zum Editieren vor.
	 * 
	 * @param value
	 *            der Wert.
	 * @param row
	 *            die Zeile.
	 * @param column
	 *            die Spalte.
	 * @return <code>true</code> wenn diese Zelle editiert werden kann,
	 *         <code>false</code>, wenn nicht.
	 */
	public boolean prepareForCellEditing(ITableValue value, int row, int column) {
		// Whether a cell is editable is decided entirely by the default editor handler.
		return m_tableEditorHandler.prepareForCellEditing(value, row, column);
	}

	/**
	 * Wert in der Tabelle &auml;ndern.
	 * 
	 * @param value
	 *            der Wert.
	 * @param newValue
	 *            der neue Wert.
	 * @param row
	 *            die Zeile.
	 * @param column
	 *            die Spalte.
	 */
	public void changeTableValue(ITableValue value, Object newValue, int row, int column) {

		// For column 0 the diff's status combo is checked against its change kind inside a
		// designer session, but per the comment below nothing is applied to the model.
		if (column == 0) {
			IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_container);
			MyDiff diff = m_diffList.get(row);
			try {
				// Statuswechsel löst keine Änderung am Modell aus
				if (DiffType.ADDED.equals(diff.getDiffType()) && diff.getStatusValue().getSelectedIndex() == MyDiff.SELECTED_INDEX_REJECT) {
				} else if (DiffType.DELETED.equals(diff.getDiffType())
						&& diff.getStatusValue().getSelectedIndex() == MyDiff.SELECTED_INDEX_ACCEPT) {
				}
			} catch (Throwable e) {
				e.printStackTrace();
			} finally {
				AMacroDesignerHelper.destroy(designer);
			}

		}
		// Whatever the column, the new value is stored through the default editor handler.
		m_tableEditorHandler.changeTableValue(value, newValue, row, column);
	}

	/**
	 * Verarbeitet die Selektion-Auswahl-Nachricht.
	 * 
	 * @param viewRows
	 *            die selektierten Zeilen.
	 * @param unselectedViewRows
	 *            die nicht selektierten Zeilen.
	 */
	public void selectionChanged(int[] viewRows, int[] unselectedViewRows) {
		// The default handler updates the table selection first; the designer is then synchronised
		// to it.
		m_tableSelectionHandler.selectionChanged(viewRows, unselectedViewRows);

		IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_container);
		try {
			// An empty selection leaves the designer selection as it was.
			if (viewRows.length > 0) {
				IOcc[] occs = new IOcc[viewRows.length];
				for (int i = 0; i < viewRows.length; i++) {
					// View row numbers are used directly as list indexes, which relies on the view
					// order matching the list order.
					MyDiff diff = m_diffList.get(viewRows[i]);
					occs[i] = diff.getOcc();
				}
				// Occurrences are first made visible, then selected in the model.
				designer.makeVisible(m_model, occs, false);
				designer.setSelection(m_model, occs);

			}

		} catch (Throwable e) {
			e.printStackTrace();
		} finally {
			AMacroDesignerHelper.destroy(designer);
		}
	}

	/**
	 * 
	 * Popup-Menu.
	 * 
	 */
	private class MyPopupMenu extends JPopupMenu {
		/**
		 * Row under the mouse when the menu opened, so the listener can find its diff from the
		 * menu item's parent.
		 */
		private int m_row;

		public MyPopupMenu(String name, int row) {
			super(name);
			m_row = row;
		}

		public int getRow() {
			return m_row;
		}
	}

	/**
	 * Zeigt das Popup Menu.
	 * 
	 * @param viewRow
	 *            die Zeile.
	 * @param column
	 *            die Spalte.
	 * @param evt
	 *            das Event.
	 */
	public void showPopupMenu(int viewRow, int column, MouseEvent evt) {
		m_tableSelectionHandler.showPopupMenu(viewRow, column, evt);
		// The clicked row is fixed in the popup at creation and read back by the listener.
		MyPopupMenu popup = new MyPopupMenu(m_bundle.getString(CONTEXT_MENU_TITLE), viewRow);
		ActionListener listener = new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				// The event source is the clicked JMenuItem, and its parent is this popup, which
				// holds the row.
				MyPopupMenu myMenu = (MyPopupMenu) ((JMenuItem) e.getSource()).getParent();
				ADebug.println(e.getActionCommand() + "-" + myMenu.getRow());

				IDesigner designer = AMacroDesignerHelper.getMacroDesigner(m_container);
				// The clicked row's diff is looked up up front, but only the last branch below
				// uses it.
				MyDiff diff = m_diffList.get(myMenu.getRow()); // Nr der Zeile
																// ist im PopUpMenu
																// gespeichert

				try {

					// With recorded rows, accept deletes the occurrence of DELETED diffs and the
					// 3512 attribute of the definition for ADDED or CHANGED ones; this path
					// removes no rows.
					if (CMD_ACCEPT.equals(e.getActionCommand()) && m_listSelectedRows.size() > 0) {

						for (Integer nRow : m_listSelectedRows) {
							MyDiff loop = null;
							loop = m_diffList.get(nRow.intValue());

							if (DiffType.DELETED.equals(loop.getDiffType())) {
								designer.deleteOcc(m_model, loop.getOcc());
							} else if (DiffType.ADDED.equals(loop.getDiffType()) || DiffType.CHANGED.equals(loop.getDiffType())) {
								designer.deleteAttribute(designer.getModel(loop.getOcc()), designer.getDefinition(loop.getOcc()), 3512,
										null);
							}
						}
					} else if (CMD_REJECT.equals(e.getActionCommand()) && m_listSelectedRows.size() > 0) {

						// Reject with recorded rows does the opposite: it deletes the 3512
						// attribute for DELETED diffs and the occurrence for ADDED or CHANGED
						// ones.
						for (Integer nRow : m_listSelectedRows) {
							MyDiff loop = null;
							loop = m_diffList.get(nRow.intValue());

							if (DiffType.DELETED.equals(loop.getDiffType())) {
								designer.deleteAttribute(designer.getModel(loop.getOcc()), designer.getDefinition(loop.getOcc()), 3512,
										null);
							} else if (DiffType.ADDED.equals(loop.getDiffType()) || DiffType.CHANGED.equals(loop.getDiffType())) {
								designer.deleteOcc(m_model, loop.getOcc());
							}
						}
					} else {
						// With no recorded rows only the clicked diff is handled, and the row is
						// removed only when the attribute is deleted. For example, an ADDED diff
						// in row 3 with Accept deletes the attribute and then removes row 3 from
						// table and list.
						if ((DiffType.ADDED.equals(diff.getDiffType()) || DiffType.CHANGED.equals(diff.getDiffType()))
								&& CMD_REJECT.equals(e.getActionCommand())) {
							designer.deleteOcc(m_model, diff.getOcc());
						} else if (DiffType.DELETED.equals(diff.getDiffType()) && CMD_ACCEPT.equals(e.getActionCommand())) {
							designer.deleteOcc(m_model, diff.getOcc());
						} else if ((DiffType.ADDED.equals(diff.getDiffType()) || DiffType.CHANGED.equals(diff.getDiffType()))
								&& CMD_ACCEPT.equals(e.getActionCommand())) {
							designer.deleteAttribute(designer.getModel(diff.getOcc()), designer.getDefinition(diff.getOcc()), 3512,
									null);

							removeRow(myMenu.getRow());
						} else if (DiffType.DELETED.equals(diff.getDiffType()) && CMD_REJECT.equals(e.getActionCommand())) {
							designer.deleteAttribute(designer.getModel(diff.getOcc()), designer.getDefinition(diff.getOcc()), 3512,
									null);
							removeRow(myMenu.getRow());
						}
					}
				} catch (Throwable e2) {
					e2.printStackTrace();
				} finally {
					AMacroDesignerHelper.destroy(designer);
				}
			}

		};

		// Both items share one listener; only the action command set on each tells them apart.
		JMenuItem item;
		popup.add(item = new JMenuItem(m_bundle.getString(CONTEXT_MENU_ACCEPT_CHANGE)));
		AGuiHelper.setMnemonic(item, m_bundle.getMnemonic(CONTEXT_MENU_ACCEPT_CHANGE));

		item.setActionCommand(CMD_ACCEPT);
		item.addActionListener(listener);
		popup.add(item = new JMenuItem(m_bundle.getString(CONTEXT_MENU_REJECT_CHANGE)));
		AGuiHelper.setMnemonic(item, m_bundle.getMnemonic(CONTEXT_MENU_REJECT_CHANGE));

		item.setActionCommand(CMD_REJECT);

		item.addActionListener(listener);
		popup.setBorder(new BevelBorder(BevelBorder.RAISED));
		// The menu opens at the mouse position, relative to the component that fired the event.
		popup.show((Component) evt.getSource(), evt.getX(), evt.getY());
	}

	/**
	 * Doppel-Klicken auf eine Tabellen-Zeile verarbeiten.
	 * 
	 * @param evt
	 *            das Mausklick-Event.
	 */
	public void doubleClick(MouseEvent evt) {
		// Double clicks go straight to the default selection handler, with no designer
		// interaction.
		m_tableSelectionHandler.doubleClick(evt);
	}

}
