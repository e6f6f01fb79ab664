/*
 * Shows a color as a small square swatch painted on a button, and opens a color chooser dialog
 * when the button is clicked. The chosen color is stored in the picker and read back by the button
 * each time it paints. The button's text also records the picker's state: a null or empty text
 * paints the swatch, while the undefined or different text replaces the swatch with that label.
 * Setting a color through setSelectedColor ends either state, and only a user choice made in the
 * dialog notifies the value-changed listeners.
 */
package com.quadetro.framework.gui;

import com.quadetro.framework.graphics.publicinterface.IGraphicsBrush;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComponent;

public class AColorPicker extends AAbstractColorPicker implements ActionListener, IJComponentSupport {

    /**
     * Serves as both the visible component and the swatch painter, and its text holds the state:
     * null means plain swatch mode, the undefined or different text marks those states, and the
     * empty string left after leaving such a state paints like null.
     */
    private final AbstractButton m_colorButton;
    private Color m_selectedColor;

    /**
     * Erzeugt einen neuen {@link AColorPicker}.
     *
     * @param parent Parent.
     * @param sLabel Label.
     */
    public AColorPicker( Component parent, String sLabel ) {
        super( parent, sLabel );
        m_colorButton = new AColorPickerButton( this );
        m_colorButton.addActionListener( this );
        m_colorButton.setText( null );
        // White stays the color until a caller sets another one.
        m_selectedColor = Color.WHITE;
    }

    /**
     * Erzeugt einen neuen {@link AColorPicker}.
     *
     * @param parent Parent.
     * @param sLabel Label.
     * @param button Button.
     */
    @Deprecated
    public AColorPicker( Component parent, String sLabel, AbstractButton button ) {
        super( parent, sLabel );
        m_colorButton = button;
        m_colorButton.addActionListener( this );
        m_colorButton.setText( null );
    }

    @Override
    public void setEnabled( boolean enabled ) {
        m_colorButton.setEnabled( enabled );
        if ( !enabled ) {
            // Disabling also stores white as the color; while disabled, the swatch is painted in
            // the inactive text color regardless (see getFillColor).
            setSelectedColor( Color.white );
        }
    }

    @Override
    public void setUndefined() {
        setStateText( getUndefinedText() );
    }

    @Override
    public void setDifferent() {
        setStateText( getDifferentText() );
    }

    private void setStateText( String stText ) {
        // Entering the undefined or different state stores white, so getSelectedColor stops
        // returning the previous choice.
        setStateTextAndColor( stText, Color.white );
    }

    private void setStateTextAndColor( String stText, Color color ) {
        m_selectedColor = color;
        m_colorButton.setText( stText );
        m_colorButton.repaint();
    }

    /**
     * Setzt die Farbe des Swatches.
     *
     * @param color Die neu ausgewählte Farbe
     */
    public void setSelectedColor( Color color ) {
        // With a null text only the color changes. Otherwise the text becomes an empty string,
        // which ends the undefined or different state: isUndefined and isDifferent then return
        // false, and hasText treats the button as having no text.
        if ( m_colorButton.getText() == null ) {
            m_selectedColor = color;
            m_colorButton.repaint();
        } else {
            setStateTextAndColor( "", color ); //$NON-NLS-1$
        }
    }

    @Override
    public void setSelectedBrush( IGraphicsBrush brush ) {
        // A null brush means there is no single value, so the picker shows the different text.
        if ( brush == null ) {
            setDifferent();
            return;
        }
        // Only solid brushes are expected, and the brush's color is taken as it is.
        assert !brush.getBrushType().isGradient();
        setSelectedColor( brush.getColor() );
    }

    @Override
    public void actionPerformed( ActionEvent event ) {
        if ( isReadOnly() ) {
            return;
        }
        Color selectedColor = getSelectedColor();
        // The chooser opens at the current color; a null result, such as from a cancelled dialog,
        // leaves the color unchanged and fires no listeners.
        Color chosenColor = showColorChooserDialog( selectedColor );
        if ( chosenColor != null ) {
            setSelectedColor( chosenColor );
            fireValueChangedListeners();
        }
    }

    @Override
    public JComponent getComponent() {
        return m_colorButton;
    }

    /**
     * @return <code>true</code> wenn undefined text gesetzt
     */
    public boolean isUndefined() {
        return m_colorButton.getText() != null && m_colorButton.getText().equals( getUndefinedText() );
    }

    /**
     * @return <code>true</code> wenn different text gesetzt
     */
    public boolean isDifferent() {
        return m_colorButton.getText() != null && m_colorButton.getText().equals( getDifferentText() );
    }

    /**
     * @return die aktuelle Farbe
     */
    public Color getSelectedColor() {
        return m_selectedColor;
    }

    public void setMnemonic( char mnemonic ) {
        AGuiHelper.setMnemonic( m_colorButton, mnemonic );
    }

    public JComponent getJComponent() {
        return getComponent();
    }

    private static class AColorPickerButton extends JButton {
        private AColorPicker m_colorPicker;

        public AColorPickerButton( AColorPicker colorPicker ) {
            m_colorPicker = colorPicker;
        }

        @Override
        public Dimension getSize( Dimension rv ) {
            // Fills the caller's object instead of allocating a new one, so code that reuses a
            // Dimension gets the control size rather than the real bounds.
            if ( rv == null ) {
                // without a return value argument a new size object is returned
                return getControlSize();
            }
            Dimension real = getControlSize();
            rv.setSize( real.getWidth(), real.getHeight() );
            return rv;
        }

        @Override
        public Dimension getMinimumSize() {
            return getControlSize();
        }

        @Override
        public Dimension getMaximumSize() {
            return getControlSize();
        }

        @Override
        public Dimension getPreferredSize() {
            return getControlSize();
        }

        private boolean hasText() {
            return getText() != null && getText().length() != 0;
        }

        private Dimension getControlSize() {
            // With text, the button uses JButton's own preferred size; calling super avoids
            // recursing into the override below. Without text, it is a fixed 21 by 21 square.
            return hasText() ? super.getPreferredSize() : new Dimension( 21, 21 );
        }

        private Color getFillColor() {
            // Reads the model's enabled flag, so a disabled button shows the look-and-feel
            // inactive text color instead of the stored color.
            return getModel().isEnabled() ? m_colorPicker.getSelectedColor() : ALookAndFeel.getInactiveControlTextColor();
        }

        @Override
        public void paint( Graphics graphics ) {
            // The normal button is painted first; when it shows a label, no swatch is drawn over
            // it.
            super.paint( graphics );
            if ( hasText() ) {
                return;
            }
            Dimension size = getControlSize();
            graphics.setColor( getFillColor() );
            // Leaves a 3-pixel margin on every side, so the default 21 by 21 button gets a 15 by
            // 15 swatch at (3,3).
            graphics.fillRect( 3, 3, size.width - 6, size.height - 6 );
        }

        @Override
        public void setBounds( int x, int y, int width, int height ) {
            // The maximum size equals the control size, so a layout offering 100 by 30 to a button
            // without text still gets 21 by 21.
            Dimension maximum = getMaximumSize();
            super.setBounds( x, y, Math.min( width, maximum.width ), Math.min( height, maximum.height ) );
        }
    }
}
