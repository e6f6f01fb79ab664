/*
 * Wraps a WebSolarException in a mutable Streamable holder for out and inout parameters, and
 * delegates reading, writing and type lookup to WebSolarExceptionHelper.
 */
package com.quadetro.aris.cltech.common.corba.solar;

/**
*	Holder class for : WebSolarException
*/
public final class WebSolarExceptionHolder
	  implements org.omg.CORBA.portable.Streamable {
	
	public WebSolarException value;

	public WebSolarExceptionHolder() {
	}
	
	public WebSolarExceptionHolder(WebSolarException value) {
		this.value = value;
	}
	
	public void _read(org.omg.CORBA.portable.InputStream in) {
		value = WebSolarExceptionHelper.read(in);
	}
	
	public void _write(org.omg.CORBA.portable.OutputStream out) {
		// A null value fails here, because the helper reads the fields of the exception it is
		// given.
		WebSolarExceptionHelper.write(out, value);
	}
	
	public org.omg.CORBA.TypeCode _type() {
		return WebSolarExceptionHelper.type();
	}

}
