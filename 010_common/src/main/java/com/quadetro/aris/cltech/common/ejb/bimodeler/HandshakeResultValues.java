/*
 * Remote business interface for handshake result values; it declares no operations beyond
 * IBaseObject.
 */
package com.quadetro.aris.cltech.common.ejb.bimodeler;

import com.quadetro.aris.common.cl.framework.ejb.IBaseObject;

public interface HandshakeResultValues
    extends IBaseObject
{
}
