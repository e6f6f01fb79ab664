/*
 * Wraps an int array so it can be passed as a CORBA out or inout parameter, handing streaming and
 * its TypeCode to ItemTypeNumList_tHelper.
 */
package com.quadetro.aris.cltech.common.corba.queryexecution;

public final class ItemTypeNumList_tHolder implements org.omg.CORBA.portable.Streamable
{
	public int[]           value;

  public ItemTypeNumList_tHolder()
  {
  }

	public ItemTypeNumList_tHolder(int[] initial)
	{
		value = initial;
	}

	public void _read(org.omg.CORBA.portable.InputStream in)
	{
		value = ItemTypeNumList_tHelper.read(in);
	}

	public void _write(org.omg.CORBA.portable.OutputStream out)
	{
		ItemTypeNumList_tHelper.write(out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return ItemTypeNumList_tHelper.type();
	}

}
