/*
 * Converts VMergeOptionsHolder objects between the CORBA and core packages in both directions, for
 * single holders and for one- and two-dimensional arrays. Each holder conversion creates a new
 * holder and passes its value through VMergeOptionsConvertor, so the held options are copied field
 * by field rather than shared. The array overloads follow the same rules as that class: a null
 * holder becomes null and a null array becomes an empty array.
 */
package com.quadetro.aris.cltech.common.corba.mergecommon;

public class VMergeOptionsHolderConvertor {
	
	public static com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptionsHolder convert(
			VMergeOptionsHolder arg) {
		if(arg==null)
			return null;
		
		com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptionsHolder ret = new com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptionsHolder();
		
		// A holder whose value is null yields a new holder whose value is also null, since the
		// options convertor returns null for null.
		ret.value=VMergeOptionsConvertor.convert(arg.value);
		
		return ret;
	}

	public static VMergeOptionsHolder convert(
			com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptionsHolder arg) {
		if(arg==null)
			return null;
		
		VMergeOptionsHolder ret = new VMergeOptionsHolder();
		
		ret.value=VMergeOptionsConvertor.convert(arg.value);
		
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptionsHolder[] convert(
			VMergeOptionsHolder[] arg) {
		if(arg==null)
			return new com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptionsHolder[0];
		
		com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptionsHolder[] ret = new com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptionsHolder[arg.length];
		
		for(int i =0;i<arg.length;++i)
		{
			ret[i]=convert(arg[i]);
		}
		
		return ret;
	}
	
	public static com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptionsHolder[][] convert(
			VMergeOptionsHolder[][] arg) {
		if(arg==null)
			return new com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptionsHolder[0][];
		
		com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptionsHolder[][] ret = new com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptionsHolder[arg.length][];
		
		for(int i =0;i<arg.length;++i)
		{
			// A null row becomes an empty row, because the one-dimensional overload returns a
			// zero-length array for null.
			ret[i]=convert(arg[i]);
		}
		
		return ret;
	}

	public static VMergeOptionsHolder[] convert(
			com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptionsHolder[] arg) {
		if(arg==null)
			return new VMergeOptionsHolder[0];
		
		VMergeOptionsHolder[] ret = new VMergeOptionsHolder[arg.length];
		
		for(int i =0;i<arg.length;++i)
		{
			ret[i]=convert(arg[i]);
		}
		
		return ret;
	}

	public static VMergeOptionsHolder[][] convert(
			com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptionsHolder[][] arg) {
		if(arg==null)
			return new VMergeOptionsHolder[0][];
		
		VMergeOptionsHolder[][] ret = new VMergeOptionsHolder[arg.length][];
		
		for(int i =0;i<arg.length;++i)
		{
			ret[i]=convert(arg[i]);
		}
		
		return ret;
	}
	
}
