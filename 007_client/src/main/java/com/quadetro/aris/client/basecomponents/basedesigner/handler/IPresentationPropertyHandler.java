/*
 * Presentation handler that reads and writes a presentation's name and its info tip, which has
 * text, a colour and a metafile icon, and opens the presentation in response to a UI event.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler;

import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;

import java.awt.Color;
import java.util.EventObject;

public interface IPresentationPropertyHandler extends IDesignerPresentationHandler
{
    String getName();
    void setName(String name);
    
    // InfoTip related methods
    String getInfoTip();
    void setInfoTip(String text);
    Color getInfoTipColor();
    void setInfoTipColor(Color color);
    AArisMetafile getInfoTipIcon();
    void setInfoTipIcon(AArisMetafile icon);
    
    void open(EventObject event);
}
