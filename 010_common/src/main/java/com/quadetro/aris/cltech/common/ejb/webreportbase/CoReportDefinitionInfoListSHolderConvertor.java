/*
 * Converts holders of CoReportDefinitionInfoS arrays between the ejb and core package types, both
 * ways, for single holders and for one- and two-dimensional arrays of them. A holder's array goes
 * through the array overload of CoReportDefinitionInfoSConvertor. That overload turns a null array
 * into a zero-length one and converts each element with its registry-or-field-copy logic.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

public class CoReportDefinitionInfoListSHolderConvertor {
	/**
	 * Null holder gives null. A holder whose value is null comes back with an empty array, because
	 * the array overload returns a zero-length array for null, so {value = null} becomes {value =
	 * []}.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListSHolder convert(CoReportDefinitionInfoListSHolder _from) {
		if (_from == null) {
		return null;
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListSHolder _to = new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListSHolder();
		_to.value = CoReportDefinitionInfoSConvertor.convert(_from.value);
    	return _to;
	}
	public static CoReportDefinitionInfoListSHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListSHolder _from) {
		if (_from == null) {
		return null;
		}
		CoReportDefinitionInfoListSHolder _to = new CoReportDefinitionInfoListSHolder();
		_to.value = CoReportDefinitionInfoSConvertor.convert(_from.value);
    	return _to;
	}
	/**
	 * Null input yields a zero-length array. Each element goes through the single overload, so
	 * null entries remain null and the length is kept.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListSHolder[] convert(CoReportDefinitionInfoListSHolder[] _from) {
		if (_from == null) {
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListSHolder[0];
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListSHolder[] _to = new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListSHolder[_from.length];
		for (int i=0; i < _from.length; i++) {
			_to[i] = convert(_from[i]);
		}
    	return _to;
	}
	/**
	 * Rows are converted through the one-dimensional overload, so a null row becomes an empty
	 * array rather than staying null.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListSHolder[][] convert(CoReportDefinitionInfoListSHolder[][] _from) {
		if (_from == null) {
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListSHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListSHolder[][] _to = new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListSHolder[_from.length][];
		for (int i=0; i < _from.length; i++) {
			_to[i] = convert(_from[i]);
		}
    	return _to;
	}
	/**
	 * Core-to-ejb counterpart with the same null, length and element rules.
	 */
	public static CoReportDefinitionInfoListSHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListSHolder[] _from) {
		if (_from == null) {
			return new CoReportDefinitionInfoListSHolder[0];
		}
		CoReportDefinitionInfoListSHolder[] _to = new CoReportDefinitionInfoListSHolder[_from.length];
		for (int i=0; i < _from.length; i++) {
			_to[i] = convert(_from[i]);
		}
    	return _to;
	}
	public static CoReportDefinitionInfoListSHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoListSHolder[][] _from) {
		if (_from == null) {
			return new CoReportDefinitionInfoListSHolder[0][];
		}
		CoReportDefinitionInfoListSHolder[][] _to = new CoReportDefinitionInfoListSHolder[_from.length][];
		for (int i=0; i < _from.length; i++) {
			_to[i] = convert(_from[i]);
		}
    	return _to;
	}
}
