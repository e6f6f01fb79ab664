package com.quadetro.framework.balloonTip;

import com.jidesoft.tooltip.shadows.RightBottomDrop;
import com.jidesoft.tooltip.shapes.RoundedRectangularBalloonShape;

import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.Timer;

/**
 * a balloontip with color, shadow, offset and text
 * 
 */
public final class ABalloonTip {

    private JComponent component;
    // the balloontip without design
    private final AJideBalloonTip balloonTip;
    // the shape of the balloontip
    private final RoundedRectangularBalloonShape shape;
    // the horizontal aligment of the balloontip
    private AHorizontalAlignment alignment;

    private Timer closeTimer;

    /**
     * The component and alignment are read from the type once here; changing them on the type
     * later does not affect this tip.
     */
    public ABalloonTip(final IBalloonTipType type) {
        
        alignment = type.getHorizontalAlignment();
        
        balloonTip = new AJideBalloonTip(type);
        
        // get the component where the balloontip is shown
        component = type.getComponent();
        
        //Create the shape of a Balloon tip
        shape = createShape();
        // The shape is kept in a field so show() can set the arrow position for each display.
        balloonTip.setBalloonShape(shape);

        //Create the shadow style of a Balloon tip 
        balloonTip.setShadowStyle(createShadowStyle());

        //Create balloon tip listener 
        ActionListener balloonHideListener = new ActionListener() {
            public void actionPerformed( ActionEvent actionEvent) {
                balloonTip.hideWithoutAnimation();
            }
        };        

        //Create the content 
        ABalloonContent balloonContent = new ABalloonContent(type, balloonHideListener, this);
        balloonTip.setContent(balloonContent);

        //Add tip listener
        balloonTip.addPropertyChangeListener(new PropertyChangeListener() {
            public void propertyChange( PropertyChangeEvent propertyChangeEvent) {
                // When the balloon leaves its hierarchy, the timer is stopped so it never fires
                // hide on a closed tip.
                if (propertyChangeEvent.getPropertyName().equals("ancestor") && propertyChangeEvent.getNewValue() == null) { //$NON-NLS-1$
                    stopCloseTimer();
                }
            }
        });        

    }

    /**
     * create the shadow style for the balloontip 
     * 
     * @return RightBottomDrop the shadow style
     */
    private RightBottomDrop createShadowStyle() {
        RightBottomDrop style1 = new RightBottomDrop();
        style1.setScale(1);
        style1.setXOffset(4);
        style1.setYOffset(5);
        return style1;
    }

    /**
     * create the shape for the balloon tip 
     * e.g. the distance of the arrow to the vertex where the arrow should point at 
     * 
     * @return RoundedRectangularBalloonShape the shape of the balloon tip
     */
    private RoundedRectangularBalloonShape createShape() {
        RoundedRectangularBalloonShape shape = new RoundedRectangularBalloonShape() {
            public Insets getInsets( Dimension d) {
                Insets insets = super.getInsets(d);
                // Keeps the computed top inset minus 12 and replaces the others with 6, 6 and -4.
                // The negative right inset lets the content reach 4 pixels past the shape's right
                // edge.
                return new Insets(insets.top - 12, 6, 6, -4);
            }
        };
        shape.setBalloonSizeRatio(0.73);
        shape.setCornerSize(6);
        shape.setPosition(SwingConstants.BOTTOM);
        
        return shape;
    }

    /**
     *  show the balloontip
     * 
     * @param mouseX     x coodinate of the cursor, to move the balloontip near the cursor
     * @param mouseY     y coodinate of the cursor
     */
    public void show( int mouseX, int mouseY) {

        // The alignment ratios are applied on every show, not in the constructor.
        shape.setVertexPosition(alignment.getVertexPosition());
        shape.setArrowLeftRatio(alignment.getArrowLeftRatio());
        shape.setArrowRightRatio(alignment.getArrowRightRatio());

        // show the balloontip, hide it briefly and show it again
        try {
            // Blocks the calling thread for about 20 ms. An interrupt skips the remaining steps,
            // and catching the exception clears the thread's interrupt status.
            balloonTip.show(component, mouseX, mouseY);
            Thread.sleep(10);
            balloonTip.hide();
            Thread.sleep(10);
            balloonTip.show(component, mouseX, mouseY);
        }catch (InterruptedException interruptedException) {
            // ignore
        }

        // create close timer
        CloseListener closeListener = new CloseListener(this);
        // A Swing Timer repeats by default. CloseListener stops it on the first firing, so the tip
        // hides once after 9000 ms.
        closeTimer = new Timer(9000, closeListener);
        closeTimer.start();
    }

    public void hide() {
        balloonTip.hide();
    }

    /**
     * Can be called repeatedly. Clearing the reference makes later calls no-ops until the next
     * show.
     */
    public void stopCloseTimer() {
        if (closeTimer != null) {
            closeTimer.stop();
            closeTimer = null;
        }
    }

    /**
     * a listener to hide the balloontip after a timer is finished (9sec)
     * 
     */
    private static final class CloseListener implements ActionListener {

        ABalloonTip m_tip;

        public CloseListener(ABalloonTip tip) {
            this.m_tip = tip;
        }

        /**
         * Stops the timer before hiding, so the repeating timer fires only once.
         */
        public void actionPerformed( ActionEvent e) {
            m_tip.stopCloseTimer();
            m_tip.hide();
        }
    }
}
