package com.quadetro.aris.client.components.configuration.gui.common.panel;

import com.quadetro.framework.graphics.implementation.AGraphicsBrush;

/**
 * Adds fill, scaling, shading and symbol effect to the line properties. Every Integer here uses -1
 * for 'not defined'.
 */
public interface ISymbolPropertiesForPreview extends ILinePropertiesForPreview
{

	/**
	 * Brush to fill area of the symbol.
	 * 
	 * @return the brush used to fill the symbol.
	 */
	public AGraphicsBrush getFillColorPropertiesForPreview();

	/**
	 * The symbolwidth to show in the preview in percent. If one of the scale values is -1, no preview is shown.
	 * 
	 * @return The scale of the symbolwidth in percent, ie. 90 to show 90 percent of the static size of the symbol. Can
	 *         also return the value '-1' for 'not defined'.
	 */
	public Integer getXScaleForPreview();

	/**
	 * The symbolheight to show in the preview in percent. If one of the scale values is -1, no preview is shown.
	 * 
	 * @return The scale of the symbolheight in percent, ie. 90 to show 90 percent of the static size of the symbol. Can
	 *         also return the value '-1' for 'not defined'.
	 */
	public Integer getYScaleForPreview();

	/**
	 * Defines how to paint the symbol.
	 * 
	 * @return '1' : symbol is painted in shaded mode (ie. with shade) '0' : symbol is painted in plain mode '-1' : not
	 *         defined
	 */
	public Integer hasShadeForPreview();

	/**
	 * Same encoding as hasShadeForPreview: 1 on, 0 off, -1 not defined. The value is only used
	 * when symbol effects are activated.
	 */
	public Integer getSymbolEffectForPreview();
}
