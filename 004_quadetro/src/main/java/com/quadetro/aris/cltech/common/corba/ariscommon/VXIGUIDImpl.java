package com.quadetro.aris.cltech.common.corba.ariscommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * this class extends the generated VXIGUID and
 * marks it as an ITLObject
 */
public class VXIGUIDImpl extends VXIGUID implements ITLObject
{
}
