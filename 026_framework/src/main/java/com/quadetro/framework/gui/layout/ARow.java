package com.quadetro.framework.gui.layout;

import com.quadetro.kernel.interfaces.modules.framework.guiframework.IGuiFrameworkRow;
import com.quadetro.kernel.interfaces.modules.framework.support.IJComponentSupport;

import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JComponent;

/**
 * K&ouml;nnen in ein {@link ALayoutablePanel} eingef&uuml;gt werden.
 * Es k&ouml;nnen beliebig viele Elemente spaltenweise in der Reihe angeordnet werden.
 * F&uuml;r jedes Element lassen sich Spalte, Breite, H&ouml;he, Ausrichtung
 * sowie Vergr&ouml;&szlig;erungsverhalten angeben.<br>
 */
public class ARow implements IGuiFrameworkRow
{

    /**
     * Elements in insertion order. The same component may be added more than once; removeComponent
     * then removes only the first match.
     */
    private ArrayList<ARowElement> m_elements;

    /** Zeigt an, welche Spalte als N&auml;chstes genutzt wird, wenn nicht explizt die Spalte angegeben wird. */
    private int m_nNextColumn;



    /**
     * Erzeugt ein neues, leeres Objekt ARow.
     */
    public ARow()
    {
        // A new row is empty, and the next automatic column is 0.
        m_elements = new ArrayList<ARowElement>();
        m_nNextColumn = 0;
    }


    /**
     * Erzeugt ein neues Objekt ARow. Dem Konstruktor wird das Element &uuml;bergeben, welches als Erstes
     * in die Reihe aufgenommenen wird. Die Spaltenposition wird auf Position 0 gesetzt.
     *
     * @param component
     *         Das Element, welches als Erstes in die Reihe aufgenommenen wird.
     */
    public ARow( JComponent component )
    {
        // Without an explicit resizing, the first element does not resize (AResizing.NONE).
        this( component, AResizing.NONE );
    }


    /**
     * Erzeugt ein neues Objekt ARow. Dem Konstruktor wird das Element &uuml;bergeben, welches als Erstes
     * in die Reihe aufgenommenen wird. Die Spaltenposition wird auf Position 0 gesetzt.
     *
     * @param component
     *         Das Element, welches als Erstes in die Reihe aufgenommenen wird.
     * @param resizing
     *         Beschreibt das Vergr&ouml;&szlig;erungsverhalten. Siehe hierzu die Beschreibung der Klasse <code>AResizing</code>
     */
    public ARow( JComponent component, AResizing resizing )
    {
        this();
        // Goes through the automatic-column add, so the element lands in column 0 and the next
        // automatic column becomes 1.
        add( component, resizing );
    }


    /**
     * Erzeugt ein neues Objekt ARow. Dem Konstruktor wird das Element &uuml;bergeben, welches als Erstes
     * in die Reihe aufgenommenen wird. Die Spaltenposition wird auf Position 0 gesetzt.
     *
     * @param component
     *         Die Komponente, welche als Erstes in die Reihe aufgenommenen wird.
     * @param resizing
     *         Beschreibt das Vergr&ouml;&szlig;erungsverhalten. Siehe hierzu die Beschreibung der Klasse <code>AResizing</code>
     */
    public ARow( IJComponentSupport component, int resizing )
    {
        this();
        // Resizing is passed on as a raw int without checking, and the anchor defaults to 18.
        add( component, resizing );
    }


    /**
     * Hinzuf&uuml;gen eines neuen Elements. Das Element wird hinter dem zuletzt hinzugef&uuml;gten Element platziert.
     *
     * @param component
     *         Die Komponente, welche als (n&auml;chstes) Element in die Reihe aufgenommenen wird.
     * @param resizing
     *         Beschreibt das Vergr&ouml;&szlig;erungsverhalten. Siehe hierzu die Beschreibung der Klasse <code>AResizing</code>
     * @see #removeComponent
     */
    public boolean add( JComponent component, AResizing resizing )
    {
        // Defaults for the short form are the next free column, one column wide, one row high,
        // extend true and anchor north-west.
        return add( m_nNextColumn, 1, 1, true, component, resizing, AAnchor.NORTHWEST );
    }


