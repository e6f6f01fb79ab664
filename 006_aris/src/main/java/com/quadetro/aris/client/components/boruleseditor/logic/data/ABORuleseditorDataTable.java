/*
 * Builds a Swing table model of ABORuleseditorTableTuple cells from the children of a structure
 * node: each Row child becomes a block of rows, each Col child becomes a block turned sideways,
 * and the blocks are stacked top to bottom in document order. refreshTableData is the rebuild
 * path. It first unhooks the old tuples from their data's table reference lists and then reads the
 * DOM again. Value edits and deletions that touch this table end with a full rebuild. The parent
 * node element supplies creatable node names, adds nodes and performs value writes.
 */
package com.quadetro.aris.client.components.boruleseditor.logic.data;

import com.quadetro.aris.client.components.boruleseditor.logic.xml.ABORuleseditorNodeList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class ABORuleseditorDataTable extends DefaultTableModel {

	/**
	 * Node element that owns this table; it is used for creatable-node lookups, adding nodes,
	 * value writes and delete node lists.
	 */
	private ABORuleseditorNodeElement m_Parent;

	/**
	 * Structure node whose direct Row, Col and Create children define the layout; it stays null
	 * until a constructor or refresh binds it.
	 */
	private Node m_StructNode;

	private static final String ROW = "Row";

	private static final String COL = "Col";

	private static final String CREATE = "Create";

	private static final String ELEMENT = "Element";

	private static final String EDIT = "Edit";

	private static final int ZERO = 0;

	/**
	 * Both flags stay null until a Create child is seen and then hold "Yes"; a refresh only sets
	 * them, and only erase resets them to null.
	 */
	private String m_CreateTable = null;

	private String m_CreateElements = null;

	/**
	 * Leaves the model empty without reading any DOM; refreshTableData(Node, parent) must bind a
	 * structure node before any rebuild.
	 */
	public ABORuleseditorDataTable() {
		this.setLocalParent(null);
		this.setStructNode(null);
	}

	public ABORuleseditorDataTable(Node p_StructNode, ABORuleseditorNodeElement p_Parent) {
		this.setLocalParent(p_Parent);
		this.setStructNode(p_StructNode);
		this.refreshTableData();
	}

	public void refreshTableData(Node p_StructNode, ABORuleseditorNodeElement p_Parent) {
		this.setLocalParent(p_Parent);
		this.setStructNode(p_StructNode);
		this.refreshTableData();
	}

	/**
	 * Old tuples leave their data's table reference lists first, otherwise those lists would keep
	 * pointing at tuples this table no longer shows.
	 */
	public void refreshTableData() {
		// cleanup cellvalues from table reference list
		Vector<ABORuleseditorTableTuple> l_Vector;
		Iterator l_RowIterator = getDataVector().iterator();
		while (l_RowIterator.hasNext()) {
			l_Vector = (Vector<ABORuleseditorTableTuple>) l_RowIterator.next();
			for (ABORuleseditorTableTuple l_Tuple : l_Vector) {
				// Rows shorter than the widest row are padded with null cells by the model, so
				// nulls must be skipped.
				if (l_Tuple != null) {
					l_Tuple.getValue().getTableRefList().remove(l_Tuple);
				}

			}
		}

		// (re)collect data from structure and nodes
		ABORuleseditorTableTuple[][] l_TableData = this.collectTableDataFromSource(ABORuleseditorNodeElement
				.getDomTree().getChildList(this.m_StructNode));
		// Column identifiers are an empty array sized to the widest row, so the column count
		// equals that width and the headers are null; no blocks gives zero rows and zero columns.
		this.setDataVector(l_TableData, new String[this.getRowBlockDim(l_TableData)[0]]);
		this.fireTableDataChanged();
	}

	/**
	 * Children other than Row, Col and Create are ignored, and blocks keep document order, so a
	 * Row before a Col puts its rows on top.
	 */
	private ABORuleseditorTableTuple[][] collectTableDataFromSource(NodeList p_NodeList) {
		ArrayList l_BlockLst = new ArrayList();
		int l_Length = p_NodeList.getLength();
		ABORuleseditorTableTuple[][] l_Block;
		Node l_Node;
		for (int i = 0; i < l_Length; i++) {
			l_Node = p_NodeList.item(i);
			l_Block = this.collectTableBlockFromSource(l_Node);
			if (l_Block != null) {
				l_BlockLst.add(l_Block);
			}
			if (l_Node.getNodeName().equals(CREATE)) {
				this.setCreateElements("Yes");
				this.setCreateTable("Yes");
			}

		}
		return this.concatTableBlocks(l_BlockLst);
	}

	private ABORuleseditorTableTuple[][] collectTableBlockFromSource(Node p_Node) {
		if (p_Node.getNodeName().equals(ROW)) {
			return this.collectRowBlockFromSource(p_Node);
		} else if (p_Node.getNodeName().equals(COL)) {
			return this.collectColumnBlockFromSource(p_Node);
		}

		return null;
	}

	/**
	 * Height is the sum of block heights and width is the largest block width. Example: a 2x3
	 * block then a 4x2 block give 6 rows of width 3, where rows 2 to 5 are the second block's
	 * shorter arrays.
	 */
	private ABORuleseditorTableTuple[][] concatTableBlocks(ArrayList p_BlockLst) {
		int[] l_Dim = { 0, 0 };
		int[] l_TmpDim;
		int l_Offset = 0;
		for (int i = 0; i < p_BlockLst.size(); i++) {
			l_TmpDim = this.getRowBlockDim((ABORuleseditorTableTuple[][]) p_BlockLst.get(i));
			l_Dim[1] += l_TmpDim[1];
			if (l_Dim[0] < l_TmpDim[0]) {
				l_Dim[0] = l_TmpDim[0];
			}

		}
		ABORuleseditorTableTuple[][] l_Table = new ABORuleseditorTableTuple[l_Dim[1]][l_Dim[0]];
		for (int i = 0; i < p_BlockLst.size(); i++) {
			this.appendBlock(l_Table, (ABORuleseditorTableTuple[][]) p_BlockLst.get(i), l_Offset);
			l_Offset += this.getRowBlockDim((ABORuleseditorTableTuple[][]) p_BlockLst.get(i))[1];
		}
		return l_Table;
	}

	private ABORuleseditorTableTuple[][] appendBlock(ABORuleseditorTableTuple[][] p_Table,
			ABORuleseditorTableTuple[][] p_Block, int p_Offset) {
		int[] l_Dim = this.getRowBlockDim(p_Block);
		for (int i = 0; i < l_Dim[1]; i++) {
			// Copies row references, not cells, so each row keeps its own length and may be
			// shorter than the table width.
			p_Table[i + p_Offset] = p_Block[i];
		}
		return p_Table;
	}

	private ABORuleseditorTableTuple[][] collectRowBlockFromSource(Node p_Node) {
		IBORuleseditorDomManager l_DomManager = ABORuleseditorManager.getProject().getStructure().getDom();
		NodeList l_Source = l_DomManager.getNodeList(p_Node, ELEMENT);
		ABORuleseditorTableTuple[] l_Row;
		ArrayList l_RowLst = new ArrayList();
		// Occurrences is looked up once per Row or Col node and shared by every tuple built from
		// it.
		Node l_Occ = l_DomManager.getSingelNode(p_Node, "Occurrences");
		int l_Length = l_Source.getLength();
		for (int i = 0; i < l_Length; i++) {
			l_Row = this.collectRowData(l_Source.item(i), l_Occ);
			// A row holding only its leading element tuple, meaning the element yielded no value
			// nodes, is dropped.
			if (l_Row.length > 1) {
				l_RowLst.add(l_Row);
			}
		}
		ABORuleseditorTableTuple[][] l_RowBlock = new ABORuleseditorTableTuple[l_RowLst.size()][0];
		for (int i = 0; i < l_RowLst.size(); i++) {
			l_RowBlock[i] = (ABORuleseditorTableTuple[]) l_RowLst.get(i);
		}

		return l_RowBlock;
	}

	private ABORuleseditorTableTuple[][] collectColumnBlockFromSource(Node p_Node) {
		return this.mirrorTableDiagonal(this.collectRowBlockFromSource(p_Node));
	}

	/**
	 * Transposes a ragged block, moving cell [r][c] to [c][r] and leaving missing cells null.
	 * Example: rows of lengths 3 and 2 give a 3x2 result whose [2][1] is null.
	 */
	private ABORuleseditorTableTuple[][] mirrorTableDiagonal(ABORuleseditorTableTuple[][] p_Table) {
		int[] l_Dim = this.getRowBlockDim(p_Table);
		ABORuleseditorTableTuple[][] l_Mirr = new ABORuleseditorTableTuple[l_Dim[0]][l_Dim[1]];
		for (int r = 0; r < l_Dim[1]; r++) {
			for (int c = 0; c < l_Dim[0]; c++) {
				if (c < p_Table[r].length) {
					l_Mirr[c][r] = p_Table[r][c];
				}
			}
		}
		return l_Mirr;
	}

	/**
	 * Returns {width, height}: index 0 is the longest row length and index 1 the row count, the
	 * reverse of row-then-column order.
	 */
	private int[] getRowBlockDim(ABORuleseditorTableTuple[][] p_Table) {
		int[] l_Dim = { 0, 0 };
		l_Dim[1] = p_Table.length;
		if (l_Dim[1] == 0) {
			return l_Dim;
		}
		for (int i = 0; i < p_Table.length; i++) {
			if (l_Dim[0] < p_Table[i].length) {
				l_Dim[0] = p_Table[i].length;
			}
		}
		return l_Dim;
	}

	/**
	 * Cell 0 is a tuple for the element itself, followed by one tuple per node of an
	 * ABORuleseditorNodeTuple over the element, each carrying its path, the element's Edit node
	 * and the shared Occurrences node.
	 */
	private ABORuleseditorTableTuple[] collectRowData(Node p_Elem, Node p_Occ) {
		ArrayList l_RowLst = new ArrayList();
		ABORuleseditorNodeTuple l_Tuple = new ABORuleseditorNodeTuple(p_Elem, this.getParent());
		l_RowLst.add(new ABORuleseditorTableTuple(p_Elem, this, p_Occ));

		ABORuleseditorTableTuple l_TableTuple;
		for (int i = 0; i < l_Tuple.getLength(); i++) {
			// This lookup does not depend on i, so every value tuple in the row gets the same Edit
			// node.
			Node tmpOcc = ABORuleseditorManager.getProject().getStructure().getDom()
					.getSingelNode(p_Elem, EDIT);
			l_TableTuple = new ABORuleseditorTableTuple(l_Tuple.getNode(i), p_Elem, tmpOcc, this,
					l_Tuple.getPath(i), p_Occ);
			l_RowLst.add(l_TableTuple);
		}

		ABORuleseditorTableTuple[] l_Row = new ABORuleseditorTableTuple[l_RowLst.size()];
		for (int i = 0; i < l_RowLst.size(); i++) {
			l_Row[i] = (ABORuleseditorTableTuple) l_RowLst.get(i);
		}
		return l_Row;
	}

	/**
	 * True only when the model has neither rows nor columns, as after a rebuild that found no Row
	 * or Col content.
	 */
	public boolean isEmpty() {
		return (this.getRowCount() == this.getColumnCount() && this.getColumnCount() == 0);
	}

	private void setLocalParent(ABORuleseditorNodeElement p_Parent) {
		this.m_Parent = p_Parent;
	}

	public ABORuleseditorNodeElement getParent() {
		return this.m_Parent;
	}

	public Node getStructNode() {
		return this.m_StructNode;
	}

	private void setStructNode(Node p_StructNode) {
		this.m_StructNode = p_StructNode;
	}

	public ArrayList<String> getCreateAbleNodes(ABORuleseditorDataTable p_Table) {
		// Asks the parent for creatable nodes under the given table's structure node with the key
		// Display; the ID variant below passes Editor.Id instead.
		return this.getParent().getCreateAbleNodes(p_Table.getStructNode(), "Display");
	}

	public ArrayList<String> getCreateAbleNodesID(ABORuleseditorDataTable p_Table) {
		return this.getParent().getCreateAbleNodes(p_Table.getStructNode(), "Editor.Id");
	}

	public String getCreateElements() {
		return this.m_CreateElements;
	}

	private void setCreateTable(String p_Create) {
		this.m_CreateTable = p_Create;
	}

	private void setCreateElements(String p_Create) {
		this.m_CreateElements = p_Create;
	}

	public boolean getDeleteElements(int p_Row, int p_Col) {
		ABORuleseditorTableTuple l_Tuple = (ABORuleseditorTableTuple) this.getValueAt(p_Row, p_Col);
		return (l_Tuple != null && l_Tuple.isDeleteable());
	}

	public boolean getMoveElements(int p_Row, int p_Col) {
		ABORuleseditorTableTuple l_Tuple = (ABORuleseditorTableTuple) this.getValueAt(p_Row, p_Col);
		return (l_Tuple != null && l_Tuple.isMoveable());
	}

	public boolean hasMaxElements(int p_Row, int p_Col) {
		boolean l_Max = false;
		ABORuleseditorTableTuple l_Tuple = (ABORuleseditorTableTuple) this.getValueAt(p_Row, p_Col);
		if (l_Tuple == null)
			return false;
		// Rebuilds the block holding the tuple's structure node and measures it: line-by-line
		// tuples use its first row's length, others its row count. Example: max 5 with size 4
		// gives 5 > 3, so true.
		ABORuleseditorTableTuple l_Values[][] = this.collectTableBlockFromSource(l_Tuple
				.getStructureNode().getParentNode());
		int l_Size = 0;
		l_Size = (l_Tuple.isLineByLine() ? l_Values[ZERO].length : l_Values.length);
		if ((l_Tuple.getMax() > l_Size - 1)) {
			l_Max = true;
		}
		return l_Max;
	}

	public boolean hasMinElements(int p_Row, int p_Col) {
		boolean l_Min = false;
		ABORuleseditorTableTuple l_Tuple = (ABORuleseditorTableTuple) this.getValueAt(p_Row, p_Col);
		if (l_Tuple == null)
			return false;

		ABORuleseditorTableTuple l_Values[][] = this.collectTableBlockFromSource(l_Tuple
				.getStructureNode().getParentNode());
		int l_Size = 0;
		l_Size = (l_Tuple.isLineByLine() ? l_Values[ZERO].length : l_Values.length);
		// Same measurement as hasMaxElements, but true when the minimum is below size minus one;
		// min 1 with size 3 gives 1 < 2, true.
		if ((l_Tuple.getMin() < l_Size - 1)) {
			l_Min = true;
		}
		return l_Min;
	}

	public String getCreateTable() {
		return this.m_CreateTable;
	}

	private void setValue(String p_Data, ABORuleseditorDataTable p_RowNode, int p_Row, int p_Col) {
		ABORuleseditorEdit.setValue(p_Data, p_RowNode, p_Row, p_Col, this.getParent());
	}

	/**
	 * Scans row by row and returns the first tuple whose value equals the data, or null.
	 */
	private ABORuleseditorTableTuple findTuple(ABORuleseditorNodeData p_Data) {
		ABORuleseditorTableTuple l_Tuple;
		Object l_Tmp;
		for (int r = 0  ; r < this.getRowCount( ) ; r++) {
			for (int c = 0; c < this.getColumnCount(); c++) {
				l_Tmp = this.getValueAt(r, c);
				l_Tuple = (ABORuleseditorTableTuple) l_Tmp;
				if (l_Tuple != null && l_Tuple.getValue().equals(p_Data)) {
					return l_Tuple;
				}
			}
		}
		return null;
	}

	/**
	 * l_TableRefList is the live set, not a copy, so the later loop sees the removals made by this
	 * table's own rebuild.
	 */
	public void deleteTableEntries(ABORuleseditorNodeData p_Data) {
		ABORuleseditorTableTuple l_Tuple;
		HashSet l_TableRefList = p_Data.getTableRefList();
		l_Tuple = this.findTuple(p_Data);
		if (l_Tuple == null) {
			// not shown in this table, only let the proxy update the data
			ABORuleseditorNodeDataProxy.theInstance().updateTableData(p_Data);
			return;
		}
		// table affected, so tableRefList should contain the table, etc
		ABORuleseditorNodeList l_List = ABORuleseditorEdit.getDeleteNodeList(p_Data,
				l_Tuple.getStructureNode(), this.m_Parent);
		ABORuleseditorEdit.deleteSourceNodes(l_List);
		p_Data.getTableRefList().remove(l_Tuple);
		this.refreshTableData();

		// refresh other tables (those referencing this data)
		for (Iterator l_TupleIter = new HashSet(l_TableRefList).iterator(); l_TupleIter.hasNext();) {
			ABORuleseditorTableTuple l_CurrTuple = (ABORuleseditorTableTuple) l_TupleIter.next();
			ABORuleseditorDataTable l_Table = l_CurrTuple.getTable();
			p_Data.getTableRefList().remove(l_Table.findTuple(p_Data));
			l_Table.refreshTableData();
		}
	}

	/**
	 * Gathers the data for all nodes from the proxy first, then deletes each through the
	 * single-data overload, so every deletion runs its own rebuilds.
	 */
	public void deleteTableEntries(ABORuleseditorNodeList p_Nodes) {
		ArrayList l_NodeDataColl = new ArrayList();
		ABORuleseditorNodeData l_Data;
		int l_NodeListLength = p_Nodes.getLength();
		for (int i = 0; i < l_NodeListLength; i++) {
			l_NodeDataColl.addAll(ABORuleseditorNodeDataProxy.theInstance().findNodeData(
					p_Nodes.item(i)));
		}

		int l_Size = l_NodeDataColl.size();
		for (int i = 0; i < l_Size; i++) {
			l_Data = (ABORuleseditorNodeData) l_NodeDataColl.get(i);
			this.deleteTableEntries(l_Data);
		}
	}

	public int[] addElement(ABORuleseditorDataTable p_Table, ABORuleseditorTableTuple p_Tuple,
			String p_Type, String p_ID) {
		// The new node goes under the given table's structure node; the int array is whatever the
		// parent's addNode returns.
		return this.getParent().addNode(p_Table.getStructNode(), p_Table.getParent(), p_Type, p_ID);
	}

	@Override
	public boolean isCellEditable(int p_Row, int p_Col) {
		// Any failure, such as a null padding cell or a value of another type, reports the cell as
		// read-only instead of throwing.
		try {
			ABORuleseditorTableTuple l_Tuple = (ABORuleseditorTableTuple) this.getValueAt(p_Row,
					p_Col);
			return !l_Tuple.getCellValue().isReadOnly();
		} catch (Exception e) {
			return false;
		}
	}

	@Override
	public void setValueAt(Object p_Value, int p_Row, int p_Col) {
		ABORuleseditorTableTuple l_Tuple = (ABORuleseditorTableTuple) this.getValueAt(p_Row, p_Col);
		IBORuleseditorCellValue l_CellValue = (IBORuleseditorCellValue) p_Value;

		if (l_CellValue == null) {
			return;
		}
		String l_StringValue = l_CellValue.getStringValue();
		if (l_StringValue == null) {
			// no string value, nothing to set
			return;
		}
		// An unchanged string skips both the write and the rebuild.
		if (!l_StringValue.equals(l_Tuple.getValue().getValue())) {
			this.setValue(l_StringValue, this, p_Row, p_Col);
			this.refreshTableData();
		}
	}

	public void erase() {
		ABORuleseditorTableTuple l_Tuple = null;
		for (int c = 0; c < this.getColumnCount(); c++) {
			for (int r = 0; r < this.getRowCount(); r++) {
				l_Tuple = (ABORuleseditorTableTuple) this.getValueAt(r, c);
				if (l_Tuple != null) {
					l_Tuple.erase();
					// The inherited setValueAt is needed because this class's override returns
					// early on a null value and would leave the cell in place.
					super.setValueAt(null, r, c);
				}
			}
		}
		this.m_Parent = null;
		this.m_StructNode = null;
		this.m_CreateTable = null;

		this.m_CreateElements = null;
	}

}
