package com.quadetro.aris.client.basecomponents.baseexplorer.handler;

import java.util.Locale;

public interface INodeHandlerWithLanguage extends INodeHandler
{

   /**
    * Name offered for renaming, kept separate from getName and getDisplayName.
    */
   String getNameForRename();

   /**
    * Liefert die Sprache, mit der der Knoten zum Editieren gerendert ist.
    * 
    * @return
    * <ul>
    * <li>null, wenn der Name ohne Sprache gerendert ist.</li>
    * <li>die Sprache, mit der der Name gerendert ist.</li>
    * </ul>
    */
   Locale getLocaleForEditing();

}
