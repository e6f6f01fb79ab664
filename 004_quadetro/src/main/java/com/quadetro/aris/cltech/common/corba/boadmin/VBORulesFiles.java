/*
 * Holds two string lists, rules and mappings, in public fields. The two-argument constructor
 * stores the given arrays without copying them.
 */
package com.quadetro.aris.cltech.common.corba.boadmin;

public final class VBORulesFiles implements org.omg.CORBA.portable.IDLEntity
{
	private static final String _ob_id = "IDL:boadmin/VBORulesFiles:1.0";

	public String[] rules;
	public String[] mappings;

	public VBORulesFiles()
	{
	}

	public VBORulesFiles(String[] rules, String[] mappings)
	{
		this.rules = rules;
		this.mappings = mappings;
	}
}
