package com.quadetro.aris.server.bl.logic.mtexecution.data.rules;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * <p>
 * Base class for all complex rules.
 *
 *
 */
public class AComplexRule implements IComplexRule, Serializable
{
    private static final long serialVersionUID = 1L;
    // operator string
    private String m_sOperator;
    // list of contained rules
    private ArrayList<IRule> m_ContainedRules;

    /**
     * constructor
     * @param listContainedRules : list of contained rules
     * @param sOperator : operator string
     */
    public AComplexRule(ArrayList<IRule> listContainedRules,
                        String sOperator)
    {
        // The list is kept by reference, not copied, so later changes by the caller show up in
        // getContainedRules() and toString(); a null list makes toString() throw.
        m_ContainedRules = listContainedRules;
        m_sOperator = sOperator;
    }

    /*
     *  (non-Javadoc)
     * @see com.quadetro.aris.server.bl.logic.mtexecution.data.rules.IComplexRule#getOperator()
     */
    public String getOperator()
    {
        return m_sOperator;
    }

    /*
     *  (non-Javadoc)
     * @see com.quadetro.aris.server.bl.logic.mtexecution.data.rules.IComplexRule#getContainedRules()
     */
    public ArrayList<IRule> getContainedRules()
    {
        return m_ContainedRules;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString()
    {
        // The operator goes only between neighbouring rules: rules A, B, C with operator "AND"
        // give "A @ AND @ B @ AND @ C", one rule gives "A", and an empty list gives "".
        String sRet = "";
        boolean bFirst = true;
        for(IRule rule : m_ContainedRules)
        {
            if(!bFirst)
                sRet += " @ " + m_sOperator + " @ ";
            bFirst = false;
            sRet += rule.toString();
        }

        return sRet;
    }
}
