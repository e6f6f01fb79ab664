/*
 * Lists nine service lifecycle states as shared instances keyed by codes 0 to 8, with from_int
 * turning a code back into its instance and value() giving the code.
 */
package com.quadetro.aris.cltech.common.core.adminagent;

import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class eServiceState
  implements Serializable, ICLObject
{
  static final long serialVersionUID = -8825868902417955046L;
  
  /**
   * Stores itself in values_ during static initialization, which is why values_ must be declared
   * above the constants.
   */
  protected eServiceState(int value_)
  {
    values_[value_] = this;
    this.value_ = value_;
  }
  
  public int value()
  {
    return value_;
  }
  
  public static eServiceState from_int(int i)
  {
    // Codes 9 and above fail here with IllegalArgumentException; a negative code passes this test
    // and Java throws ArrayIndexOutOfBoundsException at the index instead.
    if (i < values_.length) {
      return values_[i];
    }
    throw new IllegalArgumentException("Value (" + i + ") out of range");
  }
  
  /**
   * Length 9 matches the constant count.
   */
  private static eServiceState[] values_ = new eServiceState[9];
  private int value_;
  public static final int _UNKNOWN = 0;
  public static final eServiceState UNKNOWN = new eServiceState(0);
  public static final int _STARTING = 1;
  public static final eServiceState STARTING = new eServiceState(1);
  public static final int _STARTED = 2;
  public static final eServiceState STARTED = new eServiceState(2);
  public static final int _STOPPING = 3;
  public static final eServiceState STOPPING = new eServiceState(3);
  public static final int _STOPPED = 4;
  public static final eServiceState STOPPED = new eServiceState(4);
  public static final int _SUSPENDING = 5;
  public static final eServiceState SUSPENDING = new eServiceState(5);
  public static final int _SUSPENDED = 6;
  public static final eServiceState SUSPENDED = new eServiceState(6);
  public static final int _ABORTING = 7;
  public static final eServiceState ABORTING = new eServiceState(7);
  public static final int _ABORTED = 8;
  public static final eServiceState ABORTED = new eServiceState(8);
  
}
