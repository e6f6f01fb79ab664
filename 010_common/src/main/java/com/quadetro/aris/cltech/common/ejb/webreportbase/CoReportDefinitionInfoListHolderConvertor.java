/*
 * Converts holders of report-definition arrays between the ejb and core package types, in both
 * directions, for single holders, arrays of holders and two-dimensional arrays. A single holder
 * gets a new holder whose value comes from the array overload of CoReportDefinitionInfoConvertor,
 * so the contained array is converted as a whole. Arrays of holders are walked element by element,
 * each step calling the overload one rank lower.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

public class CoReportDefinitionInfoListHolderConvertor {
	/**
	 * Null input gives null. A non-null holder always yields a fresh holder, even when its value
	 * is null, and what that value becomes is left to the array overload of
	 * CoReportDefinitionInfoConvertor.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListHolder convert(CoReportDefinitionInfoListHolder _from) {
		if (_from == null) {
		return null;
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListHolder _to = new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListHolder();
		_to.value = CoReportDefinitionInfoConvertor.convert(_from.value);
    	return _to;
	}
	public static CoReportDefinitionInfoListHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListHolder _from) {
		if (_from == null) {
		return null;
		}
		CoReportDefinitionInfoListHolder _to = new CoReportDefinitionInfoListHolder();
		_to.value = CoReportDefinitionInfoConvertor.convert(_from.value);
    	return _to;
	}
	/**
	 * A null array returns a zero-length array. Null entries pass through the single overload and
	 * stay null, so {null, h} gives {null, h'} with the same length.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListHolder[] convert(CoReportDefinitionInfoListHolder[] _from) {
		if (_from == null) {
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListHolder[0];
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListHolder[] _to = new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListHolder[_from.length];
		for (int i=0; i < _from.length; i++) {
			_to[i] = convert(_from[i]);
		}
    	return _to;
	}
	/**
	 * Each row uses the one-dimensional overload, so null rows turn into empty rows: a two-row
	 * input whose second row is null yields a second row of length 0.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListHolder[][] convert(CoReportDefinitionInfoListHolder[][] _from) {
		if (_from == null) {
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListHolder[][] _to = new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListHolder[_from.length][];
		for (int i=0; i < _from.length; i++) {
			_to[i] = convert(_from[i]);
		}
    	return _to;
	}
	/**
	 * Core-to-ejb counterpart with the same null, length and element rules as the ejb-to-core
	 * array overload.
	 */
	public static CoReportDefinitionInfoListHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListHolder[] _from) {
		if (_from == null) {
			return new CoReportDefinitionInfoListHolder[0];
		}
		CoReportDefinitionInfoListHolder[] _to = new CoReportDefinitionInfoListHolder[_from.length];
		for (int i=0; i < _from.length; i++) {
			_to[i] = convert(_from[i]);
		}
    	return _to;
	}
	public static CoReportDefinitionInfoListHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListHolder[][] _from) {
		if (_from == null) {
			return new CoReportDefinitionInfoListHolder[0][];
		}
		CoReportDefinitionInfoListHolder[][] _to = new CoReportDefinitionInfoListHolder[_from.length][];
		for (int i=0; i < _from.length; i++) {
			_to[i] = convert(_from[i]);
		}
    	return _to;
	}
}
