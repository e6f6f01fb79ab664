/*
 * Holds the original SWCV of an XI object id, where -2 means none; toAOID attaches one whenever a
 * VSXIOID carries an original SWCV. isInUnderlayingSWCV reports true for any value other than -2,
 * and the no-argument constructor leaves -2.
 */
package com.quadetro.aris.cscommon.ariscommon;

import java.io.Serializable;

public class AXIOIDEnhancement implements IOIDEnhancement, Serializable
{
  private short m_shortOriginalSWCV = -2;

  public AXIOIDEnhancement(short originalSWCV)
  {
    m_shortOriginalSWCV = originalSWCV;
  }

  public AXIOIDEnhancement()
  {
  }

  @Override
  public short getOriginalSWCV()
  {
    return m_shortOriginalSWCV;
  }

  @Override
  public void setOriginalSWCV(short originalSWCV)
  {
    m_shortOriginalSWCV = originalSWCV;
  }

  @Override
  public boolean isInUnderlayingSWCV()
  {
    return (m_shortOriginalSWCV != -2 );
  }

  public static class IllegalOriginalSWCVException extends RuntimeException
  {
    public IllegalOriginalSWCVException(String message)
    {
      super(message);
    }
  }
}
