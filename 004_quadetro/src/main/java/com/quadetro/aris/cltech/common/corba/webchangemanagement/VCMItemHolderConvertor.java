/*
 * Converts Streamable VCMItem holders between this package and the core package by creating a new
 * holder on the other side and converting its value through VCMItemConvertor. The array and
 * two-dimensional array overloads apply the single-holder conversions element by element.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

public class VCMItemHolderConvertor
{
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItemHolder
    	convert( VCMItemHolder a )
    {
	  // A null holder maps to null, unlike the array overloads, which return an empty array for
	  // null; a holder with a null value gets a null value.
	  if (a == null) return null;
	  com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItemHolder b = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItemHolder();
	  b.value = VCMItemConvertor.convert(a.value);
	  return b;
    }
    public static VCMItemHolder
    	convert( com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItemHolder b )
    {
	  if (b == null) return null;
	  VCMItemHolder a = new VCMItemHolder();
	  a.value = VCMItemConvertor.convert(b.value);
	  return a;
    }
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItemHolder[]
    	convert( VCMItemHolder[] holders )
    {
    	// Null elements stay null, because the single-holder overload returns null for them.
    	if (holders == null) return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItemHolder[0];
    	com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItemHolder[] res = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItemHolder[holders.length];
    	for (int i = 0; i < holders.length; i++)
    		res[i] = VCMItemHolderConvertor.convert(holders[i]);
    	return res;
    }
    public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItemHolder[][]
    	convert( VCMItemHolder[][] holders )
    {
    	// Each row goes through the one-dimensional overload, so a null row turns into an empty
    	// row rather than null.
    	if (holders == null) return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItemHolder[0][];
    	com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItemHolder[][] res = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItemHolder[holders.length][];
    	for (int i = 0; i < holders.length; i++)
    		res[i] = VCMItemHolderConvertor.convert(holders[i]);
    	return res;
    }
    public static VCMItemHolder[]
    	convert( com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItemHolder[] holders )
    {
    	if (holders == null) return new VCMItemHolder[0];
    	VCMItemHolder[] res = new VCMItemHolder[holders.length];
    	for (int i = 0; i < holders.length; i++)
    		res[i] = VCMItemHolderConvertor.convert(holders[i]);
    	return res;
    }
    public static VCMItemHolder[][]
    	convert( com.quadetro.aris.cltech.common.core.webchangemanagement.VCMItemHolder[][] holders )
    {
    	if (holders == null) return new VCMItemHolder[0][];
    	VCMItemHolder[][] res = new VCMItemHolder[holders.length][];
    	for (int i = 0; i < holders.length; i++)
    		res[i] = VCMItemHolderConvertor.convert(holders[i]);
    	return res;
    }
}
