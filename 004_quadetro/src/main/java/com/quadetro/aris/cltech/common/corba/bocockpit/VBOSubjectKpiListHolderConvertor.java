package com.quadetro.aris.cltech.common.corba.bocockpit;

/**
 * Static converters between the core and CORBA VBOSubjectKpiListHolder classes, in both directions
 * and for one- and two-dimensional arrays.
 */
public class VBOSubjectKpiListHolderConvertor
{
    /**
     *  Converts a COM object into a CORBA object 
     *  
     *  param pValue  <source> com VBOSubjectKpiList </source>
     * 
     *  return   <sink> VBOSubjectKpiListHolder corba transfer class </sink>
     */	
    public static VBOSubjectKpiListHolder convert(com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiListHolder pValue)
    {
        // A null holder maps to null, while the array overloads return zero-length arrays instead.
        if(pValue == null)
        {
            return null;
        }
        
        VBOSubjectKpiListHolder val;
        val = new VBOSubjectKpiListHolder();
        // The whole list in value is converted in one call, and the new holder gets only this
        // field.
        val.value = com.quadetro.aris.cltech.common.corba.bocockpit.VBOSubjectKpiConvertor.convert(pValue.value);
        return val;
    }
    
	
	/**
	 *  Converts a CORBA object into a COM object 
	 *  
	 *  param pValue  <source> CORBA VBOSubjectKpiListHolder </source>
	 * 
	 *  return   <sink> VBOSubjectKpiListHolder com transfer class </sink>
	 */		
	public static com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiListHolder convert(VBOSubjectKpiListHolder pValue)
    {
        if(pValue == null)
        {
            return null;
        }
    
        com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiListHolder val =
            new com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiListHolder();
        
        val.value = com.quadetro.aris.cltech.common.corba.bocockpit.VBOSubjectKpiConvertor.convert(pValue.value);
        return val;
    }
    
	
	/**
	 *  Converts an array of COM objects into an array of CORBA objects 
	 *  
	 *  param pValue  <source> VBOSubjectKpiListHolder com transfer class </source>
	 * 
	 *  return   <sink> VBOSubjectKpiListHolder CORBA transfer class </sink>
	 */			
	public static VBOSubjectKpiListHolder[] convert(com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiListHolder[] pValue)
	{
		// A null array becomes a zero-length array, and null elements pass through as null.
		if(pValue == null)
		{
			return new VBOSubjectKpiListHolder[0];
		}
		
		VBOSubjectKpiListHolder[] val = new VBOSubjectKpiListHolder[pValue.length];
		for(int i=0; i<pValue.length; i++)
		{
			val[i] = convert(pValue[i]);
		}
		
		return val;
	}
						
	
	/**
	 *  Converts a two dimensional array of COM objects into a two dimensional 
	 *  array of CORBA objects 
	 *  
	 *  param pValue  <source> two dimensional array of VBOSubjectKpiListHolder com 
	 *                transfer class</source>
	 * 
	 *  return   <sink> two dimensional array of VBOSubjectKpiListHolder CORBA transfer class 
	 *  </sink>
	 */			
	public static VBOSubjectKpiListHolder[][] convert(com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiListHolder[][] pValue)
	{
		if(pValue == null)
		{
			return new VBOSubjectKpiListHolder[0][0];
		}
		
		// Rows are left unallocated here and filled by the one-dimensional overload.
		VBOSubjectKpiListHolder[][] val = new VBOSubjectKpiListHolder[pValue.length][];
		for(int i=0; i<pValue.length; i++)
		{
			// A null row comes back as a zero-length row, never as null.
			val[i] = convert(pValue[i]);
		}
		
		return val;
	}
		
	
	/**
	 *  Converts an array of CORBA objects into an array of COM objects 
	 *  
	 *  param pValue  <source> VBOSubjectKpiListHolder Array CORBA transfer class</source>
	 * 
	 *  return   <sink> VBOSubjectKpiListHolder Array COM transfer class </sink>
	 */				
	public static com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiListHolder[] convert(VBOSubjectKpiListHolder[] pValue)
	{
		if(pValue == null)
		{
			return new com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiListHolder[0];
		}
		
		com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiListHolder[] val = 
			new com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiListHolder[pValue.length];
					
		for(int i=0; i<pValue.length; i++)
		{
			val[i] = convert(pValue[i]);
		}
		
		return val;
	}
	

	/**
	 *  Converts a two dimensional array of CORBA objects into a two dimensional 
	 *  array of COM objects 
	 *  
	 *  param pValue  <source> two dimensional array of VBOSubjectKpiListHolder CORBA
	 *   transfer class</source>
	 * 
	 *  return   <sink> two dimensional array of VBOSubjectKpiListHolder COM transfer class </sink>
	 */				
	public static com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiListHolder[][] convert(VBOSubjectKpiListHolder[][] pValue)
	{
		// The rules match the other direction: a null outer array gives [0][0], and null rows give
		// empty rows.
		if(pValue == null)
		{
			return new com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiListHolder[0][0];
		}
		
		com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiListHolder[][] val = 
			new com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiListHolder[pValue.length][];
					
		for(int i=0; i<pValue.length; i++)
		{
			val[i] = convert(pValue[i]);
		}
		
		return val;
	}		
    
}
