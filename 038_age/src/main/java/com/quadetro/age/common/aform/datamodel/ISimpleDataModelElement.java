package com.quadetro.age.common.aform.datamodel;

/**
 * An element of a form's data with one value of a simple type.
 */
public interface ISimpleDataModelElement extends IDataModelElement
{
}
