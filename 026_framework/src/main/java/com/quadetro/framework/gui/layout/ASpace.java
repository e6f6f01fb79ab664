package com.quadetro.framework.gui.layout;

/**
 * Zwischenraum der Elemente in Zeilen, Spalten und Tabellen.
 * <br>
 */
public class ASpace extends AIntEnumeration
{

    /** Kein Abstand. */
    public static final ASpace NONE = new ASpace( 0 );
    /** Abstand von 5 Punkten.<br> */
    public static final ASpace LINESPACE = new ASpace( 5 );
    /** Abstand von 13 Punkten. Damit kann ein Symbol (Icon) aufgenommen werden.<br> */
    public static final ASpace ICONSPACE = new ASpace( 13 );


    /**
     * Erzeugt einen Zwischenraum definierter Breite (in Punkt).
     */
    private ASpace( int value )
    {
        // Private, so spaces come only from the constants or from add.
        super( value );
    }


    /**
     * Gibt einen neuen Zwischenraum aus der Summe beider Werte zur&uuml;ck.
     */
    public ASpace add( ASpace other )
    {
        // Returns a new instance rather than one of the constants. For example, LINESPACE plus
        // ICONSPACE gives a space of 18.
        return new ASpace( getValue() + other.getValue() );
    }


    @Override
    public final int getValue()
    {
        return super.getValue();
    }
}
