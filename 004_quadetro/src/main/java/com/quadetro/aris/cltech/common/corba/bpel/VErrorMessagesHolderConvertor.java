/*
 * Converts error-record holders between this CORBA package and the core package, in both
 * directions, for a single holder and for one- and two-dimensional arrays of holders. The array
 * overloads allocate a result of the same length and convert each element through the next simpler
 * overload. The single-holder overloads copy the wrapped value through VErrorMessagesConvertor.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

public class VErrorMessagesHolderConvertor
{
	public static com.quadetro.aris.cltech.common.core.bpel.VErrorMessagesHolder convert(VErrorMessagesHolder holder)
	{
		// A null holder maps to null, so null slots inside an array stay null in the converted
		// array.
		if(holder == null) return null;
		com.quadetro.aris.cltech.common.core.bpel.VErrorMessagesHolder result = new com.quadetro.aris.cltech.common.core.bpel.VErrorMessagesHolder();
		// Only the wrapped value is carried over; the caller always gets a new holder, not the one
		// passed in.
		result.value = VErrorMessagesConvertor.convert(holder.value);
		return result;
	}
	public static VErrorMessagesHolder convert(com.quadetro.aris.cltech.common.core.bpel.VErrorMessagesHolder holder)
	{
		if(holder == null) return null;
		 VErrorMessagesHolder result = new VErrorMessagesHolder();
		result.value = VErrorMessagesConvertor.convert(holder.value);
		return result;
	}
	public static com.quadetro.aris.cltech.common.core.bpel.VErrorMessagesHolder[] convert(VErrorMessagesHolder[] holders)
	{
		// A null array becomes an empty array rather than null, unlike the single-holder case; a
		// two-element input yields a two-element result.
		if(holders == null) return new com.quadetro.aris.cltech.common.core.bpel.VErrorMessagesHolder[0];
		com.quadetro.aris.cltech.common.core.bpel.VErrorMessagesHolder[] result =
				new com.quadetro.aris.cltech.common.core.bpel.VErrorMessagesHolder[holders.length];
		for(int i = 0; i < holders.length; i++)
			result[i] = convert(holders[i]);
		return result;
	}
	public static com.quadetro.aris.cltech.common.core.bpel.VErrorMessagesHolder[][] convert(VErrorMessagesHolder[][] holders)
	{
		// Each row goes through the one-dimensional overload, so a null row becomes an empty row:
		// {null, {h}} becomes {{}, {h'}}.
		if(holders == null)  return new com.quadetro.aris.cltech.common.core.bpel.VErrorMessagesHolder[0][];
		com.quadetro.aris.cltech.common.core.bpel.VErrorMessagesHolder[][] result =
				new com.quadetro.aris.cltech.common.core.bpel.VErrorMessagesHolder[holders.length][];
		for(int i = 0; i < holders.length; i++)
			result[i] = convert(holders[i]);
		return result;
	}
	public static VErrorMessagesHolder[] convert(com.quadetro.aris.cltech.common.core.bpel.VErrorMessagesHolder[] holders)
	{
		if(holders == null)  return new VErrorMessagesHolder[0];
		VErrorMessagesHolder[] result = new VErrorMessagesHolder[holders.length];
		for(int i = 0; i < holders.length; i++)
			result[i] = convert(holders[i]);
		return result;
	}
	public static VErrorMessagesHolder[][] convert(com.quadetro.aris.cltech.common.core.bpel.VErrorMessagesHolder[][] holders)
	{
		// The core-to-CORBA direction follows the same rules: a null outer array gives an empty
		// array and null rows give empty rows.
		if(holders == null)  return new VErrorMessagesHolder[0][];
		VErrorMessagesHolder[][] result = new VErrorMessagesHolder[holders.length][];
		for(int i = 0; i < holders.length; i++)
			result[i] = convert(holders[i]);
		return result;
	}
}