    /**
     * Hinzuf&uuml;gen eines neuen Elements. Das Element wird hinter dem zuletzt hinzugef&uuml;gten Element platziert.
     *
     * @param component
     *         Die Komponente, welche als (n&auml;chstes) Element in die Reihe aufgenommenen wird.
     * @param resizing
     *         Beschreibt das Vergr&ouml;&szlig;erungsverhalten. Siehe hierzu die Beschreibung der Klasse <code>AResizing</code>
     * @see #removeComponent
     */
    public boolean add( IJComponentSupport component, int resizing )
    {
        // 18 entspricht GridBagConstraints.NORTHWEST
        return add( m_nNextColumn, 1, 1, true, component, resizing, 18 );
    }


    /**
     * @see #add(JComponent, AResizing)
     * @param anchor
     *        Legt die Absolutpositionierung des neuen Elements in der Reihe fest.
     *        M&ouml;gliche Auspr&auml;gungen sind in der Klasse <code>AAnchor</code> vordefiniert.
     */
    public boolean add( JComponent component, AResizing resizing, AAnchor anchor )
    {
        // Only the anchor is chosen by the caller; column, width, height and extend keep their
        // defaults.
        return add( m_nNextColumn, 1, 1, true, component, resizing, anchor );
    }


    /**
     * @see #add(IJComponentSupport, int)
     * @param anchor
     *        Legt die Absolutpositionierung des neuen Elements in der Reihe fest.
     *        M&ouml;gliche Auspr&auml;gungen sind in der Klasse <code>AAnchor</code> vordefiniert.
     */
    public boolean add( IJComponentSupport component, int resizing, int anchor )
    {
        return add( m_nNextColumn, 1, 1, true, component, resizing, anchor );
    }


    /**
     * Hinzuf&uuml;gen eines neuen Elements. Das Element wird an der angegebenen Stelle platziert.
     *
     * @param column
     *        Die Spalte, an welcher das neue Element gesetzt wird.
     * @param component
     *        Die Komponente, welche als (n&auml;chstes) Element in die Reihe aufgenommenen wird.
     * @param resizing
     *         Beschreibt das Vergr&ouml;&szlig;erungsverhalten. Siehe hierzu die Beschreibung der Klasse <code>AResizing</code>
     * @see  #removeComponent
     * @see  #add(JComponent, AResizing)
     */
    public boolean add( int column, JComponent component, AResizing resizing )
    {
        // An explicit column also moves the automatic cursor, so a following add without a column
        // lands at column + 1.
        return add( column, 1, 1, true, component, resizing, AAnchor.NORTHWEST );
    }


    /**
     * Hinzuf&uuml;gen eines neuen Elements. Das Element wird an der angegebenen Stelle platziert.
     *
     * @param column
     *        Die Spalte, welche dem neuen Element als Anker dient.
     * @param component
     *        Die Komponente, welche als (n&auml;chstes) Element in die Reihe aufgenommenen wird.
     * @param resizing
     *         Beschreibt das Vergr&ouml;&szlig;erungsverhalten. Siehe hierzu die Beschreibung der Klasse <code>AResizing</code>
     * @see  #removeComponent
     * @see  #add(int, JComponent, AResizing)
     */
    public boolean add( int column, IJComponentSupport component, int resizing )
    {
        return add( column, 1, 1, true, component, resizing, 18 );
    }


    /**
     * Hinzuf&uuml;gen eines neuen Elements. Das Element wird an der angegebenen Stelle platziert.
     *
     * @param column
     *        Die Spalte, welche dem neuen Element als Anker dient.
     * @param width
     *        Die Breite der aktuellen Komponente, angegeben in Spalten
     * @param component
     *        Die Komponente, welche als (n&auml;chstes) Element in die Reihe aufgenommenen wird.
     * @param resizing
     *         Beschreibt das Vergr&ouml;&szlig;erungsverhalten. Siehe hierzu die Beschreibung der Klasse <code>AResizing</code>
     * @see  #removeComponent
     * @see  #add(JComponent, AResizing)
     */
    public boolean add( int column, int width, JComponent component, AResizing resizing )
    {
        // Height defaults to 1 and extend to true.
        return add( column, width, 1, true, component, resizing, AAnchor.NORTHWEST );
    }


