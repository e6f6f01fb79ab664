/*
 * Translates session holders between the CORBA adminagent package and the core adminagent package,
 * in both directions. Each single-holder overload builds a new holder of the target type and runs
 * its value through ISessionConvertor. The array overloads call the single overloads element by
 * element, and the two-dimensional overloads call the one-dimensional ones row by row. A null
 * holder comes back as null, while a null array comes back as an empty array.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

public class ISessionHolderConvertor
{

	/**
	 * A null holder yields null rather than an empty holder, so callers still need to check the
	 * result. The argument holder is not modified; a separate holder is returned.
	 */
	public static com.quadetro.aris.cltech.common.core.adminagent.ISessionHolder convert(final ISessionHolder iISessionHolder)
	{
		com.quadetro.aris.cltech.common.core.adminagent.ISessionHolder holder;

		if (iISessionHolder == null)
		{
			holder = null;
		}
		else
		{
			holder = new com.quadetro.aris.cltech.common.core.adminagent.ISessionHolder();
			holder.value = ISessionConvertor.convert(iISessionHolder.value);
		}

		return holder;
	}


	public static ISessionHolder convert(final com.quadetro.aris.cltech.common.core.adminagent.ISessionHolder iSessionHolder)
	{
		ISessionHolder holder;

		if (iSessionHolder == null)
		{
			holder = null;
		}
		else
		{
			holder = new ISessionHolder();
			holder.value = ISessionConvertor.convert(iSessionHolder.value);
		}

		return holder;
	}


	/**
	 * The output keeps the input's length and order. A null slot stays null because the single
	 * overload maps null to null, so {h, null} becomes {converted h, null}.
	 */
	public static com.quadetro.aris.cltech.common.core.adminagent.ISessionHolder[] convert(final ISessionHolder[] iISessionHolders)
	{
		com.quadetro.aris.cltech.common.core.adminagent.ISessionHolder[] holders;

		if (iISessionHolders == null)
		{
			holders = new com.quadetro.aris.cltech.common.core.adminagent.ISessionHolder[0];
		}
		else
		{
			holders = new com.quadetro.aris.cltech.common.core.adminagent.ISessionHolder[iISessionHolders.length];

			for (int i = 0; i < iISessionHolders.length; i++)
			{
				holders[i] = ISessionHolderConvertor.convert(iISessionHolders[i]);
			}
		}

		return holders;
	}


	/**
	 * Rows go through the one-dimensional overload, which turns a null row into an empty row
	 * rather than null. So {null, {h}} becomes {{}, {converted h}}, and a null outer array gives a
	 * zero-length array with no rows.
	 */
	public static com.quadetro.aris.cltech.common.core.adminagent.ISessionHolder[][] convert(final ISessionHolder[][] iISessionHolders)
	{
		com.quadetro.aris.cltech.common.core.adminagent.ISessionHolder[][] holders;

		if (iISessionHolders == null)
		{
			holders = new com.quadetro.aris.cltech.common.core.adminagent.ISessionHolder[0][];
		}
		else
		{
			holders = new com.quadetro.aris.cltech.common.core.adminagent.ISessionHolder[iISessionHolders.length][];

			for (int i = 0; i < iISessionHolders.length; i++)
			{
				holders[i] = ISessionHolderConvertor.convert(iISessionHolders[i]);
			}
		}

		return holders;
	}


	/**
	 * Same length, order and null-element rules as the core-bound array overload, applied in the
	 * CORBA-bound direction.
	 */
	public static ISessionHolder[] convert(final com.quadetro.aris.cltech.common.core.adminagent.ISessionHolder[] iSessionHolders)
	{
		ISessionHolder[] holders;

		if (iSessionHolders == null)
		{
			holders = new ISessionHolder[0];
		}
		else
		{
			holders = new ISessionHolder[iSessionHolders.length];

			for (int i = 0; i < iSessionHolders.length; i++)
			{
				holders[i] = ISessionHolderConvertor.convert(iSessionHolders[i]);
			}
		}

		return holders;
	}


	/**
	 * As in the core-bound direction, a null row comes back as an empty ISessionHolder[0].
	 */
	public static ISessionHolder[][] convert(final com.quadetro.aris.cltech.common.core.adminagent.ISessionHolder[][] iSessionHolders)
	{
		ISessionHolder[][] holders;

		if (iSessionHolders == null)
		{
			holders = new ISessionHolder[0][];
		}
		else
		{
			holders = new ISessionHolder[iSessionHolders.length][];

			for (int i = 0; i < iSessionHolders.length; i++)
			{
				holders[i] = ISessionHolderConvertor.convert(iSessionHolders[i]);
			}
		}

		return holders;
	}

}
