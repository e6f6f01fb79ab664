package com.quadetro.aris.client.basecomponents.baseexplorer.handler;

/**
 * The method is named canSelected, not canSelect; implementers must match it exactly.
 */
public interface ISelectionHandler extends IExplorerHandler
{

   /**
    * Liefert die Boolean ob die Komponente selektiert werden kann.
    * 
    * @return - <code>true</code> wenn die Komponente selektiert werden kann, sonst <code>false</code>
    */
   public boolean canSelected();

}
