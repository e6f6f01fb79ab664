/*
 * IDL struct carrying three VSOID references for group, service type and software service. All
 * three are null after the no-argument constructor.
 */
package com.quadetro.aris.cltech.common.corba.wsdlimport;

import com.quadetro.aris.cltech.common.corba.ariscommon.VSOID;

public final class VImportOptions implements org.omg.CORBA.portable.IDLEntity
{
	/*public data members of struct*/
	public VSOID groupOID = null;
	public VSOID serviceTypeOID = null;
	public VSOID softwareServiceOID = null;

	public VImportOptions() {};

	public VImportOptions(VSOID _groupOID, VSOID _serviceTypeOID, VSOID _softwareServiceOID)
	{
		groupOID=_groupOID;
		serviceTypeOID=_serviceTypeOID;
		softwareServiceOID=_softwareServiceOID;
	}

	/**
	 * This repository id is the same string that VImportOptionsHelper.id() returns.
	 */
	private static final String _ob_id = "IDL:wsdlimport/VImportOptions:1.0";

};
