package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * Implementation class for value type VBOSubject.
 * 
 */
public class VBOSubjectImpl extends VBOSubject implements ITLObject
{

}
