/*
 * Maps holders for the integer list between the CORBA package and the core package, in both
 * directions, for single holders and for one- and two-dimensional arrays. A single-holder call
 * makes a new holder of the other kind. The array overloads loop over their input and call the
 * next-lower overload for each element.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Converts holders for
 * UserDefModelTypeNumList_t between CORBA and core
 */
public class UserDefModelTypeNumList_tHolderConvertor {


  /**
   * Null input gives null. For non-null input, only the holder is new.
   */
  public static  com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelTypeNumList_tHolder convert(UserDefModelTypeNumList_tHolder input) {
    if (input == null)
      return null;

    com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelTypeNumList_tHolder outObj = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelTypeNumList_tHolder();

    // The same int array object is assigned, not copied, so changing an element through either
    // holder is seen through the other.
    outObj.value = input.value;

    return outObj;
  }

  public static  UserDefModelTypeNumList_tHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelTypeNumList_tHolder input) {
    if (input == null)
      return null;

    UserDefModelTypeNumList_tHolder outObj = new UserDefModelTypeNumList_tHolder();

    outObj.value = input.value;

    return outObj;
  }

  /**
   * A null array gives a zero-length array, and a null element stays null in the result.
   */
  public static  com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelTypeNumList_tHolder[] convert(UserDefModelTypeNumList_tHolder[] input) {
    if (input == null)
      return new com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelTypeNumList_tHolder[0];
    com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelTypeNumList_tHolder[] result = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelTypeNumList_tHolder[input.length];
    for (int i = 0; i < input.length; i++) {
      result[i] = convert(input[i]);
    }
    return result;
  }

  /**
   * Each row goes through the one-dimensional convert, so a null row becomes an empty row. For
   * example, {{h}, null} gives {{h'}, {}}.
   */
  public static  com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelTypeNumList_tHolder[][] convert(UserDefModelTypeNumList_tHolder[][] input) {
    if (input == null)
      return new com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelTypeNumList_tHolder[0][];
    com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelTypeNumList_tHolder[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelTypeNumList_tHolder[input.length][];
    for (int i = 0; i < input.length; i++) {
      result[i] = convert(input[i]);
    }
    return result;
  }


  /**
   * This direction uses the same null handling, and it also shares each int array with its input
   * holder.
   */
  public static  UserDefModelTypeNumList_tHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelTypeNumList_tHolder[] input) {
    if (input == null)
      return new UserDefModelTypeNumList_tHolder[0];
    UserDefModelTypeNumList_tHolder[] result = new UserDefModelTypeNumList_tHolder[input.length];
    for (int i = 0; i < input.length; i++) {
      result[i] = convert(input[i]);
    }
    return result;
  }

  public static  UserDefModelTypeNumList_tHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelTypeNumList_tHolder[][] input) {
    if (input == null)
      return new UserDefModelTypeNumList_tHolder[0][];
    UserDefModelTypeNumList_tHolder[][] result = new UserDefModelTypeNumList_tHolder[input.length][];
    for (int i = 0; i < input.length; i++) {
      result[i] = convert(input[i]);
    }
    return result;
  }

}
