/*
 * Converts WebMergeException between its CORBA and core forms in both directions, including one-
 * and two-dimensional arrays. Single conversions build a new exception and copy only the error
 * code and message fields. The array forms convert element by element through the single form. A
 * null single value stays null, a null array becomes a zero-length array, and a null row in a
 * two-dimensional array becomes an empty row.
 */
package com.quadetro.aris.cltech.common.corba.mergecommon;

public class WebMergeExceptionConvertor {

	public static com.quadetro.aris.cltech.common.core.mergecommon.WebMergeException convert(
			WebMergeException arg) {
		if(arg==null)
			return null;
		
		com.quadetro.aris.cltech.common.core.mergecommon.WebMergeException ret = 
				new com.quadetro.aris.cltech.common.core.mergecommon.WebMergeException();
		
		// The message String is shared by reference. Strings cannot change, so the two exceptions
		// still stay independent.
		ret.m_shErrorCode = arg.m_shErrorCode;
		ret.m_sErrorMessage = arg.m_sErrorMessage;
		
		return ret;
	}

	public static WebMergeException convert(
			com.quadetro.aris.cltech.common.core.mergecommon.WebMergeException arg) {
		if(arg==null)
			return null;
		
		// The result is built with the no-arg constructor, so its message is the repository id
		// alone. Reason text and the stack trace of the source are not carried over.
		WebMergeException ret = new WebMergeException();
		
		ret.m_shErrorCode = arg.m_shErrorCode;
		ret.m_sErrorMessage = arg.m_sErrorMessage;
		
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.mergecommon.WebMergeException[] convert(
			WebMergeException[] arg) {
		if(arg==null)
			return new com.quadetro.aris.cltech.common.core.mergecommon.WebMergeException[0];
		
		com.quadetro.aris.cltech.common.core.mergecommon.WebMergeException[] ret = 
				new com.quadetro.aris.cltech.common.core.mergecommon.WebMergeException[arg.length];
		
		for(int i =0;i<arg.length;++i)
		{
			ret[i]=convert(arg[i]);
		}
		
		return ret;
	}
	
	public static com.quadetro.aris.cltech.common.core.mergecommon.WebMergeException[][] convert(
			WebMergeException[][] arg) {
		if(arg==null)
			return new com.quadetro.aris.cltech.common.core.mergecommon.WebMergeException[0][];
		
		com.quadetro.aris.cltech.common.core.mergecommon.WebMergeException[][] ret = 
				new com.quadetro.aris.cltech.common.core.mergecommon.WebMergeException[arg.length][];
		
		for(int i =0;i<arg.length;++i)
		{
			ret[i]=convert(arg[i]);
		}
		
		return ret;
	}

	public static WebMergeException[] convert(
			com.quadetro.aris.cltech.common.core.mergecommon.WebMergeException[] arg) {
		if(arg==null)
			return new WebMergeException[0];
		
		WebMergeException[] ret = 
				new WebMergeException[arg.length];
		
		for(int i =0;i<arg.length;++i)
		{
			ret[i]=convert(arg[i]);
		}
		
		return ret;
	}

	public static WebMergeException[][] convert(
			com.quadetro.aris.cltech.common.core.mergecommon.WebMergeException[][] arg) {
		if(arg==null)
			return new WebMergeException[0][];
		
		WebMergeException[][] ret = 
				new WebMergeException[arg.length][];
		
		for(int i =0;i<arg.length;++i)
		{
			ret[i]=convert(arg[i]);
		}
		
		return ret;
	}
}
