/*
 * Holds the state and value comparison shared by the process shapes. Subclass constructors fill
 * the package-visible fields directly, and getters expose them. equals compares two shapes through
 * the IASProcessObject getters rather than the fields, so it can match another implementation of
 * that interface. Input and output lists are compared as sets by mutual containment, and a missing
 * list counts the same as an empty one.
 */
package com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.implementation;

import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessInputOutput;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessObject;
import com.quadetro.utils.misc.AUtilsHelper;

import java.awt.Dimension;
import java.awt.Point;
import java.util.Collections;
import java.util.List;

public abstract class AASProcessAbstractObject implements IASProcessObject {

    String m_name;

    Point m_position;
    Dimension m_size;
    String m_description;
    /**
     * May be null, and getInputs then returns null rather than an empty list.
     */
    List<AASProcessInputOutput> m_input;
    List<AASProcessInputOutput> m_output;

    public String getName() {
        return m_name;
    }

    public Point getPosition() {
        return m_position;
    }

    public Dimension getSize() {
        return m_size;
    }

    void setSize(Dimension d) {
        m_size = d;
    }

    void setPosition(Point p) {
        m_position = p;
    }

    public String getDescription() {
        return m_description;
    }

    /**
     * Returns a read-only view over the stored list, so later changes to m_input still show
     * through it.
     */
    public List<? extends IASProcessInputOutput> getInputs() {
        return m_input != null ? Collections.unmodifiableList(m_input) : null;
    }

    public List<? extends IASProcessInputOutput> getOutputs() {
        return m_output != null ? Collections.unmodifiableList(m_output) : null;
    }

    @Override
    public boolean equals(Object other) {
        if(!(other instanceof IASProcessObject)) {
            return false;
        }

        IASProcessObject otherObj = (IASProcessObject)other;
        return  AUtilsHelper.safeEquals(otherObj.getName(), this.getName())
            &&  AUtilsHelper.safeEquals(otherObj.getPosition(), this.getPosition())
            &&  AUtilsHelper.safeEquals(otherObj.getSize(), this.getSize())
            &&  AUtilsHelper.safeEquals(otherObj.getDescription(), this.getDescription())
            &&  hasSameInputOutput(otherObj.getInputs(), this.getInputs())
            &&  hasSameInputOutput(otherObj.getOutputs(), this.getOutputs());
    }

    /**
     * Null and empty lists count as equal, so a missing list on one side matches an empty one on
     * the other. When both lists exist, each element must be found in the other list, which
     * ignores order and repeats, so [a, a] matches [a].
     */
    private boolean hasSameInputOutput(List<? extends IASProcessInputOutput> otherList, List<? extends IASProcessInputOutput> thisList) {
        if(otherList == null && thisList == null) {
            return true;
        }
        else if(otherList==null && thisList != null && thisList.size() == 0) {
            return true;
        }
        else if(otherList != null && thisList == null && otherList.size() == 0) {
            return true;
        }
        else if(otherList == null || thisList == null) {
            // one list missing, the other not empty
            return false;
        }

        boolean allFound = true;
        for(IASProcessInputOutput obj : otherList) {
            allFound = allFound && thisList.contains(obj);
        }
        for(IASProcessInputOutput obj : thisList) {
            allFound = allFound && otherList.contains(obj);
        }
        return allFound;
    }
}
