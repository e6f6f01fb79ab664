/*
 * Variant option plus flags for objects, cxns and external cxns within a model.
 */
package com.quadetro.aris.common.attrmaintain;

public interface IAttrModelOptions extends IAttrVariant
{

    boolean isObjectsInModel();


    boolean isCxnsInModel();


    boolean isExtCxnsInModel();

}
