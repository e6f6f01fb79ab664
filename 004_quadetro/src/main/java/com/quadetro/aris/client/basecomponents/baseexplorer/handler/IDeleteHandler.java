package com.quadetro.aris.client.basecomponents.baseexplorer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;

public interface IDeleteHandler extends IExplorerHandler
{

   /**
    * Führt die Löschaktion des Knotens aus.
    * 
    * @return - <code>true</code>, wenn die Löschaktion erfolgreich war, sonst <code>false</code>
    */
   public boolean delete();

   /**
    * Callers should also consider getDependedNodes, since those nodes must be deleted along with
    * this one.
    */
   public boolean canDelete();
   
   /**
    * Liefert abhängige Knoten, die beim Löschen dieser Komponente ebenfalls
    * gelöscht werden müssen.
    */
   public AExplorerNode[] getDependedNodes();

}
