/*
 * Holds what the generator knows about one WSDL message: its names, port, interface QName, a list
 * of javax.wsdl Part objects, a response flag, a direction character and a web-service flag. The
 * six-argument constructor fills most of these at once. update later overwrites the
 * operation-related fields in one call. getMessagePart looks up a part by name in the parts list.
 * That list is shared with callers in both directions, because setMessageParts keeps the list it
 * is given and getMessageParts returns the live list.
 */
package com.quadetro.aris.client.components.biztalkodxgen.utils;

import java.util.ArrayList;
import java.util.Iterator;

import javax.wsdl.Part;
import javax.xml.namespace.QName;

/**
 * Describes one message: its operation, port, interface, parts, direction and type. The
 * one-argument constructor sets only the message name and an empty parts list.
 */
public class MessageInfo {
	
	private String messageName;
	private String operationMessageName;
	private String portName;
	private QName interfaceName;
	private ArrayList<Part> parts;
	private boolean isResponseMessage;
	private String operationName;
	private String bizTalkMsgType;
	private char msgDirection;
	private boolean isWebServiceMsg;
	
	public MessageInfo (String msgName, QName interfaceName, String opName, String portName, String bizTalkMsgType, boolean isWebService) {
		this.messageName = msgName;
		this.operationName = opName;
		this.interfaceName = interfaceName;
		this.portName = portName;
		this.isWebServiceMsg = isWebService;
		this.bizTalkMsgType = bizTalkMsgType;
		this.parts = new ArrayList<Part>();
		this.isResponseMessage = false;
		// placeholder direction until a real one is set
		this.msgDirection = 'X';
	}
	
	public QName getInterfaceName(){
	    return  this.interfaceName;
	}
	/**
	 * Scans the parts in order and returns the first whose name equals msgPartName, or null if
	 * none matches or the list is empty. Every stored part must have a non-null name, since
	 * getName() is dereferenced.
	 */
	public Part getMessagePart (String msgPartName) {
	    Part ret = null;
	    Iterator<Part> itr = this.parts.iterator();
	    while (itr.hasNext()) {
	    	Part p = itr.next();
	    	if (p.getName().equals(msgPartName)) {
	    		ret = p;
	    		break;
	    	}
	    }
	    
	    return ret;
	}
	
	/**
	 * Replaces seven fields together and leaves messageName, interfaceName and parts untouched.
	 * The direction argument is what replaces the 'X' placeholder set by the full constructor.
	 */
	public void update (String opName, String msgType, String operationMessageName, boolean isResponse, String portName, char direction, boolean isWebService) {
		this.operationName = opName;
		this.bizTalkMsgType = msgType;
		this.operationMessageName = operationMessageName;
		this.isResponseMessage = isResponse;
		this.portName = portName;
		this.msgDirection = direction;
		this.isWebServiceMsg = isWebService;
	}
	
	public void setPortName (String portName) {
		this.portName = portName;
	}
	
	public void setOperationMessageName(String opMsgName) {
		this.operationMessageName = opMsgName;
	}
	
	public void setIsResponseMessage (boolean val){
		this.isResponseMessage = val;
	}
	
	public boolean isResponseMessage () {
		return this.isResponseMessage;
	}
	
	public String getOperationMessageName() {
		return this.operationMessageName;
	}
	
	public void setOperationName (String opName) {
		this.operationName = opName;
	}
	
	public MessageInfo (String msgName) {
		this.messageName = msgName;
		this.parts = new ArrayList<Part>();
	}
	
	/**
	 * A non-null list is stored as is, so later changes the caller makes to it show up here. Null
	 * instead clears the current list in place, which also empties any list previously returned by
	 * getMessageParts.
	 */
	public void setMessageParts (ArrayList<Part> parts) {
		if (parts != null) {
			this.parts = parts;
		} else {
			this.parts.clear();
		}
	}
	
	/**
	 * Returns the internal list itself, so adding parts to it changes this message.
	 */
	public ArrayList<Part> getMessageParts () {
		return this.parts;
	}
	
	public void setBizTalkMessageType (String bizTalkType) {
		this.bizTalkMsgType = bizTalkType;
	}
	
	/**
	 * Leaves out the interface name, direction, response flag and parts. Unset fields print as
	 * "null".
	 */
	public String toString() {
		StringBuilder str = new StringBuilder();
		str.append ("MsgName = " + this.messageName + ", opName= " + this.operationName + ", portName= " + this.portName + 
					", isWebServiceMsg =" + this.isWebServiceMsg + ", opMsgName = " + this.operationMessageName +  " BizTalkType: " + this.bizTalkMsgType);
		return str.toString();
	}

	public void setMessageDirection (char direction) {
		this.msgDirection = direction;
	}
	
	public char getMessageDirection() {
		return this.msgDirection;
	}
	
	public boolean isWebServiceMessage() {
		return this.isWebServiceMsg;
	}
	
	public void setIsWebServiceMessage(boolean isWebServiceMsg) {
		this.isWebServiceMsg = isWebServiceMsg;
	}
	
	public String getMessageName() {
		return messageName;
	}
	
	public String getOperationName() {
		return operationName;
	}
	
	public String getPortName(){
		return this.portName;
	}
	
	public String getBizTalkMessageType(){
		return bizTalkMsgType;
	}
}
