/*
 * Translates list holders in both directions between the corba-package holder and the
 * core.webdesigner holder of the same name. Each single-holder convert builds a fresh holder and
 * passes its value array to VSuperiorConnectableDefInfoConvertor. The array and two-level array
 * overloads loop over single conversions. Java picks the overload from the declared argument type,
 * so the class passed in fixes the direction.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

public class VSuperiorConnectableDefInfoListHolderConvertor {

	/* CLT -> JTA */
	public static com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoListHolder convert(
			VSuperiorConnectableDefInfoListHolder cltObj) {

		// A null holder maps to null, while a null holder array in the overloads below maps to an
		// empty array, so null is handled differently at the two levels.
		if (cltObj == null)
			return null;

		com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoListHolder javaObj = new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoListHolder();

		javaObj.value = VSuperiorConnectableDefInfoConvertor.convert(cltObj.value);

		return javaObj;
	}

	/* JTA -> CLT */
	public static VSuperiorConnectableDefInfoListHolder convert(
			com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoListHolder javaObj) {

		if (javaObj == null)
			return null;

		VSuperiorConnectableDefInfoListHolder cltObj = new VSuperiorConnectableDefInfoListHolder();

		cltObj.value = VSuperiorConnectableDefInfoConvertor.convert(javaObj.value);

		return cltObj;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoListHolder[] convert(
			VSuperiorConnectableDefInfoListHolder[] cltObjects) {
		// Example: an input of length 2 whose second entry is null yields output of length 2 with
		// null at index 1, because the single convert returns null for it.
		if (cltObjects == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoListHolder[0];
		com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoListHolder[] javaObjects = new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoListHolder[cltObjects.length];
		for (int cnt = 0; cnt < cltObjects.length; cnt++)
			javaObjects[cnt] = convert(cltObjects[cnt]);
		return javaObjects;
	}

	public static com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoListHolder[][] convert(
			VSuperiorConnectableDefInfoListHolder[][] cltObjects) {
		if (cltObjects == null)
			return new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoListHolder[0][];
		// Only the outer dimension is allocated here. Each inner array comes from the one-level
		// overload, so a null inner row becomes an empty array rather than null.
		com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoListHolder[][] javaObjects = new com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoListHolder[cltObjects.length][];
		for (int cnt = 0; cnt < cltObjects.length; cnt++)
			javaObjects[cnt] = convert(cltObjects[cnt]);
		return javaObjects;
	}

	public static VSuperiorConnectableDefInfoListHolder[] convert(
			com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoListHolder[] javaObjects) {
		if (javaObjects == null)
			return new VSuperiorConnectableDefInfoListHolder[0];
		VSuperiorConnectableDefInfoListHolder[] cltObjects = new VSuperiorConnectableDefInfoListHolder[javaObjects.length];
		for (int cnt = 0; cnt < javaObjects.length; cnt++)
			cltObjects[cnt] = convert(javaObjects[cnt]);
		return cltObjects;
	}

	public static VSuperiorConnectableDefInfoListHolder[][] convert(
			com.quadetro.aris.cltech.common.core.webdesigner.VSuperiorConnectableDefInfoListHolder[][] javaObjects) {
		if (javaObjects == null)
			return new VSuperiorConnectableDefInfoListHolder[0][];
		VSuperiorConnectableDefInfoListHolder[][] cltObjects = new VSuperiorConnectableDefInfoListHolder[javaObjects.length][];
		for (int cnt = 0; cnt < javaObjects.length; cnt++)
			cltObjects[cnt] = convert(javaObjects[cnt]);
		return cltObjects;
	}

}
