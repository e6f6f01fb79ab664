/*
 * Wraps one user symbol in a Streamable so the ORB can read it, write it and get its type. _read,
 * _write and _type all delegate to VConfUserSymbolHelper and work on the public value field.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VConfUserSymbolHolder 
	implements Streamable
{
           public VConfUserSymbolHolder()
           {
           }
           public VConfUserSymbolHolder(VConfUserSymbol value)
           {
                       this.value = value;
           }

           public void _read(InputStream in){
                       // Reading replaces value with a newly built struct; it does not update the
                       // old one in place.
                       value = VConfUserSymbolHelper.read(in);
           }

           public void _write(OutputStream out){
                       VConfUserSymbolHelper.write(out, value);
           }

           public TypeCode _type(){
                       return VConfUserSymbolHelper.type();
           }
           
     public VConfUserSymbol value;
}
