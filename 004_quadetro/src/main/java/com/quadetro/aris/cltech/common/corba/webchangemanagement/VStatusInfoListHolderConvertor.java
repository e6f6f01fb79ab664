/*
 * Converts VStatusInfoListHolder objects between the CORBA and core forms, singly and as one- and
 * two-dimensional arrays. A single conversion creates a new holder and converts its whole array
 * through the array overloads of VCMStatusInfoConvertor, leaving the source holder's field as it
 * was.
 */
package com.quadetro.aris.cltech.common.corba.webchangemanagement;

public class VStatusInfoListHolderConvertor
{

	/**
	 * A null holder maps to null, but a holder whose array is null gets an empty array, because
	 * the array convertor turns null into length 0.
	 */
	public static com.quadetro.aris.cltech.common.core.webchangemanagement.VStatusInfoListHolder convert(VStatusInfoListHolder _Source)
	{
		if (_Source == null)
			return null;
		com.quadetro.aris.cltech.common.core.webchangemanagement.VStatusInfoListHolder holder = new com.quadetro.aris.cltech.common.core.webchangemanagement.VStatusInfoListHolder();
		holder.value = com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMStatusInfoConvertor.convert(_Source.value);
		return holder;
	}

	/**
	 * Core to CORBA; here too a null value array comes back as an empty array.
	 */
	public static VStatusInfoListHolder convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VStatusInfoListHolder _Source)
	{
		if (_Source == null)
			return null;
		VStatusInfoListHolder holder = new VStatusInfoListHolder();
		holder.value = com.quadetro.aris.cltech.common.corba.webchangemanagement.VCMStatusInfoConvertor.convert(_Source.value);
		return holder;
	}

	/**
	 * A null array of holders gives an empty array; null holders inside it stay null.
	 */
	public static com.quadetro.aris.cltech.common.core.webchangemanagement.VStatusInfoListHolder[] convert(VStatusInfoListHolder _Source[])
	{
		if (_Source == null)
			return new com.quadetro.aris.cltech.common.core.webchangemanagement.VStatusInfoListHolder[0];
		com.quadetro.aris.cltech.common.core.webchangemanagement.VStatusInfoListHolder list[] = new com.quadetro.aris.cltech.common.core.webchangemanagement.VStatusInfoListHolder[_Source.length];
		for (int i = 0; i < _Source.length; i++)
			list[i] = convert(_Source[i]);

		return list;
	}

	/**
	 * Rows go through the one-dimensional overload, so a null row becomes empty: {{h}, null} gives
	 * {{h'}, {}}.
	 */
	public static com.quadetro.aris.cltech.common.core.webchangemanagement.VStatusInfoListHolder[][] convert(VStatusInfoListHolder _Source[][])
	{
		if (_Source == null)
			return new com.quadetro.aris.cltech.common.core.webchangemanagement.VStatusInfoListHolder[0][];
		com.quadetro.aris.cltech.common.core.webchangemanagement.VStatusInfoListHolder list[][] = new com.quadetro.aris.cltech.common.core.webchangemanagement.VStatusInfoListHolder[_Source.length][];
		for (int i = 0; i < _Source.length; i++)
			list[i] = convert(_Source[i]);

		return list;
	}

	/**
	 * Reverse direction, following the same rules as the overloads above.
	 */
	public static VStatusInfoListHolder[] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VStatusInfoListHolder _Source[])
	{
		if (_Source == null)
			return new VStatusInfoListHolder[0];
		VStatusInfoListHolder list[] = new VStatusInfoListHolder[_Source.length];
		for (int i = 0; i < _Source.length; i++)
			list[i] = convert(_Source[i]);

		return list;
	}

	public static VStatusInfoListHolder[][] convert(com.quadetro.aris.cltech.common.core.webchangemanagement.VStatusInfoListHolder _Source[][])
	{
		if (_Source == null)
			return new VStatusInfoListHolder[0][];
		VStatusInfoListHolder list[][] = new VStatusInfoListHolder[_Source.length][];
		for (int i = 0; i < _Source.length; i++)
			list[i] = convert(_Source[i]);

		return list;
	}

	public VStatusInfoListHolderConvertor()
	{
	}
}
