/*
 * Converts ISiteAdmin holders between the CORBA and core adminagent packages. A single holder
 * becomes a new holder of the other type, whose value is converted by ISiteAdminConvertor. In this
 * way a CORBA reference is wrapped in an adapter, and a core adapter is reduced to its stub. The
 * array and two-dimensional array overloads repeat this per element and per row, turning null
 * arrays into empty ones.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class ISiteAdminHolderConvertor
{

	public static com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminHolder convert(final ISiteAdminHolder iISiteAdminHolder)
	{
		com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminHolder holder;

		if (iISiteAdminHolder == null)
		{
			holder = null;
		}
		else
		{
			holder = new com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminHolder();
			// A null value inside a non-null holder gives a holder whose value is null, because
			// ISiteAdminConvertor maps null to null.
			holder.value = ISiteAdminConvertor.convert(iISiteAdminHolder.value);
		}

		return holder;
	}


	public static ISiteAdminHolder convert(final com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminHolder iSiteAdminHolder)
	{
		ISiteAdminHolder holder;

		if (iSiteAdminHolder == null)
		{
			holder = null;
		}
		else
		{
			holder = new ISiteAdminHolder();
			// Fails with ClassCastException when the core holder's value is an ISiteAdminBI that
			// is not an AAdapter, because ISiteAdminConvertor casts it.
			holder.value = ISiteAdminConvertor.convert(iSiteAdminHolder.value);
		}

		return holder;
	}


	/**
	 * Positions are kept and null elements remain null, so {h1, null} becomes {converted h1,
	 * null}.
	 */
	public static com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminHolder[] convert(final ISiteAdminHolder[] iISiteAdminHolders)
	{
		com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminHolder[] holders;

		if (iISiteAdminHolders == null)
		{
			holders = new com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminHolder[0];
		}
		else
		{
			holders = new com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminHolder[iISiteAdminHolders.length];

			for (int i = 0; i < iISiteAdminHolders.length; i++)
			{
				holders[i] = ISiteAdminHolderConvertor.convert(iISiteAdminHolders[i]);
			}
		}

		return holders;
	}


	/**
	 * A null row becomes an empty row of length zero, not null.
	 */
	public static com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminHolder[][] convert(final ISiteAdminHolder[][] iISiteAdminHolders)
	{
		com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminHolder[][] holders;

		if (iISiteAdminHolders == null)
		{
			holders = new com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminHolder[0][];
		}
		else
		{
			holders = new com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminHolder[iISiteAdminHolders.length][];

			for (int i = 0; i < iISiteAdminHolders.length; i++)
			{
				holders[i] = ISiteAdminHolderConvertor.convert(iISiteAdminHolders[i]);
			}
		}

		return holders;
	}


	/**
	 * Same per-element rules as the core-bound overload; a null array yields ISiteAdminHolder[0].
	 */
	public static ISiteAdminHolder[] convert(final com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminHolder[] iSiteAdminHolders)
	{
		ISiteAdminHolder[] holders;

		if (iSiteAdminHolders == null)
		{
			holders = new ISiteAdminHolder[0];
		}
		else
		{
			holders = new ISiteAdminHolder[iSiteAdminHolders.length];

			for (int i = 0; i < iSiteAdminHolders.length; i++)
			{
				holders[i] = ISiteAdminHolderConvertor.convert(iSiteAdminHolders[i]);
			}
		}

		return holders;
	}


	/**
	 * Rows are converted by the one-dimensional overload, so a null row comes back as an empty
	 * array.
	 */
	public static ISiteAdminHolder[][] convert(final com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminHolder[][] iSiteAdminHolders)
	{
		ISiteAdminHolder[][] holders;

		if (iSiteAdminHolders == null)
		{
			holders = new ISiteAdminHolder[0][];
		}
		else
		{
			holders = new ISiteAdminHolder[iSiteAdminHolders.length][];

			for (int i = 0; i < iSiteAdminHolders.length; i++)
			{
				holders[i] = ISiteAdminHolderConvertor.convert(iSiteAdminHolders[i]);
			}
		}

		return holders;
	}

}
