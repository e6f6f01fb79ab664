package com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.attribute;

import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.IMappingElement;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <p>
 * Default implementation of IAttributeMappingEntry interface.
 *
 *
 */
public class AAttributeMappingEntry implements IAttributeMappingEntry, Serializable
{
    /**
     * The version id is fixed, so field changes must stay compatible with entries already
     * serialized under this id.
     */
    private static final long serialVersionUID = 1L;
    // list of left side mapping elements
    private ArrayList<IMappingElement> m_LeftSideElements;
    // list of right side mapping elements
    private ArrayList<IMappingElement> m_RightSideElements;
    // operator that is used to assign right side elements to left side elements
    private String m_lOperator;

    /**
     * constructor
     * @param listLeftSideElements : list of left side mapping elements
     * @param listRightSideElements : list of right side mapping elements
     * @param lOperator : operator that is used to assign right side elements to left side elements
     */
    public AAttributeMappingEntry(ArrayList<IMappingElement> listLeftSideElements,
                                  ArrayList<IMappingElement> listRightSideElements,
                                  String lOperator)
    {
        // Both element lists are kept by reference, not copied. Callers and the getters share
        // them, so changes to one side show up on the other, and null lists are not rejected.
        m_LeftSideElements = listLeftSideElements;
        m_RightSideElements = listRightSideElements;
        // The operator string is stored as given and is never checked against IOperatorTypes
        // values such as CONCATENATE or REUSE_ONLY. An unknown or null operator only shows up in
        // the code that reads it.
        m_lOperator = lOperator;
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.attribute.IAttributeMappingEntry#getLeftSideElements()
     */
    public ArrayList<IMappingElement> getLeftSideElements()
    {
        return m_LeftSideElements;
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.attribute.IAttributeMappingEntry#getOperator()
     */
    public String getOperator()
    {
        return m_lOperator;
    }

    /*
     * (non-Javadoc)
     * @see com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.attribute.IAttributeMappingEntry#getRightSideElements()
     */
    public ArrayList<IMappingElement> getRightSideElements()
    {
        return m_RightSideElements;
    }
}
