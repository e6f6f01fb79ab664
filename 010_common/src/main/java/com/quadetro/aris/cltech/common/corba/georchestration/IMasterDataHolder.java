/*
 * Holds one IMasterData reference so it can be passed where CORBA needs a Streamable, such as out
 * and inout parameters. Reading, writing and the TypeCode are all delegated to IMasterDataHelper.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class IMasterDataHolder implements Streamable {

  public com.quadetro.aris.cltech.common.corba.georchestration.IMasterData value;

  public IMasterDataHolder() {
  }

  public IMasterDataHolder(com.quadetro.aris.cltech.common.corba.georchestration.IMasterData v) {
    value = v;
  }

  public void _read(InputStream is) {
    value = com.quadetro.aris.cltech.common.corba.georchestration.IMasterDataHelper.read(is);
  }

  public void _write(OutputStream os) {
    // Writes value through the helper; a null value goes out as a nil object reference.
    com.quadetro.aris.cltech.common.corba.georchestration.IMasterDataHelper.write(os, value);
  }

  public TypeCode _type() {
    return com.quadetro.aris.cltech.common.corba.georchestration.IMasterDataHelper.type();
  }

}