    /**
     * Hinzuf&uuml;gen eines neuen Elements. Das Element wird an der angegebenen Stelle platziert.
     *
     * @param column
     *        Die Spalte, welche dem neuen Element als Anker dient.
     * @param width
     *        Die Breite der aktuellen Komponente, angegeben in Spalten
     * @param component
     *        Die Komponente, welche als (n&auml;chstes) Element in die Reihe aufgenommenen wird.
     * @param resizing
     *         Beschreibt das Vergr&ouml;&szlig;erungsverhalten. Siehe hierzu die Beschreibung der Klasse <code>AResizing</code>
     * @see  #removeComponent
     */
    public boolean add( int column, int width, IJComponentSupport component, int resizing )
    {

        return add( column, width, 1, true, component, resizing, 18 );
    }


    /**
     * Hinzuf&uuml;gen eines neuen Elements. Das Element wird an der angegebenen Stelle platziert.
     *
     * @param column
     *        Die Spalte, welche dem neuen Element als Anker dient.
     * @param width
     *        Die Breite der aktuellen Komponente, angegeben in Spalten
     * @param component
     *        Die Komponente, welche als (n&auml;chstes) Element in die Reihe aufgenommenen wird.
     * @param resizing
     *         Beschreibt das Vergr&ouml;&szlig;erungsverhalten. Siehe hierzu die Beschreibung der Klasse <code>AResizing</code>
     */
    public boolean add( int column, int width, int height, JComponent component, AResizing resizing )
    {
        return add( column, width, height, true, component, resizing, AAnchor.NORTHWEST );
    }


    /**
     * Hinzuf&uuml;gen eines neuen Elements. Das Element wird an der angegebenen Stelle platziert.
     *
     * @param column
     *        Die Spalte, welche dem neuen Element als Anker dient.
     * @param component
     *        Die Komponente, welche als (n&auml;chstes) Element in die Reihe aufgenommenen wird.
     * @param resizing
     *         Beschreibt das Vergr&ouml;&szlig;erungsverhalten. Siehe hierzu die Beschreibung der Klasse <code>AResizing</code>
     * @see  #removeComponent
     * @see  #add(int, JComponent, AResizing)
     */
    public boolean add( int column, int width, int height, IJComponentSupport component, int resizing )
    {
        return add( column, width, height, true, component, resizing, 18 );
    }


    /**
     * Hinzuf&uuml;gen eines neuen Elements. Das Element wird an der angegebenen Stelle platziert.
     * Im Gegensatz zur Methode <code>add</code> gibst Du manuell an, ob das Element umgebende Platz beim Maximieren ausf&uuml;llen darf.
     *
     *
     * @param column
     *        Die Spalte, welche dem neuen Element als Anker dient.
     * @param width
     *        Die Breite der aktuellen Komponente, angegeben in Spalten
     * @param extend
     *        Definiert ob die angegebene Zelle so weit vergr&ouml;&szlig;ert werden darf, wie substanzieller Platz zur Verf&uuml;gung steht.
     * @param component
     *        Die Komponente, welche als (n&auml;chstes) Element in die Reihe aufgenommenen wird.
     * @param resizing
     *         Beschreibt das Vergr&ouml;&szlig;erungsverhalten. Siehe hierzu die Beschreibung der Klasse <code>AResizing</code>
     * @see  #removeComponent
     */
    public boolean add( int column, int width, int height, boolean extend, JComponent component, AResizing resizing )
    {
        // The anchor defaults to AAnchor.NORTHWEST here.
        return add( column, width, height, extend, component, resizing, AAnchor.NORTHWEST );
    }


