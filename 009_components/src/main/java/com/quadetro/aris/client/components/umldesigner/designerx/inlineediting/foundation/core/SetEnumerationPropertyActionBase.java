/*
 * Base for check-box actions that set one enumeration value on every editable feature. The text
 * shown is that value in the action's locale. isChecked compares the features' shared value with
 * this action's value, so a group of these actions marks the common value. Subclasses say which
 * elements are editable and read or write the value.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.foundation.core;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.inlineediting.IUmlInlineEditor;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.EnumerationBase;

import java.util.Iterator;
import java.util.List;

public abstract class SetEnumerationPropertyActionBase extends FeaturesActionBase {
    protected SetEnumerationPropertyActionBase(IUmlInlineEditor editController, List features, EnumerationBase enumerationBase)
    {
        // The title is empty because getText is overridden to show the enumeration.
        super(editController, features, "");
        ADebug.Assert(enumerationBase != null, "Parameter darf nicht null sein");
        m_enumerationBase = enumerationBase;
    }

    public final String getText()
    {
        return getEnumeration().toString(getLocale());
    }

    public final boolean hasCheckbox()
    {
        return true;
    }

    /**
     * False for an empty list, for any element that cannot be edited, or for values that differ by
     * identity. Values A, A check the action for A; A, B check none.
     */
    public final boolean isChecked()
    {
        IUmlModelElement element;
        EnumerationBase value = null;
        for(Iterator it = getFeatures().iterator(); it.hasNext();)
        {
            element = (IUmlModelElement)it.next();
            if(!canEditModelElement(element))
                return false;
            // A null value from one element is skipped until a later element gives a value.
            if(value == null)
            {
                value = getValue(element);
                continue;
            }
            if(value != getValue(element))
            {
                value = null;
                break;
            }
        }

        return value != null && getEnumeration().equals(value);
    }

    /**
     * One element that cannot be edited disables the whole action.
     */
    public final boolean canExecute()
    {
        List features = getFeatures();
        if(features.isEmpty())
            return false;
        IUmlModelElement element;
        for(Iterator it = features.iterator(); it.hasNext();)
        {
            element = (IUmlModelElement)it.next();
            if(!canEditModelElement(element))
                return false;
        }

        return true;
    }

    /**
     * Unlike the boolean variant, this sets the same fixed value each time and does not toggle.
     */
    protected final void executeImpl() throws UmlDesignerException
    {
        for(Iterator it = getFeatures().iterator(); it.hasNext();)
        {
            IUmlModelElement element = (IUmlModelElement)it.next();
            if(canEditModelElement(element))
                setValue(element, getEnumeration());
        }

    }

    private final EnumerationBase getEnumeration()
    {
        return m_enumerationBase;
    }

    protected abstract boolean canEditModelElement(IUmlModelElement iumlmodelelement);

    protected abstract EnumerationBase getValue(IUmlModelElement iumlmodelelement);

    protected abstract void setValue(IUmlModelElement iumlmodelelement, EnumerationBase enumerationbase);

    private final EnumerationBase m_enumerationBase;
}
