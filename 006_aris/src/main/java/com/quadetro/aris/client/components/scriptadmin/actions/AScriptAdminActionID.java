/*
 * Defines a fixed set of action identifiers, each built from a distinct string key sharing the
 * "AScriptAdminActionID.TEST_ID_" prefix. The private constructor makes these constants the only
 * instances.
 */
package com.quadetro.aris.client.components.scriptadmin.actions;

import com.quadetro.framework.testframework.ActionID;

public class AScriptAdminActionID extends ActionID {

    /**
     * The key strings are distinct, and they are the only data each identifier carries into
     * ActionID.
     */
    public static final AScriptAdminActionID ADD_COMMONFILE_ID = new AScriptAdminActionID("AScriptAdminActionID.TEST_ID_ADD_COMMONFILE"); 
    public static final AScriptAdminActionID EDIT_SCRIPT_ID = new AScriptAdminActionID("AScriptAdminActionID.TEST_ID_EDIT_SCRIPT"); 
    public static final AScriptAdminActionID EDIT_SCRIPT_AS_CODE_ID = new AScriptAdminActionID("AScriptAdminActionID.TEST_ID_EDIT_SCRIPT_AS_CODE"); 
    public static final AScriptAdminActionID EXPORT_SCRIPT_ID = new AScriptAdminActionID("AScriptAdminActionID.TEST_ID_EXPORT_SCRIPT"); 
    public static final AScriptAdminActionID IMPORT_SCRIPT_ID = new AScriptAdminActionID("AScriptAdminActionID.TEST_ID_IMPORT_SCRIPT"); 
    /**
     * Its key and name say SCRIPTTEMPLATE, while the matching operation id is
     * OP_IMPORT_REPORTTEMPLATE.
     */
    public static final AScriptAdminActionID IMPORT_SCRIPTTEMPLATE_ID = new AScriptAdminActionID("AScriptAdminActionID.TEST_ID_IMPORT_SCRIPTTEMPLATE"); 
    public static final AScriptAdminActionID NEW_CATEGORY_ID = new AScriptAdminActionID("AScriptAdminActionID.TEST_ID_NEW_CATEGORY");
    public static final AScriptAdminActionID NEW_MACRO_ID = new AScriptAdminActionID("AScriptAdminActionID.TEST_ID_NEW_MACRO"); 
    public static final AScriptAdminActionID NEW_PCA_SCRIPT_ID = new AScriptAdminActionID("AScriptAdminActionID.TEST_ID_NEW_PCA_SCRIPT"); 
    public static final AScriptAdminActionID NEW_SCRIPT_ID = new AScriptAdminActionID("AScriptAdminActionID.TEST_ID_NEW_SCRIPT"); 
    public static final AScriptAdminActionID NEW_TRANSFORMATION_ID = new AScriptAdminActionID("AScriptAdminActionID.TEST_ID_NEW_TRANSFORMATION"); 


    /**
     * Konstruktor
     *
     * @param  value
     */
    private AScriptAdminActionID(String value) {
        // Private, so no identifiers can be created outside this class.
        super(value);
    }

}
