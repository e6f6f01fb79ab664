package com.quadetro.aris.client.basecomponents.testid;

import com.quadetro.framework.testframework.TreeID;

/**
 * This class contains unique identifiers for all trees in the application. These identifiers are used to locate
 * a corresponding JTree object by the test framework and to perform selections, expansions etc.
 * <br>
 * <br><i><b>Attention:</b> A test id should be registered in a test script some time before it's neccessary to access its tree.</i>
 *
 */
public class ABaseTreeID extends TreeID
{
    /**
     * The one tree id of this class; its string follows the same class-name-dot-constant pattern
     * as the other id classes.
     */
    public static final ABaseTreeID EXPLORER_TREE_ID = new ABaseTreeID("ABaseTreeID.EXPLORER_TREE_ID");

    private ABaseTreeID(String name)
    {
        super(name);
    }
}
