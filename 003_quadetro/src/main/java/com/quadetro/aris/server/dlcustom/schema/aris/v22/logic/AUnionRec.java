package com.quadetro.aris.server.dlcustom.schema.aris.v22.logic;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.dlcustom.AArisRecord;
import com.quadetro.aris.server.dlcustom.ADLOIDConversion;
import com.quadetro.aris.server.dlcustom.schema.aris.v22.IUnionRec;
import com.quadetro.dl.IDLOID;

import java.lang.reflect.Field;

/**
 * Default implementation of {@link IUnionRec} interface
 */
public class AUnionRec extends AArisRecord implements IUnionRec
{
	//##### persistent attributes
	
	/**
	 * ID of the related model (occurrence belongs)
	 */
	public IDLOID	m_ModelID;
	
	/**
	 * Z order in model
	 */
	public	int	m_ZOrder;
	
	/**
	 * ID of the union occurrence (see {@link IUnionRec})
	 */
	public IDLOID	m_UnionID;
	
	
	//##### reflection for persistent attributes
	
	/** array of field descriptions */
	private static Field[] g_arrayField = null;
	static {
		// prepare description array
		try {
			// The 1-based field numbers come from this order: "ID" is 1, "ModelID" 2, "ZOrder" 3
			// and "UnionID" 4.
			String[]names = new String[] {
				"ID",
				"ModelID",
				"ZOrder",
				"UnionID",
			};
			
			g_arrayField = new Field[names.length];
			for(int nField = 0; nField < names.length; ++nField) {
				// Each name needs a public "m_" field. A miss stops the loop with the later slots
				// left null.
				g_arrayField[nField] = AUnionRec.class.getField("m_" + names[nField]);
			}
		}
		catch(NoSuchFieldException e) {
			e.printStackTrace();
		}
	}
	
	@Override
	protected Field getField(int nField)
	{
		// 4 returns g_arrayField[3], which is m_UnionID. Both 0 and 5 throw
		// ArrayIndexOutOfBoundsException.
		return g_arrayField[nField - 1];
	}
	
	//##### IARISElement implementation
	@Override
	public int getTableID()
	{
		return 32;
	}
	
	//##### AArisRecord specific implementation
	@Override
	public void initializeIfNew()
	{
		// No GUID is assigned here. Only the base initialization runs.
		super.initializeIfNew();
	}
	
	//##### IUnionRec implementation
	
	@Override
	public IOID getModelID()
	{
		return ADLOIDConversion.toARIS(m_ModelID);
	}
	
	@Override
	public void setModelID(IOID modelID)
	{
		m_ModelID = ADLOIDConversion.toDL(modelID);
		onSetValue();
	}

	@Override
	public int getZOrder()
	{
		return m_ZOrder;
	}
	
	@Override
	public void setZOrder(int order)
	{
		m_ZOrder = order;
		onSetValue();
	}
	
	@Override
	public IOID getUnionID()
	{
		return ADLOIDConversion.toARIS(m_UnionID);
	}
	
	@Override
	public void setUnionID(IOID unionID)
	{
		m_UnionID = ADLOIDConversion.toDL(unionID);
		onSetValue();
	}
}
