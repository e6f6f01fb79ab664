package com.quadetro.aris.server.bl.logic.mtexecution.data.rules;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.IPatternMapping;

import java.io.Serializable;

/**
 * <p>
 * A simple rule describes a mapping from one or several source model types to target model types.
 * The mapping itself is being described in the corresponding PatternMapping object. This base class
 * holds all information, that are used in all different types of simple rules.
 *
 *
 */
public class ASimpleRule implements ISimpleRule, Serializable {

    /**
     * The version id is fixed, so field changes must stay compatible with rules already serialized
     * under this id.
     */
    private static final long serialVersionUID = 1L;

    // flag to indicate the type of rule
    private int m_lRuleType;
    // graph contains all source types of model
    private IGraph m_SourceGraph;
    // graph contains all target types of model
    private IGraph m_TargetGraph;
    // mapping object describes the mapping between source and target model types
    private IPatternMapping m_PatternMapping;
    // rule guid
    private IGUID m_Guid;
    // rule name
    private String m_sRuleName;
    // rule description
    private String m_sRuleDescription;

    /**
     * constructor
     * @param lRuleType : the flag indicating type of rule
     * @param aSourceGraph : tree containing all source model types
     * @param aTargetGraph : tree containing all target model types
     * @param aMapping : mapping object describing how to assign source model types to target model types
     * @param aGuid : rule guid
     * @param sRuleName : rule name
     * @param sRuleDescription : rule description
     */
    public ASimpleRule(int lRuleType,
                       IGraph aSourceGraph,
                       IGraph aTargetGraph,
                       IPatternMapping aMapping,
                       IGUID aGuid,
                       String sRuleName,
                       String sRuleDescription)
    {
        // No argument is checked, so any field may be null. The type is not checked against the
        // TYPE_ constants of ISimpleRule either, so getType may return a value outside 1 to 4.
        m_lRuleType = lRuleType;
        m_SourceGraph = aSourceGraph;
        m_TargetGraph = aTargetGraph;
        m_PatternMapping = aMapping;
        m_Guid = aGuid;
        m_sRuleName = sRuleName;
        m_sRuleDescription = sRuleDescription;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.bl.logic.mtexecution.data.rules.ISimpleRule#getMapping()
     */
    public IPatternMapping getMapping() {
        // The same mapping object passed to the constructor is returned, so its entries are shared
        // with the caller.
        return m_PatternMapping;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.bl.logic.mtexecution.data.rules.ISimpleRule#getSourceGraph()
     */
    public IGraph getSourceGraph() {
        return m_SourceGraph;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.bl.logic.mtexecution.data.rules.ISimpleRule#getTargetGraph()
     */
    public IGraph getTargetGraph() {
        return m_TargetGraph;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.bl.logic.mtexecution.data.rules.ISimpleRule#getType()
     */
    public int getType() {
        return m_lRuleType;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.bl.logic.mtexecution.data.rules.ISimpleRule#getGuid()
     */
    public IGUID getGuid()
    {
        return m_Guid;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.bl.logic.mtexecution.data.rules.ISimpleRule#getRuleName()
     */
    public String getRuleName()
    {
        return m_sRuleName;
    }

    /* (non-Javadoc)
     * @see com.quadetro.aris.server.bl.logic.mtexecution.data.rules.ISimpleRule#getRuleDescription()
     */
    public String getRuleDescription()
    {
        return m_sRuleDescription;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // A null rule name makes this return null, and AComplexRule.toString then appends it as
        // the text "null".
        return this.getRuleName();
    }
}
