/*
 * Concrete VBOOperation created by VBOOperationDefaultFactory; adds only the ITLObject interface.
 */
package com.quadetro.aris.cltech.common.corba.boanalysis;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBOOperationImpl extends VBOOperation implements ITLObject {

}
