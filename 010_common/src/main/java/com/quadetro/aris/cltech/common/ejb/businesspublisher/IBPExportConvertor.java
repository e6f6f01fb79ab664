/*
 * Converts between StubHolder, a key paired with an IBPExport stub, and the core IBPExportBI that
 * callers use. For a single object, a convertor registered in ARegistry under IBPExport's class
 * name is used when present; otherwise the key and stub are moved into or out of an
 * IBPExportAdapter. The array overloads apply the single-object form element by element.
 */
package com.quadetro.aris.cltech.common.ejb.businesspublisher;

import com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IBPExportConvertor {

	public static IBPExportBI convert(StubHolder holder) {
		if (holder == null) {
			return null;
		}
		// A registered user-defined convertor takes over completely, and its result is cast to
		// IBPExportBI.
		IConvertor c = ARegistry.getUserDefConvertor(IBPExport.class.getName());
		if (c != null) {
			return (IBPExportBI)c.convert(holder);
		}
		return new IBPExportAdapter(holder.getKey(), (IBPExport)holder.getStub());
	}

	public static StubHolder convert(IBPExportBI obj) {
		if (obj == null) {
			return null;
		}
		IConvertor c = ARegistry.getUserDefConvertor(IBPExport.class.getName());
		if (c != null) {
			return (StubHolder)c.convert(obj);
		}
		// Without a registered convertor, obj must be an AAdapter, or this cast throws
		// ClassCastException.
		AAdapter a = (AAdapter)obj;
		return new StubHolder(a._getKey(), (IBPExport)a._getStub());
	}

	public static StubHolder[] convert(IBPExportBI[] objs) {
		if (objs == null) {
			// A null array becomes an empty array rather than null, while null elements stay null:
			// {a, null} gives a length-2 array with null at index 1.
			return new StubHolder[0];
		}
		StubHolder[] holders = new StubHolder[objs.length];
		for (int i = 0; i < objs.length; i++) {
			holders[i] = convert(objs[i]);
		}
		return holders;
	}

	public static StubHolder[][] convert(IBPExportBI[][] objs) {
		if (objs == null) {
			return new StubHolder[0][];
		}
		StubHolder[][] holders = new StubHolder[objs.length][];
		for (int i = 0; i < objs.length; i++) {
			// Each row goes through the one-dimensional overload, so a null row becomes an empty
			// array instead of staying null.
			holders[i] = convert(objs[i]);
		}
		return holders;
	}

	public static IBPExportBI[] convert(StubHolder[] holders) {
		if (holders == null) {
			return new IBPExportBI[0];
		}
		IBPExportBI[] objs = new IBPExportBI[holders.length];
		for (int i = 0; i < holders.length; i++) {
			objs[i] = convert(holders[i]);
		}
		return objs;
	}

	public static IBPExportBI[][] convert(StubHolder[][] holders) {
		if (holders == null) {
			return new IBPExportBI[0][];
		}
		IBPExportBI[][] objs = new IBPExportBI[holders.length][];
		for (int i = 0; i < holders.length; i++) {
			objs[i] = convert(holders[i]);
		}
		return objs;
	}

}
