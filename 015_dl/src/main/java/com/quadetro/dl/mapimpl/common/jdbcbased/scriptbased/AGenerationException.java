/*
 * The single checked exception used by the script generation code, with an optional wrapped cause.
 */
package com.quadetro.dl.mapimpl.common.jdbcbased.scriptbased;

public class AGenerationException extends Exception
{
  private static final long serialVersionUID = 3195590404463167305L;

  // =============================
  // public instance methods
  // =============================
  
  public AGenerationException(String sMsg)
  {
    super(sMsg);
  }

  public AGenerationException(String sMsg, Throwable exEmbedded)
  {
    super(sMsg, exEmbedded);
  }

}
