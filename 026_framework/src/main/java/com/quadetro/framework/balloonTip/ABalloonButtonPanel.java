/*
 * Builds the two-button strip at the top of a balloon tip: an option button that pops up a context
 * menu, and a close button that fires the hide listener supplied by the balloon. The panel paints
 * a rounded background in the tip kind's base color. The nested button UI draws the triangle or
 * cross glyph, and the nested borders paint a gradient edge sized from this panel. The menu items
 * take listeners from ABalloonTipManager, so init there must run before a panel is built. Opening
 * the menu stops the balloon's close timer, so the tip stays up while the user chooses.
 */
package com.quadetro.framework.balloonTip;

import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.gui.properties.AControlBundle;
import com.quadetro.framework.resource.ALocale;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.geom.GeneralPath;

import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.border.LineBorder;
import javax.swing.plaf.basic.BasicButtonUI;

/**
 * a panel with two buttons to close the balloontip or open the balloontip option context menu
 *  
 */
final class ABalloonButtonPanel extends JPanel {

    private IBalloonTipType m_type;     /* type which will shown in the balloontip */
    
    private  APopupMenu m_optionContextMenu;  /* context menu to open the option page or to hide the balloontip */

    private IResourceBundle m_resourceBundle;
    
    ABalloonButtonPanel( final IBalloonTipType type, final ActionListener balloonHideListener, final ABalloonTip toolTipBalloon) {
        this.m_type = type;
        setLayout(new FlowLayout(FlowLayout.CENTER, 0, 0));

        setOpaque(false);

        // Loaded before the buttons are made because their tooltips and every menu text come from
        // this bundle.
        m_resourceBundle = AControlBundle.getBundle(ALocale.getInterfaceLocale(null));
        
        AButton closeButton = new AButton();
        closeButton.setOpaque(false);
        // The close border paints only its bottom edge, yet as a 3-pixel LineBorder it still
        // reserves 3 pixels on every side.
        closeButton.setBorder(new ACloseButtonBorder(m_type, this));
        closeButton.setUI(new ABalloonButtonUI(true));
        closeButton.setToolTipText(m_resourceBundle.getString("ID_BALLOON_CLOSE.TTP")); //$NON-NLS-1$
        // listener to hide the balloontip after click on the close button 
        closeButton.addActionListener(balloonHideListener);

        AButton optionButton = new AButton();
        optionButton.setBorder(new AOptionButtonBorder(m_type, this));
        optionButton.setOpaque(false);
        optionButton.setUI(new ABalloonButtonUI(false));
        optionButton.setToolTipText(m_resourceBundle.getString("ID_BALLOON_OPTIONS.TTP")); //$NON-NLS-1$
        // create the option context menu
        createOptionContextMenu(m_type, balloonHideListener);
        // listener to open the option context menu
        optionButton.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent event) {
                Component component = (Component)event.getSource();
                // Places the menu at the button's location within the panel, shifted 2 pixels
                // right and 15 down.
                m_optionContextMenu.show( component, (int)component.getLocation().getX() +2, 
                                                     (int)component.getLocation().getY() +15 );
                // avoid hiding the balloontip
                toolTipBalloon.stopCloseTimer();
            }
        });
        
        // prepare the panel
        add(optionButton);
        add(closeButton);
    }

    /**
     * create the option context menu with two options
     * 
     * @param type
     * @param balloonHideListener
     */
    private void createOptionContextMenu(final IBalloonTipType type, final ActionListener balloonHideListener) {
        // Each menu item gets two listeners: one from ABalloonTipManager that acts on the chosen
        // option, and the balloon's hide listener that closes the tip.
        m_optionContextMenu = new APopupMenu();      

        // item to hide the tip
        AMenuItem hideBalloonTipMenuItem = new AMenuItem(m_resourceBundle.getString("ID_BALLOON_HIDE_TIP.MNI")); //$NON-NLS-1$
        // The mnemonic is the first character of the .MNE bundle entry, so that entry must hold at
        // least one character.
        hideBalloonTipMenuItem.setMnemonic(m_resourceBundle.getString("ID_BALLOON_HIDE_TIP.MNI.MNE").charAt(0)); //$NON-NLS-1$
        // Every panel receives the same listener object from the manager, and each one hands it
        // its own tip type here.
        IHideBalloonTipListener hideBalloonTipListener = ABalloonTipManager.getHideBalloonTipListener();
        hideBalloonTipListener.setBalloonTipType(type);
        // listener to set the hide tip option and to hide the balloontip
        hideBalloonTipMenuItem.addActionListener(hideBalloonTipListener);
        hideBalloonTipMenuItem.addActionListener(balloonHideListener);
        m_optionContextMenu.addMenuItem(hideBalloonTipMenuItem);
        
        // item to open the option page
        AMenuItem configureBalloonTips = new AMenuItem(m_resourceBundle.getString("ID_BALLOON_CONFIGURE_TIPS.MNI")); //$NON-NLS-1$
        configureBalloonTips.setMnemonic(m_resourceBundle.getString("ID_BALLOON_CONFIGURE_TIPS.MNI.MNE").charAt(0)); //$NON-NLS-1$
        // listener to open the option page and to hide the balloontip
        configureBalloonTips.addActionListener(ABalloonTipManager.getShowOptionPageListener());
        configureBalloonTips.addActionListener(balloonHideListener);
        m_optionContextMenu.addMenuItem(configureBalloonTips);
    }

    /**
     * Does not call super.paintComponent; the panel is non-opaque, so only the fill with 5-pixel
     * corner arcs is drawn, plus a 3-by-1 fill that squares off the top row of the top-left
     * corner.
     */
    protected void paintComponent(Graphics g) {

        g.setColor(m_type.getKind().getBaseColor());

        g.fillRoundRect(0, 0, getWidth(), getHeight(), 5, 5);
        g.fillRect(0, 0, 3, 1);
    }

    /**
     * Draws glyphs in place of text: a cross for the close button and a downward triangle for the
     * option button, white normally and in the link color on rollover.
     */
    private static final class ABalloonButtonUI extends BasicButtonUI {

        private final boolean m_isCloseButton;
        private final int m_iconInset = 6;
        private GeneralPath m_triangle;

        public ABalloonButtonUI(boolean isCloseButton) {
            super();
            m_isCloseButton = isCloseButton;
        }

        public void paint(Graphics g, JComponent c) {
            // Paints on a copy of the Graphics so the translate, stroke and hint changes do not
            // reach later painting; the copy is disposed at the end.
            Graphics2D g2d = (Graphics2D) g.create();
            if (((AbstractButton)c).getModel().isRollover()) {
                g2d.setColor(ALookAndFeel.getLinkButtonColor());
            } else {
                g2d.setColor(ALookAndFeel.getWhite());
            }
            g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
            g2d.translate(1, -2);
            // At the fixed 18x18 size with inset 6, the cross runs from (6,6) to (12,12) and from
            // (6,12) to (12,6), all shifted 1 right and 2 up by the translate.
            if (m_isCloseButton) {
                g2d.setStroke(new BasicStroke(2.f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_MITER));
                g2d.drawLine(m_iconInset, m_iconInset, c.getWidth() - m_iconInset, c.getHeight() - m_iconInset);
                g2d.drawLine(m_iconInset, c.getHeight() - m_iconInset, c.getWidth() - m_iconInset, m_iconInset);
            }else {
                // Built once from the size at the first paint and then reused; at 18x18, with
                // integer inset/2 = 3, the corners are (3,6), (15,6) and (9,12), then shifted a
                // further 2 pixels right.
                if (m_triangle == null) {
                    m_triangle = new GeneralPath();
                    m_triangle.moveTo(m_iconInset/2, m_iconInset);
                    m_triangle.lineTo(c.getWidth() - m_iconInset/2, m_iconInset);
                    m_triangle.lineTo(c.getWidth()/2, c.getHeight() - m_iconInset);
                    m_triangle.lineTo(m_iconInset/2, m_iconInset);
                }

                g2d.translate(2, 0);
                g2d.fill(m_triangle);
            }
            g2d.dispose();
        }

        /**
         * Reports a fixed 18x18 size, which the glyph coordinates above are computed against.
         */
        public Dimension getPreferredSize(JComponent c) {
            return new Dimension(18, 18);
        }
    }

    /**
     * Keeps LineBorder's 3-pixel insets but paints only the bottom edge, in the kind's outer
     * gradient.
     */
    private static final class ACloseButtonBorder extends LineBorder {

        private IBalloonTipType m_type;
        private ABalloonButtonPanel m_balloonButtonPanel;

        public ACloseButtonBorder(IBalloonTipType type, ABalloonButtonPanel balloonButtonPanel) {
            super(Color.WHITE, 3);
            this.m_type = type;
            this.m_balloonButtonPanel = balloonButtonPanel;
        }

        public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
            Graphics2D g2d = (Graphics2D) g.create();

            // The gradient runs from the dark color at (-30,-30) to the light color at three times
            // this panel's width and height, so its spread follows the panel's current size rather
            // than the button's.
            g2d.setPaint(new GradientPaint(-30.0f, -30.0f, m_type.getKind().getOuterGradientDarkColor(), m_balloonButtonPanel.getWidth() * 3, m_balloonButtonPanel.getHeight() * 3, m_type.getKind().getOuterGradientLightColor()));
            // bottom
            for (int index=0; index<thickness; index++ ){
                // Draws one line per pixel of thickness, counting upward from the last row: with y
                // 0 and height 18 the rows are 17, 16 and 15.
                g2d.drawLine(x, y-index+height-1, x+width, y-index+height-1);
            }
            g2d.dispose();
        }
    }

    /**
     * Paints a gradient edge along the bottom and left of the option button, using the same
     * gradient as the close border.
     */
    private static final class AOptionButtonBorder extends LineBorder {

        private IBalloonTipType m_type;
        private ABalloonButtonPanel m_balloonButtonPanel;

        public AOptionButtonBorder(IBalloonTipType type, ABalloonButtonPanel balloonButtonPanel) {
            super(Color.WHITE, 3, true);
            this.m_type = type;
            this.m_balloonButtonPanel = balloonButtonPanel;
        }

        public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
            Graphics2D g2d = (Graphics2D) g.create();

            g2d.setPaint(new GradientPaint(-30.0f, -30.0f, m_type.getKind().getOuterGradientDarkColor(), m_balloonButtonPanel.getWidth() * 3, m_balloonButtonPanel.getHeight() * 3, m_type.getKind().getOuterGradientLightColor()));
            // With a 3-pixel round-capped stroke, the bottom line is centred on row y+height-2,
            // which is row 16 for an 18-pixel button.
            g2d.setStroke(new BasicStroke(thickness, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
            // bottom
            g2d.drawLine(x+1, y-thickness+height+1, x+width, y-thickness+height+1);

            // The clip starts one pixel left of x so the 3-pixel left line, centred on x, keeps
            // its left pixel while staying inside the border's height.
            g2d.setClip(x-1, y, width, height);
            // left
            g2d.drawLine(x, y+1, x, y-thickness+height);
            // The square-capped stroke fills in the top-left corner that the round cap would leave
            // rounded; this line ends at row thickness, not y plus thickness.
            g2d.setStroke(new BasicStroke(thickness, BasicStroke.CAP_SQUARE, BasicStroke.JOIN_MITER));

            // left, upper corner
            g2d.drawLine(x, y, x, thickness);
            g2d.dispose();
        }
    }

}
