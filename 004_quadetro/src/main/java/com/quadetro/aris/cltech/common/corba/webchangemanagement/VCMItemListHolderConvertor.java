/*
 * Converts holders of VCMItem arrays between this package and the core package. Each conversion
 * makes a new holder on the other side and converts its array through VCMItemConvertor's array
 * overload. The array and two-dimensional overloads apply this to every holder in turn.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

public class VCMItemListHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItemListHolder
    	convert( VCMItemListHolder a )
    {
	  // A null holder maps to null, but a holder whose array is null comes back holding an empty
	  // array, since the array converter returns an empty array for null.
	  if (a == null) return null;
	  com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItemListHolder b = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItemListHolder();
	  b.value = VCMItemConvertor.convert(a.value);
	  return b;
    }
    public static VCMItemListHolder
    	convert( com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItemListHolder b )
    {
	  if (b == null) return null;
	  VCMItemListHolder a = new VCMItemListHolder();
	  a.value = VCMItemConvertor.convert(b.value);
	  return a;
    }
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItemListHolder[]
    	convert( VCMItemListHolder[] holders )
    {
    	// A null array gives an empty array, while null holders inside it stay null.
    	if (holders == null) return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItemListHolder[0];
    	com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItemListHolder[] res = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItemListHolder[holders.length];
    	for (int i = 0; i < holders.length; i++)
    		res[i] = VCMItemListHolderConvertor.convert(holders[i]);
    	return res;
    }
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItemListHolder[][]
    	convert( VCMItemListHolder[][] holders )
    {
    	// Rows go through the one-dimensional overload, so a null row becomes an empty row: {{h},
    	// null} becomes {{h'}, {}}.
    	if (holders == null) return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItemListHolder[0][];
    	com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItemListHolder[][] res = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItemListHolder[holders.length][];
    	for (int i = 0; i < holders.length; i++)
    		res[i] = VCMItemListHolderConvertor.convert(holders[i]);
    	return res;
    }
    public static VCMItemListHolder[]
    	convert( com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItemListHolder[] holders )
    {
    	if (holders == null) return new VCMItemListHolder[0];
    	VCMItemListHolder[] res = new VCMItemListHolder[holders.length];
    	for (int i = 0; i < holders.length; i++)
    		res[i] = VCMItemListHolderConvertor.convert(holders[i]);
    	return res;
    }
    public static VCMItemListHolder[][]
    	convert( com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItemListHolder[][] holders )
    {
    	if (holders == null) return new VCMItemListHolder[0][];
    	VCMItemListHolder[][] res = new VCMItemListHolder[holders.length][];
    	for (int i = 0; i < holders.length; i++)
    		res[i] = VCMItemListHolderConvertor.convert(holders[i]);
    	return res;
    }
}
