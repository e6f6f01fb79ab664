package com.quadetro.aris.client.components.configuration.gui.common.panel;

/**
 * Implemented by preview panels. An implementation may call previewNotPossible for property types
 * it cannot show.
 */
public interface IPropertyPreview
{

	/**
	 * Tells, that the previewer is unable to show preview for this entry.
	 */
	public void previewNotPossible();

	/**
	 * Sets the available line properties into the preview-panel. One property can be 'not set' marked by value '-1'. In
	 * this case, preview should show otherwise possible properties, which are like defaults.
	 * 
	 * @param lineSymbolNumber
	 * @param properties
	 */
	public void updatePreviewForProperty( int lineSymbolNumber, ILinePropertiesForPreview properties );

}
