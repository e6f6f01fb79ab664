/*
 * Maps site admin references between the CORBA interface ISiteAdmin and the core ISiteAdminBI. A
 * CORBA reference is wrapped in a new ISiteAdminAdapter. The reverse direction asks the adapter
 * for its stub through _getStub and casts that stub to ISiteAdmin. The array overloads apply these
 * mappings per element and turn null arrays into empty ones.
 */
package com.quadetro.aris.cltech.common.corba.adminagent;

import com.quadetro.aris.cltech.common.core.adminagent.ISiteAdminBI;
import com.quadetro.aris.common.cl.framework.core.AAdapter;

public class ISiteAdminConvertor
{

	public static ISiteAdminBI convert(final ISiteAdmin iISiteAdmin)
	{
		ISiteAdminBI iSiteAdminBI;

		if (iISiteAdmin == null)
		{
			iSiteAdminBI = null;
		}
		else
		{
			// Each call creates a new adapter, so converting the same reference twice gives two
			// distinct ISiteAdminBI objects.
			iSiteAdminBI = new ISiteAdminAdapter(iISiteAdmin);
		}

		return iSiteAdminBI;
	}


	/**
	 * The argument must be an AAdapter whose stub implements ISiteAdmin. Any other ISiteAdminBI
	 * implementation fails here with ClassCastException.
	 */
	public static ISiteAdmin convert(final ISiteAdminBI iSiteAdminBI)
	{
		ISiteAdmin iISiteAdmin;

		if (iSiteAdminBI == null)
		{
			iISiteAdmin = null;
		}
		else
		{
			iISiteAdmin = (ISiteAdmin) ((AAdapter) iSiteAdminBI)._getStub();
		}

		return iISiteAdmin;
	}


	public static ISiteAdmin[] convert(final ISiteAdminBI[] iSiteAdminBIs)
	{
		ISiteAdmin[] iISiteAdmins;

		if (iSiteAdminBIs == null)
		{
			iISiteAdmins = new ISiteAdmin[0];
		}
		else
		{
			iISiteAdmins = new ISiteAdmin[iSiteAdminBIs.length];

			for (int i = 0; i < iSiteAdminBIs.length; i++)
			{
				iISiteAdmins[i] = ISiteAdminConvertor.convert(iSiteAdminBIs[i]);
			}
		}

		return iISiteAdmins;
	}


	/**
	 * Each row goes through the one-dimensional overload, so a null row becomes an empty
	 * ISiteAdmin[0] while null elements inside a row stay null.
	 */
	public static ISiteAdmin[][] convert(final ISiteAdminBI[][] iSiteAdminBIs)
	{
		ISiteAdmin[][] iISiteAdmins;

		if (iSiteAdminBIs == null)
		{
			iISiteAdmins = new ISiteAdmin[0][];
		}
		else
		{
			iISiteAdmins = new ISiteAdmin[iSiteAdminBIs.length][];

			for (int i = 0; i < iSiteAdminBIs.length; i++)
			{
				iISiteAdmins[i] = ISiteAdminConvertor.convert(iSiteAdminBIs[i]);
			}
		}

		return iISiteAdmins;
	}


	public static ISiteAdminBI[] convert(final ISiteAdmin[] iISiteAdmins)
	{
		ISiteAdminBI[] iSiteAdminBIs;

		if (iISiteAdmins == null)
		{
			iSiteAdminBIs = new ISiteAdminBI[0];
		}
		else
		{
			iSiteAdminBIs = new ISiteAdminBI[iISiteAdmins.length];

			for (int i = 0; i < iISiteAdmins.length; i++)
			{
				iSiteAdminBIs[i] = ISiteAdminConvertor.convert(iISiteAdmins[i]);
			}
		}

		return iSiteAdminBIs;
	}


	public static ISiteAdminBI[][] convert(final ISiteAdmin[][] iISiteAdmins)
	{
		ISiteAdminBI[][] iSiteAdminBIs;

		if (iISiteAdmins == null)
		{
			iSiteAdminBIs = new ISiteAdminBI[0][];
		}
		else
		{
			iSiteAdminBIs = new ISiteAdminBI[iISiteAdmins.length][];

			for (int i = 0; i < iISiteAdmins.length; i++)
			{
				iSiteAdminBIs[i] = ISiteAdminConvertor.convert(iISiteAdmins[i]);
			}
		}

		return iSiteAdminBIs;
	}

}
