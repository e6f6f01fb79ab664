package com.quadetro.aris.client.components.configuration.gui.common.panel;

import com.quadetro.aris.common.AConstants;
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
 * Panel that displays preview of symbols. The attributes are given in an implementation of the interface
 * ISymbolPropertiesForPreview. List of attributes which can be queried: see interface.
 */
public class ASymbolPropertiesPreviewPanel extends APropertiesPreviewPanelBase
{

	private IMethod m_method; // The method of which library to take the symbol from
	private int m_nSymbolNum; // The symbol number, same as m_symbolMF, if set
	private ISymbolPropertiesForPreview m_symbolProperties;
	private AMetafile m_symbolMF; // The metafile, might come from an extern file.

	// If m_nSymbolNum -1,
	// there is no active entry and the preview won't give meaningfull results.
	// If a line property is null,
	// the default from the metafile will be taken.

	// message shown here
	private static final int INDENT_HORIZONTAL = 65;
	/**
	 * Offsets of the "no preview" text from the panel centre.
	 */
	private static final int INDENT_VERTICAL = 0;

	public ASymbolPropertiesPreviewPanel( IResourceBundle bundle, IMethod method )
	{
		super( bundle );
		// The method is required because symbol metafiles and sizes are looked up through it.
		if( null == method )
			throw new IllegalArgumentException();
		m_method = method;
	}

	public ASymbolPropertiesPreviewPanel( IResourceBundle bundle, IMethod method, int nSymbolNum )
	{
		this( bundle, method );
		setSymbolNum( nSymbolNum );
	}

	/**
	 * Represents symbol with given number (from current method).
	 * 
	 * @param absSymbolNum
	 */
	public void setSymbolNum( int absSymbolNum )
	{
		m_nSymbolNum = absSymbolNum;

		// The metafile may be null for an unknown symbol. Painting then shows the message.
		initMetafile( AMetafileCache.getMetafileForObjOccWithSymbol( m_nSymbolNum, m_method ) );

		repaint();
	}

	/**
	 * Represents symbol from metafile file (metafile). Sets the symbol number to -1 to mark,
	 * that no active entry is available. 'metafile' might be null.
	 * 
	 * @param metafile The metafile
	 */
	public void setSymbolFile( AMetafile metafile )
	{
		// -1 makes getDefaultSizeForSymbol use the metafile's own size.
		m_nSymbolNum = -1;
		initMetafile( metafile );

		repaint();
	}

	public AMetafile getMetaFile()
	{
		return m_symbolMF;
	}

	protected void drawMessage( AGraphics2D g )
	{
		// For example, a 400x300 panel puts the text at (135, 150).
		g.drawString(
		      getBundle().getString( "ID_NEWTEMPLATE_WIZARD.SymbolAttributesPage.NoPreviewMsg.DBI" ),
		      getWidth() / 2 - INDENT_HORIZONTAL,
		      getHeight() / 2 - INDENT_VERTICAL );

	}

	/**
	 * Sets the metafile to be shown in preview and sets preferred size depending on the size of the metafile.
	 * 
	 * @param mf Metafile to be shown.
	 */
	protected void initMetafile( AMetafile mf )
	{
		m_symbolMF = mf;

		// A null metafile keeps the previous preferred size. Otherwise the size is doubled, so a
		// 120x80 metafile gives 240x160.
		if( null != m_symbolMF )
		{
			// Determine size of the preview-panel
			Dimension mfDim = m_symbolMF.getSize( false );
			// Take heigth and width, multiply by 2 to have penalty because of scrollbars
			setPreferredSize( new Dimension( mfDim.width * 2, mfDim.height * 2 ) );
		}
	}

	@Override
	protected void paintComponent( Graphics g1 )
	{
		super.paintComponent( g1 );
		final AGraphics2D g = new AGraphics2D( (Graphics2D)g1, false );
		// Nothing can be drawn until both the metafile and the properties are set.
		// previewNotPossible clears both.
		if( null == m_symbolMF || null == m_symbolProperties )
		{
			drawMessage( g );
			return;
		}

		Boolean bShaded = getShaded();
		Boolean bShowEffect = getSymbolEffect();
		Dimension previewSize = this.getSizeForSymbol( m_nSymbolNum );
		// An undefined shading value (null or -1), a scale of -1, or an undefined effect value while
		// symbol effects are activated, shows the message instead of a preview.
		if( null == bShaded || null == previewSize
		      || ( AConstants.isSymbolEffectActivated() && null == bShowEffect ) )
		{
			drawMessage( g );
			return;
		}

		// determine samplevalues
		AGraphicsPen pen = getGraphicsPen();
		AGraphicsBrush brush = getGraphicsBrush();
		// The symbol is drawn at one third size. For example, a 900x600 symbol in a 400x300 panel
		// is scaled to 300x200 with its origin at (50, 50).
		double fZoomFactor = .3333333333333333;

		// Calculate the upper left corner
		Dimension panelSize = this.getSize();
		int x = (int)( ( panelSize.getWidth() - ( previewSize.width * fZoomFactor ) ) / 2. );
		int y = (int)( ( panelSize.getHeight() - ( previewSize.height * fZoomFactor ) ) / 2. );
		// The rectangle is given in unscaled symbol units at the origin. The translate and scale
		// applied before it place it on the panel.
		Rectangle destinationRect = new Rectangle( 0, 0, previewSize.width, previewSize.height );

		// Draw metafile
		AffineTransform origTransform = g.getTransform();
		g.translate( x, y );
		g.scale( fZoomFactor, fZoomFactor );
		// The effect flag is only passed on when symbol effects are activated. Otherwise false is
		// always used.
		if( AConstants.isSymbolEffectActivated() )
		{
			g.drawMetafile(
			      m_symbolMF,
			      destinationRect,
			      bShaded.booleanValue(),
			      false,
			      brush,
			      pen,
			      0.,
			      bShowEffect.booleanValue() );
		}
		else
		{
			g.drawMetafile(
			      m_symbolMF,
			      destinationRect,
			      bShaded.booleanValue(),
			      false,
			      brush,
			      pen,
			      0.,
			      false );
		}

		// Restores the transform so later painting on the same Graphics is not shifted or scaled.
		g.setTransform( origTransform );
	}

