/*
 * Concrete VBOSource subclass; VBOSourceConvertor creates it and matches it by exact class.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBOSourceImpl
extends VBOSource
implements ITLObject
{
   /**
     * Default constructor.
     */
    public VBOSourceImpl() {}
}
