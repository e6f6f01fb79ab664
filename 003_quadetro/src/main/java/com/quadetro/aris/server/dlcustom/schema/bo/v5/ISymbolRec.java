/*
 * Record contract for table 18 that holds a symbol's name and int number, edge and fill colors,
 * edge style, priority, root and priority orderings, a node flag and a short width.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v5;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface ISymbolRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 18;

	String getName();

	void setName(String name);

	int getSymbolNum();

	void setSymbolNum(int symbolNum);

	int getEdgeColor();

	void setEdgeColor(int edgeColor);

	int getFillColor();

	void setFillColor(int fillColor);

	int getEdgeStyle();

	void setEdgeStyle(int edgeStyle);

	int getPriority();

	void setPriority(int priority);

	int getRootOrder();

	void setRootOrder(int rootOrder);

	int getPrioOrder();

	void setPrioOrder(int prioOrder);

	boolean isIsNode();

	void setIsNode(boolean isNode);

	/**
	 * Because the width is a short, it can't go above 32767.
	 */
	short getWidth();

	void setWidth(short width);

}
