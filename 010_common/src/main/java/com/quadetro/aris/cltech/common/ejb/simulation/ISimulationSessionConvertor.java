/*
 * Converts between client-side ISimulationSessionBI objects and StubHolder pairs of a key and a
 * remote ISimulationSession stub, for single values and one- and two-dimensional arrays. In both
 * directions, a user-defined IConvertor found in ARegistry under the ISimulationSession class name
 * takes precedence. Without one, a StubHolder is wrapped in a new ISimulationSessionAdapter, and
 * an adapter is unwrapped back into its key and stub.
 */
package com.quadetro.aris.cltech.common.ejb.simulation;

import com.quadetro.aris.cltech.common.core.simulation.ISimulationSessionBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class ISimulationSessionConvertor {

	public static ISimulationSessionBI convert(StubHolder holder) {
		if (holder == null) {
			return null;
		}
		IConvertor convertor = ARegistry.getUserDefConvertor(ISimulationSession.class
				.getName());
		if (convertor != null) {
			return (ISimulationSessionBI)convertor.convert(holder);
		}
		// The stub must implement ISimulationSession, or this cast throws ClassCastException.
		return new ISimulationSessionAdapter(holder.getKey(), (ISimulationSession) holder
				.getStub());
	}

	public static StubHolder convert(ISimulationSessionBI obj) {
		if (obj == null) {
			return null;
		}
		IConvertor convertor = ARegistry.getUserDefConvertor(ISimulationSession.class
				.getName());
		if (convertor != null) {
			return (StubHolder)convertor.convert(obj);
		}
		// Without a registered convertor, obj must be an AAdapter such as
		// ISimulationSessionAdapter, or this cast fails.
		AAdapter adapter = (AAdapter) obj;
		return new StubHolder(adapter._getKey(), (ISimulationSession) adapter
				._getStub());
	}

	public static StubHolder[] convert(ISimulationSessionBI[] objs) {
		if (objs == null) {
			// A null array becomes an empty array, while null elements map to null entries.
			return new StubHolder[0];
		}
		StubHolder[] values = new StubHolder[objs.length];
		for (int i = 0; i < objs.length; i++) {
			values[i] = convert(objs[i]);
		}
		return values;
	}

	public static StubHolder[][] convert(ISimulationSessionBI[][] objs) {
		if (objs == null) {
			// Null rows become empty rows; for example, {{s}, null} becomes {{holder}, {}}.
			return new StubHolder[0][];
		}
		StubHolder[][] values = new StubHolder[objs.length][];
		for (int i = 0; i < objs.length; i++) {
			values[i] = convert(objs[i]);
		}
		return values;
	}

	public static ISimulationSessionBI[] convert(StubHolder[] values) {
		if (values == null) {
			return new ISimulationSessionBI[0];
		}
		ISimulationSessionBI[] objs = new ISimulationSessionBI[values.length];
		for (int i = 0; i < values.length; i++) {
			objs[i] = convert(values[i]);
		}
		return objs;
	}

	public static ISimulationSessionBI[][] convert(StubHolder[][] values) {
		if (values == null) {
			return new ISimulationSessionBI[0][];
		}
		ISimulationSessionBI[][] objs = new ISimulationSessionBI[values.length][];
		for (int i = 0; i < values.length; i++) {
			objs[i] = convert(values[i]);
		}
		return objs;
	}

}
