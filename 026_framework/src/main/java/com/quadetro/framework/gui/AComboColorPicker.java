package com.quadetro.framework.gui;

import com.quadetro.framework.graphics.publicinterface.IGraphicsBrush;
import com.quadetro.framework.gui.plaf.AComboBoxRenderer;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.util.ACharacterAttributes;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JList;

/**
 * Diese Klasse stellt eine Combo-Box dar welche die Standard Farben beinhaltet sowie bis zu 5 weitere Farben
 * speichert die im Laufe der Sitzung benutzt/von Benutzer ausgewählt werden. Die Farben die sich zum Start der Sitzung
 * in der Box finden (schwarz, weiß und die Schattenfarbe) werden nicht überschrieben. Zusätzlich lässt sich eine neue
 * Farbe auswählen welche der Sitzung als Farbkachel hinzugefügt wird.
 *
 */
public class AComboColorPicker extends AAbstractColorPicker {

    private final JComboBox m_comboBox;
    /**
     * The palette and the pointer are static and shared by every picker, so a color added in one
     * picker shows up in all pickers rebuilt later. Slots 0-2 hold the fixed standard colors;
     * slots 3-7 hold up to 5 added colors.
     */
    private static Color[] m_colors;
    private Color m_selectedColor = null;
    private static int m_colorPointer = 0;
    private boolean m_listenerActive = true;
    private boolean m_containesUndefined = false;
    private String m_sMoreColors = "more colors";
    private String m_sDifferentColor = "different";

    /*
     * Methods from {@link AAbstractColorPicker} that are not used in this component.
     */
    @Override
    public void setSelectedBrush( IGraphicsBrush brush ) {
        // These operations throw; this picker is driven only through setSelectedColor.
        throw new UnsupportedOperationException();
    }

    @Override
    public void setUndefined() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setDifferent() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isReadOnly() {
        return super.isReadOnly();
    }

    @Override
    public void setReadOnly( boolean readOnly ) {
        super.setReadOnly( readOnly );
        m_comboBox.setEnabled( !readOnly );
    }

    /**
     * Kosntruktor der die Standard Farben einfügt.
     *
     * @param parent Parent des Labels
     */
    private AComboColorPicker( final Component parent ) {
        super( parent, null );
        m_comboBox = new JComboBox<>();

        m_comboBox.setRenderer( new AComboRenderer() );
        initColors();
        initComboBox( true );
        m_comboBox.addActionListener( new ActionListener() {
            @Override
            public void actionPerformed( ActionEvent e ) {
                if ( m_listenerActive ) {
                    final Object o = m_comboBox.getSelectedItem();
                    selected( o );
                }
            }
        } );
    }

    private static void initColors() {
        // Filled only once per JVM; later pickers reuse the array and its added colors.
        if ( m_colors == null ) {
            m_colors = new Color[8];
            m_colors[0] = ALookAndFeel.getBlack();
            m_colors[1] = ALookAndFeel.getWhite();
            m_colors[2] = ALookAndFeel.getControlShadow();

            m_colorPointer = 0;
        }
    }

    @Override
    public JComponent getComponent() {
        return m_comboBox;
    }

    @Override
    public void setEnabled( boolean enabled ) {
        m_comboBox.setEnabled( enabled );
    }

    /**
     * reagiert auf ausgewählte items in der ComboBox.
     *
     * @param obj
     *            Ausgwählte Farbe bzw. Color.
     */
    private void selected( Object obj ) {

        // String entries are matched against the labels by equals; Color items reach the
        // instanceof check.
        if ( obj.equals( m_sDifferentColor ) ) {
            setSelectedColor( ACharacterAttributes.UNDEFINED_FONTSCOLOR );
            return;
        }

        if ( obj.equals( m_sMoreColors ) ) {
            setSelectedColor( showColorChooserDialog( m_selectedColor ) );
            return;
        }

        if ( obj instanceof Color ) {
            setSelectedColor( (Color) obj );
        }
    }

    /**
     * Ermöglicht das setzen einer Farbe die noch nicht in der Palette enhalten ist. In diesem Fall wird die Farbe der
     * Palette hinzugefügt.
     *
     * @param color neue Farbe
     */
    public void setSelectedColor( Color color ) {
        m_selectedColor = color;
        initComboBox( false );
        // Listeners fire on every call, including calls from code.
        fireValueChangedListeners();
    }

