/*
 * Converts WebSolarExceptionHolder objects between this package and the core solar package, in
 * both directions. Each single holder conversion creates a new holder and converts the wrapped
 * exception with WebSolarExceptionConvertor. The array overloads call the single-holder overload
 * for each element. The two-dimensional overloads call the one-dimensional overload for each row.
 * A null holder converts to null, a null array converts to an empty array, and a holder whose
 * value is null yields a new holder whose value is also null.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class WebSolarExceptionHolderConvertor
{
 
	public static com.quadetro.aris.cltech.common.core.solar.WebSolarExceptionHolder convert(WebSolarExceptionHolder object) {
		if (null == object) return null;
		com.quadetro.aris.cltech.common.core.solar.WebSolarExceptionHolder newObject = new com.quadetro.aris.cltech.common.core.solar.WebSolarExceptionHolder();
		// The exception is converted into a new object rather than shared, so later changes to
		// either holder's exception do not reach the other.
		newObject.value = WebSolarExceptionConvertor.convert(object.value);
		return newObject;
	}
	
	public static WebSolarExceptionHolder convert(com.quadetro.aris.cltech.common.core.solar.WebSolarExceptionHolder object) {
		if (null == object) return null;
		WebSolarExceptionHolder newObject = new WebSolarExceptionHolder();
		// Same conversion as above in the reverse direction; the no-argument constructor leaves
		// value null until this line sets it.
		newObject.value = WebSolarExceptionConvertor.convert(object.value);
		return newObject;
	}
	
	
	public static com.quadetro.aris.cltech.common.core.solar.WebSolarExceptionHolder[] convert(WebSolarExceptionHolder[] object) {
		if (null == object) return new com.quadetro.aris.cltech.common.core.solar.WebSolarExceptionHolder[0];
		com.quadetro.aris.cltech.common.core.solar.WebSolarExceptionHolder[] newObject = new com.quadetro.aris.cltech.common.core.solar.WebSolarExceptionHolder[object.length];
		for (int i=0; i<object.length; i++) {
			// Null entries stay null in the result, and the length is kept.
			newObject[i] = WebSolarExceptionHolderConvertor.convert(object[i]);
		}
		return newObject;
	}
	
	public static com.quadetro.aris.cltech.common.core.solar.WebSolarExceptionHolder[][] convert(WebSolarExceptionHolder[][] object) {
		if (null == object) return new com.quadetro.aris.cltech.common.core.solar.WebSolarExceptionHolder[0][];
		com.quadetro.aris.cltech.common.core.solar.WebSolarExceptionHolder[][] newObject = new com.quadetro.aris.cltech.common.core.solar.WebSolarExceptionHolder[object.length][];
		for (int i=0; i<object.length; i++) {
			// A null row becomes an empty row, because the one-dimensional overload returns an
			// empty array for null input.
			newObject[i] = WebSolarExceptionHolderConvertor.convert(object[i]);
		}
		return newObject;
	}

	
	
	public static WebSolarExceptionHolder[] convert(com.quadetro.aris.cltech.common.core.solar.WebSolarExceptionHolder[] object) {
		if (null == object) return new WebSolarExceptionHolder[0];
		WebSolarExceptionHolder[] newObject = new WebSolarExceptionHolder[object.length];
		for (int i=0; i<object.length; i++) {
			// Null entries stay null here as well.
			newObject[i] = WebSolarExceptionHolderConvertor.convert(object[i]);
		}
		return newObject;
	}
	
	public static WebSolarExceptionHolder[][] convert(com.quadetro.aris.cltech.common.core.solar.WebSolarExceptionHolder[][] object) {
		if (null == object) return new WebSolarExceptionHolder[0][];
		WebSolarExceptionHolder[][] newObject = new WebSolarExceptionHolder[object.length][];
		for (int i=0; i<object.length; i++) {
			// For example, {null, {h}} becomes {{}, {h'}}.
			newObject[i] = WebSolarExceptionHolderConvertor.convert(object[i]);
		}
		return newObject;
	}
	
	
	
}
