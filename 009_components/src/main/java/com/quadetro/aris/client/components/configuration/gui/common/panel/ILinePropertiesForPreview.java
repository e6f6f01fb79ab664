package com.quadetro.aris.client.components.configuration.gui.common.panel;

import java.awt.Color;

/**
 * Line properties to be shown in a preview panel.
 */
public interface ILinePropertiesForPreview
{

	/**
	 * Null makes the preview use the colour of the metafile's first pen.
	 */
	public Color getLineColorForPreview();

	/**
	 * The linestyle to show in the preview.
	 * 
	 * @return Linestyle like 'solid', 'dotted', ... Can also have value '-1' for 'not defined'.
	 */
	public ALineStyle getLineStyleForPreview();

	/**
	 * The linewidth to show in the preview.
	 * 
	 * @return The linewidth to show in the preview. Can also have value -1 for 'not defined'.
	 */
	public Integer getLineWidthForPreview();

}
