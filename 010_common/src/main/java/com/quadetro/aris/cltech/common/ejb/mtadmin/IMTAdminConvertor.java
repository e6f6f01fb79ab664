/*
 * Converts between StubHolder, a key-and-stub pair, and IMTAdminBI, for single objects and for
 * one- and two-dimensional arrays in both directions. A user-defined IConvertor registered in
 * ARegistry under IMTAdmin's class name takes precedence both ways. Without one, a StubHolder
 * becomes a new IMTAdminAdapter, and an IMTAdminBI is unpacked through the AAdapter accessors.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI;
import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.IConvertor;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;
import com.quadetro.aris.common.cl.framework.ejb.ARegistry;

public class IMTAdminConvertor
{
  public static IMTAdminBI convert(StubHolder holder)
  {
    if (holder == null)
      return null;
    IConvertor uc = ARegistry.getUserDefConvertor(IMTAdmin.class.getName());
    if (uc != null) {
      return (IMTAdminBI)uc.convert(holder);
    }
    return new IMTAdminAdapter(holder.getKey(), (IMTAdmin)holder.getStub());
  }

  public static StubHolder convert(IMTAdminBI obj)
  {
    if (obj == null)
      return null;
    IConvertor uc = ARegistry.getUserDefConvertor(IMTAdmin.class.getName());
    if (uc != null) {
      return (StubHolder)uc.convert(obj);
    }
    // Without a registered convertor, obj must be an AAdapter whose stub is an IMTAdmin, or the
    // casts throw ClassCastException.
    return new StubHolder(((AAdapter)obj)._getKey(), (IMTAdmin)((AAdapter)obj)._getStub());
  }

  /**
   * A null array yields an empty array rather than null, while null elements inside stay null
   * because the single-object convert returns null for them.
   */
  public static StubHolder[] convert(IMTAdminBI[] param) {
    if (param == null)
      return new StubHolder[0];
    StubHolder[] targetParam = new StubHolder[param.length];
    for (int i = 0; i < param.length; i++) {
      targetParam[i] = convert(param[i]);
    }
    return targetParam;
  }

  /**
   * Each row goes through the one-dimensional overload, so a null row comes out as an empty array.
   */
  public static StubHolder[][] convert(IMTAdminBI[][] param)
  {
    if (param == null)
      return new StubHolder[0][];
    StubHolder[][] targetParam = new StubHolder[param.length][];
    for (int i = 0; i < param.length; i++) {
      targetParam[i] = convert(param[i]);
    }
    return targetParam;
  }

  public static IMTAdminBI[] convert(StubHolder[] param)
  {
    if (param == null)
      return new IMTAdminBI[0];
    IMTAdminBI[] targetParam = new IMTAdminBI[param.length];
    for (int i = 0; i < param.length; i++) {
      targetParam[i] = convert(param[i]);
    }
    return targetParam;
  }

  public static IMTAdminBI[][] convert(StubHolder[][] param)
  {
    if (param == null)
      return new IMTAdminBI[0][];
    IMTAdminBI[][] targetParam = new IMTAdminBI[param.length][];
    for (int i = 0; i < param.length; i++) {
      targetParam[i] = convert(param[i]);
    }
    return targetParam;
  }
}
