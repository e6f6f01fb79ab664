package com.quadetro.age.common.aform.impl;

import com.quadetro.age.common.aform.IFormAction;

/**
 * The action of a submit button: it records the button's name as the form's submit value, which
 * the form's data carries.
 */
public class AFormSetValue implements IFormAction
{
    private final AFormular m_form;
    private final String m_value;

    AFormSetValue(AFormular form, String value)
    {
        m_form = form;
        m_value = value;
    }

    public void doAction()
    {
        m_form.setSubmitValue(m_value);
    }
}
