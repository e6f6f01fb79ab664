package com.quadetro.aris.common.method.logic;

import com.quadetro.aris.common.arismethod.AUserDefSymbol;
import com.quadetro.aris.common.arismethod.IUserDefSymbol;
import com.quadetro.aris.common.config.filter.AIconAttrStruct;
import com.quadetro.aris.common.config.filter.AMethodExtensionData;
import com.quadetro.aris.common.config.filter.IMethodExtensionData;
import com.quadetro.aris.common.config.filter.IUserAttr;
import com.quadetro.aris.common.config.filter.IUserDefAttrType;
import com.quadetro.aris.common.config.filter.IUserDefModel;
import com.quadetro.aris.common.datatypes.AXIHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.AUserAttr2GuidMapping;
import com.quadetro.utils.container.AMultiIntKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Adds no state of its own; every query reads the wrapped IMethodExtensionData at call time, so
 * later changes to that data show through.
 */
public final class AMethExt 
{
	private final IMethodExtensionData m_MethExt;
	
	public AMethExt ()
	{
		m_MethExt = new AMethodExtensionData();
	}
	
	public AMethExt (IMethodExtensionData pMethExt)
	{
		// pMethExt is kept, not copied, and must not be null, since every method dereferences it.
		m_MethExt = pMethExt; 
	}

    /**
     * returns whether the user defined model exists
     * @param modelTypeNum user defined model type number
     * @return <code>true</code> if the model exists, otherwise <code>false</code>
     */
	public boolean containsModel (int modelTypeNum)
	{
        return m_MethExt.getUserDefinedModels().keySet().contains (modelTypeNum);
	}
	
    /**
	 * returns the user defined model
	 * @param modelTypeNum user defined model type number
	 * @return user defined model
	 */
	public IUserDefModel getUserModel (int modelTypeNum)
    {
        return m_MethExt.getUserDefinedModels().get (modelTypeNum);
    }

    /**
     * returns user defined model type numbers
     * @return user defined model type numbers 
     */
    public int[] getUserDefinedModelTypeNums ()
	{
        // Array order follows the map's key iteration order; the size is read before iterating, so
        // the map must not change in between.
        final int[] modnr = new int[m_MethExt.getUserDefinedModels().size()];
		
		int iRow = 0;
        for (Iterator it = m_MethExt.getUserDefinedModels().keySet().iterator(); it.hasNext();)
		{
            modnr[iRow++]= ((Integer)it.next()).intValue();			
		}
		
		return modnr;
	}

    /**
     * returns user defined model GUIDs
     * @return user defined model GUIDs
     */
    public Collection<IGUID> getUserDefinedModelGuids ()
    {
        Collection<IUserDefModel> userdefModels = m_MethExt.getUserDefinedModels().values();
        Collection<IGUID> result = new ArrayList<IGUID>(userdefModels.size());
        
        for (IUserDefModel model : userdefModels)
            result.add (model.getGuid());
        
        return result;
    }    
	
    /**
     * returns whether the user defined symbol exists
     * @param symbTypeNum user defined symbol type number
     * @return <code>true</code> if the symbol exists, otherwise <code>false</code>
     */
	public boolean containsUserSymbol (int symbTypeNum)
    {
        return m_MethExt.getUserDefinedSymbols().keySet().contains (symbTypeNum);
    }

	public IUserDefSymbol getUserSymbol (int symbTypeNum)
	{
        // Symbols take precedence; a type number missing there is looked up among the attribute
        // icons. Values in the symbol map must be AUserDefSymbol instances or this cast throws.
        IUserDefSymbol result = (AUserDefSymbol)m_MethExt.getUserDefinedSymbols().get(symbTypeNum);

        if (result != null)
            return result;

        return m_MethExt.getUserDefinedAttributeIcons().get(symbTypeNum);
	}
	
	public IUserDefSymbol getUserIcon(int iconTypeNum)
	{
		// Reverse precedence of getUserSymbol: attribute icons are searched first, then symbols.
		IUserDefSymbol result = (AUserDefSymbol)m_MethExt.getUserDefinedAttributeIcons().get(iconTypeNum);
		
		if(result != null)
			return result;
		
		return m_MethExt.getUserDefinedSymbols().get(iconTypeNum);
	}
	
