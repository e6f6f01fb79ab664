/*
 * A white, double-buffered Swing panel that plays back a recorded drawing execution list at a
 * chosen scale each time it paints. The setters only store values and do not repaint, so a repaint
 * must be requested afterwards for a change to show.
 */
package com.quadetro.aris.client.components.age.processadministration.view.diagram;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

public class AExecListPanel extends JPanel {

    private AGraphics2DRecorder.GfxExecutionList    m_execList;
    private double                                  m_scale = 1;

    public AExecListPanel() {
        setOpaque(true);
        setBackground(Color.WHITE);
        setDoubleBuffered(true);
        // The null layout means no children are positioned; the panel only paints the list.
        setLayout(null);
    }

    public void setExecutionList(AGraphics2DRecorder.GfxExecutionList execList) {
        m_execList = execList;
    }

    public boolean hasExecutionList() {
        return m_execList != null;
    }

    public AGraphics2DRecorder.GfxExecutionList getExecutionList() {
        return m_execList;
    }

    public void setScale(double scale) {
        m_scale = scale;
    }

    @Override
    protected void paintComponent(final Graphics g) {
        super.paintComponent(g);
        if (m_execList != null) {
            // Drawing on a copy leaves the caller's Graphics unchanged, and disposing it
            // afterwards frees the copy.
            Graphics2D g2 = (Graphics2D) g.create();
            m_execList.setScale(m_scale);
            // The list receives the current translation of the graphics, so playback lines up with
            // where Swing placed the panel.
            m_execList.setTransX(g2.getTransform().getTranslateX());
            m_execList.setTransY(g2.getTransform().getTranslateY());
            AGraphics2DRecorder.playbackExecutionList(g2, m_execList);
            g2.dispose();
        }
    }

}
