/*
 * Marker type for an edited value; DirectEditField compares instances with equals.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.directedit;

public interface IDirectEditValue
{

}
