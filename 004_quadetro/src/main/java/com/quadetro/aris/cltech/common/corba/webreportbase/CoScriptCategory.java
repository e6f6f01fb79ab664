package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.portable.IDLEntity;

/**
 * A node in a category tree. children nests further categories, and scripts lists the scripts at
 * this level.
 */
public final  class CoScriptCategory 
	implements IDLEntity
{
	/** Repository-ID dieser Struktur */
	 private static final String objectId = "IDL:webreportbase/CoScriptCategory:1.0";


	 public String  name;


	 public boolean  deleteAllowed;


	 public int  componentID;


	 public CoScriptCategory[]  children;


	 public CoScriptInfo[]  scripts;


	/**
	*
	* Lädt alle Elemente dieser Struktur mit Leere-Werten
	*/
	public CoScriptCategory ()
	{
	}


	/**
	*
	* Erzeugt Struktur CoScriptCategory und lädt alle Elemente mit den übergebenen Parametern
	*/
	public CoScriptCategory (final  String name, final  boolean deleteAllowed, final  int componentID, final  CoScriptCategory[] children, final  CoScriptInfo[] scripts)
	{
		this.name = name;
		this.deleteAllowed = deleteAllowed;
		this.componentID = componentID;
		// Arrays are kept by reference, not copied, so later changes to the caller's arrays show
		// here.
		this.children = children;
		this.scripts = scripts;
	}

}
