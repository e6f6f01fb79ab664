/*
 * Converts script-and-definition records between the CORBA and core types, in both directions, for
 * single records, arrays and two-level arrays. The script info is converted by
 * CoScriptInfoSConvertor. The byte array is only reassigned, so the source and the result refer to
 * one array object, and a change to its bytes shows in both. Array forms convert each slot through
 * the overload one level down. A null record gives null, and a null array gives an empty array.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

import com.quadetro.aris.cltech.common.corba.webreportbase.CoScriptInfoSConvertor;

public class CoReportScriptAndDefinitionConvertor
{
	public CoReportScriptAndDefinitionConvertor()
	{
	}
	
	
	public static com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinition convert(com.quadetro.aris.cltech.server.corba.rpts.CoReportScriptAndDefinition v)
	{
		if(v == null) return null;
		com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinition res = new com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinition();
		// The nested value needs its own converter because the two packages use different script
		// info types.
		res. m_scriptInfo = CoScriptInfoSConvertor.convert(v.m_scriptInfo);
		// The array reference is shared, not copied, so later writes to either record's bytes
		// affect the other.
		res. m_zipScript = v. m_zipScript;
		
		return res;
	}
	
	public static com.quadetro.aris.cltech.server.corba.rpts.CoReportScriptAndDefinition convert(com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinition v)
	{
		if(v == null) return null;
		com.quadetro.aris.cltech.server.corba.rpts.CoReportScriptAndDefinition res = new com.quadetro.aris.cltech.server.corba.rpts.CoReportScriptAndDefinition();
		res. m_scriptInfo = CoScriptInfoSConvertor.convert(v.m_scriptInfo);
		res. m_zipScript = v. m_zipScript;
		
		return res;
	}
	
	
	public static com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinition[] convert(com.quadetro.aris.cltech.server.corba.rpts.CoReportScriptAndDefinition[] val)
	{
		// A null array becomes zero-length, while null elements of a non-null array stay null.
		if(val == null) return new com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinition[0];
		com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinition[] res = new com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinition[val.length];
		for(int i=0;i<val.length;i++)
			res[i] = convert(val[i]);
		
		return res;
	}
	
	
	public static com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinition[][] convert(com.quadetro.aris.cltech.server.corba.rpts.CoReportScriptAndDefinition[][] val)
	{
		// Each row goes through the one-level overload, so {null, {r}} converts to {{}, {r'}}.
		if(val == null) return new com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinition[0][];
		com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinition[][] res = new com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinition[val.length][];
		for(int i=0;i<val.length;i++)
			res[i] = convert(val[i]);
		
		return res;
	}
	
	
	public static com.quadetro.aris.cltech.server.corba.rpts.CoReportScriptAndDefinition[] convert(com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinition[] val)
	{
		if(val == null) return new com.quadetro.aris.cltech.server.corba.rpts.CoReportScriptAndDefinition[0];
		com.quadetro.aris.cltech.server.corba.rpts.CoReportScriptAndDefinition[] res = new com.quadetro.aris.cltech.server.corba.rpts.CoReportScriptAndDefinition[val.length];
		for(int i=0;i<val.length;i++)
			res[i] = convert(val[i]);
		
		return res;
	}
	
	
	public static com.quadetro.aris.cltech.server.corba.rpts.CoReportScriptAndDefinition[][] convert(com.quadetro.aris.cltech.server.core.rpts.CoReportScriptAndDefinition[][] val)
	{
		// This is the same open-dimension pattern in the opposite direction, with the same rule
		// that a null row becomes an empty row.
		if(val == null) return new com.quadetro.aris.cltech.server.corba.rpts.CoReportScriptAndDefinition[0][];
		com.quadetro.aris.cltech.server.corba.rpts.CoReportScriptAndDefinition[][] res = new com.quadetro.aris.cltech.server.corba.rpts.CoReportScriptAndDefinition[val.length][];
		for(int i=0;i<val.length;i++)
			res[i] = convert(val[i]);
		
		return res;
	}
	
	
}
