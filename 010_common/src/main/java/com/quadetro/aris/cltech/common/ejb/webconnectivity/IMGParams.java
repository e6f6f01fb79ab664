/*
 * Serializable value object with four public fields; IMGParamsConvertor copies them one by one
 * into the core-layer IMGParams and back.
 */
package com.quadetro.aris.cltech.common.ejb.webconnectivity;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

/**
 * IMG parameters value object.
 */
public class IMGParams
	implements Serializable, ITLObject {

	static final long serialVersionUID = -2917990137804416377L;

	public boolean bAsTCode;
	/**
	 * Optional SAPServer
	 */
	public String sSAPServer;
	public String sView;
	/**
	 * Optional Transactioncode
	 */
	public String sTCode;
	
	/**
	 * Leaves the strings null and bAsTCode false; the convertor creates an instance with it and
	 * then sets each field.
	 */
	public IMGParams() {
	}

	public IMGParams(boolean bAsTCode, String sSAPServer, String sView, String sTCode) {
		this.bAsTCode = bAsTCode;
		this.sSAPServer = sSAPServer;
		this.sView = sView;
		this.sTCode = sTCode;
	}
}
