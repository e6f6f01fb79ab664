/*
 * Declares fixed identifiers for whole dialogs of the container, built on DialogID and each
 * created once at class initialisation. Apart from one case, each identifier's string is
 * "AContainerDialogID." followed by the field name.
 */
package com.quadetro.aris.client.container.gui.testid;

import com.quadetro.framework.testframework.DialogID;

/**
 *  Identifier for AContainer dialogs.
 */

public class AContainerDialogID extends DialogID
{
   /**
    * Private, so these constants are the only instances and the list cannot be extended from
    * outside.
    */
   private AContainerDialogID( String sName )
   {
      super( sName);
   }

   /**
    * The login, properties and server-adding dialogs come first, followed by the license,
    * designer, rule flow and SAP dialogs.
    */
   public static final AContainerDialogID LOGIN_DIALOG = new AContainerDialogID( "AContainerDialogID.LOGIN_DIALOG" );
   public static final AContainerDialogID PROPERTIES_DIALOG= new AContainerDialogID( "AContainerDialogID.PROPERTIES_DIALOG" );
   public static final AContainerDialogID ADD_SERVER_DIALOG= new AContainerDialogID( "AContainerDialogID.ADD_SERVER_DIALOG" );
   public static final AContainerDialogID ADD_ESR_SERVER_DIALOG = new AContainerDialogID( "AContainerDialogID.ADD_ESR_SERVER_DIALOG" );
   public static final AContainerDialogID LICENSE_KEY_DIALOG= new AContainerDialogID( "AContainerDialogID.LICENSE_KEY_DIALOG" );
   public static final AContainerDialogID BRDESIGNER_DIALOG= new AContainerDialogID( "AContainerDialogID.BRDESIGNER_DIALOG" );
   public static final AContainerDialogID RULE_FLOW_PROPERTIES_DIALOG= new AContainerDialogID( "AContainerDialogID.RULE_FLOW_PROPERTIES_DIALOG" );
   public static final AContainerDialogID BRDESIGNER_BROWSE_TYPE_DIALOG= new AContainerDialogID( "AContainerDialogID.BRDESIGNER_BROWSE_TYPE_DIALOG" );
   public static final AContainerDialogID SAP_LOGON_DIALOG= new AContainerDialogID( "AContainerDialogID.SAP_LOGON_DIALOG" );
   public static final AContainerDialogID SAP_BI_DOWN_DIALOG= new AContainerDialogID( "AContainerDialogID.SAP_BI_DOWN_DIALOG" );
   public static final AContainerDialogID SAP_BI_DOWN_MESSAGE= new AContainerDialogID( "AContainerDialogID.SAP_BI_DOWN_MESSAGE" );
   /**
    * Its string is "AContainerDialogID.ID_WINSERVER_DIALOG" rather than the field name, so
    * anything that matches dialogs by string must use that value.
    */
   public static final AContainerDialogID SAP_WIND_SERVER_DIALOG= new AContainerDialogID( "AContainerDialogID.ID_WINSERVER_DIALOG" );
}
