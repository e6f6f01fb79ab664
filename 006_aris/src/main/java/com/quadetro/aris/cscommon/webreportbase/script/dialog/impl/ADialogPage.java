/*
 * Per-page view of a user dialog that holds the dialog and a page number, and forwards title and
 * focus queries to the dialog with that number. Element lookups go through createDialogElement,
 * which asks the dialog for the declared type string of an id and wraps the id in the matching
 * element class.
 */
package com.quadetro.aris.cscommon.webreportbase.script.dialog.impl;

import com.quadetro.aris.cscommon.webreportbase.AUserDialog;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogElement;
import com.quadetro.aris.cscommon.webreportbase.script.dialog.IDialogPage;

public class ADialogPage implements IDialogPage
{
    AUserDialog m_dialog;
    int m_nPage;

    ADialogPage(AUserDialog aDialog, int aPage)
    {
        m_dialog = aDialog;
        m_nPage = aPage;
    }

    @Override
    public String toString ()
    {
        return "DialogPage@" + Integer.toHexString(hashCode());
    }

    public int getPageIndex ()
    {
        return m_nPage;
    }

    public String getPageTitle ()
    {
        return m_dialog.getPageTitle(m_nPage);
    }

    public IDialogElement getDialogElement (String aElementId)
    {
        // The page number plays no part in this lookup; only the dialog and the id are passed on.
        return createDialogElement(m_dialog, aElementId);
    }

    public IDialogElement getFocusedElement ()
    {
        String e = m_dialog.getDlgFocus(m_nPage);
        // An empty focus id means no element on this page has the focus, so null is returned
        // instead of a wrapper.
        if (e.length() > 0)
        {
            return createDialogElement(m_dialog, e);
        }
        return null;
    }

    public void setFocusedElement (String aElementId)
    {
        // The argument order is id first and page second, the reverse of how getDlgFocus is
        // called.
        m_dialog.setDlgFocus(aElementId, m_nPage);
    }

    public static IDialogElement createDialogElement(AUserDialog dialog, String itemId)
    {
        // pick the element wrapper matching the declared dialog function type
        String type = dialog.getDlgType(itemId);
        // Comparisons call equals on the constant, so a null type matches no branch instead of
        // throwing.
        if ("ListBox".equals(type) || "ComboBox".equals(type) || "DropListBox".equals(type))
        {
            return new ADialogListElement(dialog, itemId);
        }
        else if ("OptionGroup".equals(type))
        {
            return new ADialogOptionGroupElement(dialog, itemId);
        }
        else if ("TextBox".equals(type))
        {
            return new ADialogTextField(dialog, itemId);
        }
        else if ("CheckBox".equals(type))
        {
            return new ADialogCheckbox(dialog, itemId);
        }
        else if ("Table".equals(type))
        {
            return new ADialogTable(dialog, itemId);
        }
        else if ("Text".equals(type) || "GroupBox".equals(type) || "OptionButton".equals(type) || "PushButton".equals(type))
        {
            return new ADialogStaticTextElement(dialog, itemId);
        }

        // Unmatched or null types get the generic element wrapper.
        return new ADialogElement(dialog, itemId);
    }
}
