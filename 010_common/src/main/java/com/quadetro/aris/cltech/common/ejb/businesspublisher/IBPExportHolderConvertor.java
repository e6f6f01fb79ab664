/*
 * Copies IBPExportHolder objects between the ejb holder, whose value is a StubHolder, and the core
 * holder of the same simple name, converting the wrapped value with IBPExportConvertor. Each call
 * builds a fresh holder, so later writes to one holder's value do not reach the other. Overloads
 * cover single holders, arrays and arrays of arrays in both directions, chosen by static type.
 */
package com.quadetro.aris.cltech.common.ejb.businesspublisher;

public class IBPExportHolderConvertor {

	public static com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportHolder convert(IBPExportHolder obj) {
		if (obj == null) {
			return null;
		}
		com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportHolder p =
			new com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportHolder();
		// obj.value is a StubHolder, so this selects IBPExportConvertor.convert(StubHolder), which
		// gives null for a null value.
		p.value = IBPExportConvertor.convert(obj.value);
		return p;
	}

	public static IBPExportHolder convert(com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportHolder obj) {
		if (obj == null) {
			return null;
		}
		IBPExportHolder p =
			new IBPExportHolder();
		p.value = IBPExportConvertor.convert(obj.value);
		return p;
	}

	public static com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportHolder[] convert(IBPExportHolder[] objs) {
		if (objs == null) {
			// A null array yields an empty array, not null; null elements map to null through the
			// single-holder overload.
			return new com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportHolder[0];
		}
		com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportHolder[] p =
			new com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportHolder[objs.length];
		for (int i = 0; i < objs.length; i ++) {
			p[i] = convert(objs[i]);
		}
		return p;
	}

	public static com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportHolder[][] convert(IBPExportHolder[][] objs) {
		if (objs == null) {
			return new com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportHolder[][] p =
			new com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportHolder[objs.length][];
		for (int i = 0; i < objs.length; i ++) {
			// Each row is converted by the one-dimensional overload, so a null row becomes an
			// empty array: {{h}, null} gives {{h'}, {}}.
			p[i] = convert(objs[i]);
		}
		return p;
	}

	public static IBPExportHolder[] convert(com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportHolder[] objs) {
		if (objs == null) {
			return new IBPExportHolder[0];
		}
		IBPExportHolder[] p =
			new IBPExportHolder[objs.length];
		for (int i = 0; i < objs.length; i ++) {
			p[i] = convert(objs[i]);
		}
		return p;
	}

	public static IBPExportHolder[][] convert(com.quadetro.aris.cltech.common.core.businesspublisher.IBPExportHolder[][] objs) {
		if (objs == null) {
			return new IBPExportHolder[0][];
		}
		IBPExportHolder[][] p =
			new IBPExportHolder[objs.length][];
		for (int i = 0; i < objs.length; i ++) {
			p[i] = convert(objs[i]);
		}
		return p;
	}

}
