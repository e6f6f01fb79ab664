/*
 * Maps holders for the VUserDefModel list between the CORBA package and the core package, in both
 * directions, for single holders and for one- and two-dimensional arrays. A single-holder call
 * creates a new holder and converts its array through VUserDefModelConvertor. The array overloads
 * loop and delegate each element to the next-lower overload.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Converts holders for
 * UserDefModelList_t between CORBA and core
 */
public class UserDefModelList_tHolderConvertor {


  /**
   * Null input gives null. Otherwise the new holder gets whatever VUserDefModelConvertor returns
   * for the input's array.
   */
  public static  com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelList_tHolder convert(UserDefModelList_tHolder input) {
    if (input == null)
      return null;

    com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelList_tHolder outObj = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelList_tHolder();

    outObj.value = com.quadetro.aris.cltech.server.corba.sysconfig.VUserDefModelConvertor.convert(input.value);

    return outObj;
  }

  public static  UserDefModelList_tHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelList_tHolder input) {
    if (input == null)
      return null;

    UserDefModelList_tHolder outObj = new UserDefModelList_tHolder();

    outObj.value = com.quadetro.aris.cltech.server.corba.sysconfig.VUserDefModelConvertor.convert(input.value);

    return outObj;
  }

  /**
   * A null array gives a zero-length array, not null, while null elements come back as null from
   * the single-holder convert.
   */
  public static  com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelList_tHolder[] convert(UserDefModelList_tHolder[] input) {
    if (input == null)
      return new com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelList_tHolder[0];
    com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelList_tHolder[] result = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelList_tHolder[input.length];
    for (int i = 0; i < input.length; i++) {
      result[i] = convert(input[i]);
    }
    return result;
  }

  /**
   * Rows pass through the one-dimensional convert, so a null row turns into an empty row. For
   * example, {{h}, null} becomes {{h'}, {}}.
   */
  public static  com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelList_tHolder[][] convert(UserDefModelList_tHolder[][] input) {
    if (input == null)
      return new com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelList_tHolder[0][];
    com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelList_tHolder[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelList_tHolder[input.length][];
    for (int i = 0; i < input.length; i++) {
      result[i] = convert(input[i]);
    }
    return result;
  }


  /**
   * This direction follows the same null and length rules as the opposite one.
   */
  public static  UserDefModelList_tHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelList_tHolder[] input) {
    if (input == null)
      return new UserDefModelList_tHolder[0];
    UserDefModelList_tHolder[] result = new UserDefModelList_tHolder[input.length];
    for (int i = 0; i < input.length; i++) {
      result[i] = convert(input[i]);
    }
    return result;
  }

  public static  UserDefModelList_tHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelList_tHolder[][] input) {
    if (input == null)
      return new UserDefModelList_tHolder[0][];
    UserDefModelList_tHolder[][] result = new UserDefModelList_tHolder[input.length][];
    for (int i = 0; i < input.length; i++) {
      result[i] = convert(input[i]);
    }
    return result;
  }

}
