/*
 * A mutable box around a VConfNameStruct array for CORBA out and inout parameters. The Streamable
 * methods delegate to ConfNameList_tHelper, so _read replaces value with a newly decoded array and
 * _write sends the count and elements of value.
 */
package com.quadetro.aris.cltech.common.corba.configcommon;

final public class ConfNameList_tHolder implements org.omg.CORBA.portable.Streamable
{
    public VConfNameStruct[] value;
    public ConfNameList_tHolder()                                  {                                    }
    public ConfNameList_tHolder(VConfNameStruct[] initialValue) { this.value = initialValue;         }
    public void _read          (org.omg.CORBA.portable.InputStream in)  { value = ConfNameList_tHelper.read(in);       }
    public void _write         (org.omg.CORBA.portable.OutputStream out) { ConfNameList_tHelper.write(out, value);      }
    public org.omg.CORBA.TypeCode _type() { return ConfNameList_tHelper.type();                         }
}
