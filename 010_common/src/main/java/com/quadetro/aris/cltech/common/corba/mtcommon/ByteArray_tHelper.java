/*
 * Marshals the ByteArray_t alias, an unbounded sequence of octets, to and from CORBA streams and
 * Any values. On the wire it is a ulong length followed by that many raw bytes; insert and extract
 * go through the same write and read.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

public final class ByteArray_tHelper {
		/**
		 * Built on the first call to type() and reused by every later call.
		 */
		private static org.omg.CORBA.TypeCode typeCode_;

		/**
		 * Writes the bytes to a scratch stream and loads them back into the Any, so the Any
		 * carries this alias type code.
		 */
		public static void insert(org.omg.CORBA.Any any, byte[] s) {
				org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
				write(out, s);
				any.read_value(out.create_input_stream(), type());
		}

		/**
		 * Only an Any whose type code is equivalent to this alias is decoded; any other type
		 * raises BAD_OPERATION.
		 */
		public static byte[] extract(org.omg.CORBA.Any any) {
				if (any.type().equivalent(type())) {
						org.omg.CORBA.portable.InputStream in = any.create_input_stream();
						return read(in);
				} else {
					throw new org.omg.CORBA.BAD_OPERATION();
				}
		}

		public static org.omg.CORBA.TypeCode type() {
				if (typeCode_ == null) {
						org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
						// A bound of 0 makes the sequence unbounded.
						typeCode_ = orb.create_alias_tc(id(), "ByteArray_t", orb.create_sequence_tc(0, orb.get_primitive_tc(org.omg.CORBA.TCKind.tk_octet)));
				}
				return typeCode_;
		}

		public static String id() {
				return "IDL:mtcommon/ByteArray_t:1.0";
		}

		public static byte[] read(org.omg.CORBA.portable.InputStream in) {
				byte[] s1;
				int len0;
				{
					// A length above 2147483647 reads as a negative int, and the array allocation
					// below then throws.
					len0 = in.read_ulong();
				}
				s1 = new byte[len0];
				in.read_octet_array(s1, 0, len0);
				return s1;
		}

		public static void write(org.omg.CORBA.portable.OutputStream out, byte[] s1) {
				int len0;
				{
					len0 = s1.length;
					out.write_ulong(len0);
				}
				out.write_octet_array(s1, 0, len0);
		} // write

}
