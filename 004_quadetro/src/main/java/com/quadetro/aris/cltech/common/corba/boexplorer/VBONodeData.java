/*
 * Abstract CORBA valuetype for node data: reading and writing defer to VBOItemData. Its single
 * truncatable id, which VBONodeDataConvertor uses as a registry key, and its TypeCode come from
 * VBONodeDataHelper.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

public abstract class VBONodeData extends VBOItemData
{
    private static String[] _OB_truncatableIds_ = {
            VBONodeDataHelper.id()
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

    public org.omg.CORBA.TypeCode _type() {
        return VBONodeDataHelper.type();
    }

}
