/*
 * Subprocess shape that holds its own child elements and a collapsed flag, which decides whether
 * it reports a collapsed or expanded type. Equality builds on the base comparison of name,
 * geometry, description, inputs and outputs. It then adds the collapsed flag and a check that each
 * subprocess contains every child of the other.
 */
package com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.implementation;

import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessObjectTypeEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessModelElement;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessSubprocess;

import java.awt.Dimension;
import java.awt.Point;
import java.util.Collection;
import java.util.List;

public class AASProcessSubprocess extends AASProcessAbstractObject implements IASProcessSubprocess {

    /**
     * Direct children; getTopLevelChildren hands out this list itself rather than a read-only
     * view, so changes made through it alter the subprocess.
     */
    List<IASProcessModelElement> m_children;
    boolean m_isCollapsed;

	public AASProcessSubprocess(String name, Point position, Dimension size, boolean isCollapsed, String description, List<AASProcessInputOutput> input, List<AASProcessInputOutput> output, List<IASProcessModelElement> children) {
		m_name = name;
		m_position = position;
		m_size = size;
		m_description = description;
		m_input = input;
		m_output = output;
        m_children = children;
        m_isCollapsed = isCollapsed;
	}

	@Override
    public Collection<IASProcessModelElement> getTopLevelChildren() {
        return m_children;
    }

    @Override
    public AASProcessObjectTypeEnum getType() {
        // The type is worked out from m_isCollapsed on every call: a collapsed subprocess reports
        // SUBPROCESS_COLL and an expanded one SUBPROCESS_EXP.
        if(isCollapsed()) {
            return AASProcessObjectTypeEnum.SUBPROCESS_COLL;
        }
        else {
            return AASProcessObjectTypeEnum.SUBPROCESS_EXP;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IASProcessSubprocess)) {
            return false;
        }

        IASProcessSubprocess subp = (IASProcessSubprocess)other;

        boolean result = true;
        // Each step is evaluated only while result is still true, so the child comparison is
        // skipped once the base fields or the flag differ.
        result = result && super.equals(other);
        result = result && (this.isCollapsed() == subp.isCollapsed());
        result = result && hasSameChildren(subp);
        return result;

    }

    /**
     * Mutual containment ignores order and repeats, so children [a, b] match [b, a, a].
     */
    private boolean hasSameChildren(IASProcessSubprocess subp) {
        boolean result = true;

        Collection<IASProcessModelElement> otherChildren = subp.getTopLevelChildren();
        Collection<IASProcessModelElement> thisChildren = this.getTopLevelChildren();
        for(IASProcessModelElement obj : otherChildren) {
            result = result && thisChildren.contains(obj);
        }
        for(IASProcessModelElement obj : thisChildren) {
            result = result && otherChildren.contains(obj);
        }

        return result;
    }

    public boolean isCollapsed()
    {
        return m_isCollapsed;
    }
}
