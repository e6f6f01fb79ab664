/*
 * Concrete type the convertor creates and matches by exact class when copying fields.
 */
package com.quadetro.aris.cltech.common.ejb.bomerge;

import com.quadetro.aris.common.cl.framework.ITLObject;

public class VBOSheetIdSetInstanceIdImpl extends VBOSheetIdSetInstanceId
    implements ITLObject
{

    public VBOSheetIdSetInstanceIdImpl()
    {
    }
}
