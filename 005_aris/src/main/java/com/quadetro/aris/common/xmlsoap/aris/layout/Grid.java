/*
 * Places BPEL nodes in cells addressed by row and column, stored in a map keyed by position. Each
 * row's height is the tallest node added to it, and each column's width is the widest node.
 * Padding is applied only when positions or total sizes are computed. For a given padding,
 * getRowPos and getColPos give the offset of a cell, and getGridHeight and getGridWidth give the
 * overall extent.
 */
package com.quadetro.aris.common.xmlsoap.aris.layout;

import com.quadetro.aris.common.xmlsoap.aris.bpel.IArisBpelNode;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * <p> Stellt ein Gitter zur Verfügung innerhalb dessen die 
 * BPEL-Knoten angeordnet werden.</p>
 * 
 * <p> Ein Grid (Gitter) ist vergleichbar mit einem Tabelle 
 * angeordnet in Spalten und Zeilen. Zeilen und Spalten habe
 * verschiedene Breiten und Höhen. Zusätzlich kann der Abstand
 * der Zeilen/Spalten definiert werden. </p>
 */
final class Grid
{
    private static final class Key
    {
        private final int row;
        private final int col;
        
        public Key(int aRow, int aCol)
        {
        	row = aRow;
        	col = aCol;
        }    // Key()
        
        public final int getRow()
        {
            return row;    	
        }    // getRow()

        public final int getCol()
    	{
            return col;    	
    	}   // getCol()
        
		public final int hashCode()
		{
			// Different cells can share a hash, for example (1, 2) and (0, 31) both give 31;
			// equals separates them.
			return row * 29 + col;
		}    // hashCode()
        
        public final boolean equals(Object obj)
        {
            if (!(obj instanceof Key))
                return false;
            
            Key key = (Key) obj;
            return row == key.row && col == key.col;
        }    // equals()
        
        public String toString()
        {
			return "[row: " + row + ", col: " + col + "]"; 
        }    // toString()
    }   // class Key

    /**
     * Index i holds the maximum node height in row i, or null for a row that nothing was added to.
     */
    private final ArrayList rowSizes;

    private final ArrayList colSizes;

    /**
     * Starts at 0, so an empty grid still reports one row and one column.
     */
    private int maxRowIndex;

    private int maxColIndex;
    
    private final HashMap entries = new HashMap();
    
    public Grid()
    {
        rowSizes = new ArrayList();
        colSizes = new ArrayList();
        maxRowIndex = 0;
        maxColIndex = 0;
    }    // Grid()

    /**
     * Adding to an occupied cell replaces its node, but the row and column sizes keep any larger
     * value they already hold.
     */
    public final void add(int aRow, int aCol, IArisBpelNode aBpelNode)
    {
        Key key = new Key(aRow, aCol);
        entries.put(key, aBpelNode);

        if (aRow > maxRowIndex)
            maxRowIndex = aRow;
        if (aCol > maxColIndex)
            maxColIndex = aCol;

        Rectangle bounds = aBpelNode.getBounds();
        saveMaxSize(rowSizes, aRow, bounds.height);
        saveMaxSize(colSizes, aCol, bounds.width);
    }    // add()

    public final int getRowCount()
    {
        return maxRowIndex + 1;    	
    }    // getRowCount()

    public final int getColCount()
    {
        return maxColIndex + 1;    	
    }   // getColCount()

    public final int getRowSize(int ix)
    {
        // An index beyond the largest row added so far makes ArrayList.get throw
        // IndexOutOfBoundsException; a gap row holds null and reports 0.
        Integer size = (Integer) rowSizes.get(ix);
		return size != null ? size.intValue() : 0;
    }   // getRowSize()
     
    public final int getColSize(int ix)
    {
        Integer size = (Integer) colSizes.get(ix);
		return size != null ? size.intValue() : 0;
    }    // getColSize()
    
    public final IArisBpelNode getNode(int aRow, int aCol)
    {
        Key key = new Key(aRow, aCol);
        return (IArisBpelNode) entries.get(key);
    }    // getNode()
    
    public final int getGridWidth(int aPadding)
    {
        return getSize(colSizes, aPadding);
    }    // getGridWidth()

    public final int getGridHeight(int aPadding)
    {
        return getSize(rowSizes, aPadding);
    }    // getGridHeight()

    public final int getColPos(int aCol, int aPadding)
    {
        return getPos(colSizes, aPadding, aCol);
    }    // getColPos()

    public final int getRowPos(int aRow, int aPadding)
    {
        return getPos(rowSizes, aPadding, aRow);
    }   // getRowPos()
    
    private static int getPos(ArrayList sizes, int aPadding, int anIndex)
    {
        // Sums the padding plus the size of each earlier entry. Example: with sizes [50, 30] and
        // padding 10, index 0 gives 10, index 1 gives 70 and index 2 gives 110. Indices past the
        // end stop at the total.
        int pos = aPadding;

        int ix = 0;
        Iterator iterator = sizes.iterator();
    	while (iterator.hasNext() && ix != anIndex)
    	{
    		ix++;
    		
    		Integer size = (Integer) iterator.next();    		
    		pos += (size != null ? size.intValue() : 0);
    		pos += aPadding;
    	}

        return pos;
    }   // getPos()

    private static int getSize(ArrayList sizes, int aPadding)
    {
        // Example: sizes [50, 30] with padding 10 give 10+50+10+30+10 = 110, which is padding
        // before, between and after the entries.
        if (sizes.isEmpty())
            return 0;

        int vgesamt = aPadding; 
    	Iterator iterator = sizes.iterator();
    	while (iterator.hasNext())
    	{
    		Integer size = (Integer) iterator.next();    		
    		vgesamt += (size != null ? size.intValue() : 0);
    		vgesamt += aPadding;
    	}

        return vgesamt;
    }    // getSize()

    private static void saveMaxSize(ArrayList list, int anIx, int aWert)
    {
        ensureCapacity(list, anIx);

        Integer integer = (Integer) list.get(anIx);
        // A null slot means no size has been recorded yet, so the first value is always stored.
        if (integer == null || aWert > integer.intValue())
            list.set(anIx, new Integer(aWert));
    }    // saveMaxSize()

    private static void ensureCapacity(ArrayList list, int anIx)
    {
    	int size = list.size();
    	// Pads with null up to and including anIx; for example, size 2 and anIx 4 add slots 2, 3
    	// and 4, so the later list.set is in range.
    	if (anIx >= size)
    		// die Liste bis zum angegebenen Index mit 
    		// null-Einträgen auffüllen.
    		for (int ix = size; ix <= anIx; ix++) 
    			list.add(ix, null);
	   }
}
