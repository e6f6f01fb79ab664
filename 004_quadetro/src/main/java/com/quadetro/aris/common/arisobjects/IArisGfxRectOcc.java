/*
 * Rectangle graphic adding a shading flag, a symbol-effect flag, and roundness as a Dimension read
 * and set through getRoundness2 and setRoundness2.
 */
package com.quadetro.aris.common.arisobjects;

import java.awt.Dimension;

public interface IArisGfxRectOcc extends IArisGfxOcc
{
    public boolean getIsShaded();

    public void setIsShaded(boolean isShaded);

    public boolean hasSymbolEffect() ;

  public void setSymbolEffect(boolean isEffected) ;

  public Dimension getRoundness2() ;

  public void setRoundness2(Dimension dimension) ;
}
