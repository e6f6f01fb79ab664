/*
 * Plain data carrier for the IDL struct FunctionCreate; FunctionCreateHelper reads and writes its
 * six public fields in declared order, and FunctionCreateConvertor copies each field one by one to
 * and from the core form.
 */
package com.quadetro.aris.cltech.common.corba.solar;

/**
 *	IDL struct "FunctionCreate".
 */
public final class FunctionCreate
	implements org.omg.CORBA.portable.IDLEntity
{
	/**
	 *	The repository ID.
	 */
	private static final String _ob_id = "IDL:solar/FunctionCreate:1.0";

	/**
	 * Marshalled as a CORBA long; the four strings travel as wstring and bModelCreate as boolean.
	 */
	public int lFunctionType;
	public String sName;
	public String sSystem;
	public boolean bModelCreate;
	public String sDescription;
	public String sURL;


	/**
	 *	Create an instance.
	 */
	public FunctionCreate()
	{
	}

	/**
	 *	Create an instance with the specified values.
	 */
	public FunctionCreate(
		final int lFunctionType,
		final String sName,
		final String sSystem,
		final boolean bModelCreate,
		final String sDescription,
		final String sURL
		)
	{
		this.lFunctionType = lFunctionType;
		this.sName = sName;
		this.sSystem = sSystem;
		this.bModelCreate = bModelCreate;
		this.sDescription = sDescription;
		this.sURL = sURL;
	}

}
