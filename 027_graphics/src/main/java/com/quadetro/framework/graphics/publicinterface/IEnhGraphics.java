package com.quadetro.framework.graphics.publicinterface;

import java.awt.Rectangle;

/**
 * Speichert alle Graphikaufrufe in ein Metafile und ermoeglicht dadurch
 * eine geraeteunabhaengige Graphik.
 */
public interface IEnhGraphics extends IGraphics
{
  /**
   * Setzt die Bounds des Metafiles.
   * Dies muss vor der dem ersten z.B. SetColour aufruf geschehen.
   * @param rect Rectangle
   * @param r int
   */
  public void setBounds(Rectangle rect, int r);

}
