package com.quadetro.aris.client.basecomponents.basedesigner.hotspots;

import com.quadetro.framework.gui.layout.ALayoutablePanel;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

/**
 * Das Hotspotmen&uuml; anzeigt und augeblendet.
 *
 */
public abstract class BaseHotspotBar extends ALayoutablePanel implements IHotspotBar {

    /**
     * Bestimmt, ob der Hotspot angezeigt wird.
     */
    private boolean m_canShowHotspotBar = false;

    /**
     * Der Inhalt des Hotspot-Men&uuml;s.
     */
    protected JComponent m_content;

    /**
     * Die Transparenz der Inhalt des Hotspot-Men&uuml;s gesetzt wird.
     */
    float m_alpha;

    /**
     * Erzeugt eine neue Hotspotleiste mit dem Inhalt des Hotspot-Men&uuml;s.
     * @param content der Inhalt des Hotspot-Men&uuml;s.
     */
    public BaseHotspotBar(JComponent content)
    {
        // The content is kept but not added to the panel here. Subclasses decide how it is laid
        // out.
        this.m_content = content;

        // Moving the mouse onto the bar unfreezes it and switches it to full opacity at once.
        this.addMouseListener(new MouseAdapter() {
           public void mouseEntered(MouseEvent e)
           {
              // Inside the anonymous class, "this" is the MouseAdapter, so the adapter is passed
              // as the initiator.
              HotspotHelper.setHotspotBarFreeze(false, this);
              m_alpha = 1.0f;
              repaint();
           }
        });
    }

    /**
     * sagt, ob das Hotspot-Men&uuml; angezeigt wird.
     * @return <code>true</code>, wenn das das Hotspot-Men&uuml; angezeigt wird;
     *         <code>false</code> sonst.
     */
    @Override
    public boolean canShowHotspotBar()
    {
        // This is false until setCanShowHotspotBar(true) is called. Subclasses use it to suppress
        // showing entirely.
        return m_canShowHotspotBar;
    }

    /**
     * Setzt, ob das Symbolleiste angezeigt soll werden.
     * @param canShowHotspotBar
     *            <code>true</code>, wenn das Symbolleiste angezeigt soll sein;
     *            <code>false</code> sonst.
     */
    @Override
    public void setCanShowHotspotBar(boolean canShowHotspotBar)
    {
        this.m_canShowHotspotBar = canShowHotspotBar;
    }
}
