package com.quadetro.age.common.aform.datamodel;

/**
 * An element of a form's data whose value is secret (a password).
 */
public interface ISimpleCryptDataModelElement extends ISimpleDataModelElement
{
}
