/*
 * Converts VDeployResultHolder instances between this package and the core georchestration package
 * in both directions. A single holder becomes a new holder on the other side, and its value is
 * mapped by VDeployResultConvertor, which also handles the nested error list. Array overloads size
 * the output to the input and convert element by element through the smaller overload.
 */
package com.quadetro.aris.cltech.common.corba.georchestration;

public class VDeployResultHolderConvertor {
	
	public static com.quadetro.aris.cltech.common.core.georchestration.VDeployResultHolder convert(VDeployResultHolder holder)
	{
		// Null maps to null, so a null holder inside an array stays null in the converted array.
		if(holder == null){
			return null;
		}
		com.quadetro.aris.cltech.common.core.georchestration.VDeployResultHolder result = new com.quadetro.aris.cltech.common.core.georchestration.VDeployResultHolder();
		// If holder.value is null, VDeployResultConvertor returns null, which gives a holder with
		// a null value rather than no holder.
		result.value = VDeployResultConvertor.convert(holder.value);
		return result;
	}
	
	public static VDeployResultHolder convert(com.quadetro.aris.cltech.common.core.georchestration.VDeployResultHolder holder)
	{
		if(holder == null){
			return null;
		}
		VDeployResultHolder result = new VDeployResultHolder();
		result.value = VDeployResultConvertor.convert(holder.value);
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.georchestration.VDeployResultHolder[] convert(VDeployResultHolder[] holders)
	{
		if(holders == null){
			return new com.quadetro.aris.cltech.common.core.georchestration.VDeployResultHolder[0];
		}
		com.quadetro.aris.cltech.common.core.georchestration.VDeployResultHolder[] result = new com.quadetro.aris.cltech.common.core.georchestration.VDeployResultHolder[holders.length];
		for(int i=0; i < holders.length; i++){
			result[i] = convert(holders[i]);
		}
		return result;
	}
	
	public static com.quadetro.aris.cltech.common.core.georchestration.VDeployResultHolder[][] convert(VDeployResultHolder[][] holders)
	{
		// Unlike the single-holder form, a null array gives an empty array, and a null row inside
		// it becomes an empty row through the one-dimensional overload.
		if(holders == null){
			return new com.quadetro.aris.cltech.common.core.georchestration.VDeployResultHolder[0][];
		}
		com.quadetro.aris.cltech.common.core.georchestration.VDeployResultHolder[][] result = new com.quadetro.aris.cltech.common.core.georchestration.VDeployResultHolder[holders.length][];
		for(int i=0; i < holders.length; i++){
			result[i] = convert(holders[i]);
		}
		return result;
	}
	
	public static VDeployResultHolder[] convert(com.quadetro.aris.cltech.common.core.georchestration.VDeployResultHolder[] holders)
	{
		if(holders == null){
			return new VDeployResultHolder[0];
		}
		VDeployResultHolder[] result = new VDeployResultHolder[holders.length];
		for(int i=0; i < holders.length; i++){
			result[i] = convert(holders[i]);
		}
		return result;
	}
	
	public static VDeployResultHolder[][] convert(com.quadetro.aris.cltech.common.core.georchestration.VDeployResultHolder[][] holders)
	{
		if(holders == null){
			return new VDeployResultHolder[0][];
		}
		VDeployResultHolder[][] result = new VDeployResultHolder[holders.length][];
		for(int i=0; i < holders.length; i++){
			result[i] = convert(holders[i]);
		}
		return result;
	}
}
