/*
 * Defines the script editor's single tree identifier, a TreeID whose private constructor allows no
 * other instances.
 */
package com.quadetro.aris.client.components.scripteditor.testid;

import com.quadetro.framework.testframework.TreeID;

public class AScriptEditorTreeID extends TreeID{   
    private AScriptEditorTreeID(String name) {
        super(name);        
    }

    public static final AScriptEditorTreeID SCRIPT_EDITOR_TREE_ID = new AScriptEditorTreeID("AScriptEditorTreeID.SCRIPT_EDITOR_TREE_ID");
}
