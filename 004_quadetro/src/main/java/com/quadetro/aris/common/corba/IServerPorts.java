package com.quadetro.aris.common.corba;

/**
 * Interface with default ports.
 */
public interface IServerPorts
{
  /**
   * Application server public IIOP port.
   */
  public static final int PUBLIC  = preventinlining.getVal(16070);

  /**
   * Application server agent IIOP port.
   */
  public static final int AGENT   = preventinlining.getVal(16073);

  /**
   * Local application server public IIOP port.
   */
  public static final int LOCAL_PUBLIC  = preventinlining.getVal(16075);

  /**
   * Local application server agent IIOP port.
   */
  public static final int LOCAL_AGENT   = preventinlining.getVal(16078);

  /*
   * Prevent inlining of the port constants during 
   * compile time.
   */
  public static class preventinlining
  {
    /**
     * A method call is not a constant expression, so the port fields are read at run time instead
     * of being copied into callers at compile time.
     */
    static int getVal( int val )
    {
      return val;
    }
  }
}
