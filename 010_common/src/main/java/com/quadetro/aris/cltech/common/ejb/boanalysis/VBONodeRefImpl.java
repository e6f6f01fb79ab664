/*
 * Concrete subclass whose exact class the convertor tests before copying fields.
 */
package com.quadetro.aris.cltech.common.ejb.boanalysis;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBONodeRefImpl extends VBONodeRef implements ITLObject {

}
