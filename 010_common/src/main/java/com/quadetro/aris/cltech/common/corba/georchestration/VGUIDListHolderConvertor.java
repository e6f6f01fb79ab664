/*
 * Converts holders of VGUID arrays between this package and the core georchestration package. For
 * a single holder it creates the holder on the other side and passes the array to the ariscommon
 * VGUIDConvertor, because the list is a plain alias of the ariscommon VGUID sequence. The one- and
 * two-dimensional forms walk their input and reuse the smaller overload for each element.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

import com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDConvertor;

public class VGUIDListHolderConvertor {
	
	public static com.quadetro.aris.cltech.common.core.georchestration.VGUIDListHolder convert(VGUIDListHolder holder)
	{
		// A null holder yields null, which the array forms keep as a null slot.
		if(holder == null){
			return null;
		}
		com.quadetro.aris.cltech.common.core.georchestration.VGUIDListHolder result = new com.quadetro.aris.cltech.common.core.georchestration.VGUIDListHolder();
		result.value = VGUIDConvertor.convert(holder.value);
		return result;
	}
	
	public static VGUIDListHolder convert(com.quadetro.aris.cltech.common.core.georchestration.VGUIDListHolder holder)
	{
		if(holder == null){
			return null;
		}
		VGUIDListHolder result = new VGUIDListHolder();
		result.value = VGUIDConvertor.convert(holder.value);
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.georchestration.VGUIDListHolder[] convert(VGUIDListHolder[] holders)
	{
		if(holders == null){
			return new com.quadetro.aris.cltech.common.core.georchestration.VGUIDListHolder[0];
		}
		com.quadetro.aris.cltech.common.core.georchestration.VGUIDListHolder[] result = new com.quadetro.aris.cltech.common.core.georchestration.VGUIDListHolder[holders.length];
		for(int i=0; i < holders.length; i++){
			result[i] = convert(holders[i]);
		}
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.georchestration.VGUIDListHolder[][] convert(VGUIDListHolder[][] holders)
	{
		// A null outer array gives a zero-length result. Each row, including a null one, goes
		// through the one-dimensional overload, which turns null into an empty row: {null, {h}}
		// becomes {{}, {h'}}.
		if(holders == null){
			return new com.quadetro.aris.cltech.common.core.georchestration.VGUIDListHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.georchestration.VGUIDListHolder[][] result = new com.quadetro.aris.cltech.common.core.georchestration.VGUIDListHolder[holders.length][];
		for(int i=0; i < holders.length; i++){
			result[i] = convert(holders[i]);
		}
		return result;
	}
	
	/**
	 * This applies the same per-slot mapping in the opposite direction, with the output length
	 * equal to the input length.
	 */
	public static VGUIDListHolder[] convert(com.quadetro.aris.cltech.common.core.georchestration.VGUIDListHolder[] holders)
	{
		if(holders == null){
			return new VGUIDListHolder[0];
		}
		VGUIDListHolder[] result = new VGUIDListHolder[holders.length];
		for(int i=0; i < holders.length; i++){
			result[i] = convert(holders[i]);
		}
		return result;
	}
	
	public static VGUIDListHolder[][] convert(com.quadetro.aris.cltech.common.core.georchestration.VGUIDListHolder[][] holders)
	{
		if(holders == null){
			return new VGUIDListHolder[0][];
		}
		VGUIDListHolder[][] result = new VGUIDListHolder[holders.length][];
		for(int i=0; i < holders.length; i++){
			result[i] = convert(holders[i]);
		}
		return result;
	}
}
