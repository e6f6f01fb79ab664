/*
 * Converts longlist holders between this CORBA package and the core.bofreezer holder type of the
 * same name, in both directions. It covers single holders and one- and two-dimensional arrays.
 * Each array overload loops over its input and calls the next-lower overload, so every element
 * ends in a single-holder convert. The int[] is shared rather than copied, so both holders
 * reference the same array afterwards.
 */
package com.quadetro.aris.cltech.common.corba.bofreezer;

public class longlistHolderConvertor {

	static public com.quadetro.aris.cltech.common.core.bofreezer.longlistHolder convert(
			longlistHolder corbaObj) {
		// A null holder maps to null, whereas null arrays in the overloads below map to empty
		// arrays.
		if (corbaObj == null)
			return null;
		com.quadetro.aris.cltech.common.core.bofreezer.longlistHolder _result = new com.quadetro.aris.cltech.common.core.bofreezer.longlistHolder();
		// This is a reference assignment, so a change through either holder's array is visible
		// through the other.
		_result.value = corbaObj.value;
		return _result;
	}

	static public longlistHolder convert(
			com.quadetro.aris.cltech.common.core.bofreezer.longlistHolder _coreObj) {
		if (_coreObj == null)
			return null;
		longlistHolder corbaObj = new longlistHolder();
		corbaObj.value = _coreObj.value;
		return corbaObj;
	}

	static public com.quadetro.aris.cltech.common.core.bofreezer.longlistHolder[] convert(
			longlistHolder[] corbaObj) {
		if (corbaObj == null)
			return new com.quadetro.aris.cltech.common.core.bofreezer.longlistHolder[0];
		com.quadetro.aris.cltech.common.core.bofreezer.longlistHolder[] _result = new com.quadetro.aris.cltech.common.core.bofreezer.longlistHolder[corbaObj.length];
		for (int i = 0; i < corbaObj.length; i++)
			_result[i] = convert(corbaObj[i]);
		return _result;
	}

	static public com.quadetro.aris.cltech.common.core.bofreezer.longlistHolder[][] convert(
			longlistHolder[][] corbaObj) {
		if (corbaObj == null)
			return new com.quadetro.aris.cltech.common.core.bofreezer.longlistHolder[0][];
		// Rows convert independently. For example, {{h}, null} becomes {{h'}, {}}, because the
		// null row goes through the one-dimensional overload and comes back empty.
		com.quadetro.aris.cltech.common.core.bofreezer.longlistHolder[][] _result = new com.quadetro.aris.cltech.common.core.bofreezer.longlistHolder[corbaObj.length][];
		for (int i = 0; i < corbaObj.length; i++)
			_result[i] = convert(corbaObj[i]);
		return _result;
	}

	static public longlistHolder[] convert(
			com.quadetro.aris.cltech.common.core.bofreezer.longlistHolder[] _coreObj) {
		if (_coreObj == null)
			return new longlistHolder[0];
		longlistHolder[] corbaObj = new longlistHolder[_coreObj.length];
		for (int i = 0; i < _coreObj.length; i++)
			corbaObj[i] = convert(_coreObj[i]);
		return corbaObj;
	}

	static public longlistHolder[][] convert(
			com.quadetro.aris.cltech.common.core.bofreezer.longlistHolder[][] _coreObj) {
		if (_coreObj == null)
			return new longlistHolder[0][];
		longlistHolder[][] corbaObj = new longlistHolder[_coreObj.length][];
		for (int i = 0; i < _coreObj.length; i++)
			corbaObj[i] = convert(_coreObj[i]);
		return corbaObj;
	}

}
