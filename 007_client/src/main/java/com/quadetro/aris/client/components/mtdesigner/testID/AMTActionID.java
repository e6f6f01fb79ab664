/*
 * Declares the action IDs for the new and edit entries of the transformation popup. Each is a
 * shared static instance whose string matches its constant name.
 */
package com.quadetro.aris.client.components.mtdesigner.testID;

import com.quadetro.framework.testframework.ActionID;

public class AMTActionID extends ActionID{

    public static final AMTActionID TRANSFORMATION_POPUP_NEW_TRANSFORMATION_ID  = new AMTActionID("TRANSFORMATION_POPUP_NEW_TRANSFORMATION_ID");
    public static final AMTActionID TRANSFORMATION_POPUP_EDIT_TRANSFORMATION_ID = new AMTActionID("TRANSFORMATION_POPUP_EDIT_TRANSFORMATION_ID");


    /**
     * Public, so code outside this class can create further action IDs.
     */
    public AMTActionID (String actionID) {
        super(actionID);
    }
}
