/*
 * Keeps the display properties of one presentation: a name, an info-tip text, its colour and its
 * icon. These are plain mutable fields that each setter overwrites and each getter returns as
 * stored, with no validation and no change notification. Only the owning presentation is fixed at
 * construction, and open ignores its event.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.IPresentationPropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;

import java.awt.Color;
import java.util.EventObject;

/**
 * Implementierung eines <code>IPresentationPropertyHandler</code>.
 */
public class DefaultPresentationPropertyHandler implements IPresentationPropertyHandler {

    private final Presentation m_presentation;
    private       String       m_name;
    private       String       m_infoTip;
    private       Color        m_infoTipColor;
    private       AArisMetafile m_infoTipIcon;

    public DefaultPresentationPropertyHandler(Presentation presentation) {
        ADebug.Assert(presentation != null,
                      "Parameter \"presentation\" darf nicht null sein!");

        m_presentation = presentation;
        // Name and info tip are set to null explicitly, while colour and icon keep Java's field
        // default of null, so all four getters return null until their setter is called.
        m_name         = null;
        m_infoTip      = null;
    }

    public String getName() {
        return m_name;
    }

    public void setName(String name) {
        m_name = name;
    }

    public String getInfoTip() {
        return m_infoTip;
    }

    public void setInfoTip(String infoTip) {
        m_infoTip = infoTip;
    }

    public void open(EventObject event) {
    }

    protected final Presentation getPresentation() {
        return m_presentation;
    }

    public Color getInfoTipColor() {
        return m_infoTipColor;
    }

    /**
     * Any value, including null, replaces the stored colour.
     */
    public void setInfoTipColor(Color infoTipColorColor) {
        m_infoTipColor = infoTipColorColor;
    }

    /**
     * Returns the infoTipIcon.
     * @return the infoTipIcon
     */
    public AArisMetafile getInfoTipIcon() {
        return m_infoTipIcon;
    }

    /**
     * Sets the infoTipIcon.
     * @param infoTipIcon the infoTipIcon to set
     */
    public void setInfoTipIcon(AArisMetafile infoTipIcon) {
        m_infoTipIcon = infoTipIcon;
    }
}
