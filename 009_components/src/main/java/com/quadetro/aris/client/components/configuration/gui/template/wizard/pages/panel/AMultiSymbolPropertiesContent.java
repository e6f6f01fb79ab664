/*
 * Edits symbol properties (fill brush, width, height, shade and symbol effect) across every
 * ASymbolPropertiesContent in the current selection at once, building on the line-style handling
 * of AMultiLinePropertiesContent. Each setter first checks isActionPossible, writes the same value
 * into every content and then calls propertyChanged, which also recomputes whether any selected
 * symbol allows a symbol effect. Getters ask the superclass to combine the per-content values
 * through small callback objects and turn a missing result into -1 or null. The ForPreview getters
 * replace -1 with the defaults stored by setDefaults, so setDefaults must have run before they
 * need that fallback.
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
import com.quadetro.aris.common.arisdesignerbase.drawing.AMetafileCache;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.graphics.implementation.AGraphicsBrush;
import com.quadetro.utils.container.AIntegerFactory;
import com.quadetro.utils.misc.AUtilsHelper;

import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Symbol properties of a selection of
 * one or more symbols.
 */
class AMultiSymbolPropertiesContent 
		extends AMultiLinePropertiesContent
		implements ISymbolPropertiesSelection, ISymbolPropertiesForPreview
{

	/**
	 * Default for symbol width and height
	 */
	private Dimension m_defaultDimension;
	/**
	 * Default for symbol shade
	 */
	private boolean m_defaultShade;
	/**
	 * Default for symbol effect
	 */
	private boolean m_defaultSymbolEffect;
	
	/**
	 * True only if every key of the customized content map is a colorable symbol according to
	 * AMethodHelper; an empty map leaves it true. It is computed once, in the constructor.
	 */
	private boolean m_bColorable;
	
	/**
	 * True if at least one symbol was found for
	 * one of its contents which allows symbol effect.
	 */
	private boolean m_isSymbolEffectAllowed;
	
	public AMultiSymbolPropertiesContent(
		int [] attrTypeNums,
		ASymbolPropertiesMap aSymbolPropertiesMap,
		ATemplateInput template,
		IPropertyPreview propertyPanel)
	{
		super(
			attrTypeNums,
			aSymbolPropertiesMap,
			propertyPanel,
			template);
		// Both flags read getMapCustomizedContent, so they are set only after super has run; the
		// colorable flag is not recomputed later, while the symbol-effect flag is refreshed in
		// propertyChanged.
		setColorableFlag(getMethod());
		setSymbolEfectAllowedFlag(getMethod());
	}

	protected void propertyChanged() {
		super.propertyChanged();
		// Recomputed after each change so isSymbolEffectAllowed follows the current content.
		setSymbolEfectAllowedFlag(getMethod());
	}

	private void setColorableFlag(IMethod method) {
		m_bColorable = true;
		Iterator iter = getMapCustomizedContent().keySet().iterator();
		// The loop stops at the first key that is not colorable, leaving the flag false.
		while (iter.hasNext() && m_bColorable ) {
			m_bColorable = AMethodHelper.isSymbolColorable(((Integer)iter.next()).intValue(), method);
		}
	}
	
	/**
	 * Sets the flag which indicates if a member
	 * of this content allows a symbol effect.
	 */
	private void setSymbolEfectAllowedFlag(IMethod method) {
		m_isSymbolEffectAllowed = false;
		Iterator iter = getMapCustomizedContent().keySet().iterator();
		while (iter.hasNext()) {
			int attrTypeNum = ((Integer)iter.next()).intValue();
			// One symbol that allows the effect is enough, so the loop breaks on the first hit; an
			// empty map leaves the flag false.
			if (AMetafileCache.getMetafileForObjOccWithSymbol(attrTypeNum, method).isSymbolEffectAllowed()) {
				m_isSymbolEffectAllowed = true;
				break;
			}
		}
	}
	
	/**
	 * The per-type line defaults ignore attrTypeNum: every symbol gets a black, solid line of
	 * width 1.
	 */
	protected Color getDefaultLineColor(int attrTypeNum) {
		return Color.black;
	}

	protected ALineStyle getDefaultLineStyle(int attrTypeNum) {
		return ALineStyle.PEN_STYLE_SOLID;
	}

	protected Integer getDefaultLineWidth(int attrTypeNum) {
		return AIntegerFactory.create(1);
	}

	/**
	 * A preview of the symbol properties is possible if
	 * there is a selection of only one symbol.
	 */
	protected boolean isPreviewPossible() {
		// Exactly one selected content enables the preview; zero or several contents disable it.
		return 1 == getContent().length;
	}

	protected void setDefaults() {
		super.setDefaults();
		setDefaultShade();
		setDefaultSymbolEffect();
		setDefaultDimensions();
	}

	protected APropertiesContentBase createNewProperty() {
		return new ASymbolPropertiesContent();
	}
	/**
	 * The array is created as ASymbolPropertiesContent[] because the setters cast getContent() to
	 * that array type; toArray throws ArrayStoreException if lst holds any other kind of element.
	 */
	protected APropertiesContentBase[] createNewContent(ArrayList lst) {
		ASymbolPropertiesContent[] newContent = new ASymbolPropertiesContent[lst.size()];
		lst.toArray(newContent);
		return newContent;
	}

	public boolean isColorable() {
		return m_bColorable;
	}
	
	/**
	 * @return Returns true if a member
	 * 		for a symbol allowing symbol effect
	 * 		has been found.
	 */
	public boolean isSymbolEffectAllowed() {
		return m_isSymbolEffectAllowed;
	}

	/**
	 * Müssen alle Einträge überschreiben
	 * @param brush
	 */
	private void setFillColorProperties(AGraphicsBrush brush) {
		
		if (!isActionPossible())
			return;
			
		ASymbolPropertiesContent[] all = (ASymbolPropertiesContent [] )getContent();
			
		for (int i = 0; i < all.length; i++) {
			all[i].setSymbolColorProperties(brush);
		}
		
		// Called once after all contents are updated, not once per content.
		propertyChanged();
	}
	
	public void setFillProperties(AGraphicsBrush fillProperties) {
		setFillColorProperties(fillProperties);
	}

	/**
	 * Returns the brush only when every selected content holds a brush equal to the first one by
	 * AUtilsHelper.safeEquals; any difference, a non-colorable selection or a null brush yields
	 * null.
	 */
	public AGraphicsBrush getFillProperties() {
		if (!isActionPossible() || !isColorable())
			return null;
		
		APropertiesContentBase[] content = getContent();
		AGraphicsBrush theSymbolColorProperties = ((ASymbolPropertiesContent)content[0]).getSymbolColorProperties();
		for (int i = 1; i < getContent().length; i++) {
			if (!AUtilsHelper.safeEquals(theSymbolColorProperties, ((ASymbolPropertiesContent)content[i]).getSymbolColorProperties())) {
				return null;
			}
		}
		if (null == theSymbolColorProperties)
			return null;
		return theSymbolColorProperties;
	}

	public int isFillColorConfigured() {
		return isConfigured(
			true,
			new IGetConfiguredValueCaller() {
				// Maps a present brush to 1 and a missing one to -1 for isConfigured.
				public int getConfiguredValue(ALineStylePropertiesContent property) {
					return 
						(null != ((ASymbolPropertiesContent )property).getSymbolColorProperties())?
						1 :
						-1;
				}
			}
		);
	}
	public void setFillColorNotConfigured() {
		// Passing null clears the brush on every selected content.
		setFillColorProperties(null);
	}
	public AGraphicsBrush getFillColorPropertiesForPreview() {
		if (!isActionPossible())
			return null;
		if (!isColorable())
			return null;
		AGraphicsBrush fillProperties = getFillProperties();
		return fillProperties;
	}

	private void setDefaultDimensions() {
		// Fixed 100 x 100 fallback used by the preview getters when width or height is -1.
		m_defaultDimension =  new Dimension(100,100);
	}
	private int getDefaultXDimension() {
		return m_defaultDimension.width;
	}
	private int getDefaultYDimension() {
		return m_defaultDimension.height;
	}
	
	public void setXScale(int rhs) {
		
		if (!isActionPossible())
			return;
		
		ASymbolPropertiesContent[] all = (ASymbolPropertiesContent [] )getContent();
		
		for (int i = 0; i < all.length; i++) {
			all[i].setSymbolWidth(rhs);
		}
		
		propertyChanged();
	}
	public int getXScale() {
		Integer propertyValue = getProperty(
			false,
			new IGetPropertyCaller() {
				public int getPropertyValue(ALineStylePropertiesContent property) {
					return ((ASymbolPropertiesContent )property).getSymbolWidth();
				}
			}
		);
		// A null result from getProperty becomes -1, the same value that setXScaleNotConfigured
		// writes.
		return ((null != propertyValue)?propertyValue.intValue(): -1);
	}
	private int isXScaleConfigured() {
		return isConfigured(
			false,
			new IGetConfiguredValueCaller() {
				public int getConfiguredValue(ALineStylePropertiesContent property) {
					return ((ASymbolPropertiesContent )property).getSymbolWidth();
				}
			}
		);
	}
	private void setXScaleNotConfigured() {
		// -1 is the not-configured marker that the getters and preview getters test for.
		setXScale(-1);
	}
	public Integer getXScaleForPreview() {
		int rc = getXScale();
		// Example: if getXScale gives -1, the preview uses the default width 100; a width of 150
		// is passed through unchanged.
		if (-1 != rc)
			return AIntegerFactory.create(rc);
		return AIntegerFactory.create(getDefaultXDimension());
	}
	
	public void setYScale(int rhs) {
		
		if (!isActionPossible())
			return;
		
		ASymbolPropertiesContent[] all = (ASymbolPropertiesContent [] )getContent();
		
		for (int i = 0; i < all.length; i++) {
			all[i].setSymbolHeigth(rhs);
		}
		
		propertyChanged();
	}
	public int getYScale() {
		Integer propertyValue = getProperty(
			false,
			new IGetPropertyCaller() {
				public int getPropertyValue(ALineStylePropertiesContent property) {
					return ((ASymbolPropertiesContent )property).getSymbolHeigth();
				}
			}
		);

		return (null != propertyValue)?propertyValue.intValue(): -1;
	}
	private int isYScaleConfigured() {
		return isConfigured(
			false,
			new IGetConfiguredValueCaller() {
				public int getConfiguredValue(ALineStylePropertiesContent property) {
					return ((ASymbolPropertiesContent )property).getSymbolHeigth();
				}
			}
		);
	}
	private void setYScaleNotConfigured() {
		setYScale(-1);
	}
	public Integer getYScaleForPreview() {
		int rc = getYScale();
		if (-1 != rc)
			return AIntegerFactory.create(rc);
		return AIntegerFactory.create(getDefaultYDimension());
	}
	
	/**
	 * Combines both axes: 1 if either axis gives 1, 0 only if both give 0, and 2 for any other
	 * mix, such as 0 and -1.
	 */
	public int isScaleConfigured() {
		int rcY = isYScaleConfigured();
		int rcX = isXScaleConfigured();
		if (
			1 == rcX 
			|| 1 == rcY)
				return 1;
		if (
			0 == rcX
			&& 0 == rcY)
				return 0;
		return 2;
	} 
	public void setScaleNotConfigured() {
		setXScaleNotConfigured();
		setYScaleNotConfigured();
	}

	private void setDefaultShade() {
		m_defaultShade = false;
	}
	private boolean getDefaultShade() {
		return m_defaultShade;
	}

	private void setDefaultSymbolEffect() {
		m_defaultSymbolEffect = false;
	}
	private boolean getDefaultSymbolEffect() {
		return m_defaultSymbolEffect;
	}
	
	public int hasShade() {
		Integer propertyValue = getProperty(
			false,
			new IGetPropertyCaller() {
				public int getPropertyValue(ALineStylePropertiesContent property) {
					return ((ASymbolPropertiesContent )property).hasSymbolShade();
				}
			}
		);
		return (null != propertyValue)?propertyValue.intValue(): -1;
	}
	private void setShade(int rhs) {
		
		if (!isActionPossible())
			return;
		
		ASymbolPropertiesContent[] all = (ASymbolPropertiesContent [] )getContent();
		
		for (int i = 0; i < all.length; i++) {
			all[i].setSymbolShade(rhs);
		}
		
		propertyChanged();
	}
	public void setShade(boolean rhs) {
		// Booleans are stored as 1 or 0, which keeps -1 free as the not-configured marker.
		setShade(rhs?1:0);
	}
	public int isShadeConfigured() {
		return isConfigured(
			false,
			new IGetConfiguredValueCaller() {
				public int getConfiguredValue(ALineStylePropertiesContent property) {
					return ((ASymbolPropertiesContent )property).hasSymbolShade();
				}
			}
		);
	}
	public void setShadeNotConfigured() {
		setShade(-1);
	}
	public Integer hasShadeForPreview() {
		int rc = hasShade();
		if (-1 != rc)
			return AIntegerFactory.create(rc);
		// The shade default is false, so without a shade value the preview falls back to 0.
		return AIntegerFactory.create(getDefaultShade()?1:0);
	}

	public int hasSymbolEffect() {
		Integer propertyValue = getProperty(
			false,
			new IGetPropertyCaller() {
				public int getPropertyValue(ALineStylePropertiesContent property) {
					return ((ASymbolPropertiesContent )property).hasSymbolEffect();
				}
			}
		);
		return (null != propertyValue)?propertyValue.intValue(): -1;
	}
	private void setSymbolEffect(int rhs) {
		
		if (!isActionPossible())
			return;
		
		ASymbolPropertiesContent[] all = (ASymbolPropertiesContent [] )getContent();
		
		for (int i = 0; i < all.length; i++) {
			all[i].setSymbolEffect(rhs);
		}
		
		propertyChanged();
	}
	public void setSymbolEffect(boolean rhs) {
		setSymbolEffect(rhs?1:0);
	}
	public int isSymbolEffectConfigured() {
		return isConfigured(
			false,
			new IGetConfiguredValueCaller() {
				public int getConfiguredValue(ALineStylePropertiesContent property) {
					return ((ASymbolPropertiesContent )property).hasSymbolEffect();
				}
			}
		);	
	}
	public void setSymbolEffectNotConfigured() {
		setSymbolEffect(-1);
	}
	public Integer getSymbolEffectForPreview() {
		int rc = hasSymbolEffect();
		if (-1 != rc)
			return AIntegerFactory.create(rc);
		return AIntegerFactory.create(getDefaultSymbolEffect()?1:0);
	}
	
	//***************************************************************************
	//Atomische Eigenschaften machen für Symbol keinen Sinn.
	
	protected Color getDefaultLineColor() {
		return null;
	}

	/**
	 * These no-argument defaults return null, unlike the per-type overloads, which give a concrete
	 * color, style and width.
	 */
	public Integer getDefaultLineWidth() {
		return null;
	}

	public ALineStyle getDefaultLineStyle() {
		return null;
	}
	
	//***************************************************************************

}
