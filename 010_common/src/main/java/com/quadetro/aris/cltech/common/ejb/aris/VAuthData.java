package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/** 
Authentication data. 
*/ 
public class VAuthData implements Serializable, ITLObject
{
	/**
	 * Fixed so that serialized instances stay compatible. Changing it makes streams written with
	 * the old value fail to deserialize.
	 */
	static final long serialVersionUID = -8790084966366791416L;

	/** 
	Instantiates a VAuthData 
	*/ 
	public VAuthData()
	{
	}

	/** 
	Instantiates a VAuthData 
	<param name="p_sInUserName">The user name</param> 
	<param name="p_abInAuthData">The authentication data</param> 
	*/ 
	public VAuthData( java.lang.String p_sInUserName, byte[] p_abInAuthData )
	{
		this.m_name = p_sInUserName;
		// The byte array is stored by reference, not copied.
		this.m_tokenData = p_abInAuthData;
	}

	/**
     * user name.
	 */ 
	public java.lang.String m_name;

               /**
    * external authentication token
    */
	public byte[] m_tokenData;
	
	
}
