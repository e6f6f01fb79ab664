package com.quadetro.aris.client.components.configuration.gui.common.panel;

import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.graphics.implementation.AGraphics2D;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.AGraphicsPen;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

/**
 * Draws a symbol metafile at one third size, centered, using the current properties. It draws a
 * "no preview" message when the metafile, the properties, the shade or the scale is missing.
 */
public class ASymbolPropertiesPreviewPanel extends APropertiesPreviewPanelBase
{
  private int m_nSymbolNum;
  private AMetafile m_symbolMF;
  private IMethod m_method;
  private ISymbolPropertiesForPreview m_symbolProperties;
  
  /**
   * The message starts this many pixels left of center and roughly centers the text.
   */
  private final static int INDENT_HORIZONTAL = 30 + 35;
  private final static int INDENT_VERTICAL = 0;
  
  public ASymbolPropertiesPreviewPanel( IResourceBundle bundle, IMethod method )
  {
    super(bundle);
    // The method is required because symbol metafiles and sizes are looked up from it.
    if (null == method) throw new IllegalArgumentException();
    
    m_method = method;
  }
  
  public ASymbolPropertiesPreviewPanel( IResourceBundle bundle, IMethod method , int nSymbolNum )
  {
    this(bundle, method);
    
    setSymbolNum(nSymbolNum);
  }

  /**
   * Loads the metafile from the cache. A null result keeps the old preferred size and makes the
   * paint show the message.
   */
  public void setSymbolNum(int nSymbolNum)
  {
    m_nSymbolNum = nSymbolNum;
    
    // Store it and repaint
    initMetafile( AMetafileCache.getMetafileForObjOccWithSymbol( m_nSymbolNum, m_method ) );
    repaint();
  }
  
  /**
   * This method can be used for user defined symbol path
   * @param metaFile
   */
  public void setSymbolFile(AMetafile metaFile)
  {
    // -1, like any number <= 0, marks a user symbol, so its size comes from the metafile itself.
    m_nSymbolNum = -1;
    initMetafile( metaFile );    
    repaint();
  }
  
  /**
   * @return Returns the m_symbolMF.
   */
  public AMetafile getMetaFile()
  {
    return m_symbolMF;
  }
  
  protected void drawMessage(AGraphics2D g)
  {
    String msg = getBundle().getString(
        "ID_NEWTEMPLATE_WIZARD.SymbolAttributesPage.NoPreviewMsg.DBI");
    g.drawString(msg, getWidth() / 2 - INDENT_HORIZONTAL, getHeight() / 2
        - INDENT_VERTICAL);
  }
  
  protected void initMetafile(AMetafile symbolMF)
  {
    // store metafile 
    m_symbolMF = symbolMF;

    // sets panel size to checked metafile size
    if (null != m_symbolMF)
    {
      Dimension dim = m_symbolMF.getSize(false);
      // The preferred size is twice the metafile size, for example 150x80 becomes 300x160.
      setPreferredSize(new Dimension(dim.width * 2, dim.height * 2));
    }
  }
  
  protected void paintComponent(Graphics gr)
  {
    super.paintComponent(gr);
    
    // The cast relies on Swing passing a Graphics2D to paintComponent.
    AGraphics2D g = new AGraphics2D((Graphics2D) gr, false);

    // no metafile for symbol? or
    // information from property has not been received so far? --> Then display "No Preview" message.
    if (     (null == m_symbolMF)
          || (null == m_symbolProperties)
        )
    {
      drawMessage(g);
      return;
    }
    
    // Normal painting of symbol preview
    Boolean bDrawShaded = getShaded();
    
    // get scaled size of symbol
    Dimension symbolDim = getSizeForSymbol( m_nSymbolNum );    

    // If needed informations are missing or invalid --> Then display "No Preview" message like above.
    if( (null == bDrawShaded) || (null == symbolDim) )
    {
      drawMessage(g);
      return;
    }

    final AGraphicsPen symbolPen = getGraphicsPen();
    final AGraphicsBrush symbolBrush = getGraphicsBrush();
    
    // 1. calculate zoom factor
    double fZoom = 0.3333333333333333;
    // The offsets center the one-third-scaled symbol. For example, a 400 wide panel and a 600 wide
    // symbol give (400 - 200) / 2 = 100.
    Dimension previewDim = getSize();
    
    // 2. Vertical and horizontal preview panel centering
    int xOffset = (int) ((previewDim.getWidth() - symbolDim.width*fZoom) / 2.0);
    int yOffset = (int) ((previewDim.getHeight() - symbolDim.height*fZoom) / 2.0);
    // The rectangle stays in unscaled symbol units, because the transform does the shrinking.
    Rectangle drawRect = new Rectangle(0, 0, symbolDim.width, symbolDim.height);

    
    // Save current transformation matrix
    AffineTransform oldMatrix = g.getTransform();

    // Draw metafile scaled to a 1/3 size
    g.translate(xOffset, yOffset);
    // Translating before scaling keeps the offsets in panel pixels. The old matrix is restored
    // afterwards, so later painting is not scaled.
    g.scale( fZoom, fZoom );
    g.drawMetafile(m_symbolMF, drawRect, bDrawShaded.booleanValue(), false, symbolBrush, symbolPen, 0);

    // Restore old transformation matrix
    g.setTransform(oldMatrix);
  }

