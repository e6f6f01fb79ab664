package com.quadetro.age.common.aform;

/**
 * A component of a form that holds other components: a page, a row or a panel.
 */
public interface IFormContainer extends IFormComponent
{
    IFormComponent[] getChildren();
}
