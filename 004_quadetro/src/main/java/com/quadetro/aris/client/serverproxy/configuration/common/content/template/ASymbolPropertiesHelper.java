/*
 * Packs symbol presentation settings into an int bitmask on top of the line settings handled by
 * the superclass, giving each symbol setting its own bit: height 0x80, width 0x40, shade 0x20,
 * color 0x10 and effect 0x00010000. The set and reset methods turn a bit on or off. The getters
 * return the supplied value only while its bit is set, and otherwise -1, or null for the brush.
 * getMask builds the whole mask from values where -1 means absent.
 */
package com.quadetro.aris.client.serverproxy.configuration.common.content.template;

import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

class ASymbolPropertiesHelper extends ALinePropertiesHelper
{
  /**
   * Example: mask 0x80 with height 12 returns 12, while mask 0x40 returns -1, so -1 doubles as
   * "not set" and cannot be told apart from a stored height of -1.
   */
  public int getSymbolHeigth(final int iMask, final int iSymbolHeigth)
  {
    return 0 != (iMask & 0x80) ? iSymbolHeigth : -1;
  }

  public int setSymbolHeigthMask(final int iMask)
  {
    return iMask | 0x80;
  }

  public int resetSymbolHeigthMask(final int iMask)
  {
    return iMask & ~0x80;
  }

  public int getSymbolWidth(final int iMask, final int iSymbolWidth)
  {
    return 0 != (iMask & 0x40) ? iSymbolWidth : -1;
  }

  public int setSymbolWidthMask(final int iMask)
  {
    return iMask | 0x40;
  }

  public int resetSymbolWidthMask(final int iMask)
  {
    return iMask & ~0x40;
  }

  public int hasSymbolShade(final int iMask, final int iSymbolShade)
  {
    return 0 != (iMask & 0x20) ? iSymbolShade : -1;
  }

  public int setSymbolShadeMask(final int iMask)
  {
    return iMask | 0x20;
  }

  public int resetSymbolShadeMask(final int iMask)
  {
    return iMask & ~0x20;
  }

  /**
   * Effect sits in bit 0x00010000, well above the 0x10 to 0x80 range used by the other symbol
   * bits, so it cannot overlap them.
   */
  public int hasSymbolEffect(final int iMask, final int iSymbolEffect)
  {
    return 0 != (iMask & 0x00010000) ? iSymbolEffect : -1;
  }

  public AGraphicsBrush getSymbolColorProperty(final int iMask, final AGraphicsBrush
      graphicsBrush)
  {
    return 0 != (iMask & 0x00000010) ? graphicsBrush : null;
  }

  public int setSymbolColorMask(final int iMask)
  {
    return iMask | 0x10;
  }

  public int resetSymbolColorMask(final int iMask)
  {
    return iMask & ~0x10;
  }

  /**
   * Any argument equal to -1 leaves its bit clear. For example, color 3 and width 5 with every
   * other symbol value -1 adds 0x10 | 0x40 = 0x50 to whatever the line part returns.
   */
  public int getMask(final int iSymbolColor, final int iSymbolShade, final int iSymbolEffect,
      final int iSymbolWidth, final int iSymbolHeight, final int iLineColor, final int
      iLineWidth, final int iLineStyle)
  {
    int iMask = super.getMask(iLineColor, iLineWidth, iLineStyle);

    if (-1 != iSymbolColor)
    {
      iMask |= 0x10;
    }

    if (-1 != iSymbolShade)
    {
      iMask |= 0x20;
    }

    if (-1 != iSymbolEffect)
    {
      iMask |= 0x00010000;
    }

    if (-1 != iSymbolWidth)
    {
      iMask |= 0x40;
    }

    if (-1 != iSymbolHeight)
    {
      iMask |= 0x80;
    }

    return iMask;
  }
}
