/*
 * Converts TableIdList_t holders between this CORBA package and the core merge package, one at a
 * time or in one- and two-dimensional arrays. The array forms call the single form for each
 * element. The two-dimensional forms call the one-dimensional forms for each row.
 */
package com.quadetro.aris.cltech.common.corba.merge;

public class TableIdList_tHolderConvertor 
{		
	  public static com.quadetro.aris.cltech.common.core.merge.TableIdList_tHolder convert(TableIdList_tHolder val)
		    {
				// A null holder maps to null, so null elements stay null inside converted arrays.
				if( val == null )
					return null;
						 
		        com.quadetro.aris.cltech.common.core.merge.TableIdList_tHolder newVal = 
		           new com.quadetro.aris.cltech.common.core.merge.TableIdList_tHolder();
		        // Only the array reference is carried over, so afterwards both holders share the
		        // same int[].
		        newVal.value = val.value;
						    
		        return newVal;
		    }
		    
		    public static TableIdList_tHolder convert(com.quadetro.aris.cltech.common.core.merge.TableIdList_tHolder val)
		    {
				if( val == null )
					return null;
						 
		        TableIdList_tHolder newVal = new TableIdList_tHolder();
		        newVal.value = val.value;
						    
		        return newVal;
		    }

		    public static com.quadetro.aris.cltech.common.core.merge.TableIdList_tHolder[] 
			convert(TableIdList_tHolder[] vals)
		    {
		    	// Unlike the single form, a null array becomes an empty array, never null.
		    	if( vals == null )
					return new com.quadetro.aris.cltech.common.core.merge.TableIdList_tHolder[0];

		        com.quadetro.aris.cltech.common.core.merge.TableIdList_tHolder[] newVals =
		            new com.quadetro.aris.cltech.common.core.merge.TableIdList_tHolder[vals.length];
		        
		        for( int i = 0; i < vals.length; i++ )
		        {
		        	newVals[i] = convert( vals[i] );
		        }
		        
		        return newVals;
		    }   
		    	    
		    
		    public static com.quadetro.aris.cltech.common.core.merge.TableIdList_tHolder[][]
		    convert(TableIdList_tHolder[][] vals)
		    {
				if( vals == null )
					return new com.quadetro.aris.cltech.common.core.merge.TableIdList_tHolder[0][];
					
		        com.quadetro.aris.cltech.common.core.merge.TableIdList_tHolder[][] newVals =
		            new com.quadetro.aris.cltech.common.core.merge.TableIdList_tHolder[vals.length][];
		    
		        // Each row goes through the one-dimensional convert, so a null row comes back as
		        // an empty array. For example, a two-row input whose second row is null yields
		        // rows of length n and 0.
		        for( int i = 0; i < vals.length; i++ )
		        {
		            newVals[i] = convert( vals[i] );
		        }
		    
		        return newVals;
		    }
		    
		    
		    /**
		     * Mirrors the core-to-CORBA array conversion above, with the same rules for null and
		     * empty input.
		     */
		    public static TableIdList_tHolder[] convert(com.quadetro.aris.cltech.common.core.merge.TableIdList_tHolder[] vals)
		    {
		    	if( vals == null )
					return new TableIdList_tHolder[0];				

		        TableIdList_tHolder[] newVals = new TableIdList_tHolder[vals.length];

		        for( int i = 0; i < vals.length; i++ )
		        {
		        	newVals[i] = convert( vals[i] );
		        }
		        
		        return newVals;
		    }
		    
		    
			public static TableIdList_tHolder[][] convert(com.quadetro.aris.cltech.common.core.merge.TableIdList_tHolder[][] vals)
		    {
				if( vals == null )
					return new TableIdList_tHolder[0][];
				
		        TableIdList_tHolder[][] newVals = new TableIdList_tHolder[vals.length][];
		        
		        for( int i = 0; i < vals.length; i++ )
		        {
		        	newVals[i] = convert( vals[i] );
		        }
		        
		        return newVals;
		    }

}
