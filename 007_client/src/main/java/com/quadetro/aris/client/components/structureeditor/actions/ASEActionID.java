/*
 * Defines the typed action identifiers used by the structure editor: three shared constants, each
 * wrapping an "ID_GUIACTION_TYPE."-prefixed string handed to the ActionID base class.
 */
package com.quadetro.aris.client.components.structureeditor.actions;

import com.quadetro.framework.testframework.ActionID;

public class ASEActionID extends ActionID {
    
    /**
     * Public static instances are created once when the class loads, and callers can refer to
     * these shared objects instead of building new ones.
     */
    public static final ASEActionID INSERT_STRUCTURE_ID = new ASEActionID("ID_GUIACTION_TYPE.INSERT_STRUCTURE_HIERARCHY");
    public static final ASEActionID MAINTAIN_STRUCTURE_ID = new ASEActionID("ID_GUIACTION_TYPE.MAINTAIN_STRUCTURE_HIERARCHY");
    public static final ASEActionID CREATE_SMART_DESIGN_ID = new ASEActionID("ID_GUIACTION_TYPE.CREATE_SMART_DESIGN_HIERARCHY");

    /**
     * Creates a new ActionID.
     * 
     * @param s
     *            the ActionID's string ("ID_GUIACTION_TYPE.***")
     */
    public ASEActionID(String s) {
        super(s);
    }
}
