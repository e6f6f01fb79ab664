package com.quadetro.aris.cltech.common.corba.ariscommon;

import com.quadetro.aris.common.cl.framework.ITLObject;

/**
 * Implementierung der CORBA-Entität <code>VGUID</code>.
 */
public class VGUIDImpl extends VGUID implements ITLObject {
}
