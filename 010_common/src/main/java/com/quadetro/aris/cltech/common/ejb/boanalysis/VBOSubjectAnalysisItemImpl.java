package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * Implementation class for value type VBOSubjectAnalysisItem.
 * 
 */
public class VBOSubjectAnalysisItemImpl extends VBOSubjectAnalysisItem implements ITLObject
{

}
