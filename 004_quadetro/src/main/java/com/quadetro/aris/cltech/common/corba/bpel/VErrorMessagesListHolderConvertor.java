/*
 * Converts holders of error-record lists between this CORBA package and the core package, in both
 * directions, for a single holder and for one- and two-dimensional arrays of holders. The array
 * overloads build results of the same length and convert element by element through the
 * single-holder overloads. Those overloads copy the wrapped record array through
 * VErrorMessagesConvertor.
 */
package com.quadetro.aris.cltech.common.corba.bpel;

	public class VErrorMessagesListHolderConvertor
	{
		public static com.quadetro.aris.cltech.common.core.bpel.VErrorMessagesListHolder convert(VErrorMessagesListHolder holder)
		{
			// A null holder maps to null, so null slots inside the array overloads stay null.
			if(holder == null) return null;
			com.quadetro.aris.cltech.common.core.bpel.VErrorMessagesListHolder result = new com.quadetro.aris.cltech.common.core.bpel.VErrorMessagesListHolder();
			// Here value is an array of records, so Java selects the VErrorMessagesConvertor
			// overload that takes an array, not the one for a single record.
			result.value = VErrorMessagesConvertor.convert(holder.value);
			return result;
		}
		public static VErrorMessagesListHolder convert(com.quadetro.aris.cltech.common.core.bpel.VErrorMessagesListHolder holder)
		{
			if(holder == null) return null;
			 VErrorMessagesListHolder result = new VErrorMessagesListHolder();
			result.value = VErrorMessagesConvertor.convert(holder.value);
			return result;
		}
		public static com.quadetro.aris.cltech.common.core.bpel.VErrorMessagesListHolder[] convert(VErrorMessagesListHolder[] holders)
		{
			// A null array yields a zero-length array; an input of length n yields n converted
			// holders.
			if(holders == null) return new com.quadetro.aris.cltech.common.core.bpel.VErrorMessagesListHolder[0];
			com.quadetro.aris.cltech.common.core.bpel.VErrorMessagesListHolder[] result =
					new com.quadetro.aris.cltech.common.core.bpel.VErrorMessagesListHolder[holders.length];
			for(int i = 0; i < holders.length; i++)
				result[i] = convert(holders[i]);
			return result;
		}
		public static com.quadetro.aris.cltech.common.core.bpel.VErrorMessagesListHolder[][] convert(VErrorMessagesListHolder[][] holders)
		{
			// Rows go through the one-dimensional overload, so a null row becomes an empty row,
			// never null.
			if(holders == null)  return new com.quadetro.aris.cltech.common.core.bpel.VErrorMessagesListHolder[0][];
			com.quadetro.aris.cltech.common.core.bpel.VErrorMessagesListHolder[][] result =
					new com.quadetro.aris.cltech.common.core.bpel.VErrorMessagesListHolder[holders.length][];
			for(int i = 0; i < holders.length; i++)
				result[i] = convert(holders[i]);
			return result;
		}
		public static VErrorMessagesListHolder[] convert(com.quadetro.aris.cltech.common.core.bpel.VErrorMessagesListHolder[] holders)
		{
			if(holders == null)  return new VErrorMessagesListHolder[0];
			VErrorMessagesListHolder[] result = new VErrorMessagesListHolder[holders.length];
			for(int i = 0; i < holders.length; i++)
				result[i] = convert(holders[i]);
			return result;
		}
		public static VErrorMessagesListHolder[][] convert(com.quadetro.aris.cltech.common.core.bpel.VErrorMessagesListHolder[][] holders)
		{
			// The reverse direction keeps the same null-to-empty rules for the outer array and for
			// each row.
			if(holders == null)  return new VErrorMessagesListHolder[0][];
			VErrorMessagesListHolder[][] result = new VErrorMessagesListHolder[holders.length][];
			for(int i = 0; i < holders.length; i++)
				result[i] = convert(holders[i]);
			return result;
		}
	}
