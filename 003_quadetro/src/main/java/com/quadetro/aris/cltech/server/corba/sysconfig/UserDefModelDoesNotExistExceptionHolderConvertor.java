/*
 * Maps holder objects for the model-missing exception between the CORBA package and the core
 * package, in both directions, for single holders and for one- and two-dimensional arrays. Each
 * single-holder method builds a new holder on the other side and fills its value through
 * UserDefModelDoesNotExistExceptionConvertor. Each array method loops over its input and calls the
 * next-lower overload for each element, so a two-dimensional call ends in the single-holder
 * conversion.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Converts holders for
 * UserDefModelDoesNotExistException between CORBA and core
 */
public class UserDefModelDoesNotExistExceptionHolderConvertor {


  /**
   * A null holder gives null, not an empty holder. Otherwise the result is a new object, so later
   * reassigning the input holder's value does not affect it.
   */
  public static  com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelDoesNotExistExceptionHolder convert(UserDefModelDoesNotExistExceptionHolder input) {
    if (input == null)
      return null;

    com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelDoesNotExistExceptionHolder outObj = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelDoesNotExistExceptionHolder();

    outObj.value = com.quadetro.aris.cltech.server.corba.sysconfig.UserDefModelDoesNotExistExceptionConvertor.convert(input.value);

    return outObj;
  }

  public static  UserDefModelDoesNotExistExceptionHolder convert(com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelDoesNotExistExceptionHolder input) {
    if (input == null)
      return null;

    UserDefModelDoesNotExistExceptionHolder outObj = new UserDefModelDoesNotExistExceptionHolder();

    outObj.value = com.quadetro.aris.cltech.server.corba.sysconfig.UserDefModelDoesNotExistExceptionConvertor.convert(input.value);

    return outObj;
  }

  /**
   * A null array gives a zero-length array rather than null. A null element inside a non-null
   * array stays null in the result, because the single-holder convert returns null for it.
   */
  public static  com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelDoesNotExistExceptionHolder[] convert(UserDefModelDoesNotExistExceptionHolder[] input) {
    if (input == null)
      return new com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelDoesNotExistExceptionHolder[0];
    com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelDoesNotExistExceptionHolder[] result = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelDoesNotExistExceptionHolder[input.length];
    for (int i = 0; i < input.length; i++) {
      result[i] = convert(input[i]);
    }
    return result;
  }

  /**
   * Only the outer array is allocated here, and each row comes from the one-dimensional convert,
   * so a null row becomes an empty row. Example: input {{h}, null} gives {{h'}, {}}, with outer
   * length 2.
   */
  public static  com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelDoesNotExistExceptionHolder[][] convert(UserDefModelDoesNotExistExceptionHolder[][] input) {
    if (input == null)
      return new com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelDoesNotExistExceptionHolder[0][];
    com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelDoesNotExistExceptionHolder[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelDoesNotExistExceptionHolder[input.length][];
    for (int i = 0; i < input.length; i++) {
      result[i] = convert(input[i]);
    }
    return result;
  }


  /**
   * This direction follows the same rules as the opposite one: a null array becomes length zero,
   * null elements stay null, and every length is kept.
   */
  public static  UserDefModelDoesNotExistExceptionHolder[] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelDoesNotExistExceptionHolder[] input) {
    if (input == null)
      return new UserDefModelDoesNotExistExceptionHolder[0];
    UserDefModelDoesNotExistExceptionHolder[] result = new UserDefModelDoesNotExistExceptionHolder[input.length];
    for (int i = 0; i < input.length; i++) {
      result[i] = convert(input[i]);
    }
    return result;
  }

  public static  UserDefModelDoesNotExistExceptionHolder[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserDefModelDoesNotExistExceptionHolder[][] input) {
    if (input == null)
      return new UserDefModelDoesNotExistExceptionHolder[0][];
    UserDefModelDoesNotExistExceptionHolder[][] result = new UserDefModelDoesNotExistExceptionHolder[input.length][];
    for (int i = 0; i < input.length; i++) {
      result[i] = convert(input[i]);
    }
    return result;
  }

}
