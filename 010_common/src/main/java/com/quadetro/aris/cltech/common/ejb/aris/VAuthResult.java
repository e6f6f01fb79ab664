package com.quadetro.aris.cltech.common.ejb.aris;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * Authenticate result.
 * Contains Authentication result code and authenticated user information
 */
public class VAuthResult implements Serializable, ITLObject
{

	/**
	 * Fixed for serialization compatibility. Changing it breaks reading instances written with the
	 * old value.
	 */
	static final long serialVersionUID = 7272555276425320869L;

	/**
	 * Instantiates a VAuthResult.
	 */
	public VAuthResult()
	{
	}

	/**
	 * Instantiates a VAuthResult.
	 * @param p_xInResult
	 * @param p_xInData
	 * @param p_abInEncryptionKey
	 */
	public VAuthResult( EAuthResult p_xInResult, VAuthData p_xInData, byte[] p_abInEncryptionKey )
	{
		this.m_Result = p_xInResult;
		this.m_AuthData = p_xInData;
		// The key bytes are kept by reference as m_AuthToken, not copied.
		this.m_AuthToken = p_abInEncryptionKey;
	}

	/**
	 * Identifies reason of result
	 */
	public EAuthResult m_Result;

	/**
	 * authenticated user name
	 */
	public VAuthData m_AuthData;

	/**
	 * ARIS server session token
	 */
	public byte [] m_AuthToken;
}
