/*
 * Root container of a process diagram. Callers create it with a name, append elements through
 * addModelElement or addAll, and read a read-only view of the top-level list. Two models are equal
 * when each contains every element of the other, judged by the elements' own equals; the name is
 * ignored.
 */
package com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.implementation;

import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessModel;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessModelElement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class AASProcessModel implements IASProcessModel {

    private List<IASProcessModelElement> m_modelElements;
    private String m_name;

    public AASProcessModel(String name)
    {
        m_name = name;
        m_modelElements = new ArrayList<IASProcessModelElement>();
    }

    @Override
    public Collection<IASProcessModelElement> getTopLevelModelElements() {
        return Collections.unmodifiableList(m_modelElements);
    }

    @Override
    public String getName() {
        return m_name;
    }

    public void addModelElement(IASProcessModelElement child) {
        m_modelElements.add(child);
    }

    public void addAll(List<? extends IASProcessModelElement> children) {
        for(IASProcessModelElement child : children) {
            addModelElement(child);
        }
    }

    /**
     * Mutual containment ignores order and repeats, so a model holding [a, b] equals one holding
     * [b, a, a]. pm must be non-null, because its list is read directly.
     */
    public boolean equals(AASProcessModel pm)
    {
        boolean allFound = true;
        Collection<IASProcessModelElement> other = pm.getTopLevelModelElements();
        Collection<IASProcessModelElement> self = this.getTopLevelModelElements();

        for(IASProcessModelElement element : other)
            allFound = allFound && self.contains(element);
        for(IASProcessModelElement element : self)
            allFound = allFound && other.contains(element);
        return allFound;
    }

    @Override
    public boolean equals(Object o)
    {
        if (!(o instanceof AASProcessModel))
            return false;
        return equals((AASProcessModel) o);
    }

    @Override
    public int hashCode()
    {
        // Builds the hash from a set of the elements, so order and repeats do not change it, in
        // line with the containment-based equals.
        return new HashSet<IASProcessModelElement>(m_modelElements).hashCode();
    }
}
