/*
 * Converts template-node holders between the core and CORBA forms. Each conversion builds a new
 * holder on the target side and passes the held value through VBOTemplateNodeConvertor, so the
 * source holder is never reused across the boundary. A null holder maps to null. The one- and
 * two-dimensional array overloads turn a null array into an empty one and convert each element
 * with the next smaller overload.
 */
package com.quadetro.aris.cltech.common.corba.boexplorer;

public class VBOTemplateNodeHolderConvertor
{
	public VBOTemplateNodeHolderConvertor()
	{
	}

	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNodeHolder convert(com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNodeHolder jCORBA)
	{
		// A null holder gives null, while a holder with a null value gives a new holder whose
		// value is null, because the node convertor returns null for null.
		if(jCORBA == null)
		{
			return null;
		} else
		{
			com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNodeHolder j1 = new com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNodeHolder();
			j1.value = com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNodeConvertor.convert(jCORBA.value);
			return j1;
		}
	}

	public static com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNodeHolder convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNodeHolder j)
	{
		if(j == null)
		{
			return null;
		} else
		{
			com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNodeHolder j1 = new com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNodeHolder();
			j1.value = com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNodeConvertor.convert(j.value);
			return j1;
		}
	}

	/**
	 * Example: {h, null} becomes {h', null}, where h' is a new core holder that holds the
	 * converted node.
	 */
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNodeHolder[] convert(com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNodeHolder holders[])
	{
		if(holders == null)
		{
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNodeHolder[0];
		} else
		{
			com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNodeHolder holders1[] = new com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNodeHolder[holders.length];
			for(int i = 0; i < holders.length; i++)
				holders1[i] = convert(holders[i]);

			return holders1;
		}
	}

	/**
	 * Rows go through the one-dimensional overload, so a null row turns into an empty array
	 * instead of staying null.
	 */
	public static com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNodeHolder[][] convert(com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNodeHolder holders[][])
	{
		if(holders == null)
		{
			return new com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNodeHolder[0][];
		} else
		{
			com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNodeHolder holders1[][] = new com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNodeHolder[holders.length][];
			for(int i = 0; i < holders.length; i++)
				holders1[i] = convert(holders[i]);

			return holders1;
		}
	}

	/**
	 * Same as the CORBA-to-core array overload but builds CORBA holders; a null array gives a
	 * length-0 array.
	 */
	public static com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNodeHolder[] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNodeHolder holders[])
	{
		if(holders == null)
		{
			return new com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNodeHolder[0];
		} else
		{
			com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNodeHolder holders1[] = new com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNodeHolder[holders.length];
			for(int i = 0; i < holders.length; i++)
				holders1[i] = convert(holders[i]);

			return holders1;
		}
	}

	/**
	 * A null row becomes an empty array here as well, since each row passes through the
	 * one-dimensional overload.
	 */
	public static com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNodeHolder[][] convert(com.quadetro.aris.cltech.common.core.boexplorer.VBOTemplateNodeHolder holders[][])
	{
		if(holders == null)
		{
			return new com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNodeHolder[0][];
		} else
		{
			com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNodeHolder holders1[][] = new com.quadetro.aris.cltech.common.corba.boexplorer.VBOTemplateNodeHolder[holders.length][];
			for(int i = 0; i < holders.length; i++)
				holders1[i] = convert(holders[i]);

			return holders1;
		}
	}
}
