/*
 * Plain CORBA struct holding a VNodeId and a VBOExSheetIdSetInstanceId. Both fields are public and
 * are left null by the no-argument constructor, and VBOSetDefDataHelper marshals them in declared
 * order.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId;

public final class VBOSetDefData implements org.omg.CORBA.portable.IDLEntity 
{
  /**
   * Same repository id string that VBOSetDefDataHelper.id() returns.
   */
  private static final String _ob_id = "IDL:bomerge/VBOSetDefData:1.0";
	
	
	public VNodeId m_SetDefId;
	public VBOExSheetIdSetInstanceId m_Data;
	
	public VBOSetDefData() {
		super();
	}
	
	public VBOSetDefData( VNodeId setDefId, VBOExSheetIdSetInstanceId data )
	{
		super();
		m_SetDefId = setDefId;
		m_Data = data;
	}
}
