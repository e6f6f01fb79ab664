/*
 * Abstract value type for a ratio tree that adds no fields to VBORatioNode: reads and writes defer
 * to the superclass, while _type and the truncatable id come from VBORatioNodeTreeHelper.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

/**
 * DTO for ratio tree
 */
abstract public class VBORatioNodeTree extends com.quadetro.aris.cltech.common.corba.bocube.VBORatioNode
{
	private static String[] _OB_truncatableIds_ =
 	    {
 	        VBORatioNodeTreeHelper.id()
 	    };

	public String[] _truncatable_ids()
	{
	    return _OB_truncatableIds_;
	}
    public void _read(org.omg.CORBA.portable.InputStream istream)
    {
        super._read(istream);
    }
    public void _write(org.omg.CORBA.portable.OutputStream ostream)
    {
        super._write(ostream);
    }
    public org.omg.CORBA.TypeCode _type()
    {
        return VBORatioNodeTreeHelper.type();
    }

}
