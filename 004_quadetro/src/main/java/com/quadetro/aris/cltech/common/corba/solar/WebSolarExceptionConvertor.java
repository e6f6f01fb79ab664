/*
 * Converts WebSolarException values between the CORBA-side class in this package and the one in
 * the core solar package, in both directions. Each single-object overload copies the error code,
 * code string and message field by field. The array overloads call the single-object overload for
 * each element. The two-dimensional overloads call the one-dimensional overload for each row. A
 * null single object converts to null, while a null array converts to an empty array.
 */
package com.quadetro.aris.cltech.common.corba.solar;

public class WebSolarExceptionConvertor
{
 
	public static com.quadetro.aris.cltech.common.core.solar.WebSolarException convert(WebSolarException object) {
		if (null == object) return null;
		com.quadetro.aris.cltech.common.core.solar.WebSolarException newObject = new com.quadetro.aris.cltech.common.core.solar.WebSolarException();
		newObject.m_lErrorCode = object.m_lErrorCode;
		newObject.m_sErrorCodeString = object.m_sErrorCodeString;
		newObject.m_sErrorMessage = object.m_sErrorMessage;
		return newObject;
	}
	
	public static WebSolarException convert(com.quadetro.aris.cltech.common.core.solar.WebSolarException object) {
		if (null == object) return null;
		// The no-argument constructor sets the exception message to the repository id only, so any
		// reason text from the source is not carried over.
		WebSolarException newObject = new WebSolarException();
		newObject.m_lErrorCode = object.m_lErrorCode;
		newObject.m_sErrorCodeString = object.m_sErrorCodeString;
		newObject.m_sErrorMessage = object.m_sErrorMessage;
		return newObject;
	}
	
	
	/**
	 * A null element converts to null, so the result always has the same length as the input.
	 */
	public static com.quadetro.aris.cltech.common.core.solar.WebSolarException[] convert(WebSolarException[] object) {
		if (null == object) return new com.quadetro.aris.cltech.common.core.solar.WebSolarException[0];
		com.quadetro.aris.cltech.common.core.solar.WebSolarException[] newObject = new com.quadetro.aris.cltech.common.core.solar.WebSolarException[object.length];
		for (int i=0; i<object.length; i++) {
			newObject[i] = WebSolarExceptionConvertor.convert(object[i]);
		}
		return newObject;
	}
	
	public static com.quadetro.aris.cltech.common.core.solar.WebSolarException[][] convert(WebSolarException[][] object) {
		// A null row becomes an empty row, not null, because the one-dimensional overload returns
		// an empty array for null; for example, {{e}, null} becomes {{e'}, {}}.
		if (null == object) return new com.quadetro.aris.cltech.common.core.solar.WebSolarException[0][];
		com.quadetro.aris.cltech.common.core.solar.WebSolarException[][] newObject = new com.quadetro.aris.cltech.common.core.solar.WebSolarException[object.length][];
		for (int i=0; i<object.length; i++) {
			newObject[i] = WebSolarExceptionConvertor.convert(object[i]);
		}
		return newObject;
	}

	
	
	public static WebSolarException[] convert(com.quadetro.aris.cltech.common.core.solar.WebSolarException[] object) {
		if (null == object) return new WebSolarException[0];
		WebSolarException[] newObject = new WebSolarException[object.length];
		for (int i=0; i<object.length; i++) {
			newObject[i] = WebSolarExceptionConvertor.convert(object[i]);
		}
		return newObject;
	}
	
	public static WebSolarException[][] convert(com.quadetro.aris.cltech.common.core.solar.WebSolarException[][] object) {
		if (null == object) return new WebSolarException[0][];
		WebSolarException[][] newObject = new WebSolarException[object.length][];
		for (int i=0; i<object.length; i++) {
			newObject[i] = WebSolarExceptionConvertor.convert(object[i]);
		}
		return newObject;
	}
	
	
	
}
