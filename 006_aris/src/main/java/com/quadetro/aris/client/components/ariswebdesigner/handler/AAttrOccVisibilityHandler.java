/*
 * An attribute occurrence counts as visible only when three checks pass in order: default
 * visibility, a visible parent if there is one, and bounds from the owning occurrence.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultVisibilityHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AAttrOcc;

public class AAttrOccVisibilityHandler extends DefaultVisibilityHandler
{

    public AAttrOccVisibilityHandler(NodePresentation nodePresentation)
    {
        super(nodePresentation);
    }

    public boolean isVisible()
    {
        if(!super.isVisible())
            return false;
        Presentation preParent = getPresentation().getParentPresentation();
        // A missing parent does not hide the attribute; only an invisible one does.
        if(preParent != null && !preParent.getVisibilityHandler().isVisible())
            return false;
        AAttrOcc occ = (AAttrOcc)getPresentation().getNativeDataHandler().getNativeData();
        // A null from getAttrOccBounds hides the attribute.
        return occ.getOcc().getAttrOccBounds(occ) != null;
    }
}