    /**
     * Hinzuf&uuml;gen eines neuen Elements. Das Element wird an der angegebenen Stelle platziert.
     * Im Gegensatz zur Methode <code>add</code> gibst Du manuell an, ob das Element umgebende Platz beim Maximieren ausf&uuml;llen darf.
     *
     *
     * @param column
     *        Die Spalte, welche dem neuen Element als Anker dient.
     * @param width
     *        Die Breite der aktuellen Komponente, angegeben in Spalten
     * @param extend
     *        Definiert ob die angegebene Zelle so weit vergr&ouml;&szlig;ert werden darf, wie substanzieller Platz zur Verf&uuml;gung steht.
     * @param component
     *        Die Komponente, welche als (n&auml;chstes) Element in die Reihe aufgenommenen wird.
     * @param resizing
     *         Beschreibt das Vergr&ouml;&szlig;erungsverhalten. Siehe hierzu die Beschreibung der Klasse <code>AResizing</code>
     * @see  #removeComponent
     */
    public boolean add( int column, int width, int height, boolean extend, IJComponentSupport component, int resizing )
    {
        return add( column, width, height, extend, component, resizing, 18 );
    }


    /**
     * Hinzuf&uuml;gen eines neuen Elements. Das Element wird an der angegebenen Stelle platziert.
     *
     * @param column
     *        Die Spalte, welche dem neuen Element als Anker dient.
     * @param width
     *        Die Breite der aktuellen Komponente, angegeben in Spalten
     * @param component
     *        Die Komponente, welche als (n&auml;chstes) Element in die Reihe aufgenommenen wird.
     * @param resizing
     *         Beschreibt das Vergr&ouml;&szlig;erungsverhalten. Siehe hierzu die Beschreibung der Klasse <code>AResizing</code>
     * @param anchor
     *         Legt die Absolutpositionierung des neuen Elements in der Reihe fest.
     *         M&ouml;gliche Auspr&auml;gungen sind in der Klasse <code>AAnchor</code> vordefiniert.
     * @see  #removeComponent
     */
    public boolean add( int column, int width, JComponent component, AResizing resizing, AAnchor anchor )
    {
        return add( column, width, 1, true, component, resizing, anchor );
    }


    /**
     * @see #add(int, int, IJComponentSupport, int)
     * @param anchor
     *        Legt die Absolutpositionierung des neuen Elements in der Reihe fest.
     *        M&ouml;gliche Auspr&auml;gungen sind in der Klasse <code>AAnchor</code> vordefiniert.
     */
    public boolean add( int column, int width, IJComponentSupport component, int resizing, int anchor )
    {
        return add( column, width, 1, true, component, resizing, anchor );
    }


    /**
     * Hinzuf&uuml;gen eines neuen Elements. Das Element wird an der angegebenen Stelle platziert.
     *
     * @param column
     *        Die Spalte, welche dem neuen Element als Anker dient.
     * @param width
     *        Die Breite der aktuellen Komponente, angegeben in Feldern.
     * @param height
     *        Die H&ouml;he der aktuellen Komponente, angegeben in Feldern.
     * @param component
     *        Die Komponente, welche als (n&auml;chstes) Element in die Reihe aufgenommenen wird.
     * @param resizing
     *         Beschreibt das Vergr&ouml;&szlig;erungsverhalten. Siehe hierzu die Beschreibung der Klasse <code>AResizing</code>
     * @param anchor
     *         Legt die Absolutpositionierung des neuen Elements in der Reihe fest.
     *         M&ouml;gliche Auspr&auml;gungen sind in der Klasse <code>AAnchor</code> vordefiniert.
     * @see  #removeComponent
     */
    public boolean add( int column, int width, int height, JComponent component, AResizing resizing, AAnchor anchor )
    {
        return add( column, width, height, true, component, resizing, anchor );
    }


    /**
     * @see #add(int, int, int, IJComponentSupport, int)
     * @param anchor
     *        Legt die Absolutpositionierung des neuen Elements in der Reihe fest.
     *        M&ouml;gliche Auspr&auml;gungen sind in der Klasse <code>AAnchor</code> vordefiniert.
     */
    public boolean add( int column, int width, int height, IJComponentSupport component, int resizing, int anchor )
    {
        return add( column, width, height, true, component, resizing, anchor );
    }


