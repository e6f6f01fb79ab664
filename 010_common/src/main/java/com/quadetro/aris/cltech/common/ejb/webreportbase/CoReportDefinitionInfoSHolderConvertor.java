/*
 * Converts holders of a single CoReportDefinitionInfoS between the ejb and core package types,
 * both ways, for single holders and for one- and two-dimensional arrays of them. The held record
 * goes through the single-record overload of CoReportDefinitionInfoSConvertor, which either hands
 * it to a registered user-defined convertor or copies its fields. Array overloads recurse rank by
 * rank down to the single-holder methods.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

public class CoReportDefinitionInfoSHolderConvertor {
	/**
	 * Null holder gives null. A holder with a null value yields a new holder whose value is also
	 * null, since the single-record convert returns null for null.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoSHolder convert(CoReportDefinitionInfoSHolder _from) {
		if (_from == null) {
		return null;
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoSHolder _to = new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoSHolder();
		_to.value = CoReportDefinitionInfoSConvertor.convert(_from.value);
    	return _to;
	}
	public static CoReportDefinitionInfoSHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoSHolder _from) {
		if (_from == null) {
		return null;
		}
		CoReportDefinitionInfoSHolder _to = new CoReportDefinitionInfoSHolder();
		_to.value = CoReportDefinitionInfoSConvertor.convert(_from.value);
    	return _to;
	}
	/**
	 * A null array returns a zero-length array, while null entries stay null and the input length
	 * is kept.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoSHolder[] convert(CoReportDefinitionInfoSHolder[] _from) {
		if (_from == null) {
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoSHolder[0];
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoSHolder[] _to = new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoSHolder[_from.length];
		for (int i=0; i < _from.length; i++) {
			_to[i] = convert(_from[i]);
		}
    	return _to;
	}
	/**
	 * Rows go through the one-dimensional overload, so null rows become empty arrays instead of
	 * null.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoSHolder[][] convert(CoReportDefinitionInfoSHolder[][] _from) {
		if (_from == null) {
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoSHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoSHolder[][] _to = new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoSHolder[_from.length][];
		for (int i=0; i < _from.length; i++) {
			_to[i] = convert(_from[i]);
		}
    	return _to;
	}
	/**
	 * Core-to-ejb mirror with the same null and length rules.
	 */
	public static CoReportDefinitionInfoSHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoSHolder[] _from) {
		if (_from == null) {
			return new CoReportDefinitionInfoSHolder[0];
		}
		CoReportDefinitionInfoSHolder[] _to = new CoReportDefinitionInfoSHolder[_from.length];
		for (int i=0; i < _from.length; i++) {
			_to[i] = convert(_from[i]);
		}
    	return _to;
	}
	public static CoReportDefinitionInfoSHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoSHolder[][] _from) {
		if (_from == null) {
			return new CoReportDefinitionInfoSHolder[0][];
		}
		CoReportDefinitionInfoSHolder[][] _to = new CoReportDefinitionInfoSHolder[_from.length][];
		for (int i=0; i < _from.length; i++) {
			_to[i] = convert(_from[i]);
		}
    	return _to;
	}
}
