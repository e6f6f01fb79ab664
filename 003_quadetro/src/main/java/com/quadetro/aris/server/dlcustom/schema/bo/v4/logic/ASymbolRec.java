/*
 * Stores a record made of a name, seven int values for number, colors, style, priority and two
 * orderings, and a node flag. A static table maps columns 1 to 10 to these public fields by
 * reflection, so the base record can reach each one by column. Every setter assigns its field
 * first and then calls onSetValue(), so a caller changing several values triggers one call per
 * setter.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.ISymbolRec;

import java.lang.reflect.Field;

public class ASymbolRec extends AArisRecord implements ISymbolRec {
	
	public String	m_Name;
	public int	m_SymbolNum;
	public int	m_EdgeColor;
	public int	m_FillColor;
	public int	m_EdgeStyle;
	public int	m_Priority;
	public int	m_RootOrder;
	public int	m_PrioOrder;
	public boolean	m_IsNode;
	
	/**
	 * Ten entries, from ID through IsNode. The order of the name list fixes the column numbers, so
	 * reordering it changes which field each column reaches.
	 */
	private static Field	g_arrayField[] = null;
	static {
		try {
			String[] arrayFieldName = new String[]{
				"ID",
				"Name",
				"SymbolNum",
				"EdgeColor",
				"FillColor",
				"EdgeStyle",
				"Priority",
				"RootOrder",
				"PrioOrder",
				"IsNode",
			};
			g_arrayField = new Field[arrayFieldName.length];

			for (int i = 0; i < arrayFieldName.length; ++i)
				g_arrayField[i] = ASymbolRec.class.getField("m_" + arrayFieldName[i]);
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
	}
	
	protected Field getField(int column) {
		// Column 10 gives index 9, which is m_IsNode. Column 1 gives m_ID.
		return g_arrayField[column - 1];
	}
	public int getTableID() {
		return 18;
	}
	public void initializeIfNew() {
		super.initializeIfNew();
	}
	public String getName() {
		return m_Name;
	}
	public void setName(String value) {
		m_Name = value;
		onSetValue();
	}
	public int getSymbolNum() {
		return m_SymbolNum;
	}
	public void setSymbolNum(int value) {
		m_SymbolNum = value;
		onSetValue();
	}
	public int getEdgeColor() {
		return m_EdgeColor;
	}
	public void setEdgeColor(int value) {
		m_EdgeColor = value;
		onSetValue();
	}
	public int getFillColor() {
		return m_FillColor;
	}
	public void setFillColor(int value) {
		m_FillColor = value;
		onSetValue();
	}
	public int getEdgeStyle() {
		return m_EdgeStyle;
	}
	public void setEdgeStyle(int value) {
		m_EdgeStyle = value;
		onSetValue();
	}
	public int getPriority() {
		return m_Priority;
	}
	public void setPriority(int value) {
		// The value is stored unchecked, so any int is accepted, including negative ones.
		m_Priority = value;
		onSetValue();
	}
	public int getRootOrder() {
		return m_RootOrder;
	}
	public void setRootOrder(int value) {
		m_RootOrder = value;
		onSetValue();
	}
	public int getPrioOrder() {
		return m_PrioOrder;
	}
	public void setPrioOrder(int value) {
		m_PrioOrder = value;
		onSetValue();
	}
	/**
	 * The method is named isIsNode because the "is" prefix is added to the field's own name.
	 */
	public boolean isIsNode() {
		return m_IsNode;
	}
	public void setIsNode(boolean value) {
		m_IsNode = value;
		onSetValue();
	}
}
