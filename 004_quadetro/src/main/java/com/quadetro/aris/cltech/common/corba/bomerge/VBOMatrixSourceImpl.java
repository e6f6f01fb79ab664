/*
 * Concrete matrix-source value class; the factory creates it, and the convertors test for exactly
 * this class.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBOMatrixSourceImpl extends com.quadetro.aris.cltech.common.corba.bomerge.VBOMatrixSource implements ITLObject
{
}
