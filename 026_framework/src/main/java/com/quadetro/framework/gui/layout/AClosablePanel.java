package com.quadetro.framework.gui.layout;

import com.quadetro.framework.gui.AOvalPanel;
import com.quadetro.framework.gui.icons.AControlIcon;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.ImageIcon;

/**
 * Panel with a clickable head. A click folds the content down to an 18-pixel strip or unfolds it
 * again, and panelVisible records which state is shown.
 */
public class AClosablePanel
        extends AOvalPanel
        implements MouseListener, MouseMotionListener {

    final static ImageIcon iconclosed;
    final static ImageIcon iconopend;

    static final long serialVersionUID = 1L;

    static {
        iconclosed = AControlIcon.CLOSABLE_PANEL_CLOSED;
    }

    static {
        iconopend = AControlIcon.CLOSABLE_PANEL_OPEND;
    }

    private ALayoutablePanel contentPanel = null;
    private boolean panelVisible = true;
    private Cursor handCursor = null;
    private Cursor defaultCursor = null;
    //holds the content size of the panel
    private Dimension contentSize = null;

    /**
     * init() runs before the content panel is assigned, so the cursors exist before any listener
     * can fire. The placeholder content panel that init() creates is replaced by the argument
     * straight away.
     */
    public AClosablePanel(ALayoutablePanel panel, String pathAndTitle, boolean addButton) {
        super(pathAndTitle, iconopend, null, addButton);
        this.init();

        //set the sub panel and adde listener
        this.contentPanel = panel;
        this.setPanel(this.contentPanel);

        //add listener for the panel handling
        this.m_HeadGuiPanel.addMouseListener(this);
        this.m_HeadGuiPanel.addMouseMotionListener(this);
        this.addMouseMotionListener(this);
    }

    public void closePanel() {
        this.panelVisible = false;
        // minimize() runs before the content is hidden so that it can still record the expanded
        // size for openPanel().
        this.minimize();
        this.contentPanel.setVisible(false);
        this.getIconLabel().setIcon(iconclosed);
        this.repaint();
    }

    public void openPanel() {
        Dimension temp = null;

        //reset the size
        if (this.contentSize != null) {
            this.setSize(this.contentSize);
            this.setPreferredSize(this.contentSize);
        }

        //reset the max value
        this.setMaximumSize(new Dimension(400, 400));

        this.contentPanel.setVisible(true);
        this.panelVisible = true;
        this.getIconLabel().setIcon(iconopend);

        //reset the heading size
        temp = new Dimension((int) this.m_HeadGuiPanel.getSize().getWidth(), 18);
        this.m_HeadGuiPanel.setMaximumSize(temp);
        this.m_HeadGuiPanel.setPreferredSize(temp);

        //refresh
        this.repaint();
    }

    /* (non-Javadoc)
     * @see java.awt.event.MouseListener#mouseReleased(java.awt.event.MouseEvent)
     */
    @Override
    public void mouseReleased(MouseEvent e) {

    }

    /* (non-Javadoc)
     * @see java.awt.event.MouseListener#mouseEntered(java.awt.event.MouseEvent)
     */
    @Override
    public void mouseEntered(MouseEvent e) {
    }

    /* (non-Javadoc)
     * @see java.awt.event.MouseListener#mousePressed(java.awt.event.MouseEvent)
     */
    @Override
    public void mousePressed(MouseEvent e) {

    }

    /* (non-Javadoc)
     * @see java.awt.event.MouseListener#mouseClicked(java.awt.event.MouseEvent)
     */
    @Override
    public void mouseClicked(MouseEvent e) {
        // Every click on the head toggles between closed and opened.
        if (this.panelVisible == true) {
            this.closePanel();
        } else {
            this.openPanel();
        }
    }

    /* (non-Javadoc)
     * @see java.awt.event.MouseListener#mouseExited(java.awt.event.MouseEvent)
     */
    @Override
    public void mouseExited(MouseEvent e) {
    }

    /* (non-Javadoc)
     * @see java.awt.event.MouseMotionListener#mouseMoved(java.awt.event.MouseEvent)
     */
    @Override
    public void mouseMoved(MouseEvent e) {
        if (e.getSource() == this.m_HeadGuiPanel) {
            this.setCursor(this.handCursor);
        } else {
            this.setCursor(this.defaultCursor);
        }
    }

    /* (non-Javadoc)
     * @see java.awt.event.MouseMotionListener#mouseDragged(java.awt.event.MouseEvent)
     */
    @Override
    public void mouseDragged(MouseEvent e) {

    }

    /**
     * hide the content panel, show only the headder panel
     */
    private void minimize() {
        Dimension temp = null;
        //get the actual size, only if the current size os not 0, otherwise we get it from the preferred
        //to get this work correct the sub class must set the size or preferred size for the panel
        temp = this.getSize();
        // A panel that has not been laid out reports 0 by 0, so the preferred size is used
        // instead. If both are zero, the previous contentSize is kept.
        if (!temp.equals(new Dimension(0, 0))) {
            this.contentSize = temp;
        } else {
            temp = this.getPreferredSize();
            if (!temp.equals(new Dimension(0, 0))) {
                this.contentSize = temp;
            }
        }
        //resize this panel to the heading size
        temp = new Dimension((int) this.m_HeadGuiPanel.getSize().getWidth(), 18);
        this.setMaximumSize(temp);
        this.setPreferredSize(temp);
        this.setSize(temp);
        this.validate();
        this.repaint();
    }

    private void init() {
        this.contentPanel = new ALayoutablePanel();
        this.handCursor = new Cursor(Cursor.HAND_CURSOR);
        this.defaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);

    }

    public boolean isPanelVisible() {
        return this.panelVisible;
    }

}
