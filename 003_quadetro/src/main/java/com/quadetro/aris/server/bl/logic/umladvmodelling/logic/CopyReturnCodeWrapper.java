/*
 * Mutable pair of integer result codes, one for errors and one for validation. The constructor
 * overwrites the zero defaults, and the setters can change either code later.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.logic;

public class CopyReturnCodeWrapper
{
  private int m_error = 0;
  private int m_validation = 0;

  public int getError()
  {
    return m_error;
  }

  public int getValidation()
  {
    return m_validation;
  }

  public void setError(int error)
  {
    m_error = error;
  }

  public void setValidation(int validation)
  {
    m_validation = validation;
  }

  public CopyReturnCodeWrapper(int error, int validation)
  {
    m_error = error;
    m_validation = validation;
  }
}
