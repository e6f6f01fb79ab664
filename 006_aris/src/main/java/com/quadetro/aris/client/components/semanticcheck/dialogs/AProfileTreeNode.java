package com.quadetro.aris.client.components.semanticcheck.dialogs;

import com.quadetro.aris.common.datatypes.IGUID;

import javax.swing.tree.DefaultMutableTreeNode;

/**
 * Tree node of a rule kind or rule in the profile tree.
 */
public class AProfileTreeNode extends DefaultMutableTreeNode {
    private String          m_sName;
    private String          m_sDesc;
    private IGUID           m_ruleKindGUID;
    /**
     * A null rule ID marks a node that AProfileTreeHandler treats as not checkable.
     */
    private IGUID           m_ruleGUID;


    /**
     * Constructor.
     *
     * @param name          node name
     * @param desc          node description
     * @param ruleKindGuid  rule kind ID
     * @param ruleGuid      rule ID
     */
    public AProfileTreeNode(String name, String desc, IGUID ruleKindGuid, IGUID ruleGuid) {
        // The name becomes the user object, so DefaultMutableTreeNode.toString and default tree
        // rendering show it.
        super(name);
        
        m_sName = name;
        m_sDesc = desc;

        m_ruleKindGUID = ruleKindGuid;
        m_ruleGUID     = ruleGuid;
    }

    /** 
     * Returns the name.
     *
     * @return name of node
     */
    public String getName() {
        return m_sName;
    }

    /**
     * Returns the description.
     *
     * @return node description
     */
    public String getDescription() {
        return m_sDesc;
    }

    /**
     * Returns the rule kind ID.
     * 
     * @return rule kind ID
     */
    public IGUID getRuleKindGuid() {
        return m_ruleKindGUID;
    }
    
    /**
     * Returns the rule ID.
     * 
     * @return rule ID
     */
    public IGUID getRuleGuid() {
        return m_ruleGUID;
    }
}
