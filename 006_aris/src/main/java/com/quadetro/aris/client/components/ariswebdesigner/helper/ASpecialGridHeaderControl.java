/*
 * Draws a fixed-thickness strip beside the designer pane, either as a vertical row header or as a
 * horizontal column header, with a tick at the middle of each logical grid cell. The constructor
 * registers the strip as a change listener on the tab item's pane, so each reported pane change
 * triggers a repaint. It also registers the strip for its own mouse events. Press, release and
 * click all go to showPopup, which forwards a popup trigger to the designer document as a popup
 * event after cancelling direct edit, unless the pane currently shows a wait cursor.
 */
package com.quadetro.aris.client.components.ariswebdesigner.helper;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.events.helper.SendEventHelper;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.common.basedesigner.lanes.helper.LaneDefaultValues;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Class for the logical header columns and rows.
 *
 */
public class ASpecialGridHeaderControl extends JComponent implements ChangeListener, MouseListener {

    /**
     * Thickness of the strip in pixels; the other dimension is taken from the designer pane.
     */
    private static final int HEADER_SIZE = LaneDefaultValues.LANEHEADER_CONTROL_SIZE;
    /**
     * True for the vertical strip beside the rows, false for the horizontal strip above the
     * columns.
     */
    private final boolean m_rowHeader;
    private final AWebDesignerTabItem m_tabItem;

    public ASpecialGridHeaderControl(AWebDesignerTabItem tabItem, boolean rowHeader) {
        m_tabItem = tabItem;
        m_rowHeader = rowHeader;
        // Without this registration the strip would not be redrawn when the pane reports a change.
        m_tabItem.getPane().addChangeListener(this);
        addMouseListener(this);
    }

    @Override
    public void stateChanged(ChangeEvent event) {
        repaint();
    }

    @Override
    public Dimension getPreferredSize() {
        Dimension size = m_tabItem.getDocument().getDesignerPane().getPreferredSize();
        // The strip takes the pane's full length along its own axis. For example, a pane of 800 x
        // 600 gives a row header of HEADER_SIZE x 600 and a column header of 800 x HEADER_SIZE.
        return m_rowHeader ? new Dimension(HEADER_SIZE, size.height)
                : new Dimension(size.width, HEADER_SIZE);
    }

    @Override
    public void paint(Graphics graphics) {
        Graphics2D g = (Graphics2D) graphics;
        g.setColor(LaneDefaultValues.LANE_HEADER_BG_COLOR);
        // Only the clip area is filled and scanned, so a partial repaint redraws just the damaged
        // part.
        Rectangle clip = g.getClipBounds();
        g.fill(clip);
        g.setColor(LaneDefaultValues.LANEHEADER_SEPARATOR_COLOR);
        if (m_rowHeader) {
            // The separator sits on the last pixel column of the strip, at HEADER_SIZE - 1, and
            // spans only the clip's extent.
            g.drawLine(HEADER_SIZE - 1, clip.y, HEADER_SIZE - 1, clip.y + clip.height);
        } else {
            g.drawLine(clip.x, HEADER_SIZE - 1, clip.x + clip.width, HEADER_SIZE - 1);
        }
        g.setColor(LaneDefaultValues.LANE_SEPARATOR_COLOR);
        short gridSize = m_tabItem.getModel().getGridSize();
        // Tick i marks the centre of grid cell i, at logical position i * gridSize + gridSize / 2,
        // so a gridSize of 10 gives 5, 15, 25 and so on. The loop starts at cell 0 on every paint
        // and stops at the first tick past the clip's far edge.
        for (int i = 0; ; i++) {
            if (m_rowHeader) {
                int y = m_tabItem.getPane().convertLogUnitsToPixelX(i * gridSize + gridSize / 2);
                if (y > clip.getMaxY()) {
                    break;
                }

                // Each tick is inset by 2 pixels at both ends, so it ends at HEADER_SIZE - 3 and
                // never touches the separator at HEADER_SIZE - 1.
                g.drawLine(2, y, HEADER_SIZE - 3, y);
            } else {
                int x = m_tabItem.getPane().convertLogUnitsToPixelY(i * gridSize + gridSize / 2);
                if (x > clip.getMaxX()) {
                    break;
                }

                g.drawLine(x, 2, x, HEADER_SIZE - 3);
            }
        }
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        // Click, press and release all come here because platforms differ on which of these events
        // is the popup trigger; isPopupTrigger in showPopup filters them.
        showPopup(e);
    }

    @Override
    public void mousePressed(MouseEvent e) {
        showPopup(e);
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        showPopup(e);
    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }

    ///////////////////////////////////////////////////////////////////////////
    // Popup Menu
    ///////////////////////////////////////////////////////////////////////////

    private void showPopup(MouseEvent e) {
        if (e.isPopupTrigger()) {

            // no popup menu if the wait cursor is set
            if (isDesignerPaneWaitCursorSet()) {
                return;
            }

            // cancel DocumentDirect edit
            cancelDirectEdit();

            // create new event and send it
            SendEventHelper.sendPopupEvent(getDesignerDocument(), e);
        }
    }

    private boolean isDesignerPaneWaitCursorSet() {
        // Reads the cursor of the pane, not of this strip, so a busy designer also blocks the
        // header's menu.
        return (getDesignerPane().getCursor().getType() == Cursor.WAIT_CURSOR);
    }

    private void cancelDirectEdit() {
        // Runs before the popup event is sent, so any direct edit on the pane is ended before the
        // menu appears.
        getDesignerPane().getDirectEditController().cancelDirectEdit();
    }

    ///////////////////////////////////////////////////////////////////////////
    // Accessor
    ///////////////////////////////////////////////////////////////////////////

    private DesignerDocument getDesignerDocument() {
        return m_tabItem.getDocument();
    }

    private DesignerPane getDesignerPane() {
        return m_tabItem.getPane();
    }
}
