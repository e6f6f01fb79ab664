/*
 * Base for tooltip handlers on dataflow presentations. Subclasses supply only the text for a mouse
 * event, and tooltips count as supported exactly when that text is non-null, so returning null
 * turns tooltips off at that position.
 */
package com.quadetro.aris.client.components.age.datamodeling.designer.handler.presentation;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultToolTipHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;

public abstract class ADFTooltipHandler extends DefaultToolTipHandler {

    public ADFTooltipHandler(Presentation presentation) {
        super(presentation);
    }

    @Override
    public boolean isSupportingToolTips(DesignerMouseEvent dme) {
        return getToolTipText(dme) != null;
    }

    @Override
    public abstract String getToolTipText(DesignerMouseEvent dme);
}
