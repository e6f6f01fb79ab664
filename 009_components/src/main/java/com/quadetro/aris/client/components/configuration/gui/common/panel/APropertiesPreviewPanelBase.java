package com.quadetro.aris.client.components.configuration.gui.common.panel;

import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.utils.resource.IResourceBundle;

/**
 * Base panel for previews of properties. The properties are given in an implementation of the interface
 * ILinePropertiesForPreview.
 */
public abstract class APropertiesPreviewPanelBase extends ALabelPanel implements IPropertyPreview
{

	/**
	 * Only forwards the bundle. The IPropertyPreview methods are left to subclasses.
	 */
	public APropertiesPreviewPanelBase( IResourceBundle bundle )
	{
		super( bundle );
	}

}
