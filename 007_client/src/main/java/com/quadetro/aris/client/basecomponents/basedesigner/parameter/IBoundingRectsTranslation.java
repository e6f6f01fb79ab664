/*
 * Parameter contract for moving several node presentations by one shared x and y offset, with
 * parent change data inherited.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.parameter;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;

public interface IBoundingRectsTranslation
        extends ILocationParameter, IParentChangeData
{
    NodePresentation[] getNodes();
    int                getXOffset();
    int                getYOffset();
}