	public int[] getUserDefinedAttributeIconsNums()
	{
		final int rc[] = new int[m_MethExt.getUserDefinedAttributeIcons().size()];
		
		int iRow = 0; 
	    for (Iterator it = m_MethExt.getUserDefinedAttributeIcons().keySet().iterator(); it.hasNext(); iRow++)
	    {
	    	rc[iRow] = ((Integer)it.next()).intValue();
	    }
	    return rc;
	}
	
	/**
	 * 
	 * returns the hash map containing the attribute icon structure.
	 * 
	 * @return Map<Integer, AIconAttrStruct> containing the structure information.  
	 */
	
	public Map<Integer, AIconAttrStruct> getAttributeIconStruct()
	{
		return m_MethExt.getAttributeIconStruct();
	}
	
	/**
	 * returns user defined symbol type numbers
	 * @return user defined symbol type numbers
	 */
	public int[] getUserDefinedSymbolNums ()
    {
        int rc[] = new int[m_MethExt.getUserDefinedSymbols().size()];
        Collection<Integer> symbolTypeNums = m_MethExt.getUserDefinedSymbols().keySet();

        int index = 0;
        for (Integer symbolTypeNum : symbolTypeNums)
            rc[index++] = symbolTypeNum.intValue();

        return rc;
    }

    /**
     * returns user defined symbol GUIDs
     * @return user defined symbol GUIDs 
     */
    public Collection<IGUID> getUserDefinedSymbolGuids ()
    {
        Collection<IUserDefSymbol> userdefSymb = m_MethExt.getUserDefinedSymbols().values();
        Collection<IGUID> result = new ArrayList<IGUID>(userdefSymb.size());
        
        for (IUserDefSymbol symbol : userdefSymb)
            result.add (symbol.getGuid());
        
        return result;
    }
    
    /**
     * returns user defined icon GUIDs
     * @return user defined icon GUIDs 
     */
    
      
    public Collection<IGUID> getUserDefinedIconGuids ()
    {
        Collection<IUserDefSymbol> userdefSymb = m_MethExt.getUserDefinedAttributeIcons().values();
        Collection<IGUID> result = new ArrayList<IGUID>(userdefSymb.size());
        
        for (IUserDefSymbol symbol : userdefSymb)
            result.add (symbol.getGuid());
        
        return result;
    }
       
    /**
     * returns user defined attribute
     * @param userAttrTypeNum user defined attribute type number
     * @return user defined attribute
     */
	public IUserDefAttrType getUserDefAttr (int userAttrTypeNum)
	{
        return m_MethExt.getUserDefinedAttributes().get(userAttrTypeNum);
	}
	
    /**
     * returns all user defined attribute type numbers
     * @return user defined attribute type numbers
     */
	public int[] getUserDefinedAttrTypeNums ()
	{
        int rc[] = new int[m_MethExt.getUserDefinedAttributes().size()];
        Collection<Integer> attrTypeNums = m_MethExt.getUserDefinedAttributes().keySet();
       
        int index = 0;
        for (Integer attrTypeNum : attrTypeNums)
            rc[index++] = attrTypeNum.intValue();

        return rc;
	}
	
    /**
     * returns user defined attribute GUIDs
     * @return user defined attribute GUIDs
     */
    public Collection<IGUID> getUserDefinedAttrGuids ()
    {
        Collection<IUserDefAttrType> userdefAttr = m_MethExt.getUserDefinedAttributes().values();
        Collection<IGUID> result = new ArrayList<IGUID>(userdefAttr.size());
        
        for (IUserDefAttrType attrType : userdefAttr)
            result.add (attrType.getGuid());
        
        return result;
    }    

