/*
 * Value holder for IAttrPort: the constructor stores the values once, and each getter returns its
 * field unchanged.
 */
package com.quadetro.aris.common.config.template.logic;

import com.quadetro.aris.common.config.template.IAttrPort;

public class AAttrPortContainer implements IAttrPort {
	int m_AttrTypeNum;

	int m_OrderNum;

	short m_Port;

	/**
	 * Arguments arrive as type, order number, port, which differs from the interface's getter
	 * order.
	 */
	public AAttrPortContainer(int attrTypeNum, int orderNum, short port) {
		m_AttrTypeNum = attrTypeNum;
		m_OrderNum = orderNum;
		m_Port = port;
	}
	public int getAttrType() {
		return m_AttrTypeNum;
	}
	public short getPort() {
		return m_Port;
	}
	public int getOrderNum() {
		return m_OrderNum;
	}
	
}
