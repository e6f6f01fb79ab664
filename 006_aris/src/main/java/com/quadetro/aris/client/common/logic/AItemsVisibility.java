package com.quadetro.aris.client.common.logic;

import java.util.HashSet;
import java.util.Set;

/**
 * To save and to load the set of shown or hidden items for target.
 * Possible targets are SymbolBar and AttributesTable
 */
public class AItemsVisibility 
{
	/* the possible targets */
	public static final int SYMBOLBAR_SETTINGS = 0;
	public static final int ATTRTABLE_SETTINGS = 1;
	
	/* the set of the shown itms */
	private Set<Integer> m_AShownItems = new HashSet<Integer> ();
	
	/* the set of the hidden itms */
	private Set<Integer> m_AHiddenItems = new HashSet<Integer> ();
	
	/* the target */
    private final int m_nTarget;
    
    /* the model item kind of the object */
    private final int m_nModelItemKind;
    
	/**
	 * CTOR
	 * 
	 * @param nTarget - the target
	 * @param nModelItemKind - the model item kind of the object
	 */
	public AItemsVisibility( int nTarget, int nModelItemKind )
	{
		m_nTarget = nTarget;
		m_nModelItemKind = nModelItemKind;
	}
	
	/* returns the current target */
	public int getTarget()
	{
		return m_nTarget;
	}
	
	/* returns the current item kind */
	public int getItemId()
	{
		// Returns the model item kind, the same value as getItemKind.
		return m_nModelItemKind;
	}
	
	/* returns the current item kind */
	public int getItemKind()
	{
		return m_nModelItemKind;
	}
	
	/* returns the set of the shown items */
	public Set<Integer> getShownItems()
	{
		// The field itself is returned, so a caller's changes alter this object's state without
		// saveData.
		return m_AShownItems;
	}

	/* returns the set of the hidden items */
	public Set<Integer> getHiddenItems()
	{
		return m_AHiddenItems;
	}

	/* sets the given shown items */
	public void setShownItems( Set<Integer> set )
	{
		// Stores the given set itself. A null set makes the next showItems or undoShowItems throw
		// NullPointerException.
		m_AShownItems = set;
	}
	
	/* sets the given hidden items */
	public void setHiddenItems( Set<Integer> set )
	{
		m_AHiddenItems = set;
	}
	
	/* saves the current settings into the DataKeeper */
	public void saveData()
	{
		try
		{
			// Any exception from the keeper is dropped, so a failed save leaves the in-memory sets
			// changed.
			AItemsVisibilityKeeper.saveData( this );
		}
		catch ( Exception ex )
		{
			// do nothing here
		}		
	}
	
	/* marks the given items as shown, removes them from the hidden ones and saves to DataKeeper */
	public boolean[] showItems( int[] aItems )
	{
		boolean[] abWasHidden = new boolean[ aItems.length ];
		for ( int i = 0; i < abWasHidden.length; i++ )
		{
			// remove returns true only if the item was hidden, which is the flag undoShowItems
			// needs.
			abWasHidden[i] = m_AHiddenItems.remove( aItems[i] );
			m_AShownItems.add( aItems[i] );
		}
		saveData();
		return abWasHidden;
	}
	
	/* re-hides the items that were hidden before, removes them from the shown ones and saves to DataKeeper */
	public void undoShowItems( int[] aItems, boolean[] abWasHidden )
	{
		// abWasHidden must be the array that showItems returned for the same aItems, so it is at
		// least as long.
		for ( int i = 0; i < aItems.length; i++ )
		{
			if ( abWasHidden[i] ) m_AHiddenItems.add( aItems[i] );
			m_AShownItems.remove( aItems[i] ); 
		}
		saveData();
	}
}
