/*
 * Streamable holder that carries one struct value as an out or inout argument and leaves stream
 * work and its TypeCode to VBOSheetIdRulesIdHelper.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBOSheetIdRulesIdHolder
      implements Streamable{
    /**
     * Stays null after the no-argument constructor until set or filled by _read; _write passes it
     * to the helper, which reads both of its fields.
     */
    public VBOSheetIdRulesId value;

    public VBOSheetIdRulesIdHolder() {

    }
    public VBOSheetIdRulesIdHolder(VBOSheetIdRulesId initial) {
      value = initial;
    }

    public void _read(InputStream in) {
      value = VBOSheetIdRulesIdHelper.read(in);
    }

    public void _write(OutputStream out) {
      VBOSheetIdRulesIdHelper.write(out, value);
    }

    public TypeCode _type() {
      return VBOSheetIdRulesIdHelper.type();
    }

  }
