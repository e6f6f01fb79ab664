/*
 * Presentation handler for a presentation's name, info tip text and info tip color, plus opening
 * it from an event.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import java.awt.Color;
import java.util.EventObject;

public interface IPresentationPropertyHandler extends IDesignerPresentationHandler {

    public String getName();

    public void setName(String pValue);

    public String getInfoTip();

    public void setInfoTip(String pValue);

    public Color getInfoTipColor();

    public void setInfoTipColor(Color pValue);

    public void open(EventObject e);
}
