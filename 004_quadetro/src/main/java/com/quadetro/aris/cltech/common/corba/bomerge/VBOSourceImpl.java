/*
 * Concrete VBOSource that is also an ITLObject, adding no state.
 */
package com.quadetro.aris.cltech.common.corba.bomerge;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBOSourceImpl
    extends VBOSource
    implements ITLObject
{

    public VBOSourceImpl() {

        super();

    }
    
}
