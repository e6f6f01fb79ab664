package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.common.cl.framework.ITLObject;

// implementation subclass from both the abstract valuetype, and the
// TL counterpart, ITLObject
public class VBOAnalysisItemImpl extends VBOAnalysisItem implements ITLObject {

	/**
	 * The no-arg constructor is required by VBOAnalysisItemDefaultFactory and
	 * VBOAnalysisItemConvertor.
	 */
	public	VBOAnalysisItemImpl () {
	}

}
