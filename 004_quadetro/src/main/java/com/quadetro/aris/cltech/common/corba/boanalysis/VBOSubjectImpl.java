package com.quadetro.aris.cltech.common.corba.boanalysis;

/**
 * The CORBA implementation of the value type VBOSubject.
 */
public class VBOSubjectImpl extends VBOSubject implements com.quadetro.aris.common.cl.framework.ITLObject {

}
