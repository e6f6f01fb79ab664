/*
 * Serializable ejb-side frame item holding a url and an int lineNumber, which CoFrameItemConvertor
 * maps to and from its core counterpart.
 */
package com.quadetro.aris.cltech.common.ejb.webreport;

import com.quadetro.aris.common.cl.framework.ITLObject;

import java.io.Serializable;

public class CoFrameItem implements Serializable, ITLObject {

	static final long serialVersionUID = -6370672266946822821L;

	public String url; 
	public int lineNumber; 

	public CoFrameItem() {
	}

	public CoFrameItem(String url, int lineNumber) {
		this.url = url;
		this.lineNumber = lineNumber;
	}
}
