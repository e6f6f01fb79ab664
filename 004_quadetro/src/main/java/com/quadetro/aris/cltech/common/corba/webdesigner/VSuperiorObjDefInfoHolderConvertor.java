/*
 * Converts VSuperiorObjDefInfoHolder between the corba and core.webdesigner holder classes. A
 * single holder becomes a new holder whose value is converted by VSuperiorObjDefInfoConvertor,
 * which chooses a user-defined, exact-type or subtype convertor for it. The array and two-level
 * array overloads loop over the single case.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VSuperiorObjDefInfoHolderConvertor {

	/* CLT -> JTA */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfoHolder convert(
			VSuperiorObjDefInfoHolder cltObj) {

		// A null holder gives null, but a null array of holders gives an empty array in the
		// overloads below.
		if (cltObj == null)
			return null;

		com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfoHolder javaObj = new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfoHolder();

		// Passing the CORBA-typed value selects the CORBA-to-Java direction, and that convertor
		// returns null for a null value.
		javaObj.value = VSuperiorObjDefInfoConvertor.convert(cltObj.value);

		return javaObj;
	}

	/* JTA -> CLT */
	public static VSuperiorObjDefInfoHolder convert(
			com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfoHolder javaObj) {

		if (javaObj == null)
			return null;

		VSuperiorObjDefInfoHolder cltObj = new VSuperiorObjDefInfoHolder();

		// Here the Java-typed value selects the opposite overload, which again maps a null value
		// to null.
		cltObj.value = VSuperiorObjDefInfoConvertor.convert(javaObj.value);

		return cltObj;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfoHolder[] convert(
			VSuperiorObjDefInfoHolder[] cltObjects) {
		if (cltObjects == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfoHolder[0];
		com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfoHolder[] javaObjects = new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfoHolder[cltObjects.length];
		for (int cnt = 0; cnt < cltObjects.length; cnt++)
			javaObjects[cnt] = convert(cltObjects[cnt]);
		return javaObjects;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfoHolder[][] convert(
			VSuperiorObjDefInfoHolder[][] cltObjects) {
		if (cltObjects == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfoHolder[0][];
		// Example: an input with 2 rows whose second row is null gives two rows, the second an
		// empty array, because the one-level overload turns null into length 0.
		com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfoHolder[][] javaObjects = new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfoHolder[cltObjects.length][];
		for (int cnt = 0; cnt < cltObjects.length; cnt++)
			javaObjects[cnt] = convert(cltObjects[cnt]);
		return javaObjects;
	}

	public static VSuperiorObjDefInfoHolder[] convert(
			com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfoHolder[] javaObjects) {
		if (javaObjects == null)
			return new VSuperiorObjDefInfoHolder[0];
		VSuperiorObjDefInfoHolder[] cltObjects = new VSuperiorObjDefInfoHolder[javaObjects.length];
		for (int cnt = 0; cnt < javaObjects.length; cnt++)
			cltObjects[cnt] = convert(javaObjects[cnt]);
		return cltObjects;
	}

	public static VSuperiorObjDefInfoHolder[][] convert(
			com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorObjDefInfoHolder[][] javaObjects) {
		if (javaObjects == null)
			return new VSuperiorObjDefInfoHolder[0][];
		VSuperiorObjDefInfoHolder[][] cltObjects = new VSuperiorObjDefInfoHolder[javaObjects.length][];
		for (int cnt = 0; cnt < javaObjects.length; cnt++)
			cltObjects[cnt] = convert(javaObjects[cnt]);
		return cltObjects;
	}

}
