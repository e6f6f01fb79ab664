package com.quadetro.aris.server.common;

/**
 *  Log (file) names for different modules 
 */
public interface ILogConstants
{
  /**
   * Logger names, all under the com.quadetro.aris prefix; the first four share the server
   * sub-prefix.
   */
  public static final String ServerOutput = "com.quadetro.aris.server.ServerOutput";
  public static final String CannotBeExcpOut = "com.quadetro.aris.server.CannotBe";
  public static final String ServerExcpOut = "com.quadetro.aris.server.Exceptions";
  public static final String TraceOut = "com.quadetro.aris.server.trace";
  public static final String BPOut = "com.quadetro.aris.businesspublisher";
  public static final String AGEOut = "com.quadetro.aris.age";
}
