package com.quadetro.aris.client.common.logic;

import java.util.HashSet;
import java.util.Set;

/**
 * 
 * This class is a container for GUI visibility settings of model items (symbols, attributes, groups)
 * (depending on configurable, aka allowed or prohibited set of model items).
 *  
 *
 */
public class AItemsVisibility
{
	/**
	 * Target is SYMBOLBAR_SETTINGS or ATTRTABLE_SETTINGS. The keeper writes nothing for any other
	 * value, and these 0/1 values must stay equal to the keeper's constants.
	 */
	private int m_nTarget;
	private int m_nModelItemKind;
	private Set<Integer> m_AShownItems;
	private Set<Integer> m_AHiddenItems;
	
	public final static int SYMBOLBAR_SETTINGS = 0;
	public final static int ATTRTABLE_SETTINGS = 1;
	
	public AItemsVisibility(int nTarget, int nModelItemKind)
	{
		super();
		m_AShownItems = new HashSet<Integer>();
		m_AHiddenItems = new HashSet<Integer>();
		m_nTarget = nTarget;
		m_nModelItemKind = nModelItemKind;
	}
	
	public int getTarget()
	{
		return m_nTarget;
	}
	
	/**
	 * Same as getItemKind() (!)
	 * @return int
	 */
	public int getItemId()
	{
		return m_nModelItemKind;
	}
	
	public int getItemKind()
	{
		return m_nModelItemKind;
	}
	
	public Set<Integer> getShownItems()
	{
		return m_AShownItems;
	}
	
	public Set<Integer> getHiddenItems()
	{
		return m_AHiddenItems;
	}
	
	/**
	 * The setters keep the given set itself, and the getters return the live sets. Later showItems
	 * calls modify the caller's set, and a null set makes them throw NullPointerException.
	 */
	public void setShownItems(Set<Integer> ashIds)
	{
		m_AShownItems = ashIds;
	}
	
	public void setHiddenItems(Set<Integer> ashIds)
	{
		m_AHiddenItems = ashIds;
	}
	
	/**
	 * Saves settings data in user configuration
	 * 
	 */
	public void saveData()
	{
		// Any failure while saving is swallowed, so the in-memory sets can differ from the stored
		// configuration. This includes saving before the keeper has received a config manager.
		try
		{
			AItemsVisibilityKeeper.saveData(this);
		}
		catch (Exception ignored)
		{
		}
	}
	
    /**
     * Moves symbols/attributes from hidden set to shown set
     * (returning states before).
     * @param id symbol kind id or attribute type id
     * @return result states before moving for ids
     */
    public boolean[] showItems(int[] id)
    { 
        // Each entry records whether the id was hidden before, which undoShowItems needs to
        // restore it. An id that was in neither set is still added to shown and reports false.
        boolean[] bResult = new boolean[id.length];
        int i;
    	for (i = 0; i < bResult.length; i++)
        {
            bResult[i] = m_AHiddenItems.remove(id[i]);
            m_AShownItems.add((id[i]));
        }
    	saveData();
        return bResult;
        
    }
    
    /**
     * Stores as hidden symbols/attributes kind/types ids.
     * @param id value kind id or attribute type id
     * @param bResult returning result of showItems()
     */
    public void undoShowItems(int[] id, boolean[] bResult)
    { 
        // bResult must be at least as long as id. Every id leaves the shown set, whether or not it
        // was shown before showItems.
        int i;
    	for (i = 0; i < id.length; i++)
        {
            if(bResult[i])
            {
                m_AHiddenItems.add(id[i]);
            }
            m_AShownItems.remove(id[i]);
        }
        saveData();
    }
    
    /**
     * Stores as hidden symbols/an attribute kinds/types ids.
     * @param id symbol kind id or attribute type id
     */
    public void undoShowItems(int[] id)
    { 
        // Treats every id as previously hidden, so after the call all of them are hidden.
        boolean[] bResult = new boolean[id.length];
        int i;
    	for (i = 0; i < id.length; i++)
        {
            bResult[i] = true;
        }
        undoShowItems(id, bResult);
    }    
}
