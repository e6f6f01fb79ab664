/*
 * Marker for transport-layer objects that IConvertor maps to ICLObject; it declares no methods.
 */
package com.quadetro.aris.common.cl.framework;

public interface ITLObject
{}
