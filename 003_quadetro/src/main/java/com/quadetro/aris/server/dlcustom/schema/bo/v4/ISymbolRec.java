/*
 * Record contract for table 18 describing a symbol: its name and number, edge and fill colours, an
 * edge style, three ordering and priority ints, and a node flag. Every numeric column is a plain
 * int, so any int value can be stored at this level.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public abstract interface ISymbolRec extends IRecord, IArisRecordExtension
{
	public static final int TABLE_ID = 18;

	// Variable m_Name
		
	public abstract String getName();
	public abstract void setName(String newValue);
 
	// Variable m_SymbolNum
		
	public abstract int getSymbolNum();
	public abstract void setSymbolNum(int newValue);
 
	// Variable m_EdgeColor
		
	public abstract int getEdgeColor();
	public abstract void setEdgeColor(int newValue);
 
	// Variable m_FillColor
		
	public abstract int getFillColor();
	public abstract void setFillColor(int newValue);
 
	// Variable m_EdgeStyle
		
	public abstract int getEdgeStyle();
	public abstract void setEdgeStyle(int newValue);
 
	// Variable m_Priority
		
	public abstract int getPriority();
	public abstract void setPriority(int newValue);
 
	// Variable m_RootOrder
		
	public abstract int getRootOrder();
	public abstract void setRootOrder(int newValue);
 
	// Variable m_PrioOrder
		
	public abstract int getPrioOrder();
	public abstract void setPrioOrder(int newValue);
 
	// Variable m_IsNode
		
	public abstract boolean isIsNode();
	/**
	 * The boolean getter keeps the doubled Is prefix of the column name, isIsNode, so
	 * implementations must use that exact name.
	 */
	public abstract void setIsNode(boolean newValue);
	
	//----------------------------------------------------------
}
