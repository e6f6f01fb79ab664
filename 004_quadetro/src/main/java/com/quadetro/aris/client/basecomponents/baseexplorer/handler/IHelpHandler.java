package com.quadetro.aris.client.basecomponents.baseexplorer.handler;

import com.quadetro.framework.help.AHelpSetType;

/**
 * Liefert zu einem Knoten eine Referenz auf die Hilfetexte.
 */
public interface IHelpHandler extends IExplorerHandler
{

   /**
    * Liefert ein HelpSetType
    * 
    * @return - Hilfe Typ
    */
   public AHelpSetType getHelpType();
   
   /**
    * Liefert eine Referenz auf eine Hilfeseite.
    * 
    * @param type
    *           - Hilfe Typ
    * @return - der String auf das Hilfethema
    * @see AHelpSetType
    */
   public String getHelpId( AHelpSetType type );

}
