/*
 * Holds one row of table 35, a link made of a predecessor OID and a successor OID. Both are stored
 * in DL form and converted through ADLOIDConversion on each access, and each setter calls
 * onSetValue after storing. A static array of reflected Fields lets inherited code address the
 * columns by 1-based number.
 */
package com.quadetro.aris.server.dlcustom.schema.bo.v4.logic;

import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.bo.v4.IBOGraphObjectConnectionRec;

import java.lang.reflect.Field;

public class ABOGraphObjectConnectionRec extends AArisRecord implements IBOGraphObjectConnectionRec
{
	public com.quadetro.dl.IDLOID m_PredID;
	public com.quadetro.dl.IDLOID m_SuccID;

	private static Field[] g_arrayField = null;
	static
	{
		try
		{
			// "ID" is field 1, "PredID" is 2 and "SuccID" is 3. getField depends on this order.
			String[] arrayFieldName = { "ID", "PredID", "SuccID" };
			g_arrayField = new Field[arrayFieldName.length];
			for (int n = 0; n < arrayFieldName.length; ++n)
				g_arrayField[n] = ABOGraphObjectConnectionRec.class.getField("m_" + arrayFieldName[n]);
		}
		catch (NoSuchFieldException e)
		{
			e.printStackTrace();
		}
	}

	protected Field getField(int nFieldID)
	{
		// Valid numbers are 1 to 3. Because of the minus one, number 0 throws.
		return g_arrayField[nFieldID - 1];
	}

	public int getTableID()
	{
		return 35;
	}

	public void initializeIfNew()
	{
		super.initializeIfNew();
	}

	// IBOGraphObjectConnectionRec 

	public com.quadetro.aris.common.datatypes.IOID getPredID()
	{
		return ADLOIDConversion.toARIS(m_PredID);
	}

	public void setPredID(com.quadetro.aris.common.datatypes.IOID value)
	{
		// The OID is converted before it is stored, so m_PredID only ever holds the DL form.
		m_PredID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

	public com.quadetro.aris.common.datatypes.IOID getSuccID()
	{
		return ADLOIDConversion.toARIS(m_SuccID);
	}

	public void setSuccID(com.quadetro.aris.common.datatypes.IOID value)
	{
		m_SuccID = ADLOIDConversion.toDL(value);
		onSetValue();
	}

}
