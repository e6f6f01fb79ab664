/*
 * Streamable holder for a WebMergeException. Reading, writing and the TypeCode all come from
 * WebMergeExceptionHelper, so its wire format includes the leading repository id.
 */
package com.quadetro.aris.cltech.common.corba.mergecommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class WebMergeExceptionHolder implements Streamable {
	public WebMergeException value;

	public WebMergeExceptionHolder() {
	}

	public WebMergeExceptionHolder(WebMergeException initialValue) {
		this.value = initialValue;
	}

	public void _read(InputStream istream) {
		this.value = WebMergeExceptionHelper.read(istream);
	}

	public void _write(OutputStream ostream) {
		WebMergeExceptionHelper.write(ostream, this.value);
	}

	public TypeCode _type() {
		return WebMergeExceptionHelper.type();
	}
}
