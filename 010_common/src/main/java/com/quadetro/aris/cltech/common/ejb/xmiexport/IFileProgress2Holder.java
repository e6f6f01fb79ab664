/*
 * Serializable holder with one public mutable StubHolder field, letting a reference to the remote
 * progress service be passed and replaced as a value.
 */
package com.quadetro.aris.cltech.common.ejb.xmiexport;

public class IFileProgress2Holder implements java.io.Serializable, com.quadetro.aris.common.cl.framework.ICLObject {
	static final long serialVersionUID = 534506102277549592L;
	public com.quadetro.aris.cltech.common.ejb.StubHolder value;

	public IFileProgress2Holder() {}
	public IFileProgress2Holder(com.quadetro.aris.cltech.common.ejb.StubHolder value) {
		this.value = value;
	}

}
