/*
 * Lays out a balloon tip's body in three rows: the button panel aligned east, the kind's icon
 * beside the bold title, and the description after an empty spacer panel. Title and description
 * are link buttons that fire the type's balloon action listener. When the mouse enters either one,
 * it stops the balloon's close timer, so the tip stays open while being read. Once the panel is
 * added to an ancestor, the description gets a fixed preferred width and a height fitted to the
 * number of wrapped lines.
 */
package com.quadetro.framework.balloonTip;

import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ALinkButton;
import com.quadetro.framework.gui.AMultilineLinkButton;
import com.quadetro.framework.gui.icons.AControlIcon;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.log.IFrameworkLogger;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.ImageIcon;

/**
 * Component of the balloon tip and contents the informations which will showen
 * in the balloon tip 
 * 
 */
final class ABalloonContent extends ALayoutablePanel {

    private IBalloonTipType m_type;
    private static float m_titleFontSize = 13f;
    /**
     * Width in pixels the description is wrapped to; the height calculation below divides the
     * measured text width by it.
     */
    private static double m_descriptionTextWidth = 230;

    public ABalloonContent(final IBalloonTipType type, final ActionListener balloonHideListener, final ABalloonTip toolTipBalloon) {
        
        this.m_type = type;
        setOpaque(false);

        ARow buttonRow = new ARow();

        // add the close and menu button
        buttonRow.add(new ABalloonButtonPanel(type, balloonHideListener, toolTipBalloon), AResizing.NONE, AAnchor.EAST);

        
        ARow mainRow = new ARow();

        // add the icon of the balloontip type
        ALabel typeIcon = new ALabel(getIcon());
        typeIcon.setOpaque(false);
        mainRow.add(typeIcon, AResizing.NONE);


        // add the title of the balloontip
        ALinkButton typeTextButton = new ALinkButton(m_type.getTitle()) {
            
            // Only MOUSE_ENTERED gets extra handling here; every event still reaches the button's
            // own processing through super.
            protected void processMouseEvent( MouseEvent mouseEvent) {
                if (mouseEvent.getID() == MouseEvent.MOUSE_ENTERED) {
                    toolTipBalloon.stopCloseTimer();
                }
                super.processMouseEvent(mouseEvent);
            }
        };
        typeTextButton.addActionListener(m_type.getBallonActionListener());
        typeTextButton.setFont(typeTextButton.getFont().deriveFont(Font.BOLD, m_titleFontSize));
        typeTextButton.setForeground(ALookAndFeel.getLinkButtonColor());
        mainRow.add(typeTextButton, AResizing.NONE);
        
        // add the description of the balloontip
        ARow descriptionRow = new ARow();
        AMultilineLinkButton typeDescrButton = new AMultilineLinkButton(m_type.getDescription()) {
            
            protected void processMouseEvent( MouseEvent mouseEvent) {
                if (mouseEvent.getID() == MouseEvent.MOUSE_ENTERED) {
                    toolTipBalloon.stopCloseTimer();
                }
                super.processMouseEvent(mouseEvent);
            }
        };
        typeDescrButton.addActionListener(m_type.getBallonActionListener());
        descriptionRow.add(new ALayoutablePanel(), AResizing.NONE);
        descriptionRow.add(typeDescrButton, AResizing.BOTH);
        
        // prepare the panel 
        add(buttonRow);
        add(mainRow, ASpace.LINESPACE, ASpace.LINESPACE, ASpace.LINESPACE, ASpace.ICONSPACE);

        add(descriptionRow, ASpace.NONE, ASpace.LINESPACE, ASpace.ICONSPACE, ASpace.LINESPACE);
        
        // adjust the width and the height of the text in the balloontip
        addPropertyChangeListener(new PropertyChangeListener() {
        
            public void propertyChange( PropertyChangeEvent propertyChangeEvent) {
                // Reacts only to gaining an ancestor, when getGraphics can supply metrics for the
                // description font; removal, which has a null new value, is ignored.
                if (propertyChangeEvent.getPropertyName().equals("ancestor") && propertyChangeEvent.getNewValue() != null) { //$NON-NLS-1$
                    Graphics graphics = getGraphics();
                    FontMetrics descrFontMetrics = graphics.getFontMetrics(typeDescrButton.getFont());
                    graphics.dispose();
                    int height = descrFontMetrics.getHeight();
                    // Measures the whole description as one line, so the result is the total run
                    // length that is then split into 230-pixel lines.
                    int width = descrFontMetrics.stringWidth(typeDescrButton.getMultilineText());

                    Dimension descrDimension = new Dimension(width + 2, height + 2);

                    Dimension newDimension = new Dimension();
                    newDimension.width = (int) m_descriptionTextWidth;
                    // Line count is rint(width/230 + 0.5): with a 15-pixel line height and
                    // 500-pixel text, 502/230 + 0.5 = 2.68 rounds to 3, so the height is 17 × 3 =
                    // 51.
                    newDimension.height = (int) (descrDimension.height * Math.rint(descrDimension.getWidth() / m_descriptionTextWidth + 0.5));

                    typeDescrButton.setPreferredSize(newDimension);
                }
            }
        });
    }

    /**
     * create an icon for the balloon tip 
     * 
     * @return ImageIcon icon for the balloon tip
     */
    private ImageIcon getIcon() {

        ImageIcon icon = null;    
        // Kinds are matched by reference to the three constants; any other kind, or null, leaves
        // the icon null, which is logged and returned as is.
        if( m_type.getKind() == ABalloonTipKind.INFORMATION) {
            icon = AControlIcon.BALLOON_INFO;
        } else if( m_type.getKind() == ABalloonTipKind.WARNING) {
            icon = AControlIcon.BALLOON_WARNING;
        } else if( m_type.getKind() == ABalloonTipKind.ERROR) {
            icon = AControlIcon.BALLOON_ERROR;
        }
        
        if (icon == null) {
            IFrameworkLogger.Logger.warning("could not create an icon for balloontip " + m_type.getTitle());
        }
        
        return icon;
    }
}
