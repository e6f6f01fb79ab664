package com.quadetro.dl.logic.base.qpleng;

import com.quadetro.dl.IDLOID;

/**
 * The class {@link AArrayParamDef} is the implementation of the interface {@link IArrayParamDef}.
 * {@link IArrayParamDef} provides the administrative functions of an array parameter.
 * All types of array parameters with a fixed element datatype share the same class {@link AArrayParamDef}. 
 * <p>
 * An array parameter definition has no fix value; its elements are held by
 * {@link IArrayCurrentParam} objects.
 * <p>
 * 
 *
 * @see APlanAST
 */

public class AArrayParamDef implements IArrayParamDef	 {
		
	/**
	 * the name of the parameter
	 */
	private String	  m_sName;
	/**
	 * The datatype of the parameter.
	 */
	private int	  m_nDatatype;
	/**
	 * an object, of type {@link IFilter} containing filter functionality for setting of the variable
	 */
	private IFilter   m_filter;
	/**
	 * Constructor
	 * 
	 * @param name 
	 * 		the name of the parameter
	 * @param datatype 
	 * 		the datatype of the parameter
	 * @param filter
	 * 		the filter for the elements, or null to accept all elements
	 * 
	 */
	public AArrayParamDef(String name, int datatype, IFilter filter) {
		m_sName = name;
		m_nDatatype = datatype;
		m_filter = filter;
	}
	
	public String getName() {
		return m_sName;
	}
				
	public int getDatatype() {
		return m_nDatatype;
	}
	
	public boolean isUsefulInput(Object value)
	{
		// A null filter accepts every element, null included.
		if (m_filter == null)
			return true;
       return m_filter.isUsefulInput(value);
	}

    public Object getFixValue()
    {
    	// Array parameters never carry a fixed value; their elements are bound per execution in an
    	// IArrayCurrentParam.
    	return null;
    }
    
	/**
	 * 
	 * Interface for filtering elements of an array.
	 * 
	 * It can be used to prevent unwanted elements from being added to the array parameters.
	 * 
	 */
	public static interface IFilter
	{
	    public boolean isUsefulInput(Object value);
	}
	
	/**
	 * 
	 * Filter for elements of the class {@link IDLOID}.
	 * If the {@link TableID} of an element is not contained in the specified {@link TableID} array, 
	 * the element will not be added to the array parameter. 
	 * {@link isUsefulInput()} will return false in this case.
	 * 
	 */
	public static class AOIDTableIDFilter implements IFilter
	{
		/**
		 * the array with the {@link TableID}s, that are accepted after filtering
		 */
	    private final int[] m_arAllowedTableIDs;
	
	    /**
	     * Constructor
	     * 
	     * @param allowedTableIDs 
	     * 		an array with the {@link TableID}s of elements, for which {@link isUsefulInput()} is true
	     */
	    public AOIDTableIDFilter(int[] allowedTableIDs)
	    {
	        // The array is cloned so that later changes to the caller's array do not alter the
	        // accepted table IDs; a null array throws here.
	        m_arAllowedTableIDs = allowedTableIDs.clone();
	    }
	
	    public boolean isUsefulInput(Object value)
	    {
	        // Precondition: the value must be a non-null IDLOID; anything else throws a
	        // ClassCastException or NullPointerException.
	        int tabId = ((IDLOID)value).getTableID();
	        // This is a linear scan, and an empty allowed list rejects every element.
	        for (int i = 0; i < m_arAllowedTableIDs.length; ++i)
	            if (m_arAllowedTableIDs[i] == tabId)
	                return true;
	        return false;
	    }
	}
	
}
