/*
 * Holds the names that describe one message (message, operation, port and type), whether it uses a
 * web port, a direction character and optional variable type info. Message, operation, port and
 * the web-port flag are fixed at construction, while type, direction and type info can be set
 * later.
 */
package com.quadetro.aris.client.components.biztalkodxgen.logic.odx;

import com.quadetro.aris.client.components.biztalkodxgen.utils.VarTypeInfo;

public class ODXMessageInfo {
	private String messageName;
	private String operationName;
	private String portName;
	private String msgType;
	private boolean usesWebPort;
	/**
	 * Holds the zero character until setMessageDirection is called.
	 */
	private char msgDirection;
	private VarTypeInfo varTypeInfo;

	public ODXMessageInfo(String messageName, String operationName, String portName, String msgType,
			boolean usesWebPort) {
		this.messageName = messageName;
		this.operationName = operationName;
		this.portName = portName;
		this.usesWebPort = usesWebPort;
		this.msgType = msgType;
	}

	public void setVarTypeInfo(VarTypeInfo varTypeinfo) {
		this.varTypeInfo = varTypeinfo;
	}

	public VarTypeInfo getVarTypeInfo() {
		return varTypeInfo;
	}

	public void setMessageType(String messageType) {
		this.msgType = messageType;
	}

	/**
	 * Leaves out the message type and the variable type info.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("MsgName = " + messageName + ", opName= " + operationName + ", portName= " + portName
				+ ", usesWebPort=" + usesWebPort + ", direction= " + msgDirection);
		return sb.toString();
	}

	public void setMessageDirection(char msgDirection) {
		this.msgDirection = msgDirection;
	}

	public char getMessageDirection() {
		return msgDirection;
	}

	public boolean usesWebPort() {
		return usesWebPort;
	}

	public String getMessageName() {
		return messageName;
	}

	public String getOperationName() {
		return operationName;
	}

	public String getPortName() {
		return portName;
	}

	public String getMessageType() {
		return msgType;
	}

}
