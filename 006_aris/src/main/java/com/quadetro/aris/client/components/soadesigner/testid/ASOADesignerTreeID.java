/*
 * Holds test identifiers for trees as constants, and the private constructor forbids any other
 * instances.
 */
package com.quadetro.aris.client.components.soadesigner.testid;

import com.quadetro.framework.testframework.TreeID;

public class ASOADesignerTreeID extends TreeID
{
    /**
     * Its name joins the class and field names with a dot.
     */
    public static final ASOADesignerTreeID SERVICE_REPOSITORY_TREE_ID = new ASOADesignerTreeID( "ASOADesignerTreeID.SERVICE_REPOSITORY_TREE_ID" );

    private ASOADesignerTreeID( String name )
    {
        super( name );
    }
}
