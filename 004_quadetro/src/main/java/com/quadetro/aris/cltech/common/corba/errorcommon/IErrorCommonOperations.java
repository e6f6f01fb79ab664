package com.quadetro.aris.cltech.common.corba.errorcommon;

/**
 * Die Klasse IErrorCommon enthält alle gemeinsamen Fehler und Konstanten.
 * 
 */
public interface IErrorCommonOperations {
  /**
   * Dieser Fehler kommt, wenn die bereits geöffnete Verbindung zur Datenbank verloren geht bzw. nicht mehr existiert.
   */
  public static final int ID_DATABASE_CONNECTION_LOST_ERROR = 3019;

  /**
   * The same codes appear in IErrorCommon with equal values. Change both declarations together, or
   * the value read depends on which type is named.
   */
  public static final int ID_UNKNOWN_LOGIN_ERROR = 3020;

  public static final int ID_UNKNOWN_EXECUTE_ERROR = 3021;

  public static final int ID_UNKNOWN_NOT_IN_NET_ERROR = 3022;

  public static final int ID_EXECUTE_RELEASE_TRANSACTION_ERROR = 3023;

  public static final int ID_UNKNOWN_UL_ERROR = 3024;

} // interface IErrorCommonOperations
