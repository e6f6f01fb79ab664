/*
 * Supplies preview properties for one symbol of a method: line color, style and width start at
 * black, solid and width 1, and the cached metafile's first pen overrides them when present, while
 * the fill brush comes from its first brush. Scale is fixed at 100 percent in both directions, and
 * shade and effect at 0, so the preview draws plain and unscaled.
 */
package com.quadetro.aris.client.components.configuration.gui.common.panel;

import com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel.AMethodHelper;
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.framework.graphics.implementation.metafile.AMetafile;

import java.awt.Color;

/**
 * Implements the interface ISymbolPropertiesForPreview. Can be constructed with a symbol number and a method. The
 * line properties will be read out of the metafile of the symbol.
 */
class ASymbolPreviewDefaultProperties implements ISymbolPropertiesForPreview
{

	private ALineStyle m_LineStyle;
	private AGraphicsBrush m_fillProperties;
	private Color m_LineColor;
	private Integer m_LineWidth;

	public ASymbolPreviewDefaultProperties()
	{
		super();
	}

	public ASymbolPreviewDefaultProperties( int nSymbolNum, IMethod method )
	{
		// For a symbol that is not colorable, all four fields stay null, just as with the
		// no-argument constructor.
		if( !AMethodHelper.isSymbolColorable( nSymbolNum, method ) )
			return;

		// Page defaults if the metafile does not specify
		m_LineColor = Color.black;
		m_LineStyle = ALineStyle.PEN_STYLE_SOLID;
		m_LineWidth = new Integer( 1 );

		// Each default above is passed into its helper call, so it survives only when the metafile
		// has no first pen.
		AMetafile mf = AMetafileCache.getMetafileForObjOccWithSymbol( nSymbolNum, method );

		if( null != mf )
		{
			m_fillProperties = ASymbolPropertiesHelper.getFillColorForSymbol( mf, null );
			m_LineWidth = ASymbolPropertiesHelper.getLineWithForSymbol( mf, m_LineWidth );
			m_LineColor = ASymbolPropertiesHelper.getLineColorForSymbol( mf, m_LineColor );
			m_LineStyle = ASymbolPropertiesHelper.getLineStyleForSymbol( mf, m_LineStyle );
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
		// 100 percent keeps the symbol's own size unchanged.
		return new Integer( 100 );
	}

	public Integer getYScaleForPreview()
	{
		return new Integer( 100 );
	}

	public Integer hasShadeForPreview()
	{
		return new Integer( 0 );
	}

	public Integer getSymbolEffectForPreview()
	{
		return new Integer( 0 );
	}

}
