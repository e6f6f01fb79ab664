package com.quadetro.aris.businesspublisher.corba.idl.transfer;

/**
 *	Generated from IDL definition of struct "Position"
 */

public final class Position
	implements org.omg.CORBA.portable.IDLEntity
{
	public int x;
	public int y;

	public Position ()
	{
	}

	public Position (int x, int y)
	{
		this.x = x;
		this.y = y;
	}

}
