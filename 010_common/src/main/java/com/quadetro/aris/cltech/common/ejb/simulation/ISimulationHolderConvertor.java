/*
 * Maps between this package's ISimulationHolder and the core package's ISimulationHolder, which
 * has the same simple name, so the core type is written fully qualified throughout. Only the
 * wrapped value changes form: on this side it is a StubHolder, and ISimulationConvertor turns it
 * into the client object and back. The array overloads convert element by element through the
 * single-holder methods.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

public class ISimulationHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.simulation.ISimulationHolder convert(
			ISimulationHolder obj) {
		if (obj == null) {
			return null;
		}
		// A fresh holder is returned each time; a holder whose value is null yields a holder whose
		// value is null, because ISimulationConvertor maps null to null.
		com.quadetro.aris.cltech.common.core.simulation.ISimulationHolder value = new com.quadetro.aris.cltech.common.core.simulation.ISimulationHolder();
		value.value = ISimulationConvertor.convert(obj.value);
		return value;
	}

	public static ISimulationHolder convert(
			com.quadetro.aris.cltech.common.core.simulation.ISimulationHolder value) {
		if (value == null) {
			return null;
		}
		ISimulationHolder obj = new ISimulationHolder();
		obj.value = ISimulationConvertor.convert(value.value);
		return obj;
	}

	public static com.quadetro.aris.cltech.common.core.simulation.ISimulationHolder[] convert(
			ISimulationHolder[] objs) {
		if (objs == null) {
			// A null array gives an empty array, while null elements stay null in the result.
			return new com.quadetro.aris.cltech.common.core.simulation.ISimulationHolder[0];
		}
		com.quadetro.aris.cltech.common.core.simulation.ISimulationHolder[] values = new com.quadetro.aris.cltech.common.core.simulation.ISimulationHolder[objs.length];
		for (int i = 0; i < objs.length; i++) {
			values[i] = convert(objs[i]);
		}
		return values;
	}

	public static com.quadetro.aris.cltech.common.core.simulation.ISimulationHolder[][] convert(
			ISimulationHolder[][] objs) {
		if (objs == null) {
			// Null rows turn into empty rows, because the one-dimensional overload returns an
			// empty array for null.
			return new com.quadetro.aris.cltech.common.core.simulation.ISimulationHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.simulation.ISimulationHolder[][] values = new com.quadetro.aris.cltech.common.core.simulation.ISimulationHolder[objs.length][];
		for (int i = 0; i < objs.length; i++) {
			values[i] = convert(objs[i]);
		}
		return values;
	}

	public static ISimulationHolder[] convert(
			com.quadetro.aris.cltech.common.core.simulation.ISimulationHolder[] values) {
		if (values == null) {
			return new ISimulationHolder[0];
		}
		ISimulationHolder[] objs = new ISimulationHolder[values.length];
		for (int i = 0; i < values.length; i++) {
			objs[i] = convert(values[i]);
		}
		return objs;
	}

	public static ISimulationHolder[][] convert(
			com.quadetro.aris.cltech.common.core.simulation.ISimulationHolder[][] values) {
		if (values == null) {
			return new ISimulationHolder[0][];
		}
		ISimulationHolder[][] objs = new ISimulationHolder[values.length][];
		for (int i = 0; i < values.length; i++) {
			objs[i] = convert(values[i]);
		}
		return objs;
	}

}
