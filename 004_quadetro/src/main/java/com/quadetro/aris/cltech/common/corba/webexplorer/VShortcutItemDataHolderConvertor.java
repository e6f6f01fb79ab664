package com.quadetro.aris.cltech.common.corba.webexplorer;

/**
 * <code>VShortcutItemDataHolderConvertor</code> converts
 * <code>VShortcutItemDataHolder</code> objects between internal (Java with
 * CORBA type-specifics) and flat (pure Java) representations.
 */
public class VShortcutItemDataHolderConvertor
{
    /**
     * Converts <code>holder</code> from internal to flat.
     * 
     * @param holder
     *                  Object to convert.
     * @return Converted object.
     */
    public static com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemDataHolder convert( VShortcutItemDataHolder holder )
    {
        // A null holder maps to null, not to a new holder with a null value, so callers can still
        // tell the two apart.
        if( holder == null )
            return null;
        
        com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemDataHolder newHolder = new com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemDataHolder();
        
        // Only the wrapped value is converted. The holder itself is a new object, so later writes
        // to it do not reach the source holder.
        newHolder.value = VShortcutItemDataConvertor.convert( holder.value );
        
        return newHolder;
    }

    /**
     * Converts <code>holder</code> from flat to internal.
     * 
     * @param holder
     *                  Object to convert.
     * @return Converted object.
     */
    public static VShortcutItemDataHolder convert( com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemDataHolder holder )
    {
        // Null in gives null out, as in the opposite direction.
        if( holder == null )
            return null;
        
        VShortcutItemDataHolder newHolder = new VShortcutItemDataHolder();
        
        newHolder.value = VShortcutItemDataConvertor.convert( holder.value );

        return newHolder;
    }

    /**
     * Converts <code>iList</code> from internal to flat.
     * 
     * @param iList
     *                  List of objects to convert.
     * @return Converted list.
     */
    public static com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemDataHolder[] convert( VShortcutItemDataHolder[] iList )
    {
        // A null array becomes an empty array, never null, so callers can loop without a check.
        // Null elements stay null through the single-holder overload.
        if( iList == null )
            return new com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemDataHolder[0];
        
        com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemDataHolder[] fList = new com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemDataHolder[iList.length];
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
    public static com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemDataHolder[][] convert( VShortcutItemDataHolder[][] iListList )
    {
        // A null outer array becomes an empty one. A null row becomes an empty row because the
        // one-dimensional overload handles it. For example, {{h}, null} gives {{h'}, {}}.
        if( iListList == null )
            return new com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemDataHolder[0][];
        
        com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemDataHolder[][] fListList = new com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemDataHolder[iListList.length][];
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
    public static VShortcutItemDataHolder[] convert( com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemDataHolder[] fList )
    {
        // Same rule as the opposite direction: a null array gives a zero-length result and null
        // elements are kept.
        if( fList == null )
            return new VShortcutItemDataHolder[0];
        
        VShortcutItemDataHolder[] iList = new VShortcutItemDataHolder[fList.length];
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
    public static VShortcutItemDataHolder[][] convert( com.quadetro.aris.cltech.common.core.webexplorer.VShortcutItemDataHolder[][] fListList )
    {
        // A null row comes back as an empty row, not null, so the result's shape can differ from
        // the input's.
        if( fListList == null )
            return new VShortcutItemDataHolder[0][];
        
        VShortcutItemDataHolder[][] iListList = new VShortcutItemDataHolder[fListList.length][];
        for( int i = 0; i < fListList.length; i++ )
        {
            iListList[i] = convert( fListList[i] );
        }
        
        return iListList;
    }
}
