/*
 * Converts between client-side ISimulationBI objects and StubHolder pairs of a session key and a
 * remote ISimulation stub. It handles single values and one- and two-dimensional arrays. Each
 * direction first asks ARegistry for a user-defined IConvertor registered under the ISimulation
 * class name and delegates to it when one exists. Otherwise it wraps or unwraps the key and stub
 * itself. The array overloads delegate element by element to the single-value methods.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.cltech.common.core.simulation.ISimulationBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ISimulationConvertor {

	public static ISimulationBI convert(StubHolder holder) {
		if (holder == null) {
			return null;
		}
		// A registered convertor takes over completely, so the built-in adapter below is not
		// created at all.
		IConvertor convertor = ARegistry.getUserDefConvertor(ISimulation.class
				.getName());
		if (convertor != null) {
			return (ISimulationBI)convertor.convert(holder);
		}
		// The stub must implement ISimulation, or this cast throws ClassCastException.
		return new ISimulationAdapter(holder.getKey(), (ISimulation) holder
				.getStub());
	}

	public static StubHolder convert(ISimulationBI obj) {
		if (obj == null) {
			return null;
		}
		IConvertor convertor = ARegistry.getUserDefConvertor(ISimulation.class
				.getName());
		if (convertor != null) {
			return (StubHolder)convertor.convert(obj);
		}
		// Without a registered convertor, obj must be an AAdapter, or this cast throws
		// ClassCastException.
		AAdapter adapter = (AAdapter) obj;
		return new StubHolder(adapter._getKey(), (ISimulation) adapter
				._getStub());
	}

	public static StubHolder[] convert(ISimulationBI[] objs) {
		if (objs == null) {
			// A null array yields an empty array rather than null, while null elements stay null;
			// for example, [a, null] becomes [holder, null].
			return new StubHolder[0];
		}
		StubHolder[] values = new StubHolder[objs.length];
		for (int i = 0; i < objs.length; i++) {
			values[i] = convert(objs[i]);
		}
		return values;
	}

	public static StubHolder[][] convert(ISimulationBI[][] objs) {
		if (objs == null) {
			// Null rows become empty rows through the one-dimensional overload; for example, {{a},
			// null} becomes {{holder}, {}}.
			return new StubHolder[0][];
		}
		StubHolder[][] values = new StubHolder[objs.length][];
		for (int i = 0; i < objs.length; i++) {
			values[i] = convert(objs[i]);
		}
		return values;
	}

	public static ISimulationBI[] convert(StubHolder[] values) {
		if (values == null) {
			return new ISimulationBI[0];
		}
		ISimulationBI[] objs = new ISimulationBI[values.length];
		for (int i = 0; i < values.length; i++) {
			objs[i] = convert(values[i]);
		}
		return objs;
	}

	public static ISimulationBI[][] convert(StubHolder[][] values) {
		if (values == null) {
			return new ISimulationBI[0][];
		}
		ISimulationBI[][] objs = new ISimulationBI[values.length][];
		for (int i = 0; i < values.length; i++) {
			objs[i] = convert(values[i]);
		}
		return objs;
	}

}
