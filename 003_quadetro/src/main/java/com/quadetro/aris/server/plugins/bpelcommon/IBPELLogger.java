/*
 * Declares a logger that takes a numeric level, a message and a throwable, plus a setter for the
 * active level.
 */
package com.quadetro.aris.server.plugins.bpelcommon;

public interface IBPELLogger
{
  /**
   * Each named level below is a distinct power of two. ALL is -1, which in two's complement has
   * every bit set.
   */
  public static final int ALL = -1;

  public static final int DEBUG = 1;

  public static final int INFO = 2;

  public static final int WARNING = 4;

  public static final int ERROR = 8;

  public static final int FATAL = 16;

  public abstract void log(int level, String message, Throwable throwable);

  public abstract void setLevel(int level);
}
