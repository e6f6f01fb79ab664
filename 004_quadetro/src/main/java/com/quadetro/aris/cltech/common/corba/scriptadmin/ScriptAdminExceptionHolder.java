/*
 * Holds a ScriptAdminException for CORBA out and inout parameters, streaming and typing it through
 * ScriptAdminExceptionHelper.
 */
package com.quadetro.aris.cltech.common.corba.scriptadmin;

public final class ScriptAdminExceptionHolder implements org.omg.CORBA.portable.Streamable {
	public ScriptAdminException value;


	public ScriptAdminExceptionHolder() {
	}


	public ScriptAdminExceptionHolder(ScriptAdminException initialValue) {
		this.value = initialValue;
	}


	/**
	 * Replaces value with a newly read exception. A wrong repository id on the stream raises
	 * MARSHAL.
	 */
	public void _read(org.omg.CORBA.portable.InputStream istream) {
		this.value = ScriptAdminExceptionHelper.read(istream);
	}


	public void _write(org.omg.CORBA.portable.OutputStream ostream) {
		ScriptAdminExceptionHelper.write(ostream, this.value);
	}


	public org.omg.CORBA.TypeCode _type() {
		return ScriptAdminExceptionHelper.type();
	}

} // class ScriptAdminExceptionHolder
