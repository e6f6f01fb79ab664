package com.quadetro.dl.logic.lidlbased.qpleng;

import com.quadetro.dl.lidl.ALIDLException;
import com.quadetro.dl.lidl.ILIDLParam;
import com.quadetro.dl.lidl.ILIDLQuery;
import com.quadetro.dl.lidl.ILIDLQueryNode;

/**
 * ALIDLQueryInstance is simple class for LIDL query presentation (for LIDL-based query execution).
 */
public class ALIDLQueryInstance implements ILIDLQuery {

    /** LIDLQueryDef instance, holding unique query plan object tree */
    private ALIDLQueryDef m_queryDef;

    /**
     * Constructor.
     *
     * @param    queryDef    the value of query definition
     */
    public ALIDLQueryInstance(ALIDLQueryDef queryDef) {
        // Only the reference is held. Every getter delegates, so results reflect the definition's
        // state at call time.
        m_queryDef = queryDef;
    }



    /**
     * Returns the name of this query
     */
    public String getPlanName() throws ALIDLException {
        return m_queryDef.getQueryName();
    }

    /**
     * Returns the root nodes of this query
     */
    public ILIDLQueryNode[] getRootNodes() throws ALIDLException {
        // Returns a new array per call, built from the definition's root list.
        return m_queryDef.getRootNodes();
    }

    /**
     * Returns the declared parameters of this query
     */
    public ILIDLParam[] getDeclaredParameters() throws ALIDLException {
        return m_queryDef.getDeclaredParameters();
    }


}
// ALIDLQueryInstance
