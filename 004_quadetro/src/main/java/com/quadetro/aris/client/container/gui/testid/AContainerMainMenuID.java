/*
 * Identifiers for main menu actions, built on ActionID; each string is the class name plus the
 * field name.
 */
package com.quadetro.aris.client.container.gui.testid;

import com.quadetro.framework.testframework.ActionID;

/**
 *  Identifier for AContainer main menu.
 */

public class AContainerMainMenuID extends ActionID
{
   /**
    * Unlike the sibling identifier classes, this constructor is public, so other code can create
    * menu identifiers beyond the three declared here.
    */
   public AContainerMainMenuID( String sName )
   {
      super( sName);
   }

   public static final AContainerMainMenuID VIEW_OPTIONS_ID = new AContainerMainMenuID( "AContainerMainMenuID.VIEW_OPTIONS_ID" );
   public static final AContainerMainMenuID VIEW_RESET_PANE_POSITIONS_ID= new AContainerMainMenuID( "AContainerMainMenuID.VIEW_RESET_PANE_POSITIONS_ID" );
   public static final AContainerMainMenuID HELP_HELP_TOPICS_ID= new AContainerMainMenuID( "AContainerMainMenuID.HELP_HELP_TOPICS_ID" );
}