    /**
     * get the user defined name from method extension
     * @param firstKey first part of the key of the name
     * @param secondKey second part of the key of the name
     * @param loc locale of interest
     * @param pMappedGuid GUID used to look up the database base language
     * @param DBBaseLanguages List of the database base languages 
     * @return name for given locale of key
     */
    protected final String getConfiguredName(final int firstKey, final int secondKey, final Locale loc, final IGUID pMappedGuid, final Map<Short, Locale> DBBaseLanguages)
    {
        AMultiIntKey key = new AMultiIntKey(firstKey, secondKey);
        // Each entry is a pair, index 0 the name and index 1 its Locale. Null when no names exist
        // for this key pair, and the method then returns null.
        Collection<Object[]> value = m_MethExt.getConfigurationNames().get(key);
        String referenceName = null;
        if (value != null) {
            Locale dmLoc = null;
            if (pMappedGuid != null && DBBaseLanguages != null) {
            	// The database base language is looked up only when both the mapped GUID and the
            	// language map are given; otherwise only loc is matched.
            	dmLoc = DBBaseLanguages.get(AXIHelper.getSWCV(pMappedGuid));
            }

            for (final Iterator it = value.iterator(); it.hasNext();) {
                final Object[] namePair = (Object[]) it.next();
                // Entry locales must not be null when loc is given, because their language is
                // read.
                final Locale nameloc = (Locale) namePair[1];

                final String name = (String) namePair[0];
                if (loc != null) {
                    // exact locale match wins immediately, a language match is only a candidate
                    if (loc.equals(nameloc)) {
                        return name;
                    }
                    if (loc.getLanguage().equals(nameloc.getLanguage())) {
                        referenceName = name;
                    }
                }
                // Checked after the loc match, so a base-language entry replaces any earlier
                // language-only candidate, and a later language match can replace it again.
                // Example: loc de_CH, entries (Ablauf, de_DE) then (Process, en_US), base language
                // en_US gives "Process (EN)".
                if (dmLoc != null && dmLoc.equals(nameloc)) {
                	referenceName = name
                		+ " ("
                		+ dmLoc.getLanguage().toUpperCase()
                		+ ")";
                }
            }
        }
        // Null when there was neither an exact locale match nor any candidate.
        return referenceName;
    }
	
	/**
	 * the all user defined symbols
	 * @return return the all user defined symbols
	 */
    protected IUserDefSymbol[] getAllUserSymbolTbl ()
	{
		// The array is typed AUserDefSymbol[], so every symbol value must be an AUserDefSymbol or
		// toArray throws ArrayStoreException.
		AUserDefSymbol rc[] = new AUserDefSymbol[m_MethExt.getUserDefinedSymbols().values().size()];
		m_MethExt.getUserDefinedSymbols().values().toArray(rc);		
		return rc;
	}
	
    /**
	 * @return the user defined symbol with the given GUID
	 */
    public IUserDefSymbol getUserSymbolTbl (final IGUID pGUID)
    {
    	return m_MethExt.getUserDefinedSymbol(pGUID); 
    }
    
    public IUserDefSymbol getUserIconTBL (final IGUID pGUID)
    {
    	return m_MethExt.getUserDefinedIcon(pGUID); 
    }
    
    /**
     * the user defined models
     * @return return the user defined models
     */
    protected IUserDefModel[] getAllUserModelTbl ()
    {
		IUserDefModel rc[] = new IUserDefModel[m_MethExt.getUserDefinedModels().values().size()];
		m_MethExt.getUserDefinedModels().values().toArray(rc);		
		return rc;
    }
    
    
    public IUserDefModel getUserModelTbl(final IGUID pGUID)
    {
    	return m_MethExt.getUserDefinedModel(pGUID); 
    }
    
    /**
     * @return return all user defined attribute types
     */
    protected IUserDefAttrType[] getAllUserAttrtypeTbl()
    {
		IUserDefAttrType rc[] = new IUserDefAttrType[m_MethExt.getUserDefinedAttributes().values().size()];
		m_MethExt.getUserDefinedAttributes().values().toArray(rc);		
		return rc;    	
    }

    
	/**
	 * @return the user defined attribute type with the given GUID
	 */
    public IUserDefAttrType getUserAttrtype (final IGUID pGUID)
    {
    	return m_MethExt.getUserDefinedAttribute(pGUID);    
    }
    
    
    /**
     * iterates the user defined symbols
     */
    protected Iterator getUserSymbolIterator()
    {
        return m_MethExt.getUserDefinedSymbols().values().iterator();
    }

    /**
     * returns the user defined attribute group entries
     */
    public Collection<IUserAttr> getUserAttr()
    {
    	return m_MethExt.getAttrGroup();
    }
    
