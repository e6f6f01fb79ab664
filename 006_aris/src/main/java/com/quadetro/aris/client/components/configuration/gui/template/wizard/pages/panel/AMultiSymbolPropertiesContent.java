/*
 * Edits the fill brush, width, height and shade of several selected symbol entries at once, on top
 * of the line-property multi-editing of the base class. Each setter returns early unless
 * isActionPossible holds, writes one value into every entry of getContent, then calls
 * propertyChanged. Getters merge the entries through the base class's getProperty and
 * isConfigured, and report a null result as -1, the same value that the "not configured" setters
 * write. The preview getters replace -1 with the defaults that setDefaults stores: 100 by 100 and
 * no shade. Whether a fill can be read at all is decided once, in the constructor, from the symbol
 * types of the customized content.
 */
package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.components.configuration.gui.common.panel.ALineStyle;
import com.quadetro.aris.client.components.configuration.gui.common.panel.IPropertyPreview;
import com.quadetro.aris.client.components.configuration.gui.common.panel.ISymbolPropertiesForPreview;
import com.quadetro.aris.client.components.configuration.gui.template.ATemplateInput;
import com.quadetro.aris.client.serverproxy.configuration.common.container.template.ASymbolPropertiesMap;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.ALineStylePropertiesContent;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.APropertiesContentBase;
import com.quadetro.aris.client.serverproxy.configuration.common.content.template.ASymbolPropertiesContent;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.misc.AUtilsHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Multi content for width, height, shade, fill color of symbols.
 */
