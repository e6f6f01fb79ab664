/*
 * Fixed test identifiers for the merge paste popup entries. Each identifier is built from the
 * class name and the field name joined by a dot.
 */
package com.quadetro.aris.client.components.merge.testid;

import com.quadetro.framework.testframework.PopupMenuID;

/**
 * Popup menu ids for the merge paste actions.<br>
 */
public class AMergePopupMenuID extends PopupMenuID {

    public final static AMergePopupMenuID PASTE_AS_OBJECT_DEFINITION = new AMergePopupMenuID("AMergePopupMenuID.PASTE_AS_OBJECT_DEFINITION");
    public final static AMergePopupMenuID PASTE_AS_OCCURRENCE = new AMergePopupMenuID("AMergePopupMenuID.PASTE_AS_OCCURRENCE");
    public final static AMergePopupMenuID PASTE_AS_VARIANT = new AMergePopupMenuID("AMergePopupMenuID.PASTE_AS_VARIANT");
    public final static AMergePopupMenuID PASTE_AS_GROUP_VARIANT = new AMergePopupMenuID("AMergePopupMenuID.PASTE_AS_GROUP_VARIANT");
    public final static AMergePopupMenuID PASTE_AS_RAPID_MERGE = new AMergePopupMenuID("AMergePopupMenuID.PASTE_AS_RAPID_MERGE");

    /**
     * The constructor is private, so the five constants declared here are the only instances.
     */
    private AMergePopupMenuID(String id) {

        super(id);
    }
}
