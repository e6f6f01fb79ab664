/*
 * Translates holder objects wrapping deploy-error lists between the CORBA-side types of this
 * package and the same-named core georchestration types, in both directions. Each single-holder
 * overload makes a fresh holder on the other side and hands its value array to
 * VDeployErrorConvertor. The one- and two-dimensional overloads loop over their input and call the
 * next-smaller overload for each element. A null holder maps to null, but a null array maps to an
 * empty array, so callers of the array forms never get null back at the top level.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

public class VDeployErrorListHolderConvertor {
	
	public static com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorListHolder convert(VDeployErrorListHolder holder)
	{
		// A null holder yields null rather than an empty holder, and the array overloads rely on
		// this to keep null slots null: input {h, null} becomes {h', null}.
		if(holder == null){
			return null;
		}
		com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorListHolder result = new com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorListHolder();
		result.value = VDeployErrorConvertor.convert(holder.value);
		return result;
	}
	
	public static VDeployErrorListHolder convert(com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorListHolder holder)
	{
		if(holder == null){
			return null;
		}
		VDeployErrorListHolder result = new VDeployErrorListHolder();
		result.value = VDeployErrorConvertor.convert(holder.value);
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorListHolder[] convert(VDeployErrorListHolder[] holders)
	{
		if(holders == null){
			return new com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorListHolder[0];
		}
		com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorListHolder[] result = new com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorListHolder[holders.length];
		for(int i=0; i < holders.length; i++){
			result[i] = convert(holders[i]);
		}
		return result;
	}
	
	/**
	 * Rows go through the one-dimensional overload, so a null row comes back as a zero-length
	 * array rather than null: {null, {h}} becomes {{}, {h'}}.
	 */
	public static com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorListHolder[][] convert(VDeployErrorListHolder[][] holders)
	{
		if(holders == null){
			return new com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorListHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorListHolder[][] result = new com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorListHolder[holders.length][];
		for(int i=0; i < holders.length; i++){
			result[i] = convert(holders[i]);
		}
		return result;
	}
	
	public static VDeployErrorListHolder[] convert(com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorListHolder[] holders)
	{
		if(holders == null){
			return new VDeployErrorListHolder[0];
		}
		VDeployErrorListHolder[] result = new VDeployErrorListHolder[holders.length];
		for(int i=0; i < holders.length; i++){
			result[i] = convert(holders[i]);
		}
		return result;
	}
	
	public static VDeployErrorListHolder[][] convert(com.quadetro.aris.cltech.common.core.georchestration.VDeployErrorListHolder[][] holders)
	{
		if(holders == null){
			return new VDeployErrorListHolder[0][];
		}
		VDeployErrorListHolder[][] result = new VDeployErrorListHolder[holders.length][];
		for(int i=0; i < holders.length; i++){
			result[i] = convert(holders[i]);
		}
		return result;
	}
}
