/*
 * Converts LongList holders between the CORBA-side and core-side holder classes. The int array
 * needs no element conversion, so each new holder gets the same array reference, and changes made
 * through one holder's array show in the other. The array overloads apply the single-holder
 * conversion to each element.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

public class LongListHolderConvertor
{

    public LongListHolderConvertor()
    {
    }

    public static com.quadetro.aris.cltech.common.core.webreport.LongListHolder convert(LongListHolder longListHolder)
    {
    	if (longListHolder==null){
    		return null;
    	}
    	com.quadetro.aris.cltech.common.core.webreport.LongListHolder longListHolderBI = new com.quadetro.aris.cltech.common.core.webreport.LongListHolder();
    	// Assigns the same int array instead of a copy.
    	longListHolderBI.value = longListHolder.value;
    	return longListHolderBI;
    }

    public static LongListHolder convert(com.quadetro.aris.cltech.common.core.webreport.LongListHolder longListHolderBI)
    {
       	if (longListHolderBI==null){
    		return null;
    	}
    	LongListHolder longListHolder = new LongListHolder();
    	// Shares the array reference in this direction too, so both holders point at one int
    	// array.
    	longListHolder.value = longListHolderBI.value;
    	return longListHolder;
    }

    /**
     * A null array yields an empty array rather than null, while null holders stay null at their
     * indices.
     */
    public static com.quadetro.aris.cltech.common.core.webreport.LongListHolder [] convert(LongListHolder [] longListHolder)
    {
    	if(longListHolder==null){
    		return new com.quadetro.aris.cltech.common.core.webreport.LongListHolder[0];
        }
    	com.quadetro.aris.cltech.common.core.webreport.LongListHolder [] longListHolderBI = new com.quadetro.aris.cltech.common.core.webreport.LongListHolder[longListHolder.length];
    	for( int i = 0; i<longListHolder.length; i++){
    		longListHolderBI[i] = convert(longListHolder[i]);
    	}
    	return longListHolderBI;
    }

    /**
     * Each row is converted through the one-dimensional overload, so a null row becomes an empty
     * row.
     */
    public static com.quadetro.aris.cltech.common.core.webreport.LongListHolder [][] convert(LongListHolder [][] longListHolder)
    {
    	if(longListHolder==null){
    		return new com.quadetro.aris.cltech.common.core.webreport.LongListHolder[0][];
        }
    	com.quadetro.aris.cltech.common.core.webreport.LongListHolder [][] back = new com.quadetro.aris.cltech.common.core.webreport.LongListHolder[longListHolder.length][];
    	for( int i = 0; i<longListHolder.length; i++){
    		back[i] = convert(longListHolder[i]);
    	}
    	return back;
    }

    /**
     * Same null rules as the other direction: a null array gives length 0 and null elements stay
     * null.
     */
    public static LongListHolder [] convert(com.quadetro.aris.cltech.common.core.webreport.LongListHolder [] longListHolderBI)
    {
    	if(longListHolderBI==null){
    		return new LongListHolder[0];
        }
    	LongListHolder [] longListHolder = new LongListHolder[longListHolderBI.length];
    	for( int i = 0; i<longListHolderBI.length; i++){
    		longListHolder[i] = convert(longListHolderBI[i]);
    	}
    	return longListHolder;
    }

    /**
     * A null outer array gives a zero-length result, and the rows are converted one by one.
     */
    public static LongListHolder [][] convert(com.quadetro.aris.cltech.common.core.webreport.LongListHolder [][] longListHolderBI)
    {
    	if(longListHolderBI==null){
    		return new LongListHolder[0][];
        }
    	LongListHolder [][] back = new LongListHolder[longListHolderBI.length][];
    	for( int i = 0; i<longListHolderBI.length; i++){
    		back[i] = convert(longListHolderBI[i]);
    	}
    	return back;
    }
}
