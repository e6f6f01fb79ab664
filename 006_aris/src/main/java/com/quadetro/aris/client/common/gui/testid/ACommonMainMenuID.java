/*
 * Holds three fixed main menu action IDs, and since the constructor is private these are the only
 * instances that can exist; each name is the class name, a dot and the field name.
 */
package com.quadetro.aris.client.common.gui.testid;

import com.quadetro.framework.testframework.ActionID;

/**
 * MainMenuIDs of base package for testautomation.
 * 
 */
public class ACommonMainMenuID extends ActionID {

    private ACommonMainMenuID(String name){
        super(name);
    }
    
    public static final ACommonMainMenuID FILE_NEW_ID = 
        new ACommonMainMenuID("ACommonMainMenuID.FILE_NEW_ID");
    public static final ACommonMainMenuID FILE_SERVER_ID = 
        new ACommonMainMenuID("ACommonMainMenuID.FILE_SERVER_ID");
    public static final ACommonMainMenuID FILE_DATABASE_ID = 
       new ACommonMainMenuID("ACommonMainMenuID.FILE_DATABASE_ID");
}
