/*
 * Converts report-definition holders between the ejb package type and the core package type of the
 * same name, in both directions, for single objects, arrays and two-dimensional arrays. Each
 * holder's value is passed through the single-object overload of CoReportDefinitionInfoConvertor
 * and stored in a newly created holder. Array overloads allocate a result of equal length and hand
 * each element to the overload one rank lower, so a two-dimensional call always ends in the
 * single-holder convert.
 */
package com.quadetro.aris.cltech.common.ejb.webreportbase;

public class CoReportDefinitionInfoHolderConvertor {
	/**
	 * A null holder gives null rather than an empty holder; any other holder yields a new object,
	 * never the argument itself.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoHolder convert(CoReportDefinitionInfoHolder _from) {
		if (_from == null) {
		return null;
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoHolder _to = new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoHolder();
		_to.value = CoReportDefinitionInfoConvertor.convert(_from.value);
    	return _to;
	}
	public static CoReportDefinitionInfoHolder convert(com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoHolder _from) {
		if (_from == null) {
		return null;
		}
		CoReportDefinitionInfoHolder _to = new CoReportDefinitionInfoHolder();
		_to.value = CoReportDefinitionInfoConvertor.convert(_from.value);
    	return _to;
	}
	/**
	 * A null array gives an empty array, not null. Null elements stay null because the single
	 * overload returns null for them, so {h, null} becomes {h', null}.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoHolder[] convert(CoReportDefinitionInfoHolder[] _from) {
		if (_from == null) {
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoHolder[0];
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoHolder[] _to = new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoHolder[_from.length];
		for (int i=0; i < _from.length; i++) {
			_to[i] = convert(_from[i]);
		}
    	return _to;
	}
	/**
	 * Rows go through the one-dimensional overload, so a null row becomes an empty row: {{h},
	 * null} turns into {{h'}, {}}, and the result never holds null rows.
	 */
	public static com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoHolder[][] convert(CoReportDefinitionInfoHolder[][] _from) {
		if (_from == null) {
			return new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoHolder[][] _to = new com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoHolder[_from.length][];
		for (int i=0; i < _from.length; i++) {
			_to[i] = convert(_from[i]);
		}
    	return _to;
	}
	public static CoReportDefinitionInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoHolder[] _from) {
		if (_from == null) {
			return new CoReportDefinitionInfoHolder[0];
		}
		CoReportDefinitionInfoHolder[] _to = new CoReportDefinitionInfoHolder[_from.length];
		for (int i=0; i < _from.length; i++) {
			_to[i] = convert(_from[i]);
		}
    	return _to;
	}
	public static CoReportDefinitionInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webreportbase.CoReportDefinitionInfoHolder[][] _from) {
		if (_from == null) {
			return new CoReportDefinitionInfoHolder[0][];
		}
		CoReportDefinitionInfoHolder[][] _to = new CoReportDefinitionInfoHolder[_from.length][];
		for (int i=0; i < _from.length; i++) {
			_to[i] = convert(_from[i]);
		}
    	return _to;
	}
}
