/*
 * Background layer handler that forwards colour reads and writes to the model. It shows the
 * model's background image only while the model marks it visible. Setting an image changes nothing
 * and raises a soft assertion.
 */
package com.quadetro.aris.client.components.ariswebdesigner.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.Layer;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultBackgroundLayerHandler;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.common.ADebug;

import java.awt.Color;
import java.awt.Image;

public class ABackgroundLayerHandler extends DefaultBackgroundLayerHandler
{

    private final AModel m_model;

    public ABackgroundLayerHandler(DesignerPane pane, Layer layer, AModel model)
    {
        // Only the layer index goes to the base handler; the Layer object is not kept.
        super(pane, layer.getIndex());
        m_model = model;
    }

    public Color getBackgroundColor()
    {
        return getModel().getBackGroundJavaColor();
    }

    public Image getBackgroundImage()
    {
        // Null while the model hides its background image, even when one is stored.
        return !getModel().isBackgroundImageVisible() ? null : getModel().getBackgroundImage();
    }

    public void setBackgroundColor(Color color)
    {
        getModel().setBackGroundJavaColor(color);
    }

    public void setBackgroundImage(Image image)
    {
        // Always fails the soft assertion and leaves the model unchanged.
        ADebug.SoftAssert(false, "Cannot set background image");
    }

    private AModel getModel()
    {
        return m_model;
    }
}
