/*
 * Streamable holder that carries an array of the rules-id struct as an out or inout argument and
 * hands reading, writing and its TypeCode to VBOSheetIdRulesIdListHelper.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VBOSheetIdRulesIdListHolder
      implements Streamable{
    /**
     * Null until set or read; writing needs a non-null array, because the helper reads its length.
     */
    public VBOSheetIdRulesId[] value;

    public VBOSheetIdRulesIdListHolder() {

    }
    public VBOSheetIdRulesIdListHolder(VBOSheetIdRulesId[] initial) {
      value = initial;
    }

    public void _read(InputStream in) {
      value = VBOSheetIdRulesIdListHelper.read(in);
    }

    public void _write(OutputStream out) {
      VBOSheetIdRulesIdListHelper.write(out, value);
    }

    public TypeCode _type() {
      return VBOSheetIdRulesIdListHelper.type();
    }

  }
