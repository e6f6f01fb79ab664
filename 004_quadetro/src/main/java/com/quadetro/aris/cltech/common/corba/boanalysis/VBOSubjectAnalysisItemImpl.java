/*
 * Empty concrete subclass of VBOSubjectAnalysisItem that also implements ITLObject and adds no
 * members.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

public class VBOSubjectAnalysisItemImpl extends VBOSubjectAnalysisItem implements com.quadetro.aris.common.cl.framework.ITLObject {

}
