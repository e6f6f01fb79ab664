/*
 * Converts script-and-definition holders between the CORBA and core packages, in both directions,
 * for single holders, arrays and two-level arrays. Each single holder becomes a new holder whose
 * value is converted by CoReportScriptAndDefinitionConvertor, so its byte array stays shared with
 * the source. Array forms convert slot by slot through the overload one level down. A null holder
 * converts to null, and a null array converts to an empty array.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

public class CoReportScriptAndDefinitionHolderConvertor
{
	public CoReportScriptAndDefinitionHolderConvertor()
	{
	}
	
	
	public static com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinitionHolder convert(com.quadetro.aris.cltech.server.corba.rpts.CoReportScriptAndDefinitionHolder v)
	{
		if(v == null) return null;
		com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinitionHolder res = new com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinitionHolder();
		// A null value stays null inside the new holder, because the record converter returns null
		// for null.
		res. value = CoReportScriptAndDefinitionConvertor.convert(v.value);
		
		return res;
	}
	
	public static com.quadetro.aris.cltech.server.corba.rpts.CoReportScriptAndDefinitionHolder convert(com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinitionHolder v)
	{
		if(v == null) return null;
		com.quadetro.aris.cltech.server.corba.rpts.CoReportScriptAndDefinitionHolder res = new com.quadetro.aris.cltech.server.corba.rpts.CoReportScriptAndDefinitionHolder();
		res. value = CoReportScriptAndDefinitionConvertor.convert(v.value);
		
		return res;
	}
	
	
	public static com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinitionHolder[] convert(com.quadetro.aris.cltech.server.corba.rpts.CoReportScriptAndDefinitionHolder[] val)
	{
		// A null array gives zero length, while null holders in a non-null array stay null.
		if(val == null) return new com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinitionHolder[0];
		com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinitionHolder[] res = new com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinitionHolder[val.length];
		for(int i=0;i<val.length;i++)
			res[i] = convert(val[i]);
		
		return res;
	}
	
	
	public static com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinitionHolder[][] convert(com.quadetro.aris.cltech.server.corba.rpts.CoReportScriptAndDefinitionHolder[][] val)
	{
		// Each row uses the one-level overload, so a null row turns into an empty row.
		if(val == null) return new com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinitionHolder[0][];
		com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinitionHolder[][] res = new com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinitionHolder[val.length][];
		for(int i=0;i<val.length;i++)
			res[i] = convert(val[i]);
		
		return res;
	}
	
	
	public static com.quadetro.aris.cltech.server.corba.rpts.CoReportScriptAndDefinitionHolder[] convert(com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinitionHolder[] val)
	{
		// This mirrors the forward array form: a null array gives zero length, and each holder is
		// converted in turn.
		if(val == null) return new com.quadetro.aris.cltech.server.corba.rpts.CoReportScriptAndDefinitionHolder[0];
		com.quadetro.aris.cltech.server.corba.rpts.CoReportScriptAndDefinitionHolder[] res = new com.quadetro.aris.cltech.server.corba.rpts.CoReportScriptAndDefinitionHolder[val.length];
		for(int i=0;i<val.length;i++)
			res[i] = convert(val[i]);
		
		return res;
	}
	
	
	public static com.quadetro.aris.cltech.server.corba.rpts.CoReportScriptAndDefinitionHolder[][] convert(com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinitionHolder[][] val)
	{
		// A null row here likewise becomes an empty row, not null.
		if(val == null) return new com.quadetro.aris.cltech.server.corba.rpts.CoReportScriptAndDefinitionHolder[0][];
		com.quadetro.aris.cltech.server.corba.rpts.CoReportScriptAndDefinitionHolder[][] res = new com.quadetro.aris.cltech.server.corba.rpts.CoReportScriptAndDefinitionHolder[val.length][];
		for(int i=0;i<val.length;i++)
			res[i] = convert(val[i]);
		
		return res;
	}
	
	
}
