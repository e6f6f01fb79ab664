/*
 * Translates VQuery holders between the CORBA sysconfig package and the core sysconfig package, in
 * both directions, for single holders and for one- and two-dimensional arrays. Each single-holder
 * overload builds a fresh holder and passes its value to VQueryConvertor. Each array overload
 * calls the overload one dimension lower for every slot, so all array paths end in the
 * single-holder methods. A null holder maps to null, while a null array maps to a zero-length
 * array.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public class VQueryHolderConvertor {

	public static com.quadetro.aris.cltech.server.core.sysconfig.VQueryHolder convert(
			com.quadetro.aris.cltech.server.corba.sysconfig.VQueryHolder from) {
		
		// A null holder gives null rather than an empty holder, so null slots in an array stay
		// null after conversion.
		if (from == null) {
			return null;
		}
		
		com.quadetro.aris.cltech.server.core.sysconfig.VQueryHolder to = new com.quadetro.aris.cltech.server.core.sysconfig.VQueryHolder(); 
		// The holder object is always new, but its value comes from the VQueryConvertor overload
		// chosen by the static type of from.value; a null value is still passed to it.
		to.value = com.quadetro.aris.cltech.server.corba.sysconfig.VQueryConvertor.convert(from.value);

		return to;
	}

	public static com.quadetro.aris.cltech.server.corba.sysconfig.VQueryHolder convert(
			com.quadetro.aris.cltech.server.core.sysconfig.VQueryHolder from) {
		
		if (from == null) {
			return null;
		}
		
		com.quadetro.aris.cltech.server.corba.sysconfig.VQueryHolder to = new com.quadetro.aris.cltech.server.corba.sysconfig.VQueryHolder();
		// Same steps as the other direction; the call resolves to the VQueryConvertor overload
		// taking the core VQuery type.
		to.value = com.quadetro.aris.cltech.server.corba.sysconfig.VQueryConvertor.convert(from.value);

		return to;
	}

	public static com.quadetro.aris.cltech.server.core.sysconfig.VQueryHolder[]
			convert(com.quadetro.aris.cltech.server.corba.sysconfig.VQueryHolder[] from) {

		// A null array yields a zero-length array, not null, unlike the single-holder overloads.
		if (from == null) {
			return new com.quadetro.aris.cltech.server.core.sysconfig.VQueryHolder[0];
		}

		com.quadetro.aris.cltech.server.core.sysconfig.VQueryHolder[] to =
			new com.quadetro.aris.cltech.server.core.sysconfig.VQueryHolder[from.length];

		for(int i=0;i<from.length;i++) {
			to[i] = convert(from[i]);
		}

		return to;
	}

	public static com.quadetro.aris.cltech.server.core.sysconfig.VQueryHolder[][]
			convert(com.quadetro.aris.cltech.server.corba.sysconfig.VQueryHolder[][] from) {

		// Each row goes through the one-dimensional overload, so a null row becomes an empty
		// array: {null, {h}} turns into {{}, {h'}} with h' a new holder.
		if (from == null) {
			return new com.quadetro.aris.cltech.server.core.sysconfig.VQueryHolder[0][];
		}

		com.quadetro.aris.cltech.server.core.sysconfig.VQueryHolder[][] to =
			new com.quadetro.aris.cltech.server.core.sysconfig.VQueryHolder[from.length][];

		for(int i=0;i<from.length;i++) {
			to[i] = convert(from[i]);
		}

		return to;
	}

	public static com.quadetro.aris.cltech.server.corba.sysconfig.VQueryHolder[]
      convert(com.quadetro.aris.cltech.server.core.sysconfig.VQueryHolder[] from) {

		if (from == null) {
			return new com.quadetro.aris.cltech.server.corba.sysconfig.VQueryHolder[0];
		}

		com.quadetro.aris.cltech.server.corba.sysconfig.VQueryHolder[] to =
			new com.quadetro.aris.cltech.server.corba.sysconfig.VQueryHolder[from.length];

		for(int i=0;i<from.length;i++) {
			to[i] = convert(from[i]);
		}

		return to;
	}

	public static com.quadetro.aris.cltech.server.corba.sysconfig.VQueryHolder[][]
      convert(com.quadetro.aris.cltech.server.core.sysconfig.VQueryHolder[][] from) {

		// Rows are handled as in the other direction, so a null row again comes out as a
		// zero-length row.
		if (from == null) {
			return new com.quadetro.aris.cltech.server.corba.sysconfig.VQueryHolder[0][];
		}

		com.quadetro.aris.cltech.server.corba.sysconfig.VQueryHolder[][] to =
      new com.quadetro.aris.cltech.server.corba.sysconfig.VQueryHolder[from.length][];

		for(int i=0;i<from.length;i++) {
			to[i] = convert(from[i]);
		}

		return to;
	}
}
