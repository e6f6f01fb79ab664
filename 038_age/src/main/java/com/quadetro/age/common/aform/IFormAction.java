package com.quadetro.age.common.aform;

/**
 * What a form control does when it is used, e.g. a submit button setting a value.
 */
public interface IFormAction
{
    void doAction();
}
