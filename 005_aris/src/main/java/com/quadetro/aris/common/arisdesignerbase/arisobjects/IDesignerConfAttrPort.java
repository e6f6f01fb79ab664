/*
 * Read-only record giving an attribute type's port and its order number.
 */
package com.quadetro.aris.common.arisdesignerbase.arisobjects;

public interface IDesignerConfAttrPort extends IDesignerObject
{
    short getPort();

    int getAttrType();

    int getOrderNum();
}
