package com.quadetro.aris.cltech.common.corba.bocockpit;

/**
 * Static converters between the core bocockpit VBOSubjectKpiHolder and the CORBA transfer class of
 * the same name. The overloads differ only by parameter type and direction.
 */
public class VBOSubjectKpiHolderConvertor
{
    /**
     *  Converts a COM object into a CORBA object 
     *  
     *  param pValue  <source> com VBOSubjectKpiHolder </source>
     * 
     *  return   <sink> VBOSubjectKpiHolder corba transfer class </sink>
     */	
    public static VBOSubjectKpiHolder convert(com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiHolder pValue)
    {
        // A null holder maps to null. The array overloads differ: they never return null.
        if(pValue == null)
        {
            return null;
        }
        
        VBOSubjectKpiHolder val;
        val = new VBOSubjectKpiHolder();
        // Only the value field is carried over, and the holder returned is always a new instance.
        val.value = com.quadetro.aris.cltech.common.corba.bocockpit.VBOSubjectKpiConvertor.convert(pValue.value);
        return val;
    }
    
	
	/**
	 *  Converts a CORBA object into a COM object 
	 *  
	 *  param pValue  <source>  CORBA transfer class VBOSubjectKpiHolder </source>
	 * 
	 *  return   <sink> com VBOSubjectKpiHolder </sink>
	 */		
	public static com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiHolder convert(VBOSubjectKpiHolder pValue)
    {
        if(pValue == null)
        {
            return null;
        }
    
        com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiHolder val =
            new com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiHolder();
        
        val.value = com.quadetro.aris.cltech.common.corba.bocockpit.VBOSubjectKpiConvertor.convert(pValue.value);
        return val;
    }
    
	
	/**
	 *  Converts an array of COM objects into an array of CORBA objects 
	 *  
	 *  param pValue  <source> COM VBOSubjectKpiHolder array</source>
	 * 
	 *  return   <sink> CORBA transfer class VBOSubjectKpiHolder array </sink>
	 */			
	public static VBOSubjectKpiHolder[] convert(com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiHolder[] pValue)
	{
		// A null array becomes a zero-length array, so callers never get null back. Null elements
		// stay null through the single-object overload.
		if(pValue == null)
		{
			return new VBOSubjectKpiHolder[0];
		}
		
		VBOSubjectKpiHolder[] val = new VBOSubjectKpiHolder[pValue.length];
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
	 *  param pValue  <source> two dimensional array of COM 
	 *  VBOSubjectKpiHolder</source>
	 * 
	 *  return   <sink> two dimensional array of CORBA transfer class VBOSubjectKpiHolder 
	 *  </sink>
	 */			
	public static VBOSubjectKpiHolder[][] convert(com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiHolder[][] pValue)
	{
		if(pValue == null)
		{
			return new VBOSubjectKpiHolder[0][0];
		}
		
		// Only the outer dimension is allocated here; each row comes from the one-dimensional
		// overload.
		VBOSubjectKpiHolder[][] val = new VBOSubjectKpiHolder[pValue.length][];
		for(int i=0; i<pValue.length; i++)
		{
			// A null row becomes a zero-length row, so the result has no null rows. Ragged input
			// keeps its row lengths.
			val[i] = convert(pValue[i]);
		}
		
		return val;
	}
		
	
	/**
	 *  Converts an array of CORBA objects into an array of COM objects 
	 *  
	 *  param pValue  <source> CORBA transfer class VBOSubjectKpiHolder array</source>
	 * 
	 *  return   <sink> COM VBOSubjectKpiHolder array </sink>
	 */				
	public static com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiHolder[] convert(VBOSubjectKpiHolder[] pValue)
	{
		if(pValue == null)
		{
			return new com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiHolder[0];
		}
		
		com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiHolder[] val = 
			new com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiHolder[pValue.length];
					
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
	 *  param pValue  <source> two dimensional array of CORBA transfer class
	 *   VBOSubjectKpiHolder</source>
	 * 
	 *  return   <sink> two dimensional array of COM VBOSubjectKpiHolder </sink>
	 */				
	public static com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiHolder[][] convert(VBOSubjectKpiHolder[][] pValue)
	{
		if(pValue == null)
		{
			return new com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiHolder[0][0];
		}
		
		com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiHolder[][] val = 
			new com.quadetro.aris.cltech.common.core.bocockpit.VBOSubjectKpiHolder[pValue.length][];
					
		for(int i=0; i<pValue.length; i++)
		{
			val[i] = convert(pValue[i]);
		}
		
		return val;
	}		
    
}
