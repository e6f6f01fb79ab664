/*
 * Declares three DialogID constants, each built while the class initializes from the class name, a
 * dot and its field name. The public constructor lets other code add instances with any string.
 */
package com.quadetro.aris.client.components.scripteditor.testid;

import com.quadetro.framework.testframework.DialogID;

public class AScriptEditorDialogID extends DialogID {
    
    public static final AScriptEditorDialogID INSERT_DATAFIELD_DIALOG_ID = new AScriptEditorDialogID("AScriptEditorDialogID.INSERT_DATAFIELD_DIALOG_ID");
    public static final AScriptEditorDialogID SECTION_PROPERTIES_DIALOG_ID = new AScriptEditorDialogID("AScriptEditorDialogID.SECTION_PROPERTIES_DIALOG_ID");    
    public static final AScriptEditorDialogID NEW_GROUP_DIALOG_ID = new AScriptEditorDialogID("AScriptEditorDialogID.NEW_GROUP_DIALOG_ID");    
    
    public AScriptEditorDialogID(String id){
        super(id);
    }
}
