/*
 * Converts stringlist holders between this CORBA package and the core.bofreezer holder of the same
 * name, both ways, for single holders and one- and two-dimensional arrays. Array overloads
 * delegate element by element to the next-lower overload. The String[] is shared between the old
 * and new holder rather than copied.
 */
package com.quadetro.aris.cltech.common.corba.bofreezer;

public class stringlistHolderConvertor {

	static public com.quadetro.aris.cltech.common.core.bofreezer.stringlistHolder convert(
			stringlistHolder corbaObj) {
		// A null holder maps to null, while the array overloads turn null into an empty array.
		if (corbaObj == null)
			return null;
		com.quadetro.aris.cltech.common.core.bofreezer.stringlistHolder _result = new com.quadetro.aris.cltech.common.core.bofreezer.stringlistHolder();
		// Assigns the same String[] reference, so later changes to its elements show through both
		// holders.
		_result.value = corbaObj.value;
		return _result;
	}

	static public stringlistHolder convert(
			com.quadetro.aris.cltech.common.core.bofreezer.stringlistHolder _coreObj) {
		if (_coreObj == null)
			return null;
		stringlistHolder corbaObj = new stringlistHolder();
		corbaObj.value = _coreObj.value;
		return corbaObj;
	}

	static public com.quadetro.aris.cltech.common.core.bofreezer.stringlistHolder[] convert(
			stringlistHolder[] corbaObj) {
		if (corbaObj == null)
			return new com.quadetro.aris.cltech.common.core.bofreezer.stringlistHolder[0];
		com.quadetro.aris.cltech.common.core.bofreezer.stringlistHolder[] _result = new com.quadetro.aris.cltech.common.core.bofreezer.stringlistHolder[corbaObj.length];
		for (int i = 0; i < corbaObj.length; i++)
			_result[i] = convert(corbaObj[i]);
		return _result;
	}

	static public com.quadetro.aris.cltech.common.core.bofreezer.stringlistHolder[][] convert(
			stringlistHolder[][] corbaObj) {
		if (corbaObj == null)
			return new com.quadetro.aris.cltech.common.core.bofreezer.stringlistHolder[0][];
		// For example, {{h}, null} converts to {{h'}, {}}, since a null row passes through the
		// one-dimensional overload.
		com.quadetro.aris.cltech.common.core.bofreezer.stringlistHolder[][] _result = new com.quadetro.aris.cltech.common.core.bofreezer.stringlistHolder[corbaObj.length][];
		for (int i = 0; i < corbaObj.length; i++)
			_result[i] = convert(corbaObj[i]);
		return _result;
	}

	static public stringlistHolder[] convert(
			com.quadetro.aris.cltech.common.core.bofreezer.stringlistHolder[] _coreObj) {
		// Mirrors the CORBA-to-core array overload in the core-to-CORBA direction.
		if (_coreObj == null)
			return new stringlistHolder[0];
		stringlistHolder[] corbaObj = new stringlistHolder[_coreObj.length];
		for (int i = 0; i < _coreObj.length; i++)
			corbaObj[i] = convert(_coreObj[i]);
		return corbaObj;
	}

	static public stringlistHolder[][] convert(
			com.quadetro.aris.cltech.common.core.bofreezer.stringlistHolder[][] _coreObj) {
		if (_coreObj == null)
			return new stringlistHolder[0][];
		stringlistHolder[][] corbaObj = new stringlistHolder[_coreObj.length][];
		for (int i = 0; i < _coreObj.length; i++)
			corbaObj[i] = convert(_coreObj[i]);
		return corbaObj;
	}

}
