package com.quadetro.aris.client.basecomponents.baseexplorer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSection;
import com.quadetro.aris.client.common.logic.IIdentifier;

import javax.swing.tree.ExpandVetoException;

/**
 * Interface zur Bereitstellung von Knoten im Explorer
 * das ELternobjekt wird dabei als {@link IIdentifier} bereitage gestellt
 */
public interface INodeProviderHandler extends IExplorerHandler
{

   /**
    * Liefert die Tabellen-Unterknoten
    * 
    * @param id
    *           - ID des ELternobjekts
    * @return - Tabellen-Unterknoten
    */
   public AExplorerNode[] getTableChildren( IIdentifier id ) throws ExpandVetoException;

   /**
    * Liefert die Baum-Unterknoten
    * 
    * @param id
    *           - ID des ELternobjekts
    * @return - Baum-Unterknoten
    */
   public AExplorerNode[] getTreeChildren( IIdentifier id ) throws ExpandVetoException;

   /**
    * Liefert die Referenz auf die Bereichsdefinition des Knotens
    * @return - Parent-Knoten - ExplorerSection
    */
   public AExplorerSection getSection();
   
}
