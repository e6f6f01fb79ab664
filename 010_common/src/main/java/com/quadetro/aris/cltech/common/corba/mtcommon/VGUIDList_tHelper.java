/*
 * Marshals the mtcommon VGUIDList_t alias of the ariscommon VGUID list. Stream encoding is
 * delegated unchanged to the ariscommon helper, so both aliases share one wire format and differ
 * only in repository id and type code.
 */
package com.quadetro.aris.cltech.common.corba.mtcommon;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUID;

public final class VGUIDList_tHelper {
		private static org.omg.CORBA.TypeCode typeCode_;

		/**
		 * Writing and then reading back into the Any makes it carry this alias type code instead
		 * of the ariscommon one.
		 */
		public static void insert(org.omg.CORBA.Any any, VGUID[] s) {
				org.omg.CORBA.portable.OutputStream out = any.create_output_stream();
				write(out, s);
				any.read_value(out.create_input_stream(), type());
		}

		/**
		 * An Any typed as the ariscommon list, or as anything else not equivalent to this alias,
		 * raises BAD_OPERATION.
		 */
		public static VGUID[] extract(org.omg.CORBA.Any any) {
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
						// The alias wraps the ariscommon list type code, built on the first call
						// to type().
						typeCode_ = orb.create_alias_tc(id(), "VGUIDList_t", com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDList_tHelper.type());
				}
				return typeCode_;
		}

		public static String id() {
				return "IDL:mtcommon/VGUIDList_t:1.0";
		}

		public static VGUID[] read(org.omg.CORBA.portable.InputStream in) {
				VGUID[] s1;
				s1 = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDList_tHelper.read(in);
				return s1;
		}

		public static void write(org.omg.CORBA.portable.OutputStream out, VGUID[] s1) {
				// Array
				com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDList_tHelper.write(out, s1);
		} // write

}
