/*
 * Enumerates twelve service kinds as one instance per code from 0 to 11, each created here and
 * registered in the static values_ table, which from_int uses to resolve an int code to its
 * instance.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eServiceType
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -9013139616510678283L;
  
  /**
   * Writes this instance into values_ at its code; a code equal to or above the table length would
   * throw ArrayIndexOutOfBoundsException while the class initializes.
   */
  protected eServiceType(int value_)
  {
    values_[value_] = this;
    this.value_ = value_;
  }
  
  public int value()
  {
    return value_;
  }
  
  public static eServiceType from_int(int i)
  {
    // For example from_int(11) returns ARIS_DATABASE_SERVER, while from_int(12) throws
    // IllegalArgumentException with the message Value (12) out of range.
    if (i < values_.length) {
      return values_[i];
    }
    throw new IllegalArgumentException("Value (" + i + ") out of range");
  }
  
  /**
   * Must precede the constants in the source because static fields initialize top to bottom, and
   * its size of 12 must grow with any added constant.
   */
  private static eServiceType[] values_ = new eServiceType[12];
  private int value_;
  public static final int _ARIS_PUBLIC_NAMESERVICE = 0;
  public static final eServiceType ARIS_PUBLIC_NAMESERVICE = new eServiceType(0);
  public static final int _ARIS_PRIVATE_NAMESERVICE = 1;
  public static final eServiceType ARIS_PRIVATE_NAMESERVICE = new eServiceType(1);
  public static final int _ARIS_SERVER_DISPATCHER = 2;
  public static final eServiceType ARIS_SERVER_DISPATCHER = new eServiceType(2);
  public static final int _ARIS_PUBLIC_BUSINESS_SERVER = 3;
  public static final eServiceType ARIS_PUBLIC_BUSINESS_SERVER = new eServiceType(3);
  public static final int _ARIS_PRIVATE_BUSINESS_SERVER = 4;
  public static final eServiceType ARIS_PRIVATE_BUSINESS_SERVER = new eServiceType(
    4);
  public static final int _ARIS_REPORT_ADAPTER = 5;
  public static final eServiceType ARIS_REPORT_ADAPTER = new eServiceType(5);
  public static final int _ARIS_EVENT_SERVICE = 6;
  public static final eServiceType ARIS_EVENT_SERVICE = new eServiceType(6);
  public static final int _ARIS_LICENSE_SERVICE = 7;
  public static final eServiceType ARIS_LICENSE_SERVICE = new eServiceType(7);
  public static final int _ARIS_SCRIPT_SERVICE = 8;
  public static final eServiceType ARIS_SCRIPT_SERVICE = new eServiceType(8);
  public static final int _ARIS_CONFIG_SERVICE = 9;
  public static final eServiceType ARIS_CONFIG_SERVICE = new eServiceType(9);
  public static final int _ARIS_LOCK_SERVICE = 10;
  public static final eServiceType ARIS_LOCK_SERVICE = new eServiceType(10);
  public static final int _ARIS_DATABASE_SERVER = 11;
  public static final eServiceType ARIS_DATABASE_SERVER = new eServiceType(11);
  
}
