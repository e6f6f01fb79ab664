package com.quadetro.framework.graphics.implementation.metafile.emf;

import java.awt.Composite;
import java.awt.CompositeContext;
import java.awt.RenderingHints;
import java.awt.image.ColorModel;

/**
 * Composite for a GDI binary raster operation (ROP2 mode 1 to 16, e.g. 9 R2_MASKPEN, 13
 * R2_COPYPEN, 15 R2_MERGEPEN). An enhanced metafile graphics records the mode as SETROP2; other
 * graphics combine the pixels through {@link AEnhROpContext}.
 */
public class AEnhROp implements Composite
{
  private final int m_iROP2;

  public AEnhROp(int p_iROP2)
  {
    m_iROP2 = p_iROP2;
  }

  public int getROP2()
  {
    return m_iROP2;
  }

  public CompositeContext createContext(ColorModel srcColorModel, ColorModel dstColorModel, RenderingHints hints)
  {
    return new AEnhROpContext(srcColorModel, dstColorModel, m_iROP2);
  }
}
