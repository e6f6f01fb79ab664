package com.quadetro.aris.cltech.common.corba.ariscommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * Generated from IDL valuetype VSOID (concrete class for value type).
 */
public class VSOIDImpl
        extends VSOID
        implements ITLObject {
}
