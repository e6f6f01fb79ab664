package com.quadetro.aris.cltech.common.ejb.solar;

/**
 * The ejb remote interface for HandshakeResultValues objects
 */
public interface HandshakeResultValues extends com.quadetro.aris.common.cl.framework.ejb.IBaseObject {
}
