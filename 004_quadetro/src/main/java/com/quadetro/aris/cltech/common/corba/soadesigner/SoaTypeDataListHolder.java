/*
 * Holds a SoaTypeData array as a Streamable holder, passing stream reading, writing and type
 * lookup to SoaTypeDataListHelper.
 */
package com.quadetro.aris.cltech.common.corba.soadesigner;

/**
 * Generated from IDL definition of sequence "SoaTypeDataList"
 *
 *
 */

public final class SoaTypeDataListHolder implements org.omg.CORBA.portable.Streamable
{
        /**
         * Left null by the no-argument constructor; _write on a null value fails in the helper
         * when it reads the length.
         */
        public com.quadetro.aris.cltech.common.corba.soadesigner.SoaTypeData[] value;

	public SoaTypeDataListHolder()
	{
	}

	public SoaTypeDataListHolder(com.quadetro.aris.cltech.common.corba.soadesigner.SoaTypeData[] initial)
	{
                value = initial;
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
                // Replaces the array with a newly read one rather than filling the old one.
                value = com.quadetro.aris.cltech.common.corba.soadesigner.SoaTypeDataListHelper.read(in);
	}

	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
                com.quadetro.aris.cltech.common.corba.soadesigner.SoaTypeDataListHelper.write (out, value);
	}

	public org.omg.CORBA.TypeCode _type()
	{
                return com.quadetro.aris.cltech.common.corba.soadesigner.SoaTypeDataListHelper.type();
	}

}
