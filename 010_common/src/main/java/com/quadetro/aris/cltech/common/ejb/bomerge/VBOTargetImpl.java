/*
 * Concrete VBOTarget subclass; VBOTargetConvertor creates it and matches it by exact class.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBOTargetImpl
extends VBOTarget
implements ITLObject
{
/**
  * Default constructor.
  */
 public VBOTargetImpl() {}
}
