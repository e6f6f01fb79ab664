/*
 * Declares a table-18 symbol record: a name, a symbol number, edge and fill colours, an edge
 * style, three int ordering values and a node flag.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v3;

import com.quadetro.aris.server.dlcustom.IArisRecordExtension;
import com.quadetro.dl.IRecord;

public interface ISymbolRec extends IRecord, IArisRecordExtension {

	public static final int TABLE_ID = 18;

	public String getName();


	public void setName(String val);

	public int getSymbolNum();


	public void setSymbolNum(int val);

	public int getEdgeColor();


	public void setEdgeColor(int val);

	public int getFillColor();


	public void setFillColor(int val);

	public int getEdgeStyle();


	public void setEdgeStyle(int val);

	public int getPriority();


	public void setPriority(int val);

	public int getRootOrder();


	public void setRootOrder(int val);

	public int getPrioOrder();


	public void setPrioOrder(int val);

	/**
	 * The node flag is read through isIsNode, and implementers must keep that exact name.
	 */
	public boolean isIsNode();


	public void setIsNode(boolean val);

}
