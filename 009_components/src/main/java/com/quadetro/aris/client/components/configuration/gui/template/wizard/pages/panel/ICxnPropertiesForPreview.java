package com.quadetro.aris.client.components.configuration.gui.template.wizard.pages.panel;

import com.quadetro.aris.client.components.configuration.gui.common.panel.ILinePropertiesForPreview;

/**
 * Line preview properties extended with the arrows at the source and target ends.
 */
public interface ICxnPropertiesForPreview extends ILinePropertiesForPreview
{
    /**
     * Returns the source arrow to draw in the preview.
     * 
     * @return the source arrow to draw in the preview
     */
    Integer getSourceArrowForPreview();
    /**
     * Returns the target arrow to draw in the preview.
     * 
     * @return the target arrow to draw in the preview
     */
    Integer getTargetArrowForPreview();
}
