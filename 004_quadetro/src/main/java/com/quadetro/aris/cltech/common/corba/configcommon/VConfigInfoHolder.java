/*
 * Wraps one configuration info struct in a Streamable so the ORB can read it, write it and get its
 * type. Each of the three methods delegates to VConfigInfoHelper and works on the public value
 * field.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VConfigInfoHolder 
	implements Streamable
{
           public VConfigInfoHolder()
           {
           }
           public VConfigInfoHolder(VConfigInfo value)
           {
                       this.value = value;
           }

           public void _read(InputStream in){
                       // Reading replaces value with a newly built struct; it does not update the
                       // old one in place.
                       value = VConfigInfoHelper.read(in);
           }

           public void _write(OutputStream out){
                       VConfigInfoHelper.write(out, value);
           }

           public TypeCode _type(){
                       return VConfigInfoHelper.type();
           }
           
     public VConfigInfo value;
}