	/**
	 * returns the shaded mode ( 3D effect ) of the dialog. If the value is defined, the return value is 'false' or
	 * 'true'. If the values is empty, null is returned.
	 * 
	 * @return
	 */
	private Boolean getShaded()
	{
		// 1 gives true, -1 or null gives null, and any other value gives false.
		Integer bShaded = m_symbolProperties.hasShadeForPreview();
		if( null == bShaded )
			return null;
		// if shaded equals -1, return null
		if( -1 != bShaded.intValue() )
			return ( 1 == bShaded.intValue() );
		else
			return null;
	}

	/**
	 * returns the symbol effect mode of the dialog. If the value is defined, the return value is 'false' or
	 * 'true'. If the values is empty, null is returned.
	 * 
	 * @return
	 */
	private Boolean getSymbolEffect()
	{
		Integer bShowEffect = m_symbolProperties.getSymbolEffectForPreview();
		if( bShowEffect == null )
			return null;
		// if effect equals -1, return null
		if( -1 != bShowEffect.intValue() )
			return ( 1 == bShowEffect.intValue() );
		else
			return null;
	}

	/**
	 * Calculates the size of the symbol on canvas. The original size is taken and adjusted in accordance to the given
	 * scalefactors.
	 * 
	 * @param nSymbolNum Number of the current symbol.
	 * @return Size on the currently shown canvas or null if one of the scale-values is not defined.
	 */
	private Dimension getSizeForSymbol( int nSymbolNum )
	{
		Integer scaleHor = m_symbolProperties.getXScaleForPreview();
		if( null == scaleHor )
			return null;

		Integer scaleVert = m_symbolProperties.getYScaleForPreview();
		if( null == scaleVert )
			return null;

		// if one of the values has value -1, return null, as not only one scalevalue should be taken
		if( ( -1 == scaleHor.intValue() ) || ( -1 == scaleVert.intValue() ) )
			return null;

		Dimension macroSize = getDefaultSizeForSymbol( nSymbolNum );
		// Integer percent scaling truncates. For example, a width of 125 at 90 percent gives 112.
		macroSize.width = macroSize.width * scaleHor.intValue() / 100;
		macroSize.height = macroSize.height * scaleVert.intValue() / 100;
		return macroSize;
	}

	/**
	 * @return The default size of the symbol if there is one.
	 */
	private Dimension getDefaultSizeForSymbol( int nSymbolNum )
	{
		// Numbers of 0 or below, including the -1 from setSymbolFile, use the metafile's own size.
		if( nSymbolNum <= 0 )
			return m_symbolMF.getSize( false );

		APosition symbolSize = m_method.getSymbolSize( nSymbolNum );

		if( symbolSize == null )
			return m_symbolMF.getSize( false );
		return new Dimension( symbolSize.getX(), symbolSize.getY() );
	}

	private AGraphicsPen getGraphicsPen()
	{
		// Get line-color
		Color lineColor = m_symbolProperties.getLineColorForPreview();
		// Values from the properties win. Null falls back to the metafile's first pen, and if that
		// is missing too, no pen is built.
		if( null == lineColor )
			lineColor = ASymbolPropertiesHelper.getLineColorForSymbol( getMetaFile(), null );
		if( null == lineColor )
			return null; // no (valid) line color available
		ALineStyle lineStyle = m_symbolProperties.getLineStyleForPreview();
		if( null == lineStyle )
			lineStyle = ASymbolPropertiesHelper.getLineStyleForSymbol( getMetaFile(), null );
		if( null == lineStyle )
			return null; // no (valid) line style available

		// Get line-width
		Integer lineWidth = m_symbolProperties.getLineWidthForPreview();
		// if width equals -1, take the width from the metafile
		if( null == lineWidth || -1 == lineWidth.intValue() )
			lineWidth = ASymbolPropertiesHelper.getLineWithForSymbol( getMetaFile(), null );
		// A width of -1 counts as undefined, just like null.
		if( null == lineWidth || -1 == lineWidth.intValue() )
			return null;

		// The pen can be null on the earlier returns, and drawMetafile is called with it anyway.
		return new AGraphicsPen( lineStyle.getLineStyle(), lineWidth, lineColor );
	}

	private AGraphicsBrush getGraphicsBrush()
	{
		return m_symbolProperties.getFillColorPropertiesForPreview();
	}

	// === implementation IPropertyPreview ===

	public void previewNotPossible()
	{
		// Clearing both fields makes the next paint show the message.
		m_symbolProperties = null;
		m_symbolMF = null;
		repaint();
	}

	public void updatePreviewForProperty( int linesymbolnumber, ILinePropertiesForPreview properties )
	{
		// Only symbol properties can be previewed. Plain line properties clear the preview.
		if( properties instanceof ISymbolPropertiesForPreview )
		{
			m_symbolProperties = (ISymbolPropertiesForPreview)properties;
			setSymbolNum( linesymbolnumber );
		}
		else
			previewNotPossible();
	}

	// === end implementation IPropertyPreview ===

	public void updatePreviewForProperty( AMetafile mf, ISymbolPropertiesForPreview properties )
	{
		// The properties must be set first because setSymbolFile repaints at once.
		m_symbolProperties = properties;
		setSymbolFile( mf );
	}

}
