/*
 * Converts VCMStatusInfoHolder objects between the CORBA and core forms, singly and as one- and
 * two-dimensional arrays. Each single conversion makes a new holder of the other kind and converts
 * its value through VCMStatusInfoConvertor. Reassigning the returned holder's value therefore
 * leaves the source holder's field as it was.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

public class VCMStatusInfoHolderConvertor
{

	/**
	 * A null holder maps to null; a holder whose value is null gets a null value, since the value
	 * convertor returns null for it.
	 */
	public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfoHolder convert(VCMStatusInfoHolder _Source)
	{
		if (_Source == null)
			return null;
		com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfoHolder holder = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfoHolder();
		holder.value = com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMStatusInfoConvertor.convert(_Source.value);
		return holder;
	}

	public static VCMStatusInfoHolder convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfoHolder _Source)
	{
		if (_Source == null)
			return null;
		VCMStatusInfoHolder holder = new VCMStatusInfoHolder();
		holder.value = com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMStatusInfoConvertor.convert(_Source.value);
		return holder;
	}

	/**
	 * A null array gives an empty array; each element, including null ones, goes through the
	 * single-holder overload.
	 */
	public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfoHolder[] convert(VCMStatusInfoHolder _Source[])
	{
		if (_Source == null)
			return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfoHolder[0];
		com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfoHolder list[] = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfoHolder[_Source.length];
		for (int i = 0; i < _Source.length; i++)
			list[i] = convert(_Source[i]);

		return list;
	}

	/**
	 * Each row uses the one-dimensional overload, so a null row becomes an empty row while the
	 * outer length stays the same.
	 */
	public static com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfoHolder[][] convert(VCMStatusInfoHolder _Source[][])
	{
		if (_Source == null)
			return new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfoHolder[0][];
		com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfoHolder list[][] = new com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfoHolder[_Source.length][];
		for (int i = 0; i < _Source.length; i++)
			list[i] = convert(_Source[i]);

		return list;
	}

	/**
	 * Same rules in the core-to-CORBA direction: a null array gives an empty array, and null
	 * elements stay null.
	 */
	public static VCMStatusInfoHolder[] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfoHolder _Source[])
	{
		if (_Source == null)
			return new VCMStatusInfoHolder[0];
		VCMStatusInfoHolder list[] = new VCMStatusInfoHolder[_Source.length];
		for (int i = 0; i < _Source.length; i++)
			list[i] = convert(_Source[i]);

		return list;
	}

	public static VCMStatusInfoHolder[][] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VCMStatusInfoHolder _Source[][])
	{
		if (_Source == null)
			return new VCMStatusInfoHolder[0][];
		VCMStatusInfoHolder list[][] = new VCMStatusInfoHolder[_Source.length][];
		for (int i = 0; i < _Source.length; i++)
			list[i] = convert(_Source[i]);

		return list;
	}

	public VCMStatusInfoHolderConvertor()
	{
	}
}
