/*
 * Holds test identifiers for popup menus as constants, and the private constructor forbids any
 * other instances.
 */
package com.quadetro.aris.client.components.soadesigner.testid;

import com.quadetro.framework.testframework.PopupMenuID;

public class ASOADesignerPopupMenuID extends PopupMenuID
{
    /**
     * Its name joins the class and field names with a dot.
     */
    public static final ASOADesignerPopupMenuID POPUP_NEW_SERVICE_TYPE_ID = new ASOADesignerPopupMenuID( "ASOADesignerPopupMenuID.POPUP_NEW_SERVICE_TYPE_ID" );

    private ASOADesignerPopupMenuID( String name )
    {
        super( name );
    }
}
