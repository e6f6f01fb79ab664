/*
 * Marker type for the Solar error remote object; it adds no members to IBaseObject.
 */
package com.quadetro.aris.cltech.common.ejb.solar;

public interface ISolarError extends com.quadetro.aris.common.cl.framework.ejb.IBaseObject
{
}
