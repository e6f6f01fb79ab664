package com.quadetro.aris.cltech.common.corba.queryexecution;

/**
 * Component Interface Convertor Class for Service Interface IQueryExecution
 */

public class IQueryExecutionConvertor
{

	/** wrap a stub in an adapter object. If the passed stub is null, this method returns null.**/
	public static com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI convert(IQueryExecution that )
	{
		// Each call creates a new adapter, so converting the same stub twice gives two distinct
		// adapter objects.
		com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI adapter = null;
		if( that == null )
		{
			return null;
		}
		else
			adapter = new IQueryExecutionAdapter( that );
		return adapter;
	}

	/** get stub from the adapter object. If the passed adapter object is null, this method returns null. **/
	public static IQueryExecution convert(com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI that )
	{
		IQueryExecution stub = null;
		if( that == null )
			return null;
		else
			stub = (IQueryExecution)((com.quadetro.aris.common.cl.framework.core.AAdapter)that)._getStub();
		return stub;
	}

	/** get an array of components from an array of adapters. If the passed array of adapters is null,
	 * this method returns an empty array **/
	public static IQueryExecution[] convert(com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI[] that )
	{
		IQueryExecution [] stubs = null;
		// A null array gives an empty array. Null elements stay null, because the single-element
		// overload maps null to null.
		if( that == null )
			stubs = new IQueryExecution[0];
		else
		{
			int len = that.length;
			stubs = new IQueryExecution[len];
			for(int i= 0; i < len; i++)
				stubs[i] = convert(that[i]);
		}
		return stubs;
	}

	/** get an array of array of components from an array of array of adapters. If the passed array is null,
	 * this method returns an empty array **/
	public static IQueryExecution[][] convert( com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI[][] that)
	{
		IQueryExecution[][] stubs;
		// A null outer array gives an empty one. A null row becomes an empty row through the
		// one-dimensional overload.
		if( that == null )
			stubs = new IQueryExecution[0][];
		else
		{
			int len = that.length;
			stubs = new IQueryExecution[len][];
			for(int i = 0; i < len; i++)
				stubs[i] = convert(that[i]);
		}
		return stubs;
	}

	/** get an array of adapters from an array of components. If the passed array of components is null,
	 * this method return an empty array. */
	public static com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI[] convert(IQueryExecution[] that)
	{
		com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI[] adapters = null;
		// Same rules in the stub-to-adapter direction. Every non-null element gets its own new
		// adapter.
		if( that == null )
			adapters = new com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI[0];
		else
		{
			int len = that.length;
			adapters = new com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI[len];
			for(int i = 0; i < len; i++)
				adapters[i] = convert(that[i]);
		}
		return adapters;
	}

	/** get an array of array of adapters from an array of array of components. If the passed array is null,
	 * this method returns an empty array. */
	public static com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI[][] convert(IQueryExecution[][] that)
	{
		com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI[][] adapters = null;
		// Null rows become empty rows here too, and the outer length always equals the input
		// length.
		if( that == null )
			adapters = new com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI[0][];
		else
		{
			int len = that.length;
			adapters = new com.quadetro.aris.cltech.common.core.queryexecution.IQueryExecutionBI[len][];
			for(int i = 0; i < len; i++)
				adapters[i] = convert(that[i]);
		}
		return adapters;
	}
}
