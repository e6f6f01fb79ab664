/*
 * Maps between the remote form of a cube, a StubHolder with key and stub, and the client interface
 * IBOCubeBI, in both directions and for arrays of one and two levels. Both single-object methods
 * first ask ARegistry for a user-defined convertor registered under IBOCube's class name; if one
 * exists it does the whole conversion, otherwise an IBOCubeAdapter is built or unwrapped. The
 * array forms map a null array to an empty array and convert elements one by one.
 */
package com.quadetro.aris.cltech.common.ejb.bocube;

import com.quadetro.aris.cltech.common.core.bocube.IBOCubeBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IBOCubeConvertor {

  public static IBOCubeBI convert(StubHolder arg) {
    if (arg == null) {
      return null;
    }

    
     IConvertor uconv = ARegistry.getUserDefConvertor(IBOCube.class.getName());

     if(uconv == null) {
      return new IBOCubeAdapter(arg.getKey(), (IBOCube)arg.getStub());
     }

     return (IBOCubeBI) uconv.convert(arg);

  }

  public static StubHolder convert(IBOCubeBI arg) {
    if (arg == null) {
      return null;
    }

     IConvertor uconv = ARegistry.getUserDefConvertor(IBOCube.class.getName());

     if(uconv == null) {
      // Without a user convertor the argument must be an AAdapter whose stub is an IBOCube, such
      // as an IBOCubeAdapter, or a cast throws ClassCastException; its key and stub go into a new
      // StubHolder.
      return new StubHolder(((AAdapter)arg)._getKey(), (IBOCube)((AAdapter)arg)._getStub());
     }

     return (StubHolder) uconv.convert(arg);
  }

  public static StubHolder[] convert(IBOCubeBI[] arg) {
    if (arg == null) {
      return new StubHolder[0];
    }

    StubHolder[] ret = new StubHolder[arg.length];
    for (int i = 0; i < arg.length; i++) {
      ret[i] = IBOCubeConvertor.convert(arg[i]);
    }

    return ret;
  }

  public static StubHolder[][] convert(IBOCubeBI[][] arg) {
    if (arg == null) {
      return new StubHolder[0][];
    }

    StubHolder[][] ret = new StubHolder[arg.length][];
    for (int i = 0; i < arg.length; i++) {
      ret[i] = IBOCubeConvertor.convert(arg[i]);
    }

    return ret;
  }

  public static IBOCubeBI[] convert(StubHolder[] arg) {
    if (arg == null) {
      return new IBOCubeBI[0];
    }

    IBOCubeBI[] ret = new IBOCubeBI[arg.length];
    for (int i = 0; i < arg.length; i++) {
      ret[i] = IBOCubeConvertor.convert(arg[i]);
    }

    return ret;
  }

  public static IBOCubeBI[][] convert(StubHolder[][] arg) {
    if (arg == null) {
      return new IBOCubeBI[0][];
    }

    IBOCubeBI[][] ret = new IBOCubeBI[arg.length][];
    for (int i = 0; i < arg.length; i++) {
      ret[i] = IBOCubeConvertor.convert(arg[i]);
    }

    return ret;
  }
}
