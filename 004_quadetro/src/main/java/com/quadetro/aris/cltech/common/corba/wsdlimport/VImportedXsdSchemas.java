/*
 * IDL struct holding an array of VSOID references in xsdSchemas, which is null until set. The
 * one-argument constructor stores the given array itself without copying it.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

public final class VImportedXsdSchemas implements org.omg.CORBA.portable.IDLEntity
{
	/*public data members of struct*/
	public VSOID[] xsdSchemas = null;

	public VImportedXsdSchemas() {};

	public VImportedXsdSchemas(VSOID[] _xsdSchemas)
	{
		xsdSchemas=_xsdSchemas;
	}

	private static final String _ob_id = "IDL:wsdlimport/VImportedXsdSchemas:1.0";

};
