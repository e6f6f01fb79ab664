package com.quadetro.aris.cltech.common.corba.errorcommon;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Die Klasse IErrorCommon enthält alle gemeinsamen Fehler und Konstanten.
 * 
 */
public interface IErrorCommon
    extends IErrorCommonOperations, org.omg.CORBA.Object, IDLEntity {
  /**
   * Dieser Fehler kommt, wenn die bereits geöffnete Verbindung zur Datenbank verloren geht bzw. nicht mehr existiert.
   */
  public static final int ID_DATABASE_CONNECTION_LOST_ERROR = 3019;

  /**
   * These codes are declared again with equal values in IErrorCommonOperations, which this
   * interface extends. Both lists must change together, or the value read depends on the type
   * named.
   */
  public static final int ID_UNKNOWN_LOGIN_ERROR = 3020;

  public static final int ID_UNKNOWN_EXECUTE_ERROR = 3021;

  public static final int ID_UNKNOWN_NOT_IN_NET_ERROR = 3022;

  public static final int ID_EXECUTE_RELEASE_TRANSACTION_ERROR = 3023;

  public static final int ID_UNKNOWN_UL_ERROR = 3024;

} // interface IErrorCommon
