/*
 * Encodes and decodes the VBONodeList alias, an unbounded sequence of VBONodeData. On the stream
 * it is a length prefix followed by each element, written through VBONodeDataHelper.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

/**
 * Helper class for : VBONodeList
 *
 */
public final class VBONodeListHelper {
    
    public static void insert(org.omg.CORBA.Any a, VBONodeData[] that) {
        // The Any is filled by writing the array to a scratch stream and reading it back under
        // this alias type code.
        org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
	write(out, that);
	org.omg.CORBA.portable.InputStream in = out.create_input_stream();
	a.read_value(in, type());
    }

    public static VBONodeData[] extract(org.omg.CORBA.Any a) {
	// An Any of any other type is refused before decoding.
	if (!a.type().equivalent(type())) {
	    throw new org.omg.CORBA.BAD_OPERATION();
	}
	return read(a.create_input_stream());
    }

    private static org.omg.CORBA.TypeCode typeCode_;
    
    public static org.omg.CORBA.TypeCode type() {
        if (typeCode_ == null) {
            org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
            // A bound of 0 declares the sequence unbounded.
            org.omg.CORBA.TypeCode seqType = orb.create_sequence_tc(0,VBONodeDataHelper.type());
            typeCode_ = orb.create_alias_tc(id(),"VBONodeList",seqType);
            
        }
        return typeCode_;
    }
    
    private static String repositoryId_ = "IDL:boexplorer/VBONodeList:1.0";
    
    public static String id() {
        return repositoryId_;
    }
    
    public static VBONodeData[] read(org.omg.CORBA.portable.InputStream istream) {
        // The element count comes first as an unsigned long, followed by exactly that many values.
        int len13 = istream.read_ulong();
	VBONodeData[] value = new VBONodeData[len13];
	for (int i = 0;i < len13;i++) {
            value[i] = VBONodeDataHelper.read(istream);
	}
	return value;
    }
    
    public static void write(org.omg.CORBA.portable.OutputStream ostream, VBONodeData[] value) {
        // The array must be non-null, since its length is written first; null elements are passed
        // on to VBONodeDataHelper.write.
        int len14 = value.length;
        ostream.write_ulong(len14);
        for (int i = 0;i < len14;i++) {
            VBONodeDataHelper.write(ostream,value[i]);
        }
    }
}
