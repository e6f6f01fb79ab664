/*
 * Maps the property-not-set exception between the CORBA package type and the core package type, in
 * both directions, for single values, arrays and arrays of arrays. Each single-value overload
 * checks only for null. Otherwise it builds a fresh target with the no-argument constructor, so
 * nothing else is read from the source instance. The array overloads allocate a target of the same
 * length and convert each slot through the next-smaller overload, which Java picks by the static
 * type of the slot.
 */
package com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage;

public class PropertyNotSetConvertor {
	
	public static com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage.PropertyNotSet convert(
			com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSet x) {
		// A null exception maps to null, not to an empty instance.
		if (x == null)
			return null;
		com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage.PropertyNotSet y = new com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage.PropertyNotSet();
		return y;
	}

	public static com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSet convert(
			com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage.PropertyNotSet y) {
		if (y == null)
			return null;
		com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSet x = new com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSet();
		return x;
	}

	public static com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage.PropertyNotSet[] convert(
			com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSet[] x) {
		// A null array becomes a zero-length array rather than null. A null element inside a
		// non-null array still maps to null, e.g. [a, null] gives [new, null].
		if (x == null)
			return new com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage.PropertyNotSet[0];
		com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage.PropertyNotSet[] y = new com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage.PropertyNotSet[x.length];
		for (int i = 0; i < x.length; i++) {
			y[i] = PropertyNotSetConvertor.convert(x[i]);
		}

		return y;
	}

	public static com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage.PropertyNotSet[][] convert(
			com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSet[][] x) {
		if (x == null)
			return new com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage.PropertyNotSet[0][];
		// Only the outer length is fixed here. Each row is filled by the one-dimensional overload,
		// so a null row becomes an empty row: [[a], null] gives [[new], []].
		com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage.PropertyNotSet[][] y = new com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage.PropertyNotSet[x.length][];
		for (int i = 0; i < x.length; i++) {
			y[i] = PropertyNotSetConvertor.convert(x[i]);
		}

		return y;
	}

	public static com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSet[] convert(
			com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage.PropertyNotSet[] y) {
		// The reverse direction keeps the same null rule: a null core array yields an empty CORBA
		// array.
		if (y == null)
			return new com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSet[0];
		com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSet[] x = new com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSet[y.length];
		for (int i = 0; i < y.length; i++) {
			x[i] = PropertyNotSetConvertor.convert(y[i]);
		}

		return x;
	}

	public static com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSet[][] convert(
			com.quadetro.aris.cltech.server.core.propertyservice.IPropertyServicePackage.PropertyNotSet[][] y) {
		if (y == null)
			return new com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSet[0][];
		// Rows go through the reverse one-dimensional overload, turning null rows into empty CORBA
		// rows.
		com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSet[][] x = new com.quadetro.aris.cltech.server.corba.propertyservice.IPropertyServicePackage.PropertyNotSet[y.length][];
		for (int i = 0; i < y.length; i++) {
			x[i] = PropertyNotSetConvertor.convert(y[i]);
		}

		return x;
	}

}
