/*
 * Holds one variable's name and unique name, its QName type, its schema, an optional MessageInfo,
 * and whether it is an orchestration IN or OUT parameter. The isMessage flag is set by
 * setMessageInfo and can also be changed directly through setIsMessage. The flag and the
 * messageInfo reference are therefore tracked separately.
 */
package com.quadetro.aris.client.components.biztalkodxgen.utils;

import javax.xml.namespace.QName;

public class VariableInfo {
	
	public enum ORCH_PARAM_STATUS {
	   NONE,  // Not a parameter
	   IN,    // Parameter with IN
	   OUT    // Parameter with OUT
	};
	private ORCH_PARAM_STATUS orchParamStatus;
	private String name;
	private String uniqueName;
	private QName typeName;
	private SchemaInfo schema;
	private MessageInfo messageInfo;
	/**
	 * Starts false and becomes true once a non-null MessageInfo is set.
	 */
	private boolean isMessage = false;
	
	public VariableInfo(String name, String uniquename) {
		this.name = name;
		this.uniqueName = uniquename;
		// Every variable starts as not a parameter until setOrchestrationParamStatus is called.
		this.orchParamStatus = ORCH_PARAM_STATUS.NONE;
	}
	
	public ORCH_PARAM_STATUS getOrchestrationParamStatus () {
		return this.orchParamStatus;
	}
	public void setOrchestrationParamStatus(ORCH_PARAM_STATUS orchParamStatus) {
		this.orchParamStatus = orchParamStatus;
	}
	
	public void setSchema(SchemaInfo schema) {
		this.schema = schema;
	}
	
	/**
	 * Returns the SchemaInfo stored by setSchema, or null if none was stored.
	 */
	public SchemaInfo getSchemaDocument() {
		return this.schema;
	}
	
	public String getUniqueName() {
		return this.uniqueName;
	}
	
	public String getName() {
		return this.name;
	}
	public void setTypeName(QName qName) {
		this.typeName = qName;
	}
	public QName getTypeName() {
		return this.typeName;
	}
	
	/**
	 * Passing null clears the reference but leaves isMessage as it was. Only setIsMessage(false)
	 * resets the flag.
	 */
	public void setMessageInfo( MessageInfo msgInfo) {
		this.messageInfo = msgInfo;
		
		if (msgInfo != null) {
			this.isMessage = true;
		}
	}
	public MessageInfo getMessageInfo() {
		return this.messageInfo;
	}
	
	public boolean isMessage () {
		return this.isMessage;
	}
	
	public void setIsMessage(boolean val){
		this.isMessage = val;
	}
	/**
	 * isMsg here is decided by whether messageInfo is set, not by the isMessage flag.
	 */
	public String toString () {
		StringBuilder str = new StringBuilder();
		str.append ("Name: " + this.uniqueName + ", Type: " + this.typeName);
		if (this.messageInfo != null) {
			str.append(", isMsg = true");
		} else {
			str.append(", isMsg = false");
		}
		return str.toString();
	}
}
