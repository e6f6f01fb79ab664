/*
 * Declares the test-framework identifier of the semantic check rules tree, with a private
 * constructor so no other instances exist.
 */
package com.quadetro.aris.client.components.semanticcheck.testid;

import com.quadetro.framework.testframework.TreeID;

public class ASemanticCheckTreeID extends TreeID {

    private ASemanticCheckTreeID(String value)
    {
        super(value);
    }
    
    public static ASemanticCheckTreeID RULES_TREE_ID = new ASemanticCheckTreeID( "ASemanticCheckTreeID.RULES_TREE_ID" );
}