class AMultiSymbolPropertiesContent extends AMultiLinePropertiesContent implements ISymbolPropertiesSelection,
		ISymbolPropertiesForPreview
{

	/**
	 * Filled only by setDefaultDimensions through setDefaults; the X and Y default getters read
	 * its fields, so setDefaults must have run before a preview getter falls back to it.
	 */
	private Dimension m_defaultDimension;
	private boolean m_defaultShade;

	/**
	 * True only if every symbol type key of the customized content map is colorable under the
	 * method; it gates getFillProperties and the fill preview.
	 */
	private boolean m_bColorable;

	public AMultiSymbolPropertiesContent( int[] selectedSymbolIndices, ASymbolPropertiesMap symbolContainer,
			ATemplateInput input, IPropertyPreview propertyPreview )
	{
		super(selectedSymbolIndices, symbolContainer, propertyPreview, input);
		// Runs after the super constructor, because it needs getMethod and the customized content
		// map from the base class.
		setColorableFlag(getMethod());
	}

	/**
	 * Starts at true and stops at the first type that is not colorable, so an empty key set leaves
	 * it true; with types A colorable and B not, the loop ends on B with false.
	 */
	private void setColorableFlag( IMethod method )
	{
		m_bColorable = true;
		Iterator sectionIter = getMapCustomizedContent().keySet().iterator();

		while (sectionIter.hasNext() && m_bColorable)
		{
			Integer symbolType = (Integer) sectionIter.next();
			m_bColorable = AMethodHelper.isSymbolColorable(symbolType.intValue(), method);
		}

	}

	/**
	 * The per-type defaults ignore the symbol type: black, solid pen and width 1 for every symbol.
	 */
	protected Color getDefaultLineColor( int symbolType )
	{
		return Color.black;
	}

	protected ALineStyle getDefaultLineStyle( int symbolType )
	{
		return ALineStyle.PEN_STYLE_SOLID;
	}

	protected Integer getDefaultLineWidth( int symbolType )
	{
		return AIntegerFactory.create(1);
	}

	/**
	 * A preview is shown only when exactly one entry is selected; with two or more it is refused.
	 */
	protected boolean isPreviewPossible()
	{
		return 1 == getContent().length;
	}

	/**
	 * The base defaults are set first, then shade and dimensions, which the preview getters read
	 * later.
	 */
	protected void setDefaults()
	{
		super.setDefaults();
		setDefaultShade();
		setDefaultDimensions();
	}

	protected APropertiesContentBase createNewProperty()
	{
		return new ASymbolPropertiesContent();
	}

	/**
	 * Passing a typed array of exact size makes toArray return a real ASymbolPropertiesContent[],
	 * which the array casts in the setters rely on.
	 */
	protected APropertiesContentBase[] createNewContent( ArrayList propertyArrayList )
	{
		ASymbolPropertiesContent[] oldContent = new ASymbolPropertiesContent[propertyArrayList
				.size()];
		return (APropertiesContentBase[]) propertyArrayList.toArray(oldContent);
	}

	// - fill color properties
	public boolean isColorable()
	{
		return m_bColorable;
	}

	/**
	 * A null brush clears the fill on every entry; setFillColorNotConfigured uses this.
	 */
	private void setFillColorProperties( AGraphicsBrush fillColorProperties )
	{
		if (!isActionPossible())
		{
			return;
		}
		ASymbolPropertiesContent[] contentArray = (ASymbolPropertiesContent[]) getContent();
		for (int i = 0; i < contentArray.length; ++i)
		{
			ASymbolPropertiesContent currentContent = (ASymbolPropertiesContent) contentArray[i];
			currentContent.setSymbolColorProperties(fillColorProperties);

		}
		propertyChanged();
	}

	public void setFillProperties( AGraphicsBrush brush )
	{
		setFillColorProperties(brush);
	}

	/**
	 * Returns the brush shared by all entries, compared with safeEquals against the first; one
	 * differing entry, a non-colorable selection or an impossible action gives null. Example:
	 * brushes B, B, C give null, and B, B give B.
	 */
	public AGraphicsBrush getFillProperties()
	{
		if (isActionPossible() == false || isColorable() == false)
		{
			return null;
		}

		APropertiesContentBase[] content = getContent();
		AGraphicsBrush symbolColorProperties = ((ASymbolPropertiesContent) content[0])
				.getSymbolColorProperties();
		for (int i = 1; i < getContent().length; ++i)
		{
			if (false == AUtilsHelper.safeEquals(symbolColorProperties,
					((ASymbolPropertiesContent) content[i]).getSymbolColorProperties()))
				return null;
		}
		if (null == symbolColorProperties)
			return null;

		return symbolColorProperties;
	}

	/**
	 * Each entry counts +1 when it has a brush and -1 when it has none; the base class's
	 * isConfigured merges these counts.
	 */
	public int isFillColorConfigured()
	{
		return isConfigured(true, new IGetConfiguredValueCaller()
		{
			public int getConfiguredValue( ALineStylePropertiesContent linePropertiesContent )
			{
				boolean isConfigured = null != ((ASymbolPropertiesContent) linePropertiesContent)
						.getSymbolColorProperties();
				return isConfigured ? +1 : -1;
			}
		});
	}

	public void setFillColorNotConfigured()
	{
		setFillColorProperties(null);
	}

	public AGraphicsBrush getFillColorPropertiesForPreview()
	{
		if (isActionPossible() == false)
			return null;
		if (isColorable() == false)
			return null;

		return getFillProperties();
	}

	// - x-scale
	private void setDefaultDimensions()
	{
		m_defaultDimension = new Dimension(100, 100);
	}

	private int getDefaultXDimension()
	{
		return m_defaultDimension.width;
	}

	private int getDefaultYDimension()
	{
		return m_defaultDimension.height;
	}

	public void setXScale( int width )
	{
		if (isActionPossible() == false)
		{
			return;
		}
		ASymbolPropertiesContent[] contentArray = (ASymbolPropertiesContent[]) getContent();
		for (int i = 0; i < contentArray.length; ++i)
		{
			ASymbolPropertiesContent currentContent = (ASymbolPropertiesContent) contentArray[i];
			currentContent.setSymbolWidth(width);
		}
		propertyChanged();
	}

	/**
	 * A null from getProperty is reported as -1, the same value setXScaleNotConfigured writes.
	 */
	public int getXScale()
	{
		Integer xScale = getProperty(false, new IGetPropertyCaller()
		{
			public int getPropertyValue( ALineStylePropertiesContent linePropertiesContent )
			{
				return ((ASymbolPropertiesContent) linePropertiesContent).getSymbolWidth();
			}
		});
		if (null != xScale)
			return xScale.intValue();

		return -1;

	}

	private int isXScaleConfigured()
	{
		return isConfigured(false, new IGetConfiguredValueCaller()
		{
			public int getConfiguredValue( ALineStylePropertiesContent linePropertiesContent )
			{
				return ((ASymbolPropertiesContent) linePropertiesContent).getSymbolWidth();
			}
		});

	}

	private void setXScaleNotConfigured()
	{
		setXScale(-1);
	}

	/**
	 * Example: with no common width, getXScale gives -1 and the preview falls back to the default
	 * width of 100.
	 */
	public Integer getXScaleForPreview()
	{
		int xScale = getXScale();
		if (-1 != xScale)
			return AIntegerFactory.create(xScale);
		return AIntegerFactory.create(getDefaultXDimension());
	}

	// - y-scale
	public void setYScale( int height )
	{
		if (isActionPossible() == false)
		{
			return;
		}
		ASymbolPropertiesContent[] contentArray = (ASymbolPropertiesContent[]) getContent();
		for (int i = 0; i < contentArray.length; ++i)
		{
			ASymbolPropertiesContent currentContent = (ASymbolPropertiesContent) contentArray[i];
			currentContent.setSymbolHeigth(height);
		}
		propertyChanged();
	}

	public int getYScale()
	{
		Integer yScale = getProperty(false, new IGetPropertyCaller()
		{
			public int getPropertyValue( ALineStylePropertiesContent linePropertiesContent )
			{
				return ((ASymbolPropertiesContent) linePropertiesContent).getSymbolHeigth();
			}
		});
		if (null != yScale)
			return yScale.intValue();
		return -1;
	}

	private int isYScaleConfigured()
	{
		return isConfigured(false, new IGetConfiguredValueCaller()
		{
			public int getConfiguredValue( ALineStylePropertiesContent linePropertiesContent )
			{
				return ((ASymbolPropertiesContent) linePropertiesContent).getSymbolHeigth();
			}
		});

	}

	private void setYScaleNotConfigured()
	{
		setYScale(-1);
	}

	public Integer getYScaleForPreview()
	{
		int yScale = getYScale();
		if (-1 != yScale)
			return AIntegerFactory.create(yScale);
		return AIntegerFactory.create(getDefaultYDimension());
	}

	// - x/y-scale
	public int isScaleConfigured()
	{
		int isYScaleConfigured = isYScaleConfigured();
		int isXScaleConfigured = isXScaleConfigured();

		if ((1 == isXScaleConfigured) || (1 == isYScaleConfigured))
			return 1;

		if ((0 == isXScaleConfigured) && (0 == isYScaleConfigured))
			return 0;

		return 2;
	}

	public void setScaleNotConfigured()
	{
		setXScaleNotConfigured();
		setYScaleNotConfigured();
	}

	// - shade
	private void setDefaultShade()
	{
		m_defaultShade = false;
	}

	private boolean getDefaultShade()
	{
		return m_defaultShade;
	}

	/**
	 * Entries hold 1 or 0 from setShade(boolean) and -1 after setShadeNotConfigured; a null from
	 * getProperty is also returned as -1.
	 */
	public int hasShade()
	{
		Integer shade = getProperty(false, new IGetPropertyCaller()
		{
			public int getPropertyValue( ALineStylePropertiesContent linePropertiesContent )
			{
				return ((ASymbolPropertiesContent) linePropertiesContent).hasSymbolShade();
			}
		});
		if (null != shade)
			return shade.intValue();
		return -1;
	}

	private void setShade( int shade )
	{
		if (isActionPossible() == false)
		{
			return;
		}
		ASymbolPropertiesContent[] contentArray = (ASymbolPropertiesContent[]) getContent();
		for (int i = 0; i < contentArray.length; ++i)
		{
			ASymbolPropertiesContent currentContent = (ASymbolPropertiesContent) contentArray[i];
			currentContent.hasSymbolShade(shade);
		}
		propertyChanged();
	}

	public void setShade( boolean bShade )
	{
		setShade(bShade ? 1 : 0);
	}

	public int isShadeConfigured()
	{
		return isConfigured(false, new IGetConfiguredValueCaller()
		{
			public int getConfiguredValue( ALineStylePropertiesContent linePropertiesContent )
			{
				return ((ASymbolPropertiesContent) linePropertiesContent).hasSymbolShade();
			}
		});
	}

	public void setShadeNotConfigured()
	{
		setShade(-1);
	}

	/**
	 * With -1 from hasShade, the default of no shade is turned into 0.
	 */
	public Integer hasShadeForPreview()
	{
		int shade = hasShade();
		if (-1 != shade)
			return AIntegerFactory.create(shade);
		return AIntegerFactory.create(getDefaultShade() ? 1 : 0);
	}

	/**
	 * These overloads without a type return null, unlike the per-type overloads above, which
	 * return black, solid and 1.
	 */
	protected Color getDefaultLineColor()
	{
		return null;
	}

	public Integer getDefaultLineWidth()
	{
		return null;
	}

	public ALineStyle getDefaultLineStyle()
	{
		return null;
	}
}
