/*
 * Holder for passing NoValidSysConfigAchiveException as an out or inout CORBA parameter; _read,
 * _write and _type each delegate to NoValidSysConfigAchiveExceptionHelper.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

public final class NoValidSysConfigAchiveExceptionHolder implements org.omg.CORBA.portable.Streamable {
	public NoValidSysConfigAchiveException value = null;

	public NoValidSysConfigAchiveExceptionHolder() {
	}

	public NoValidSysConfigAchiveExceptionHolder(NoValidSysConfigAchiveException initialValue) {
		value = initialValue;
	}

	public void _read(org.omg.CORBA.portable.InputStream i) {
		value = NoValidSysConfigAchiveExceptionHelper.read(i);
	}

	/**
	 * The helper writes only the repository ID and never reads value, so this works even when
	 * value is null.
	 */
	public void _write(org.omg.CORBA.portable.OutputStream o) {
		NoValidSysConfigAchiveExceptionHelper.write(o, value);
	}

	public org.omg.CORBA.TypeCode _type() {
		return NoValidSysConfigAchiveExceptionHelper.type();
	}
}
