/*
 * Struct with a single public VSOID field, applicationSystemTypes. The no-arg constructor leaves
 * the field null, and the other constructor stores the given reference.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

import org.omg.CORBA.portable.IDLEntity;

public final class VServiceInforamtion
	implements IDLEntity
{
	private static final String _ob_id = "IDL:wsdlimport/VServiceInforamtion:1.0";
	public VSOID applicationSystemTypes;

	public VServiceInforamtion()
	{
	}

	public VServiceInforamtion(
			VSOID applicationSystemTypes)
	{
		this.applicationSystemTypes = applicationSystemTypes;
	}
}
