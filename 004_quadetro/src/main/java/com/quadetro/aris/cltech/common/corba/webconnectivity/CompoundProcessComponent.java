/*
 * Plain data struct pairing a process component with an array of compound service interfaces; both
 * fields are public and stay null when the no-argument constructor is used.
 */
package com.quadetro.aris.cltech.common.corba.webconnectivity;

/**
 * Generated from IDL struct "CompoundProcessComponent".
 */
public final class CompoundProcessComponent
	implements org.omg.CORBA.portable.IDLEntity
{
	private static final String _ob_id = "IDL:webconnectivity/CompoundProcessComponent:1.0";

	public CompoundProcessComponent() { }

	public ProcessComponent process;

	public SAPCompoundServiceInterface[] interfaceList;

	public CompoundProcessComponent(ProcessComponent process, SAPCompoundServiceInterface[] interfaceList){
		this.process = process;
		this.interfaceList = interfaceList;
	}
}