    /**
     * Hinzuf&uuml;gen eines neuen Elements. Das Element wird an der angegebenen Stelle platziert.
     * Im Gegensatz zur Methode <code>add</code> gibst Du manuell an, ob das Element umgebende Platz beim Maximieren ausf&uuml;llen darf.
     *
     *
     * @param column
     *        Die Spalte, welche dem neuen Element als Anker dient.
     * @param width
     *        Die Breite der aktuellen Komponente, angegeben in Feldern
     * @param height
     *        Die H&ouml;he der aktuellen Komponente, angegeben in Feldern
     * @param extend
     *        Definiert ob die angegebene Zelle so weit vergr&ouml;&szlig;ert werden darf, wie substanzieller Platz zur Verf&uuml;gung steht.
     * @param component
     *        Die Komponente, welche als (n&auml;chstes) Element in die Reihe aufgenommenen wird.
     * @param resizing
     *         Beschreibt das Vergr&ouml;&szlig;erungsverhalten. Siehe hierzu die Beschreibung der Klasse <code>AResizing</code>
     * @param anchor
     *         Legt die Absolutpositionierung des neuen Elements in der Reihe fest.
     *         M&ouml;gliche Auspr&auml;gungen sind in der Klasse <code>AAnchor</code> vordefiniert.
     * @see  #removeComponent
     */
    public boolean add( int column, int width, int height, boolean extend, JComponent component, AResizing resizing, AAnchor anchor )
    {
        // All JComponent overloads end here. The enum wrappers are reduced to their int values, so
        // resizing and anchor must not be null.
        boolean ok = m_elements.add( new ARowElement( component, resizing.getValue(), column, width, height, anchor.getValue(), extend ) );

        // The automatic cursor always follows the element just added, not the largest column so
        // far. For example, column 4 and width 2 give 6, even if an earlier element reached column
        // 9.
        m_nNextColumn = column + width;

        // ArrayList.add always returns true, so the result is true unless an exception is thrown.
        return ok;
    }


    /**
     * @see #add(int, int, int, boolean, IJComponentSupport, int)
     * @param anchor
     *        Legt die Absolutpositionierung des neuen Elements in der Reihe fest.
     *        M&ouml;gliche Auspr&auml;gungen sind in der Klasse <code>AAnchor</code> vordefiniert.
     */
    public boolean add( int column, int width, int height, boolean extend, IJComponentSupport component, int resizing, int anchor )
    {
        // Stores the JComponent returned at this moment; the row keeps no reference to the
        // IJComponentSupport. Resizing and anchor ints are stored unchecked.
        boolean ok = m_elements.add( new ARowElement( component.getJComponent(), resizing, column, width, height, anchor, extend ) );

        // Same cursor rule as the JComponent variant: column plus width.
        m_nNextColumn = column + width;

        return ok;
    }


    /**
     * F&uuml;gt alle Elemente der &uuml;bergebenen Row an diejenige Row an,
     * in die dieses Element eingef&uuml;gt wird. Dabei werden Spaltenpositionen
     * verschoben.
     *
     * @param row Diese Row wird angef&uuml;gt. Sie muss ein <code>ARow</code>-Objekt sein.
     * @see #add
     * @see #add(JComponent, AResizing)
     * @see #add(JComponent, AResizing, AAnchor)
     * @see #add(int, IJComponentSupport, int)
     * @see #add(int, JComponent, AResizing)
     * @see #add(int, int, IJComponentSupport, int)
     * @see #add(int, int, JComponent, AResizing)
     * @see #add(int, int, int, JComponent, AResizing)
     * @see #add(int, int, int, boolean, JComponent, AResizing)
     */
    public boolean add( IGuiFrameworkRow row )
    {
        boolean ok = true;
        // The cast requires an ARow. Any other IGuiFrameworkRow implementation fails with a
        // ClassCastException.
        Iterator iterator = ( (ARow)row ).getElements().iterator();
        ARowElement element;
        int nOffset = m_nNextColumn;

        // The loop would stop at the first failed add, but with ArrayList every add succeeds, so
        // all elements are copied.
        while( ok && iterator.hasNext() )
        {
            element = (ARowElement)iterator.next();
            // Each copy is a new ARowElement sharing the same component, with its column shifted
            // by the current cursor. The six-argument constructor sets extend to true whatever the
            // source element had.
            ok = m_elements.add( new ARowElement( element.getComponent(), element.getResizing(), element.getColumn() + nOffset, element.getWidth(), element.getHeight(),
                    element.getAnchor() ) );
            m_nNextColumn = nOffset + element.getColumn() + element.getWidth();
        }

        return ok;
    }


