/*
 * Streamable holder for one VOccActionObject, in the standard CORBA holder form used for out and
 * inout parameters. It reads, writes and reports its TypeCode through VOccActionObjectHelper, so
 * it follows that helper's stream and type rules.
 */
package com.quadetro.aris.cltech.common.corba.webactionobject;

public final class VOccActionObjectHolder implements org.omg.CORBA.portable.Streamable {
        
  public VOccActionObject value ;
    
	public VOccActionObjectHolder() {}

	public VOccActionObjectHolder(VOccActionObject _val) {
		this.value = _val;
	}

    public void _read (org.omg.CORBA.portable.InputStream _is) {
        value = VOccActionObjectHelper.read(_is);
    }
    
    public void _write (org.omg.CORBA.portable.OutputStream _os) {
        VOccActionObjectHelper.write(_os, value);
    }

    public org.omg.CORBA.TypeCode _type() {
        return VOccActionObjectHelper.type();
    }

}
