/*
 * Converts ItemDataList holders between the CORBA-side and core-side holder classes. Each
 * conversion builds a new holder of the target type and converts the element array through
 * VItemDataConvertor. The array overloads apply the single-holder conversion to each element.
 */
package com.quadetro.aris.cltech.common.corba.webreport;

import com.quadetro.aris.cltech.common.corba.webexplorer.VItemDataConvertor;

public class ItemDataListHolderConvertor
{

    public ItemDataListHolderConvertor()
    {
    }

    /**
     * A null holder gives null; otherwise the held VItemData array is converted into a new core
     * holder.
     */
    public static com.quadetro.aris.cltech.common.core.webreport.ItemDataListHolder convert(ItemDataListHolder itemDataListHolder)
    {
    	if (itemDataListHolder==null){
    		return null;
    	}
    	com.quadetro.aris.cltech.common.core.webreport.ItemDataListHolder itemDataListHolderBI = new com.quadetro.aris.cltech.common.core.webreport.ItemDataListHolder();
    	itemDataListHolderBI.value = VItemDataConvertor.convert(itemDataListHolder.value);
    	return itemDataListHolderBI;
    }

    /**
     * The reverse direction builds a new CORBA holder around the converted value array.
     */
    public static ItemDataListHolder convert(com.quadetro.aris.cltech.common.core.webreport.ItemDataListHolder itemDataListHolderBI)
    {
    	if (itemDataListHolderBI==null){
    		return null;
    	}
    	ItemDataListHolder itemDataListHolder = new ItemDataListHolder();
    	itemDataListHolder.value = VItemDataConvertor.convert(itemDataListHolderBI.value);
    	return itemDataListHolder;
    }

    /**
     * A null array yields an empty array rather than null, and null holders stay null at their
     * indices, so a length-2 input with null at index 0 gives a length-2 result with null at index
     * 0.
     */
    public static com.quadetro.aris.cltech.common.core.webreport.ItemDataListHolder [] convert(ItemDataListHolder [] itemDataListHolder)
    {
    	if(itemDataListHolder==null){
    		return new com.quadetro.aris.cltech.common.core.webreport.ItemDataListHolder[0];
        }
    	com.quadetro.aris.cltech.common.core.webreport.ItemDataListHolder [] itemDataListHolderBI = new com.quadetro.aris.cltech.common.core.webreport.ItemDataListHolder[itemDataListHolder.length];
    	for( int i = 0; i<itemDataListHolder.length; i++){
    		itemDataListHolderBI[i] = convert(itemDataListHolder[i]);
    	}
    	return itemDataListHolderBI;
    }

    /**
     * Each row is converted through the one-dimensional overload, so a null row becomes an empty
     * row.
     */
    public static com.quadetro.aris.cltech.common.core.webreport.ItemDataListHolder [][] convert(ItemDataListHolder [][] itemDataListHolder)
    {
    	if(itemDataListHolder==null){
    		return new com.quadetro.aris.cltech.common.core.webreport.ItemDataListHolder[0][];
        }
    	com.quadetro.aris.cltech.common.core.webreport.ItemDataListHolder [][] back = new com.quadetro.aris.cltech.common.core.webreport.ItemDataListHolder[itemDataListHolder.length][];
    	for( int i = 0; i<itemDataListHolder.length; i++){
    		back[i] = convert(itemDataListHolder[i]);
    	}
    	return back;
    }

    /**
     * Same rules as the CORBA-to-core array conversion, applied in the opposite direction.
     */
    public static ItemDataListHolder [] convert(com.quadetro.aris.cltech.common.core.webreport.ItemDataListHolder [] itemDataListHolderBI)
    {
    	if(itemDataListHolderBI==null){
    		return new ItemDataListHolder[0];
        }
    	ItemDataListHolder [] itemDataListHolder = new ItemDataListHolder[itemDataListHolderBI.length];
    	for( int i = 0; i<itemDataListHolderBI.length; i++){
    		itemDataListHolder[i] = convert(itemDataListHolderBI[i]);
    	}
    	return itemDataListHolder;
    }

    /**
     * A null outer array gives a zero-length result, and the rows are converted one by one.
     */
    public static ItemDataListHolder [][] convert(com.quadetro.aris.cltech.common.core.webreport.ItemDataListHolder [][] itemDataListHolderBI)
    {
    	if(itemDataListHolderBI==null){
    		return new ItemDataListHolder[0][];
        }
    	ItemDataListHolder [][] back = new ItemDataListHolder[itemDataListHolderBI.length][];
    	for( int i = 0; i<itemDataListHolderBI.length; i++){
    		back[i] = convert(itemDataListHolderBI[i]);
    	}
    	return back;
    }
}
