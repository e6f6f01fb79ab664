/*
 * Serializable read-only view of an attribute type's port and order number.
 */
package com.quadetro.aris.common.config.template;

import java.io.Serializable;

public interface IAttrPort extends Serializable {
    int getAttrType();

    short getPort();

    int getOrderNum();
}
