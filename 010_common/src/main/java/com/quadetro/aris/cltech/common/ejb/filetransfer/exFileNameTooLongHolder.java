/*
 * Serializable mutable box whose public value holds one ejb-package exFileNameTooLong, possibly
 * null.
 */
package com.quadetro.aris.cltech.common.ejb.filetransfer;

public class exFileNameTooLongHolder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject
{


	static final long serialVersionUID = -7384833753652700750L; 
	/**
	 * Converted through exFileNameTooLongConvertor, so its message is lost on conversion unless a
	 * convertor is registered.
	 */
	public exFileNameTooLong value;
	
	public exFileNameTooLongHolder() {}
	public exFileNameTooLongHolder(exFileNameTooLong aValue) {this.value = aValue;}
	
}
