/*
 * Layer handler that can be switched on or off and supplies a drawing pen.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.framework.graphics.implementation.AGraphicsPen;

public interface IPrintPageBoundsLayerHandler extends ILayerHandler
{
    boolean isActive();
    void setActive(boolean value);
    AGraphicsPen getPen();
}
