/*
 * Describes a variable's type in one of two forms: an XSD element declaration from a schema, or a
 * WSDL message with a logical location. The constructor used decides which fields are filled.
 * getTypeName prefers the message and falls back to the element. The operation name and response
 * flag are set afterwards through their setters.
 */
package com.quadetro.aris.client.components.biztalkodxgen.utils;

import com.quadetro.aris.client.components.biztalkodxgen.wsdlxsd.XsdElement;

import javax.wsdl.Message;
import javax.xml.namespace.QName;

public class VarTypeInfo {
	
	private SchemaInfo schemaInfo;
	private XsdElement element;
	private String logicalLocation;
	private QName typeName;
	private Message wsdlMessage;
	private String operationName;
	private boolean isResponse;
	
	
	/**
	 * Both arguments must be non-null because both are dereferenced. The location is copied from
	 * the schema now, so a later setLogicalLocationName on that SchemaInfo does not reach this
	 * object.
	 */
	public VarTypeInfo (SchemaInfo schemaInfo, XsdElement element) {
		this.schemaInfo = schemaInfo;
		this.element = element;
		this.isResponse = false;
		this.typeName = element.getQName();
		this.logicalLocation = schemaInfo.getLogicalLocationName();
	}
	
	/**
	 * In this form schemaInfo and element stay null, and isResponse keeps its default of false.
	 */
	public VarTypeInfo (String logicalLocation, Message wsdlMessage) {
		this.logicalLocation = logicalLocation;
		this.wsdlMessage = wsdlMessage;
		this.typeName = wsdlMessage.getQName();
	}
	
	public SchemaInfo getSchema() {
		return this.schemaInfo;
	}
	
	public String getOperationName(){
		return this.operationName;
	}
	
	/**
	 * Gives 0 in the element form, where no message is set.
	 */
	public int getMessagePartNum() {
		int msgPartCount = 0;
		if (wsdlMessage != null) {
			msgPartCount = wsdlMessage.getParts().size();
		}
		return msgPartCount;
	}
	public void setOperationName (String name) {
		this.operationName = name;
	}
	
	public boolean getIsResponse() {
		return this.isResponse;
	}
	
	public void setIsResponse(boolean response) {
		this.isResponse = response;
	}
	/**
	 * In the element form the element's QName is printed twice, once as typeName and once as the
	 * element's QName.
	 */
	public String toString () {
		StringBuilder builder = new StringBuilder();
		builder.append ("Name: " + this.typeName + ": ");
		if (this.element != null) {
			QName qName = element.getQName();
			builder.append(qName);
		}
		builder.append(" location: " + this.logicalLocation);
		
		return builder.toString();
	}
	
	public XsdElement getElementDeclaration() {
		return this.element;
	}
	
	public Message getMessage() {
		return this.wsdlMessage;
	}
	
	public String getLocation() {
		return this.logicalLocation;
	}
	
	/**
	 * Computes the name from the current message or element instead of returning the typeName
	 * field. When both are set, the message wins.
	 */
	public QName getTypeName() {
		QName name = null;
		if (this.wsdlMessage != null) {
			name = this.wsdlMessage.getQName();
		} else {
			name = this.element.getQName();
		}
		
		return name;
	}
}
