package com.quadetro.aris.cltech.server.corba.lockservice;

import org.omg.CORBA.ORB;

/**
 *	Helper zum IDL-Alias "TransIDSeq"
 */
public final class TransIDSeqHelper
{
	/** wird beim ersten Aufruf von <code>type()</code> initialisiert */
	private static org.omg.CORBA.TypeCode typeCode_;
	/** Repository-ID des Alias */
	private static final String m_id = "IDL:lockservice/TransIDSeq:1.0";
	
	public static void insert(org.omg.CORBA.Any any, long[] transidseq) {
        org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
        write(out, transidseq);
        // Writes the value into a scratch stream, then loads the Any from that stream tagged with
        // the TransIDSeq TypeCode.
        any.read_value(out.create_input_stream(), type());
    }
    public static long[] extract(org.omg.CORBA.Any any) {
        // Rejects an Any of any other type with BAD_OPERATION before anything is read.
        if (!any.type().equivalent(type())) throw new org.omg.CORBA.BAD_OPERATION();
        org.omg.CORBA.portable.InputStream in = any.create_input_stream();
        return read(in);
    }
public static synchronized org.omg.CORBA.TypeCode type() {
        // Built on first call only: an unbounded sequence (bound 0) of long long, wrapped in an
        // alias that carries the repository id.
        if (typeCode_ == null) {
            ORB orb = ORB.init();
            typeCode_ = orb.create_sequence_tc(0, orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_longlong));
            typeCode_ = orb.create_alias_tc(id(), "TransIDSeq", typeCode_);
        }
        return typeCode_;
    }

	/** @return <code>IDL:lockservice/TransIDSeq:1.0</code> */
	public static String id()
	{
		return m_id;
	}

	/** holt den Wert zum Alias TransIDSeq <code>long[]</code> aus dem <code>InputStream</code> (IDL-Alias "TransIDSeq") wird eingelesen als <code>sequence&lt;long long&gt;</code> */
	public static long[] read(org.omg.CORBA.portable.InputStream _in) {
        
        // The length prefix comes first and sizes the array, e.g. prefix 3 reads three 64-bit
        // values.
        int _slength2 = _in.read_ulong();
        long[] __alias00 = new long[_slength2];
        _in.read_longlong_array(__alias00, 0, _slength2);
        return __alias00;
	}

	/** schreibt Wert zum Alias TransIDSeq <code>long[]</code>, mit vorangestellter Länge als <code>unsigned long</code> */
	public static void write(org.omg.CORBA.portable.OutputStream out, long[] __alias00)
	{
        // Length goes first so read can size its array; each Java long is written as IDL long
        // long.
        out.write_ulong(__alias00.length);
        out.write_longlong_array(__alias00, 0, __alias00.length);
	}
}
