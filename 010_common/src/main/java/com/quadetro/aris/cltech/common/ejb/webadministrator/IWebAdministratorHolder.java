/*
 * Serializable, mutable holder wrapping one StubHolder for the web administrator;
 * IWebAdministratorHolderConvertor maps it to and from the core holder.
 */
package com.quadetro.aris.cltech.common.ejb.webadministrator;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IWebAdministratorHolder implements Serializable, ICLObject {
	static final long serialVersionUID = 1116601773937020221L;
	
	public StubHolder value;

	public IWebAdministratorHolder() {
	}
	
	public IWebAdministratorHolder(StubHolder value) {
		this.value = value;
	}
}
