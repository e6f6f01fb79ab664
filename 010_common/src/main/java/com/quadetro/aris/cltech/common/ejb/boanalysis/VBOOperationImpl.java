package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * Concrete subclass the convertor matches by exact class before copying fields.
 */
public class VBOOperationImpl extends VBOOperation implements ITLObject {

}
