/*
 * Holds one IBORatioNodeTreeIterator reference where CORBA needs a Streamable. _read, _write and
 * _type all delegate to IBORatioNodeTreeIteratorHelper.
 */
package com.quadetro.aris.cltech.common.corba.bocube;

/**
 * Diese Klasse implementiert die Streamable-Schnittstelle der CORBA-Struktur.
 *
 */
public final class IBORatioNodeTreeIteratorHolder
        implements org.omg.CORBA.portable.Streamable
{
/**
 * CORBA-Daten.
 */	
	public com.quadetro.aris.cltech.common.corba.bocube.IBORatioNodeTreeIterator value;

    /**
     * Leaves value as null until it is assigned or filled by _read.
     */
    public IBORatioNodeTreeIteratorHolder() { }

/**
 * Konstruktor zum Initialisieren der Daten
 * 
 * @param objCORBA CORBA-Daten
 */	
    public IBORatioNodeTreeIteratorHolder( com.quadetro.aris.cltech.common.corba.bocube.IBORatioNodeTreeIterator objCORBA)
	{
		value = objCORBA;
	}

    public void _read( org.omg.CORBA.portable.InputStream istream )
    {
        // Replaces value with the reference read from the stream, which may be null.
        value = IBORatioNodeTreeIteratorHelper.read( istream );
    }

    public void _write( org.omg.CORBA.portable.OutputStream ostream )
    {
        IBORatioNodeTreeIteratorHelper.write( ostream, value );
    }

    public org.omg.CORBA.TypeCode _type()
    {
        return IBORatioNodeTreeIteratorHelper.type();
    }
}
