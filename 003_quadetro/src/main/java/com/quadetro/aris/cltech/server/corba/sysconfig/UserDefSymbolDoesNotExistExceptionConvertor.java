/*
 * Maps the missing-symbol exception between its CORBA and core forms, in both directions, for
 * single exceptions and for one- and two-dimensional arrays. A single conversion creates a fresh
 * exception of the target type and copies nothing from the input. The array overloads loop over
 * their input and call the next-lower overload for each element.
 */
package com.quadetro.aris.cltech.server.corba.sysconfig;

/**
 * Exception mapper for
 * UserDefSymbolDoesNotExistException.
 */
public class UserDefSymbolDoesNotExistExceptionConvertor {


  /**
   * Null input gives null. Any other input gives a new exception built with the no-argument
   * constructor, so no message or reason from the input is carried over.
   */
  public static  com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolDoesNotExistException convert(UserDefSymbolDoesNotExistException input) {
    if (input == null)
      return null;

    com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolDoesNotExistException outObj = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolDoesNotExistException();


    return outObj;
  }

  /**
   * Only the fact that the exception exists survives the conversion, because the result is always
   * built with the no-argument constructor.
   */
  public static  UserDefSymbolDoesNotExistException convert(com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolDoesNotExistException input) {
    if (input == null)
      return null;

    UserDefSymbolDoesNotExistException outObj = new UserDefSymbolDoesNotExistException();


    return outObj;
  }

  /**
   * A null array gives a zero-length array rather than null, and null elements stay null.
   */
  public static  com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolDoesNotExistException[] convert(UserDefSymbolDoesNotExistException[] input) {
    if (input == null)
      return new com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolDoesNotExistException[0];
    com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolDoesNotExistException[] result = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolDoesNotExistException[input.length];
    for (int i = 0; i < input.length; i++) {
      result[i] = convert(input[i]);
    }
    return result;
  }

  /**
   * Only the outer array is allocated here, and rows come from the one-dimensional convert, so a
   * null row becomes an empty row. For example, {{e}, null} gives {{e'}, {}}.
   */
  public static  com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolDoesNotExistException[][] convert(UserDefSymbolDoesNotExistException[][] input) {
    if (input == null)
      return new com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolDoesNotExistException[0][];
    com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolDoesNotExistException[][] result = new com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolDoesNotExistException[input.length][];
    for (int i = 0; i < input.length; i++) {
      result[i] = convert(input[i]);
    }
    return result;
  }


  /**
   * This direction keeps the same rules: a null array becomes length zero, null elements stay
   * null, and lengths are kept.
   */
  public static  UserDefSymbolDoesNotExistException[] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolDoesNotExistException[] input) {
    if (input == null)
      return new UserDefSymbolDoesNotExistException[0];
    UserDefSymbolDoesNotExistException[] result = new UserDefSymbolDoesNotExistException[input.length];
    for (int i = 0; i < input.length; i++) {
      result[i] = convert(input[i]);
    }
    return result;
  }

  public static  UserDefSymbolDoesNotExistException[][] convert(com.quadetro.aris.cltech.server.core.sysconfig.UserDefSymbolDoesNotExistException[][] input) {
    if (input == null)
      return new UserDefSymbolDoesNotExistException[0][];
    UserDefSymbolDoesNotExistException[][] result = new UserDefSymbolDoesNotExistException[input.length][];
    for (int i = 0; i < input.length; i++) {
      result[i] = convert(input[i]);
    }
    return result;
  }

}
