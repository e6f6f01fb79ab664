package com.quadetro.aris.cltech.common.ejb.webreportbase;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * Serializable transfer object with public fields; the constructor stores values as given, with no
 * range or null checks.
 */
public class CoSciptUserRights
implements Serializable, ITLObject
{
	/// <summary>Serial Version UID.</summary>
	static final long serialVersionUID=-3659281512189409684L;
	public String guidUser;
	public boolean isUserGroup;
	public int rights;
/**
 * default constructor.
 */
public CoSciptUserRights() 
{
}
/**
 * Constructor with argument.
 * @param _guidUser java.lang.String
 * @param _isUserGroup boolean
 * @param _rights int
 */
public CoSciptUserRights(String _guidUser, boolean _isUserGroup, int _rights) 
{
	this.guidUser = _guidUser;
	this.isUserGroup = _isUserGroup;
	this.rights = _rights;
}
}