  /**
   * Tri-state: null or -1 means unknown (no preview), 1 means shaded, and any other value means
   * unshaded.
   */
  private Boolean getShaded()
  {
    Integer shaded = m_symbolProperties.hasShadeForPreview();
    if (null == shaded)
      return null;
    else if (-1 == shaded.intValue())
      return null;
    else
      return (1 == shaded.intValue());    
  }

  /**
   * Scales are percentages, and null or -1 gives no size. For example, width 200 at scale 150
   * gives 300. Integer division truncates.
   */
  private Dimension getSizeForSymbol(int nSymbolNum)
  {
    Integer iXScale = m_symbolProperties.getXScaleForPreview();
    if (null == iXScale)
      return null;
    Integer iYScale = m_symbolProperties.getYScaleForPreview();
    if (null == iYScale)
      return null;
    
    if (    (-1 == iXScale.intValue())
         || (-1 == iYScale.intValue())
       )
      return null;

    Dimension symbolDim = getDefaultSizeForSymbol(nSymbolNum);
    symbolDim.width = (symbolDim.width * iXScale.intValue()) / 100;
    symbolDim.height = (symbolDim.height * iYScale.intValue()) / 100;
    return symbolDim;
  }

  private Dimension getDefaultSizeForSymbol(int nSymbolNum)
  {
    // Symbol numbers <= 0 are user symbols. The method size is used when available, otherwise the
    // metafile size.
    if (nSymbolNum <= 0) // User symbol?
      return m_symbolMF.getSize( false );
    
    APosition symbolSize = m_method.getSymbolSize(nSymbolNum);
    if (null == symbolSize) 
      return m_symbolMF.getSize( false );
    else
      return new Dimension(symbolSize.getX(), symbolSize.getY());
  }

  /**
   * Each value comes from the properties first and from the metafile second. A width of -1 also
   * triggers the fallback. Returns null if color, style or width cannot be resolved.
   */
  private AGraphicsPen getGraphicsPen()
  {
    Color lineColor = m_symbolProperties.getLineColorForPreview();
    if (null == lineColor)
      lineColor = ASymbolPropertiesHelper.getLineColorForSymbol(getMetaFile(), null);
    
    if (null == lineColor)
      return null;
    
    ALineStyle lineStyle = m_symbolProperties.getLineStyleForPreview();
    if (null == lineStyle)
      lineStyle = ASymbolPropertiesHelper.getLineStyleForSymbol(getMetaFile(), null);

    if (null == lineStyle)
      return null;
    
    Integer iLineWidth = m_symbolProperties.getLineWidthForPreview();
    if ( (null == iLineWidth) || (-1 == iLineWidth.intValue()) )
    {
      iLineWidth = ASymbolPropertiesHelper.getLineWithForSymbol(getMetaFile(), null);
    }
    
    if ( (null != iLineWidth) && (-1 != iLineWidth.intValue()) )
      return new AGraphicsPen( lineStyle.getLineStyle(), iLineWidth, lineColor );
    return null;
  }
  
  private AGraphicsBrush getGraphicsBrush()
  {
    // May be null, for example for non-colorable default symbols.
    return m_symbolProperties.getFillColorPropertiesForPreview();
  }
  
  /**
   * Clears the preview panel and shows the 'Preview not possible' message
   */
  public void previewNotPossible()
  {
    // Clearing both makes paintComponent draw the message.
    m_symbolProperties = null;
    m_symbolMF = null;
    repaint();
  }
  
  /**
   * Updates the preview panel according to the current selection in the property tree.
   */
  public void updatePreviewForProperty(int nSymbolNum, ILinePropertiesForPreview lineProperties)
  {
    // Line properties that are not symbol properties cannot be previewed.
    if (!(lineProperties instanceof ISymbolPropertiesForPreview))
    {
      previewNotPossible();
      return;
    }
    
    // Set before setSymbolNum so the repaint it triggers already uses the new properties.
    m_symbolProperties = (ISymbolPropertiesForPreview) lineProperties;

    // udate symbol preview
    setSymbolNum(nSymbolNum);
  }
  
  /**
   * Updates the preview panel according to the current selection in the property tree.
   */
  public void updatePreviewForProperty(AMetafile symbolMetaFile, ISymbolPropertiesForPreview lineProperties)
  {
    // Set before setSymbolFile so the repaint uses these properties.
    m_symbolProperties = lineProperties;

    // udate symbol preview
    setSymbolFile(symbolMetaFile);
  }
  
}
