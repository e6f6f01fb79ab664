/*
 * Serializable wrapper around one StubHolder, letting an IBOAnalysis reference be passed as a
 * holder object; IBOAnalysisHolderConvertor builds its core-package counterpart.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.cltech.common.ejb.StubHolder;
import com.quadetro.aris.common.cl.framework.ICLObject;

import java.io.Serializable;

public class IBOAnalysisHolder implements Serializable, ICLObject {
	static final long serialVersionUID = -7004206305839452409L;
	public StubHolder value;
	public IBOAnalysisHolder() {}
	public IBOAnalysisHolder(StubHolder value) {
		this.value = value;
	}
} //IBOAnalysisHolder
