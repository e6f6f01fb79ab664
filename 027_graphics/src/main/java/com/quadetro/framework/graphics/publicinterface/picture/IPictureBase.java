/*
 * Empty interface that requires no methods from the types implementing it.
 */
package com.quadetro.framework.graphics.publicinterface.picture;

public interface IPictureBase
{
}