    /**
     * F&uuml;gt alle Elemente der &uuml;bergebenen Row an diejenige Row an,
     * in die dieses Element eingef&uuml;gt wird. Dabei werden Spaltenpositionen
     * verschoben.
     *
     * @param row Diese Row wird angef&uuml;gt.
     * @see #add
     * @see #add(JComponent, AResizing)
     * @see #add(JComponent, AResizing, AAnchor)
     * @see #add(int, IJComponentSupport, int)
     * @see #add(int, JComponent, AResizing)
     * @see #add(int, int, IJComponentSupport, int)
     * @see #add(int, int, JComponent, AResizing)
     * @see #add(int, int, int, JComponent, AResizing)
     * @see #add(int, int, int, boolean, JComponent, AResizing)
     */
    public boolean add( ARow row )
    {
        boolean ok = true;
        // The source row keeps its own elements, so both rows then refer to the same component
        // objects.
        Iterator iterator = row.getElements().iterator();
        ARowElement element;
        int nOffset = m_nNextColumn;

        while( ok && iterator.hasNext() )
        {
            element = (ARowElement)iterator.next();
            // Same shifting and extend rule as in add(IGuiFrameworkRow).
            ok = m_elements.add( new ARowElement( element.getComponent(), element.getResizing(), element.getColumn() + nOffset, element.getWidth(), element.getHeight(),
                    element.getAnchor() ) );
            m_nNextColumn = nOffset + element.getColumn() + element.getWidth();
        }

        return ok;
    }


    /**
     * Entfernt das erste Element dieser Reihe, welches die &uuml;bergebene Komponente enth&auml;lt.
     * Sollte diese Komponente mehrfach eingef&uuml;gt worden sein, wird nur ein Element entfernt.
     *
     * @param component Diese Komponente ist das zu entfernende Element.
     * @see #add
     */
    public void removeComponent( JComponent component )
    {
        // Only the first matching element is removed, even if the component was added several
        // times.
        for( ARowElement element : m_elements )
        {
            // Compares by identity, not by equals.
            if( component == element.getComponent() )
            {
                // Removing inside the for-each works only because the method returns at once.
                // Continuing the loop after remove would throw ConcurrentModificationException.
                m_elements.remove( element );
                return;
            }
        }
    }


    /**
     * Gibt das Feld mit den Zeilenelementen zur&uuml;ck
     */
    ArrayList getElements()
    {
        // Returns the live list, not a copy, so callers in the package see and change the row's
        // elements directly.
        return m_elements;
    }


    /**
     * Zeigt an, ob mindestens ein Element der Reihe sichtbar ist.
     */
    public boolean isVisible()
    {
        // True as soon as one component is visible; an empty row counts as invisible.
        for( ARowElement element : m_elements )
        {
            JComponent component = element.getComponent();
            if( component.isVisible() )
            {
                return true;
            }
        }
        return false;
    }


    /**
     * Macht alle enthaltenen Elemente der Reihe sichtbar bzw. unsichtbar.
     */
    public void setVisible( boolean bVisible )
    {
        // Components shared with other rows change visibility there as well.
        for( ARowElement element : m_elements )
        {
            JComponent component = element.getComponent();
            component.setVisible( bVisible );
        }
    }
}
