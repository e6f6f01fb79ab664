/*
 * A mutable box for a ConfObjToModelTypes value, used so CORBA out and inout parameters can return
 * a result. _read, _write and _type delegate to ConfObjToModelTypesHelper, and _read overwrites
 * value with the decoded instance.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public final class ConfObjToModelTypesHolder implements org.omg.CORBA.portable.Streamable
{
    public ConfObjToModelTypes value;
    public ConfObjToModelTypesHolder ()                                  {                               }
    public ConfObjToModelTypesHolder (ConfObjToModelTypes initialValue) { this.value = initialValue;     }
    public void _read                 (org.omg.CORBA.portable.InputStream  in)  { value = ConfObjToModelTypesHelper.read(in);       }
    public void _write                (org.omg.CORBA.portable.OutputStream out) { ConfObjToModelTypesHelper.write (out, value);      }
    public org.omg.CORBA.TypeCode _type() { return ConfObjToModelTypesHelper.type();                    }
}
