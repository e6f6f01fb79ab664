package com.quadetro.aris.server.bl.logic.mtexecution.data.rules;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.bl.logic.mtexecution.data.graphmodel.IGraph;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.IPatternMapping;

/**
 * A simple rule describes a mapping from one or several source model types to target model types.
 * The mapping itself is being described in the corresponding PatternMapping object.
 *
 *
 */
public interface ISimpleRule extends IRule
{

    /**
     * Indicates a complete rule.
     */
    public static final int TYPE_COMPLETE = 1;

    /**
     * Indicates a 1 to 1 mapping rule.
     */
    public static final int TYPE_1TO1_MAPPING = 2;

    /**
     * Indicates a semantic check.
     */
    public static final int TYPE_SEMANTIC_CHECK = 3;

    /**
     * Indicates a generator rule.
     */
    public static final int TYPE_GENERATOR = 4;

    /**
     * returns the type of this simple rule
     * @return the type of this simple rule
     */
    public int getType();

    /**
     * returns the source model graph
     * @return the source model graph
     */
    public IGraph getSourceGraph();

    /**
     * returns the target model graph
     * @return the target model graph
     */
    public IGraph getTargetGraph();

    /**
     * returns the pattern mapping holding the mapping information
     * @return pattern mapping
     */
    public IPatternMapping getMapping();

    /**
     * returns the guid of this rule
     * @return guid
     */
    public IGUID getGuid();

    /**
     * returns the name of the rule
     * @return name of rule
     */
    String getRuleName();

    /**
     * returns the description of the rule
     * @return the rule description
     */
    String getRuleDescription();
}
