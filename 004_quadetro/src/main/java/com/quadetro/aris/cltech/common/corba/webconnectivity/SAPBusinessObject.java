/*
 * CORBA struct value pairing a VSOID oid with a business object name; SAPBusinessObjectHelper
 * marshals its two public fields, oid first.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import org.omg.CORBA.portable.IDLEntity;

public final class SAPBusinessObject
    implements IDLEntity
{

	private static final String _ob_id = "IDL:webconnectivity/SAPBusinessObject:1.0";
	public VSOID oid;
	public String businessObjectName;

	public SAPBusinessObject()
	{
	}

	public SAPBusinessObject(VSOID oid, String businessObjectName)
	{
		this.oid = oid;
		this.businessObjectName = businessObjectName;
	}

}
