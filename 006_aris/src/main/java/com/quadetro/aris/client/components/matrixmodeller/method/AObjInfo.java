/*
 * Holds one symbol's type number, symbol number and name for the matrix modeller, plus flags for
 * whether it is placed and visible in rows and columns. The icon and the table data provider are
 * built lazily on first request and then kept, the provider wrapping the icon and the name.
 */
package com.quadetro.aris.client.components.matrixmodeller.method;

import com.quadetro.aris.client.components.matrixmodeller.gui.wizard.tablerenderer.ASymbolDataProvider;
import com.quadetro.arismethod.content.schema.SymbolTbl;

import java.text.Collator;

import javax.swing.Icon;

/**
 * Equality uses the type number and symbol number. Ordering uses the display string, and equal
 * strings are ordered by symbol number and type number, so the two agree.
 */
public class AObjInfo implements Comparable{
	private final AMatrixMethod m_method;
	private final int m_objTypeNum;
	private final int m_objSymbolTypeNum;
	private final String m_objTypeName;
	private Icon m_icon = null;
	/**
	 * New entries start outside rows and columns but visible in both.
	 */
	private boolean m_inCols = false;
	private boolean m_inRow = false;
	private boolean m_visibleInCol = true;
	private boolean m_visibleInRow = true;
	private Collator m_collator;
	private ASymbolDataProvider m_symbolDP;

	/**
	 * Only three values are read from the table entry; the collator is kept for compareTo.
	 */
	AObjInfo(AMatrixMethod method, SymbolTbl symbolTypeTblEntry, Collator collator) {
		m_method = method;
		m_objTypeNum = symbolTypeTblEntry.ObjTypeNum;
		m_objSymbolTypeNum = symbolTypeTblEntry.SymbolNum;
		m_objTypeName = symbolTypeTblEntry.SymbolName;

		m_collator = collator;
	}

	public Icon getIcon() {
		if (m_icon == null) {
			// Asked from the owning AMatrixMethod and cached; a null result is asked for again on
			// the next call.
			m_icon = m_method.getIconFor(getSymbolTypeNum());
		}
		return m_icon;
	}

	public String getSymbolTypeName() {
		return m_objTypeName;
	}

	public int getTypeNum() {
		return m_objTypeNum;
	}

	public int getSymbolTypeNum() {
		return m_objSymbolTypeNum;
	}

	public boolean isInColumn() {
		return m_inCols;
	}

	public boolean isInRow() {
		return m_inRow;
	}

	public void setInColumns(boolean value) {
		m_inCols = value;
	}

	public void setInRows(boolean value) {
		m_inRow = value;
	}

	public boolean isVisibleInCol() {
		return m_visibleInCol;
	}

	public boolean isVisibleInRow() {
		return m_visibleInRow;
	}

	public void setVisibleInColumns(boolean value) {
		m_visibleInCol = value;
	}

	public void setVisibleInRow(boolean value) {
		m_visibleInRow = value;
	}

	public ASymbolDataProvider getSymbolData() {
		if (m_symbolDP == null) {
			m_symbolDP = new ASymbolDataProvider(getIcon(), getSymbolTypeName());
		}
		return m_symbolDP;
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		AObjInfo aObj = (AObjInfo) obj;

		if (m_objSymbolTypeNum != aObj.m_objSymbolTypeNum) {
			return false;
		}
		if (m_objTypeNum != aObj.m_objTypeNum) {
			return false;
		}

		return true;
	}

	public int hashCode() {
		int result;
		result = m_objTypeNum;
		// Combines the same two fields that equals checks, so type 2 and symbol 5 give 29 * 2 + 5
		// = 63.
		result = 29 * result + m_objSymbolTypeNum;
		return result;
	}

	public int compareTo(Object obj) {
		String strA = toString();
		String strB = obj.toString();
		int result = m_collator.compare(strA, strB);
		// The number tie-break applies only to another AObjInfo; other objects are compared by
		// string alone.
		if (result == 0 && obj instanceof AObjInfo) {
			AObjInfo aObj = (AObjInfo) obj;
			result = compareInts(m_objSymbolTypeNum, aObj.m_objSymbolTypeNum);
			if (result == 0) {
				result = compareInts(m_objTypeNum, aObj.m_objTypeNum);
			}
		}
		return result;
	}

	private static int compareInts(int a, int b) {
		// Compares without subtracting, so values of opposite sign far apart cannot overflow; (3,
		// 7) gives -1.
		return (a < b) ? -1 : ((a == b) ? 0 : 1);
	}

	public String toString() {
		// There is no separator, so "Task" with 15 and "Task1" with 5 both give "Task15".
		return getSymbolTypeName() + m_objSymbolTypeNum;
	}
}
