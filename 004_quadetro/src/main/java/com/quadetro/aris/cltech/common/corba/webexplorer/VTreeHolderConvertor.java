package com.quadetro.aris.cltech.common.corba.webexplorer;

/**
 * <code>VTreeHolderConvertor</code> converts <code>VTreeHolder</code>
 * objects between internal (Java with CORBA type-specifics) and flat (pure Java)
 * representations.
 */
public class VTreeHolderConvertor
{
    /**
     * Converts <code>holder</code> from internal to flat.
     * 
     * @param holder
     *                  Object to convert.
     * @return Converted object.
     */
    public static com.quadetro.aris.cltech.common.core.webexplorer.VTreeHolder convert( VTreeHolder holder )
    {
        // A null holder maps to null, not to a holder with a null value.
        if( holder == null )
            return null;
        
        com.quadetro.aris.cltech.common.core.webexplorer.VTreeHolder newHolder = new com.quadetro.aris.cltech.common.core.webexplorer.VTreeHolder();
        
        // The tree is converted through the registry dispatch. The new holder does not share the
        // source holder, so later writes to it do not reach the source.
        newHolder.value = VTreeConvertor.convert( holder.value );
        
        return newHolder;
    }

    /**
     * Converts <code>holder</code> from flat to internal.
     * 
     * @param holder
     *                  Object to convert.
     * @return Converted object.
     */
    public static VTreeHolder convert( com.quadetro.aris.cltech.common.core.webexplorer.VTreeHolder holder )
    {
        // Null in gives null out, as in the opposite direction.
        if( holder == null )
            return null;
        
        VTreeHolder newHolder = new VTreeHolder();
        
        // A flat tree whose id matches VTreeHelper.id() becomes a VTreeImpl, and other ids come
        // back as whatever the registry builds.
        newHolder.value = VTreeConvertor.convert( holder.value );

        return newHolder;
    }

    /**
     * Converts <code>iList</code> from internal to flat.
     * 
     * @param iList
     *                  List of objects to convert.
     * @return Converted list.
     */
    public static com.quadetro.aris.cltech.common.core.webexplorer.VTreeHolder[] convert( VTreeHolder[] iList )
    {
        // A null array becomes an empty array, never null. Null elements stay null.
        if( iList == null )
            return new com.quadetro.aris.cltech.common.core.webexplorer.VTreeHolder[0];
        
        com.quadetro.aris.cltech.common.core.webexplorer.VTreeHolder[] fList = new com.quadetro.aris.cltech.common.core.webexplorer.VTreeHolder[iList.length];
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
    public static com.quadetro.aris.cltech.common.core.webexplorer.VTreeHolder[][] convert( VTreeHolder[][] iListList )
    {
        // A null row becomes an empty row, so {{h}, null} gives {{h'}, {}}.
        if( iListList == null )
            return new com.quadetro.aris.cltech.common.core.webexplorer.VTreeHolder[0][];
        
        com.quadetro.aris.cltech.common.core.webexplorer.VTreeHolder[][] fListList = new com.quadetro.aris.cltech.common.core.webexplorer.VTreeHolder[iListList.length][];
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
    public static VTreeHolder[] convert( com.quadetro.aris.cltech.common.core.webexplorer.VTreeHolder[] fList )
    {
        // Same rule as the opposite direction: a null array gives a zero-length result.
        if( fList == null )
            return new VTreeHolder[0];
        
        VTreeHolder[] iList = new VTreeHolder[fList.length];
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
    public static VTreeHolder[][] convert( com.quadetro.aris.cltech.common.core.webexplorer.VTreeHolder[][] fListList )
    {
        // A null row comes back as an empty row, not null.
        if( fListList == null )
            return new VTreeHolder[0][];
        
        VTreeHolder[][] iListList = new VTreeHolder[fListList.length][];
        for( int i = 0; i < fListList.length; i++ )
        {
            iListList[i] = convert( fListList[i] );
        }
        
        return iListList;
    }
}
