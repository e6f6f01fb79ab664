/*
 * Process shape whose type is chosen by the caller; it adds only that type to the shared base
 * state. Its equality requires the other side to be a general object and then reuses the base
 * comparison.
 */
package com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.implementation;

import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.AASProcessObjectTypeEnum;
import com.quadetro.aris.common.designerbase.alignspace.process.objectmodel.IASProcessGeneralObject;

import java.awt.Dimension;
import java.awt.Point;
import java.util.List;

public class AASProcessGeneralObject extends AASProcessAbstractObject implements IASProcessGeneralObject {

    AASProcessObjectTypeEnum m_type;

    public AASProcessGeneralObject(AASProcessObjectTypeEnum type, String name, Point position, Dimension size, String description, List<AASProcessInputOutput> input, List<AASProcessInputOutput> output) {
        m_type = type;
        m_name = name;
        m_position = position;
        m_size = size;
        m_description = description;
        m_input = input;
        m_output = output;
    }

    @Override
    public AASProcessObjectTypeEnum getType() {
        return m_type;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IASProcessGeneralObject)) {
            return false;
        }

        // The type is not part of the comparison, so two general objects that differ only in
        // m_type are equal.
        return super.equals(other);

    }

}
