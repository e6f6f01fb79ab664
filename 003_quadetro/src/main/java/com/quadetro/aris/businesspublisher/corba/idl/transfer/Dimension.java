package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
 *	Generated from IDL definition of struct "Dimension"
 */

public final class Dimension
	implements org.omg.CORBA.portable.IDLEntity
{
	public int width;
	public int height;

	public Dimension ()
	{
	}

	public Dimension (int width, int height)
	{
		this.width = width;
		this.height = height;
	}

}
