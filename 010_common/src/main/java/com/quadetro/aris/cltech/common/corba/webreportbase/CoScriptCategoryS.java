/*
 * Holds one node of a script category tree for CORBA transport: a name, a boolean flag, a numeric
 * id, child categories of this same type and the scripts filed under it.
 */
package com.quadetro.aris.cltech.common.corba.webreportbase;

/**
*	Generated from IDL definition of struct "CoScriptCategoryS"
*/

public final class CoScriptCategoryS
	implements org.omg.CORBA.portable.IDLEntity
{
        public String name;
        public boolean deleteAllowed;
        public int componentID;

        public CoScriptCategoryS[] children;

        public CoScriptInfoS[] scripts;

	private final static String _ob_id = "IDL:webreportbase/CoScriptCategoryS:1.0";

	public CoScriptCategoryS ()
	{
	}

	public CoScriptCategoryS (
		String name,
		boolean deleteAllowed,
		int componentID,
		CoScriptCategoryS[] children,
		CoScriptInfoS[] scripts
	)
	{
		this.name = name;
		this.deleteAllowed = deleteAllowed;
		this.componentID = componentID;
		// Both arrays are stored by reference and are not copied.
		this.children = children;
		this.scripts = scripts;
	}
}
