package com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.attribute;

import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.IMappingElement;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.IMappingEntry;

import java.util.ArrayList;

/**
 * An attribute mapping entry is the simplest type of mapping entry. It simply assigns one or several mapping
 * elements from the right hand side to the attribute of an existing item on the left hand side.
 *
 *
 */
public interface IAttributeMappingEntry extends IMappingEntry, IMappingElement
{
    /**
     * returns the operator that is used to assign right side elements to left side elements
     * @return operator
     */
    String getOperator();

    /**
     * returns the list of right side mapping elements
     * @return list of right side mapping elements
     */
    ArrayList<IMappingElement> getRightSideElements();

    /**
     * returns the list of left side mapping elements
     * @return list of left side mapping elements
     */
    ArrayList<IMappingElement> getLeftSideElements();
}
