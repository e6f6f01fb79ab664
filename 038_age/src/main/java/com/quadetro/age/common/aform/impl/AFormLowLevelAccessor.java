package com.quadetro.age.common.aform.impl;

import com.quadetro.age.common.aform.IFormComponent;
import com.quadetro.age.common.aform.IFormContainer;
import com.quadetro.age.common.aform.IFormular;
import com.quadetro.dialogEditor.datastructure.IAttributeType;
import com.quadetro.dialogEditor.datastructure.IComponentNode;
import com.quadetro.dialogEditor.datastructure.IDialogNode;
import com.quadetro.dialogEditor.datastructure.IPageNode;

import java.util.Locale;

/**
 * Access to the dialog behind a form and to the form components of its nodes.
 */
public class AFormLowLevelAccessor
{
    private final AFormular m_form;

    /**
     * The form must be one that AFormularFactory made.
     */
    public AFormLowLevelAccessor(IFormular form)
    {
        m_form = (AFormular) form;
    }

    public IDialogNode getLowlevelDialog()
    {
        return m_form.getDialog();
    }

    /**
     * The form component of a node of the form's dialog.
     */
    public IFormComponent getXFormNode(IComponentNode node)
    {
        return node == null ? null : m_form.getFormComponent(node);
    }

    /**
     * The form container of the page; null when there is none.
     */
    public IFormContainer getHighlevelPageNode(String pageId)
    {
        IPageNode page = m_form.getDialog().getPageById(pageId);
        return page == null ? null : (IFormContainer) m_form.getFormComponent(page);
    }

    /**
     * Sets a text of the form in the language; the key is one of the form's bundle ("node
     * name.attribute"). An unknown key changes nothing.
     */
    public void setLocalizedString(String language, String key, String value)
    {
        int dot = key.lastIndexOf('.');
        if (dot < 0)
        {
            return;
        }
        IComponentNode node = m_form.findNode(key.substring(0, dot));
        IAttributeType type = node == null ? null : AFormular.attributeType(key.substring(dot + 1));
        if (type != null)
        {
            node.setAttribute(type, new Locale(language), value);
            m_form.markModified();
        }
    }
}
