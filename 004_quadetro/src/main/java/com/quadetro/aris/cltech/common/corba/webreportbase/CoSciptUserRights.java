package com.quadetro.aris.cltech.common.corba.webreportbase;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Field order here must match the marshalling order and the TypeCode members in
 * CoSciptUserRightsHelper.
 */
public final  class CoSciptUserRights 
	implements IDLEntity
{
	/**
	*@TCKIND :tk_struct
	*/
	 private static final String objectId = "IDL:webreportbase/CoSciptUserRights:1.0";


	/**
	*
	* @TCKIND:tk_wstring 
	*/
	 public String  guidUser;


	/**
	*
	* @TCKIND:tk_boolean 
	*/
	 public boolean  isUserGroup;


	/**
	*
	* @TCKIND:tk_long 
	*/
	 public int  rights;


	/**
	*
	* Lädt alle Elemente dieser Struktur mit Leere-Werten
	*/
	public CoSciptUserRights ()
	{
	}


	/**
	*
	* Erzeugt Struktur CoSciptUserRights und lädt alle Elemente mit den übergebenen Parametern
	*/
	public CoSciptUserRights (final  String guidUser, final  boolean isUserGroup, final  int rights)
	{
		// Values are stored as given, and guidUser may be null.
		this.guidUser = guidUser;
		this.isUserGroup = isUserGroup;
		this.rights = rights;
	}

}
