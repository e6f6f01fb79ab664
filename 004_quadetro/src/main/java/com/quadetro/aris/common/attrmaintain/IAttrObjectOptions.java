/*
 * Variant option plus a flag for cxns at objects.
 */
package com.quadetro.aris.common.attrmaintain;

public interface IAttrObjectOptions extends IAttrVariant
{

    boolean isCxnsAtObjects();

}
