/*
 * Builds combo-box entries that pair a symbol's icon with its symbol table entry, for symbol
 * numbers taken either from the subclass's interface constants (extractPictures) or from a
 * caller's collection (extractSymbols). Each entry carries a collator for the interface locale, so
 * a list of entries can be sorted by displayed name. Subclasses add no code: the interfaces they
 * implement alone decide what extractPictures returns.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

import com.quadetro.aris.client.components.configuration.gui.AConfigStyleProvider;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.utils.text.ATextHelper;

import java.lang.reflect.Field;
import java.text.Collator;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import javax.swing.Icon;

public class ASymbolExtractor
{

    public ASymbolExtractor(IMethod imethod, IClientComponent iclientcomponent)
    {
        m_method = imethod;
        m_clientComponent = iclientcomponent;
    }

    // Symbol type numbers are read from the public int constants of the implemented symbol interfaces
    public Collection<ASymbolComboEntry> extractPictures()
        throws AMethodException
    {
        Collection vector = new LinkedList();
        // getFields also returns the static constants of every superinterface; a name repeated in
        // two interfaces yields two fields, and the array has no specified order, so the entries
        // are neither deduplicated nor sorted.
        Field afield[] = getClass().getFields();
        for(int i = 0; i < afield.length; i++)
            try
            {
                // The constants are static, so the instance argument is ignored when reading the
                // value.
                int j = afield[i].getInt(this);
                Icon icon = m_clientComponent.getContainer().getResourceController().getIcon(m_method, j, 12, false, false, new AConfigStyleProvider());
                Collator collator = ATextHelper.getCollator(m_clientComponent.getContainer().getLocaleController().getInterfaceLocale());
                vector.add(new ASymbolComboEntry(icon, m_method.getSymbolTblEntry(j), collator));
            }
            catch(IllegalAccessException ignored) { }
        // An AMethodException thrown inside the loop propagates and ends the whole extraction;
        // only inaccessible fields are skipped.
        return vector;
    }

    public List<ASymbolComboEntry> extractSymbols(Collection<Integer> vector) {
        List vector1 = new LinkedList();
        // Unlike extractPictures, an AMethodException here ends the loop and the entries built so
        // far are returned, so the result can be shorter than the input; a null element fails on
        // unboxing.
        try {
            for(Iterator iterator = vector.iterator(); iterator.hasNext();) {
                int i = ((Integer) iterator.next()).intValue();
                Icon icon = m_clientComponent.getContainer().getResourceController().getIcon(m_method, i, 12, false, false, new AConfigStyleProvider());
                Collator collator = ATextHelper.getCollator(m_clientComponent.getContainer().getLocaleController().getInterfaceLocale());
                vector1.add(new ASymbolComboEntry(icon, m_method.getSymbolTblEntry(i), collator));
            }
        } catch(AMethodException ignored) { }
        return vector1;
    }

    private IClientComponent m_clientComponent;
    private IMethod m_method;
}
