package com.quadetro.aris.common.cl.framework;

/**
 * Marker with no methods; IConvertor maps it to and from ITLObject.
 */
public interface ICLObject
{
}
