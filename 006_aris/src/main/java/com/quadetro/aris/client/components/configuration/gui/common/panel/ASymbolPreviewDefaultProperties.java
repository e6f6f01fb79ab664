/*
 * Supplies default preview properties for a symbol. When the method says the symbol is colorable,
 * line and fill values are read from the symbol's cached metafile; scale is fixed at unscaled and
 * shading is off.
 */
package com.quadetro.aris.client.components.configuration.gui.common.panel;

import com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel.AMethodHelper;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

import java.awt.Color;

class ASymbolPreviewDefaultProperties implements ISymbolPropertiesForPreview
{
  private ALineStyle m_LineStyle;
  private Integer m_LineWidth;
  private Color m_LineColor;
  private AGraphicsBrush m_fillProperties;
  
  public ASymbolPreviewDefaultProperties()
  {
  }
  
  /**
   * For a symbol that is not colorable, every line and fill getter returns null, the same as with
   * the no-argument constructor.
   */
  public ASymbolPreviewDefaultProperties( int nSymbolNum, IMethod method )
  {
    if (AMethodHelper.isSymbolColorable(nSymbolNum, method))
    {
      // These defaults remain if no metafile is cached, and each one is passed to its helper below
      // as the second argument; the fill gets null instead.
      m_LineColor = Color.black;
      m_LineStyle = ALineStyle.PEN_STYLE_SOLID;
      m_LineWidth = new Integer(1);
            
      final AMetafile symbolMF = AMetafileCache.getMetafileForObjOccWithSymbol(nSymbolNum, method);
      if (symbolMF != null)
      {
        m_fillProperties = ASymbolPropertiesHelper.getFillColorForSymbol(symbolMF, null);
        m_LineWidth = ASymbolPropertiesHelper.getLineWithForSymbol( symbolMF, m_LineWidth );
        m_LineColor = ASymbolPropertiesHelper.getLineColorForSymbol( symbolMF, m_LineColor );
        m_LineStyle = ASymbolPropertiesHelper.getLineStyleForSymbol( symbolMF, m_LineStyle );
      }
    }
  }
  
  public Color getLineColorForPreview()
  {
    return m_LineColor;
  }

  public ALineStyle getLineStyleForPreview()
  {
    return m_LineStyle;
  }

  public Integer getLineWidthForPreview()
  {
    return m_LineWidth;
  }

  public AGraphicsBrush getFillColorPropertiesForPreview()
  {
    return m_fillProperties;
  }

  public Integer getXScaleForPreview()
  {
    // 100 is a percentage: the preview panel multiplies the default symbol size by it and divides
    // by 100, so 100 keeps the size unchanged.
    return new Integer(100); // per default the symbol graphics are unscaled
  }

  public Integer getYScaleForPreview()
  {
    return new Integer(100); // per default the symbol graphics are unscaled
  }

  public Integer hasShadeForPreview()
  {
    return new Integer(0); // per default the shade attribute is set to false
  }
}
