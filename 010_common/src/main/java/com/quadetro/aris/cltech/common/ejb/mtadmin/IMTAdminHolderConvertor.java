/*
 * Copies IMTAdminHolder between this package and the core.mtadmin type of the same name, for
 * single objects and one- and two-dimensional arrays in both directions. The core holder's value
 * is an IMTAdminBI, while this package's value is a StubHolder. Each single conversion creates a
 * new holder and converts the value through IMTAdminConvertor, so any user convertor applies only
 * to the wrapped value, never to the holder. A null holder maps to null, and a null array maps to
 * an empty array.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

public class IMTAdminHolderConvertor
{
  public static IMTAdminHolder convert(com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminHolder param)
  {
    if (param == null)
      return null;
    IMTAdminHolder targetParam = new IMTAdminHolder();
    // The value is converted as an IMTAdminBI into a StubHolder; a null value stays null.
    targetParam.value = IMTAdminConvertor.convert(param.value);
    return targetParam;
  }

  public static com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminHolder convert(IMTAdminHolder param)
  {
    if (param == null)
      return null;
    com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminHolder targetParam = new com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminHolder();
    targetParam.value = IMTAdminConvertor.convert(param.value);
    return targetParam;
  }

  /**
   * A null element stays null, so {h, null} becomes {h', null}.
   */
  public static IMTAdminHolder[] convert(com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminHolder[] param) {
    if (param == null)
      return new IMTAdminHolder[0];
    IMTAdminHolder[] targetParam = new IMTAdminHolder[param.length];
    for (int i = 0; i < param.length; i++) {
      targetParam[i] = convert(param[i]);
    }
    return targetParam;
  }

  /**
   * Each row goes through the one-dimensional overload, so a null row becomes an empty array
   * rather than null.
   */
  public static IMTAdminHolder[][] convert(com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminHolder[][] param)
  {
    if (param == null)
      return new IMTAdminHolder[0][];
    IMTAdminHolder[][] targetParam = new IMTAdminHolder[param.length][];
    for (int i = 0; i < param.length; i++) {
      targetParam[i] = convert(param[i]);
    }
    return targetParam;
  }

  public static com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminHolder[] convert(IMTAdminHolder[] param)
  {
    if (param == null)
      return new com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminHolder[0];
    com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminHolder[] targetParam = new com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminHolder[param.length];
    for (int i = 0; i < param.length; i++) {
      targetParam[i] = convert(param[i]);
    }
    return targetParam;
  }

  public static com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminHolder[][] convert(IMTAdminHolder[][] param)
  {
    if (param == null)
      return new com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminHolder[0][];
    com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminHolder[][] targetParam = new com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminHolder[param.length][];
    for (int i = 0; i < param.length; i++) {
      targetParam[i] = convert(param[i]);
    }
    return targetParam;
  }
}
