package com.quadetro.aris.common.basedesigner.utilities;

import java.util.Arrays;

public abstract class ObjectHelper {
	
	/**
	 * True when exactly one of obj1 and obj2 is the same reference as obj3. When both or neither
	 * are, the result is false.
	 */
	public static boolean excactlyOneEquals(Object obj1, Object obj2, Object obj3) {
		return	(obj1 == obj3 && obj2 != obj3)
				|| (obj1 != obj3 && obj2 == obj3);
	}
	
	public static boolean excactlyOneIsNull(Object obj1, Object obj2) {
		return excactlyOneEquals(obj1, obj2, null);
	}
	

	/**
	 * Vergleicht beide Objekte, wobei selbsterzeugter Array-Vergleich integriert ist!
	 * @param obj1 Erstes Objekt
	 * @param obj2 Zweites Objekt
	 * @return <code>true</code>, wenn im Sinne obiger Gleichheitsbedingungen gleich.
	 */
	public static boolean areEqual(Object obj1, Object obj2) {
		if (obj1 == obj2) {
			return true;
		}
		else if (excactlyOneIsNull(obj1, obj2)) {
			return false;
		}
		else {
			boolean b1 = obj1.getClass().isArray(); 
			boolean b2 = obj2.getClass().isArray();  
			// An array never equals a non-array. Two arrays are compared element by element, so
			// primitive arrays are compared with Arrays.deepEquals.
			if(b1 != b2) return false;
			if(b1 && b2) {
				if (obj1 instanceof Object[] && obj2 instanceof Object[]) {
					return CollectionHelper.areEqual(
							(Object[]) obj1,
							(Object[]) obj2);
				}
				return Arrays.deepEquals(new Object[] {obj1}, new Object[] {obj2});
			}
		}
		return obj1.equals(obj2);
	}   
}