    /**
     * returns whether there are user defined attributes or not
     * @return <code>true</code> when there are user defined attributes included, otherwise <code>false</code>
     */
	public boolean hasUserAttr ()
	{
		// User attributes count as present if either the attribute group or the user-defined
		// attribute map has entries.
		if (m_MethExt.getAttrGroup().size() != 0)
			return true;
		
		if (m_MethExt.getUserDefinedAttributes().size() != 0)
			return true;

		return false;
	}
    	
    protected List<Integer> getChildren (int nGroupTypeNum, int nTypeNum)
    {
        // Child order is attribute group entries first, in iteration order, then user-defined
        // attributes; the contains() checks keep each type number once.
        List<Integer> children = new LinkedList<Integer>();
        
        IUserAttr userAttr;                                                                                        
        IUserDefAttrType userAttrType;                                                                                                                                   
        
        for (Iterator<IUserAttr> it = this.m_MethExt.getAttrGroup().iterator(); it.hasNext(); )
        {
        	userAttr = it.next();
        	
        	if ((userAttr.getAttrGroupTypeNum() == nGroupTypeNum) && (!children.contains(userAttr.getAttrTypeNum())))
        		children.add(Integer.valueOf(userAttr.getAttrTypeNum()));                                                                    
                                 
        }	    	    
        
        for (Iterator<Map.Entry<Integer, IUserDefAttrType>> it = this.m_MethExt.getUserDefinedAttributes().entrySet().iterator(); it.hasNext(); )                                  
        {                                                                                                          
        	userAttrType = it.next().getValue();
        	
        	// Only user-defined attributes with a positive group number are ever added; group 0 or
        	// below never qualifies.
        	if (userAttrType.getAttrGroupTypeNum() == nGroupTypeNum && userAttrType.getAttrGroupTypeNum() > 0) 
        	{
        		if (!children.contains(userAttrType.getNewAttrTypeNum()))
        			children.add(Integer.valueOf(userAttrType.getNewAttrTypeNum()));
        	}	                         
        	else if (nGroupTypeNum == 984 && userAttrType.getAttrGroupTypeNum() > 0)
        	{
        		if (!children.contains(userAttrType.getNewAttrTypeNum()))
        			children.add(Integer.valueOf(userAttrType.getNewAttrTypeNum()));
        	}
        	
        	// When 984 is passed as either the group or the type number, every user-defined
        	// attribute with a positive group becomes a child, whatever its group.
        	if (nTypeNum == 984 && userAttrType.getAttrGroupTypeNum() > 0)
        	{
        		if (!children.contains(userAttrType.getNewAttrTypeNum()))
        			children.add(Integer.valueOf(userAttrType.getNewAttrTypeNum()));
        	}
        }	    	                                                                                                        	    	    		    	 
        
        
        return children;
    }
    
    protected List<Integer> getParents (final int nTypeNum)
    {
        // Unlike getChildren, duplicates are not filtered, so the same group can appear more than
        // once.
        List<Integer> parents = new LinkedList<Integer>();	 
        
        IUserAttr userAttr;                                                                                                                                      
        IUserDefAttrType userAttrType;
        
        for (Iterator<IUserAttr> it = this.m_MethExt.getAttrGroup().iterator(); it.hasNext(); )
        {
        	userAttr = it.next(); 	
                                 
            // Group entries may have group number 0, unlike user-defined attributes below, which
            // need a positive one.
            if ((userAttr.getAttrTypeNum() == nTypeNum) && (userAttr.getAttrGroupTypeNum() >= 0)) 
            {
            	// For type numbers that AUserAttr2GuidMapping reports as user attributes, group
            	// entries add no parent; only the user-defined attribute lookup below can.
            	if (!AUserAttr2GuidMapping.isUserAttr(nTypeNum))
            		parents.add(Integer.valueOf(userAttr.getAttrGroupTypeNum()));
            }	                   
        }	
        
        // Keyed by the type number passed in; a missing entry adds nothing.
        userAttrType = m_MethExt.getUserDefinedAttributes().get(nTypeNum);
        
        if (userAttrType != null && userAttrType.getAttrGroupTypeNum() > 0)
        	parents.add(Integer.valueOf(userAttrType.getAttrGroupTypeNum()));
        
        return parents;
    }        

}
