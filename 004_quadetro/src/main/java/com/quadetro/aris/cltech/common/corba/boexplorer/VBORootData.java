/*
 * Value type holding a wide-string name and a VBONodeList of items, streamed in that fixed order.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

/**
 * Valuetype class for : VBORootData
 *
 */
public abstract class VBORootData implements org.omg.CORBA.portable.StreamableValue {

    public String m_sName;

    public VBONodeData m_Items[];

    /**
     * Lists this type's own repository id; the convertors take its first entry as their registry
     * key.
     */
    private static String[] _OB_truncatableIds_ = {
        VBORootDataHelper.id()
    };
    
    public String[] _truncatable_ids() {
	return _OB_truncatableIds_;
    }
    public void _read(org.omg.CORBA.portable.InputStream istream) {
	// Fields are read in the same order _write writes them; changing only one of the two orders
	// would misalign the stream.
	m_sName = istream.read_wstring();
	m_Items = VBONodeListHelper.read(istream);
    }

    public void _write(org.omg.CORBA.portable.OutputStream ostream) {
	ostream.write_wstring(m_sName);
	VBONodeListHelper.write(ostream, m_Items);
    }

    public org.omg.CORBA.TypeCode _type() {
	return VBORootDataHelper.type();
    }
}
