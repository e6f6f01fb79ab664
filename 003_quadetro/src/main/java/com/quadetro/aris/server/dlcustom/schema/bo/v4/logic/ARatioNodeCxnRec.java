/*
 * Holds a connection record between a predecessor reference and a successor reference, with a
 * short order number and an int current index. It exposes these and ID to the AArisRecord base by
 * 1-based column position. The static block builds the Field array once per class load from its
 * name list, and getField reads it. References pass through ADLOIDConversion on every get and set,
 * and each setter ends with onSetValue.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.IRatioNodeCxnRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

public class ARatioNodeCxnRec extends AArisRecord implements IRatioNodeCxnRec
{
	// fields
	public IDLOID m_PredID;
	public IDLOID m_SuccID;
	public short m_OrderNum;
	public int m_CurrentIndex;
	
	// reflection
	private static Field[] g_arrayField = null;
	
	static
	{
		try
		{
			// The five names give columns 1 to 5, so CurrentIndex is column 5 at slot 4.
			String[] fields = new String[]{ "ID", "PredID", "SuccID", "OrderNum", "CurrentIndex" };
			
			g_arrayField = new Field[fields.length];
			
			for (int f = 0; f < fields.length; f++)
				g_arrayField[f] = ARatioNodeCxnRec.class.getField("m_" + fields[f]);
		}
		catch (NoSuchFieldException e)
		{
			e.printStackTrace();
		}
	}
	
	protected Field getField(int index)
	{
		return g_arrayField[index - 1];
	}
	
	public int getTableID()
	{
		return 81;
	}
	
	// initialization
	public void initializeIfNew()
	{
		super.initializeIfNew();
	}
	
	// get- and set-methods	
	public IOID getPredID() { return ADLOIDConversion.toARIS(this.m_PredID); }
	public void setPredID(IOID predID) { this.m_PredID = ADLOIDConversion.toDL(predID); onSetValue(); }
	
	public IOID getSuccID() { return ADLOIDConversion.toARIS(this.m_SuccID); }
	public void setSuccID(IOID succID) { this.m_SuccID = ADLOIDConversion.toDL(succID); onSetValue(); }
	
	public short getOrderNum() { return this.m_OrderNum; }
	public void setOrderNum(short orderNum) { this.m_OrderNum = orderNum; onSetValue(); }
	
	public int getCurrentIndex() { return this.m_CurrentIndex; }
	/**
	 * Stores the value as given. onSetValue runs even when the new value equals the old one.
	 */
	public void setCurrentIndex(int currentIndex) { this.m_CurrentIndex = currentIndex; onSetValue(); }
}
