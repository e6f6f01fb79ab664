/*
 * Holds an attribute type, a short port and an order number, built from VAttrPort records by the
 * static create methods.
 */
package com.quadetro.aris.server.configimpl.logic;

import com.quadetro.aris.cltech.server.core.sysconfig.VAttrPort;
import com.quadetro.aris.common.config.template.IAttrPort;

final class AAttrPort implements IAttrPort {

	private int m_nOrderNum;
	private int m_nAttrType;
	private short m_nPort;

	AAttrPort( int nAttrType, short nPort, int nOrderNum ) {
		m_nAttrType = nAttrType;
		m_nPort = nPort;
		m_nOrderNum = nOrderNum;
	}

	public int getAttrType() {

		return m_nAttrType;
	}

	public int getOrderNum() {

		return m_nOrderNum;
	}

	public short getPort() {

		return m_nPort;
	}

	/**
	 * Builds one AAttrPort per element, same length and order; a null array throws
	 * NullPointerException on arr.length.
	 */
	public static IAttrPort[] create( VAttrPort[] arr ) {

		IAttrPort[] arrRes = new IAttrPort[arr.length];

		for ( int i = 0; i < arr.length; i++ )
			arrRes[i] = AAttrPort.create( arr[i] );

		return arrRes;
	}

	/**
	 * Reads the public fields directly, passing attribute type, port, then order number to the
	 * constructor.
	 */
	public static IAttrPort create( VAttrPort rAttrPort ) {

		return new AAttrPort( rAttrPort.m_shAttrType, rAttrPort.m_shPort, rAttrPort.m_lOrderNum );
	}
}
