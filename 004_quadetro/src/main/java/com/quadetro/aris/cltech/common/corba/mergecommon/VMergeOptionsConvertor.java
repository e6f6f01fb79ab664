/*
 * Converts merge-option values between the CORBA-side VMergeOptions in this package and the
 * core-side VMergeOptions in the core mergecommon package, in both directions. Each single-value
 * overload builds a fresh object and copies the fourteen option fields one by one. The array
 * overloads loop over their input and call the single-value overload for each element, and the
 * two-dimensional overloads call the one-dimensional ones for each row. A null single value maps
 * to null, but a null array maps to an empty array, so the array forms never return null at the
 * top level.
 */
package com.quadetro.aris.cltech.common.corba.mergecommon;

public class VMergeOptionsConvertor {

	public static com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions convert(
			VMergeOptions arg) {
		// A null input comes back as null, not as an options object filled with defaults.
		if(arg==null)
			return null;
		
		com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions ret = new com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions();
		
		ret.m_bModelSourceWins = arg.m_bModelSourceWins;
		ret.m_bCxnDefSourceWins = arg.m_bCxnDefSourceWins;
		ret.m_bObjDefSourceWins = arg.m_bObjDefSourceWins;
		ret.m_bFontsSourceWins = arg.m_bFontsSourceWins;
		ret.m_bUserSourceWins = arg.m_bUserSourceWins;
		ret.m_bUserGroupSourceWins = arg.m_bUserGroupSourceWins;
		ret.m_bMergeAttributes = arg.m_bMergeAttributes;
		ret.m_bMixUserRelations = arg.m_bMixUserRelations;
		ret.m_bDetailedProtocol = arg.m_bDetailedProtocol;
		ret.m_PreviewOnly = arg.m_PreviewOnly;
		ret.m_shModelDepth = arg.m_shModelDepth;
		ret.m_bConsiderBorderAssignments = arg.m_bConsiderBorderAssignments;
		ret.m_bConsiderBorderCxnDefs = arg.m_bConsiderBorderCxnDefs;
		ret.m_bConsiderSourceGroupPath = arg.m_bConsiderSourceGroupPath;
		
		return ret;
	}

	public static VMergeOptions convert(
			com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions arg) {
		if(arg==null)
			return null;
		
		VMergeOptions ret = new VMergeOptions();
		
		ret.m_bModelSourceWins = arg.m_bModelSourceWins;
		ret.m_bCxnDefSourceWins = arg.m_bCxnDefSourceWins;
		ret.m_bObjDefSourceWins = arg.m_bObjDefSourceWins;
		ret.m_bFontsSourceWins = arg.m_bFontsSourceWins;
		ret.m_bUserSourceWins = arg.m_bUserSourceWins;
		ret.m_bUserGroupSourceWins = arg.m_bUserGroupSourceWins;
		ret.m_bMergeAttributes = arg.m_bMergeAttributes;
		ret.m_bMixUserRelations = arg.m_bMixUserRelations;
		ret.m_bDetailedProtocol = arg.m_bDetailedProtocol;
		ret.m_PreviewOnly = arg.m_PreviewOnly;
		ret.m_shModelDepth = arg.m_shModelDepth;
		ret.m_bConsiderBorderAssignments = arg.m_bConsiderBorderAssignments;
		ret.m_bConsiderBorderCxnDefs = arg.m_bConsiderBorderCxnDefs;
		ret.m_bConsiderSourceGroupPath = arg.m_bConsiderSourceGroupPath;
		
		return ret;
	}

	public static com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions[] convert(
			VMergeOptions[] arg) {
		if(arg==null)
			return new com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions[0];
		
		com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions[] ret = new com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions[arg.length];
		
		for(int i =0;i<arg.length;++i)
		{
			ret[i]=convert(arg[i]);
		}
		
		return ret;
	}
	
	public static com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions[][] convert(
			VMergeOptions[][] arg) {
		if(arg==null)
			return new com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions[0][];
		
		com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions[][] ret = new com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions[arg.length][];
		
		for(int i =0;i<arg.length;++i)
		{
			// Each row goes through the one-dimensional overload, so a null row comes back as an
			// empty row: input {{a}, null} yields {{a'}, {}}.
			ret[i]=convert(arg[i]);
		}
		
		return ret;
	}

	public static VMergeOptions[] convert(
			com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions[] arg) {
		if(arg==null)
			return new VMergeOptions[0];
		
		VMergeOptions[] ret = new VMergeOptions[arg.length];
		
		for(int i =0;i<arg.length;++i)
		{
			ret[i]=convert(arg[i]);
		}
		
		return ret;
	}

	public static VMergeOptions[][] convert(
			com.quadetro.aris.cltech.common.core.mergecommon.VMergeOptions[][] arg) {
		if(arg==null)
			return new VMergeOptions[0][];
		
		VMergeOptions[][] ret = new VMergeOptions[arg.length][];
		
		for(int i =0;i<arg.length;++i)
		{
			ret[i]=convert(arg[i]);
		}
		
		return ret;
	}
	
	
}
