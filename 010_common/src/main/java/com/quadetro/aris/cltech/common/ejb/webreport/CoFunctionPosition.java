/*
 * Serializable ejb-side record pairing an int lineNumber with a CoSourceInfo field si; the
 * no-argument constructor leaves lineNumber 0 and si null.
 */
package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoFunctionPosition implements Serializable, ITLObject {

	static final long serialVersionUID = 7294250854333662206L;

	public int lineNumber; 
	public CoSourceInfo si; 

	public CoFunctionPosition() {
	}

	public CoFunctionPosition(int lineNumber, CoSourceInfo si) {
		this.lineNumber = lineNumber;
		this.si = si;
	}
}