    /**
     * Returnt die ausgewählte Farbe.
     *
     * @return die ausgewählte Farbe.
     */
    public Color getSelectedColor() {
        return m_selectedColor;
    }

    private void initComboBox( boolean blnInit ) {
        // Switched off while rebuilding, so removeAllItems and the selection calls below do not
        // re-enter selected().
        m_listenerActive = false;

        // ist die Farbe m_selectedColor nicht enthalten im array m_colors
        final boolean addColor = m_selectedColor != null && m_selectedColor != ACharacterAttributes.UNDEFINED_FONTSCOLOR
                && containsColor( m_selectedColor ) == -1;
        final boolean differentColor = m_selectedColor == ACharacterAttributes.UNDEFINED_FONTSCOLOR;

        if ( addColor ) {
            // The pointer runs 3,4,5,6,7, then 8%8=0 is raised to 3, so the oldest added color is
            // overwritten and slots 0-2 never are. Starting from 0, the first added color goes to
            // 1, which is raised to 3.
            ++m_colorPointer;
            m_colorPointer = m_colorPointer % m_colors.length;
            m_colorPointer = Math.max( 3, m_colorPointer );
            // pointer muss mindestens hinter der standardpalette liegen
            m_colors[m_colorPointer] = m_selectedColor;
        }

        m_comboBox.removeAllItems();
        for ( final Color stColors : m_colors ) {
            addColorItem( stColors );
        }

        // wird farbe nicht unterstuetzt kommt das string item hinzu
        if ( ( differentColor && !blnInit ) || m_containesUndefined ) {
            m_containesUndefined = true;
            addStringItem( m_sDifferentColor );
            m_comboBox.setSelectedItem( m_sDifferentColor );
        }

        if ( addColor ) {
            // Added slots are filled in order from 3 with no gaps, so the palette index equals the
            // combo index here.
            m_comboBox.setSelectedIndex( m_colorPointer );
            m_selectedColor = m_colors[m_colorPointer];
        } else if ( m_selectedColor != ACharacterAttributes.UNDEFINED_FONTSCOLOR ) {
            m_comboBox.setSelectedItem( m_selectedColor );
        }

        // Eintrag zur Auswahl weiterer Farben immer am Ende
        addStringItem( m_sMoreColors );
        m_listenerActive = true;
    }

    /**
     *
     * @param c
     *            the color to search for.
     * @return returns the color position in array or if not available -1
     */
    private int containsColor( Color c ) {
        for ( int index = 0; index < m_colors.length; index++ ) {
            if ( m_colors[index] != null && m_colors[index].equals( c ) )
                return index;
        }
        return -1;
    }

    private void addColorItem( Color item ) {
        if ( item == null )
            return;
        m_comboBox.addItem( item );
    }

    private void addStringItem( String item ) {
        if ( item == null || item.length() == 0 )
            return;
        m_comboBox.addItem( item );
    }

    private static String getResourceString( String key, String defaultValue ) {
        return "Picker";
    }

    /**
     * Klasse dient der Korrekten darstzlung von Farben und Strings in der ComboBox.
     *
     */
    private class AComboRenderer extends AComboBoxRenderer {

        @Override
        public Component getListCellRendererComponent( final JList list, Object value, final int index, final boolean isSelected, final boolean cellHasFocus ) {
            if ( value instanceof Color ) {
                setText( "" );
                final Color swatchColor = (Color) value;
                value = new Icon() {
                    @Override
                    public void paintIcon( final Component c, final Graphics g, final int x, final int y ) {
                        final Graphics2D g2 = (Graphics2D) g;
                        final Rectangle rect = new Rectangle( x, y, getIconWidth(), getIconHeight() );
                        // The swatch is painted from the item itself, also in the closed box's
                        // display area (index -1).
                        g2.setColor( swatchColor );
                        g2.fill( rect );
                        g2.setColor( ALookAndFeel.getBlack() );
                        g2.draw( rect );
                    }

                    @Override
                    public int getIconWidth() {
                        // The swatch follows the box size: 30 px narrower and 6 px lower.
                        return m_comboBox.getSize().width - 30;
                    }

                    @Override
                    public int getIconHeight() {
                        return m_comboBox.getSize().height - 6;
                    }
                };
            } else {
                setText( value == null ? "" : value.toString() );
                setIcon( null );
            }
            return super.getListCellRendererComponent( list, value, index, isSelected, cellHasFocus );
        }
    }

}
