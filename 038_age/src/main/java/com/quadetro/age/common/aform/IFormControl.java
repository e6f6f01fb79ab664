package com.quadetro.age.common.aform;

import com.quadetro.age.common.aform.datamodel.IDataModelElement;

/**
 * A control of a form: a field that edits a data model element, or a button.
 */
public interface IFormControl extends IFormComponent
{
    /**
     * The label in the form's locale; null when the control has none.
     */
    String getLabel();

    /**
     * The edited element; null for a control that edits none.
     */
    IDataModelElement getDataModelElement();

    /**
     * Whether the form is complete only with a value of the control.
     */
    boolean isRequired();

    IFormAction[] getControlActions();
}
