/*
 * Concrete sheet node that VBOSheetNodeConvertor builds and recognises by exact class.
 */
package com.quadetro.aris.cltech.common.ejb.boexplorer;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBOSheetNodeImpl extends VBOSheetNode
    implements ITLObject
{

    public VBOSheetNodeImpl()
    {
    }
}
