/*
 * Streamable container for one IDatabaseAdministration reference, reading, writing and reporting
 * its TypeCode through IDatabaseAdministrationHelper.
 */
package com.quadetro.aris.cltech.common.corba.databaseadministration;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IDatabaseAdministrationHolder implements Streamable {

/**
 * Null until set; _read may also set it to null when the stream holds a nil reference.
 */
public IDatabaseAdministration value = null;


    public IDatabaseAdministrationHolder() {
    }


	 public IDatabaseAdministrationHolder(IDatabaseAdministration initialValue) {
          value = initialValue;
      }


	public void _read(InputStream stream) {
          value = IDatabaseAdministrationHelper.read(stream);
    }


	public void _write(OutputStream stream) {
          IDatabaseAdministrationHelper.write(stream, value);
    }


	public TypeCode _type() {
          return IDatabaseAdministrationHelper.type();
    }

}
