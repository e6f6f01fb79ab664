package com.quadetro.framework.gui;

import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.ComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.plaf.basic.BasicComboBoxEditor;

/**
 * Abstraktes Oberelement für eine Combo-Box integriert mit einem Textfeld.
 *
 *
 */
public class AComboBox extends JComboBox implements IHasReadOnlyState {

    private boolean m_readOnly = false;

    /** Konstruktor */
    public AComboBox() {
        super();
        setEditor( new AComboBoxEditor() );
    }

    /** Konstruktor
     *
     * @param aItems - Array mit Items aus den Bebildert werden soll.
     */
    public AComboBox(Object[] aItems) {
        super(aItems);
        setEditor( new AComboBoxEditor() );
    }

    /**
     * Konstruktor
     *
     * @param vItems - Vector mit Items aus den Bebildert werden soll.
     */
    public AComboBox(Vector vItems) {
        super( vItems );
        setEditor( new AComboBoxEditor() );
    }

    /**
     * Konstruktor
     * 
     * @param cbModel ComboBoxModel
     */
    public AComboBox( ComboBoxModel cbModel ) {
        super( cbModel );
        setEditor( new AComboBoxEditor() );
    }

    @Override
    public void setSize( int width, int height ) {
        super.setSize( width, height );
    }

    @Override
    public void setBounds( int x, int y, int width, int height ) {
        super.setBounds( x, y, width, height );
    }

    @Override
    public void addItem( Object anObject ) {
        // Null items and items whose toString is empty are dropped silently.
        if ( anObject != null && anObject.toString().length() != 0 ) {
            super.addItem( anObject );
        }
    }

    @Override
    public boolean isReadOnly() {
        return m_readOnly;
    }

    @Override
    public void setReadOnly( boolean readOnly ) {
        m_readOnly = readOnly;
        // Read-only is shown by disabling the box. Calling setEnabled directly does not change
        // m_readOnly.
        setEnabled( !isReadOnly() );
    }

    /**
     * Klasse stellt das Textfeld bereit welches in den Combo Boxen verwendet
     * wird. Das Aussehen muss im Combobox und Slider Panel angepasst werden.
     */
    private static class AComboBoxEditor extends BasicComboBoxEditor {
        public AComboBoxEditor() {
            super();
            // The editor field is replaced by an ATextField with a 5 px left inset.
            editor = new ATextField();
            editor.setBorder( BorderFactory.createEmptyBorder( 0, 5, 0, 0 ) );
        }
    }
}
