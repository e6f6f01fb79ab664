/*
 * Streamable holder that carries one eCxnChangedState through CORBA out and inout parameters,
 * passing reading, writing and the TypeCode to eCxnChangedStateHelper.
 */
package com.quadetro.aris.cltech.common.corba.webdesigner;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class eCxnChangedStateHolder
	implements Streamable
{
	public eCxnChangedState value;

	public eCxnChangedStateHolder(){
	}

	public eCxnChangedStateHolder(eCxnChangedState initial){
		this.value = initial;
	}

	public void _read(InputStream in){
		value = eCxnChangedStateHelper.read(in);
	}

	public void _write(OutputStream out){
		eCxnChangedStateHelper.write(out, value);
	}

	public TypeCode _type(){
		return eCxnChangedStateHelper.type();
	}
}
