/*
 * A mutable box for a ConfModelToObjTypes value, so CORBA out and inout parameters can hand back a
 * result. _read, _write and _type all delegate to ConfModelToObjTypesHelper, and _read replaces
 * value with the decoded shared instance.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

public final class ConfModelToObjTypesHolder implements org.omg.CORBA.portable.Streamable
{
    public ConfModelToObjTypes value;
    public ConfModelToObjTypesHolder ()                                  {                               }
    public ConfModelToObjTypesHolder (ConfModelToObjTypes initialValue) { this.value = initialValue;     }
    public void _read                 (org.omg.CORBA.portable.InputStream  in)  { value = ConfModelToObjTypesHelper.read(in);       }
    public void _write                (org.omg.CORBA.portable.OutputStream out) { ConfModelToObjTypesHelper.write (out, value);      }
    public org.omg.CORBA.TypeCode _type() { return ConfModelToObjTypesHelper.type();                    }
}
