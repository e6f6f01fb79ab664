/*
 * Converts VSimTime holders between this CORBA package and the core simulation package, in both
 * directions and for single holders, arrays and two-dimensional arrays. Each single holder gets a
 * new holder whose value is converted by VSimTimeConvertor. Array overloads convert element by
 * element through the single-holder overloads.
 */
package com.quadetro.aris.cltech.common.corba.simulation;

public class VSimTimeHolderConvertor {
	public static com.quadetro.aris.cltech.common.core.simulation.VSimTimeHolder convert(
			VSimTimeHolder arg) {
		// A null holder maps to null, so null array elements stay null after conversion.
		if (arg == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.simulation.VSimTimeHolder returnObj = new com.quadetro.aris.cltech.common.core.simulation.VSimTimeHolder();
		returnObj.value = VSimTimeConvertor.convert(arg.value);
		return returnObj;
	}

	public static VSimTimeHolder convert(
			com.quadetro.aris.cltech.common.core.simulation.VSimTimeHolder arg) {
		if (arg == null) {
			return null;
		}
		VSimTimeHolder returnObj = new VSimTimeHolder();
		returnObj.value = VSimTimeConvertor.convert(arg.value);
		return returnObj;
	}

	public static com.quadetro.aris.cltech.common.core.simulation.VSimTimeHolder[] convert(
			VSimTimeHolder[] arg) {
		// A null array yields an empty array rather than null, so callers can loop without a null
		// check.
		if (arg == null) {
			return new com.quadetro.aris.cltech.common.core.simulation.VSimTimeHolder[0];
		}

		com.quadetro.aris.cltech.common.core.simulation.VSimTimeHolder[] returnObj = new com.quadetro.aris.cltech.common.core.simulation.VSimTimeHolder[arg.length];
		for (int i = 0; i < arg.length; i++) {
			returnObj[i] = convert(arg[i]);
		}
		return returnObj;
	}

	public static com.quadetro.aris.cltech.common.core.simulation.VSimTimeHolder[][] convert(
			VSimTimeHolder[][] arg) {
		// A null outer array becomes an array with zero rows.
		if (arg == null) {
			return new com.quadetro.aris.cltech.common.core.simulation.VSimTimeHolder[0][0];
		}

		// The inner dimension is left unallocated because each row is replaced by the converted
		// one-dimensional array. A null row therefore comes back as an empty array, not null.
		com.quadetro.aris.cltech.common.core.simulation.VSimTimeHolder[][] returnObj = new com.quadetro.aris.cltech.common.core.simulation.VSimTimeHolder[arg.length][];
		for (int i = 0; i < arg.length; i++) {
			returnObj[i] = convert(arg[i]);
		}
		return returnObj;
	}

	public static VSimTimeHolder[] convert(
			com.quadetro.aris.cltech.common.core.simulation.VSimTimeHolder[] arg) {
		if (arg == null) {
			return new VSimTimeHolder[0];
		}

		VSimTimeHolder[] returnObj = new VSimTimeHolder[arg.length];
		for (int i = 0; i < arg.length; i++) {
			returnObj[i] = convert(arg[i]);
		}
		return returnObj;
	}

	public static VSimTimeHolder[][] convert(
			com.quadetro.aris.cltech.common.core.simulation.VSimTimeHolder[][] arg) {
		if (arg == null) {
			return new VSimTimeHolder[0][0];
		}

		// Rows are filled by the one-dimensional overload, with the same null-row handling as the
		// reverse direction.
		VSimTimeHolder[][] returnObj = new VSimTimeHolder[arg.length][];
		for (int i = 0; i < arg.length; i++) {
			returnObj[i] = convert(arg[i]);
		}
		return returnObj;
	}
}
