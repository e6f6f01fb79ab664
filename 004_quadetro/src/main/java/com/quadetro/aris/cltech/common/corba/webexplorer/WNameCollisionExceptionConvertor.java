package com.quadetro.aris.cltech.common.corba.webexplorer;

/**
 * <code>WNameCollisionExceptionConvertor</code> converts
 * <code>WNameCollisionException</code> objects between internal (Java with
 * CORBA type-specifics) and flat (pure Java) representations.
 */
public class WNameCollisionExceptionConvertor
{
    /**
     * Converts <code>exception</code> from internal to flat.
     * 
     * @param exception
     *                  Object to convert.
     * @return Converted object.
     */
    public static com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException convert( WNameCollisionException exception )
    {
        // A null exception maps to null.
        if( exception == null )
            return null;
        
        // Only the three public fields are copied. The source's message and stack trace are not
        // carried over.
        com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException newException = new com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException();
        
        newException.m_sErrorMessage = exception.m_sErrorMessage;
        newException.m_shErrorCode = exception.m_shErrorCode;
        // The names array is shared with the source, not copied, so a change to its elements shows
        // in both exceptions.
        newException.m_duplicatedNames = exception.m_duplicatedNames;
        
        return newException;
    }

    /**
     * Converts <code>exception</code> from flat to internal.
     * 
     * @param exception
     *                  Object to convert.
     * @return Converted object.
     */
    public static WNameCollisionException convert( com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException exception )
    {
        if( exception == null )
            return null;
        
        // Built with the plain repository id as its message, whatever the source held.
        WNameCollisionException newException = new WNameCollisionException();
        
        newException.m_sErrorMessage = exception.m_sErrorMessage;
        newException.m_shErrorCode = exception.m_shErrorCode;
        newException.m_duplicatedNames = exception.m_duplicatedNames;

        return newException;
    }

    /**
     * Converts <code>iList</code> from internal to flat.
     * 
     * @param iList
     *                  List of objects to convert.
     * @return Converted list.
     */
    public static com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException[] convert( WNameCollisionException[] iList )
    {
        // A null array becomes an empty array. Null elements stay null.
        if( iList == null )
            return new com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException[0];
        
        com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException[] fList = new com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException[iList.length];
        for( int i = 0; i < iList.length; i++ )
        {
            fList[i] = convert( iList[i] );
        }
        
        return fList;
    }

    /**
     * Converts <code>iListList</code> from internal to flat.
     * 
     * @param iListList
     *                  List of lists of objects to convert.
     * @return Converted list.
     */
    public static com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException[][] convert( WNameCollisionException[][] iListList )
    {
        // A null row becomes an empty row, so {{e}, null} gives {{e'}, {}}.
        if( iListList == null )
            return new com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException[0][];
        
        com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException[][] fListList = new com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException[iListList.length][];
        for( int i = 0; i < iListList.length; i++ )
        {
            fListList[i] = convert( iListList[i] );
        }
        
        return fListList;
    }
    
    /**
     * Converts <code>fList</code> from flat to internal.
     * 
     * @param fList
     *                  List of objects to convert.
     * @return Converted list.
     */
    public static WNameCollisionException[] convert( com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException[] fList )
    {
        // Same rule as the opposite direction: a null array gives a zero-length result.
        if( fList == null )
            return new WNameCollisionException[0];
        
        WNameCollisionException[] iList = new WNameCollisionException[fList.length];
        for( int i = 0; i < fList.length; i++ )
        {
            iList[i] = convert( fList[i] );
        }
        
        return iList;
    }

    /**
     * Converts <code>fListList</code> from flat to internal.
     * 
     * @param fListList
     *                  List of lists of objects to convert.
     * @return Converted list.
     */
    public static WNameCollisionException[][] convert( com.quadetro.aris.cltech.common.core.webexplorer.WNameCollisionException[][] fListList )
    {
        // A null row comes back as an empty row, not null.
        if( fListList == null )
            return new WNameCollisionException[0][];
        
        WNameCollisionException[][] iListList = new WNameCollisionException[fListList.length][];
        for( int i = 0; i < fListList.length; i++ )
        {
            iListList[i] = convert( fListList[i] );
        }
        
        return iListList;
    }
}
