package com.quadetro.aris.client.basecomponents.baseexplorer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.basecomponents.baseexplorer.interactions.IInteraction;
import com.quadetro.aris.client.common.logic.IIdentifier;

/**
 * Permission checks based on profile data. canExpand takes the target identifier, while canEdit
 * and canDelete take the node itself. getAllowedNodes returns the subset of the given nodes open
 * to user interaction, so it may return fewer nodes than it was given. isAllowed decides per
 * interaction rather than per node.
 */
public interface IProfileHandler extends IExplorerHandler
{

   /**
    * Liefert einen Boolean-Wert, ob fuer den uebergebenen Knoten Expandieren zulaessig ist.
    * 
    * @param targetID
    *           Objekt das zum Knoten gehoert
    * @return <code>true</code> - wenn Expandieren bf der Profildaten zulaessig, sonst <code>false</code>.
    */
   public boolean canExpand( IIdentifier targetID );

   /**
    * Liefert einen Boolean-Wert, ob fuer den uebergebenen Knoten Bearbeiten zulaessig ist.
    * 
    * @param node
    * @return <code>true</code> - wenn Bearbeiten bf der Profildaten zulaessig, sonst <code>false</code>.
    */
   public boolean canEdit( AExplorerNode node );

   /**
    * Liefert einen Boolean-Wert, ob fuer den uebergebenen Knoten Loeschen zulaessig ist.
    * 
    * @param node
    * @return <code>true</code> - wenn Loeschen bf der Profildaten zulaessig, sonst <code>false</code>.
    */
   public boolean canDelete( AExplorerNode node );

   /**
    * Liefert die Knoten, fuer die in den uebergebenen Knoten eine Interaktion durch den Benutzer
    * zulaessig sind
    * 
    * @param nodes
    *           Knoten die im Explorer dargestellt werden sollen
    * @return Knoten, fuer die eine Interaktion zullaessig ist
    */
   public AExplorerNode[] getAllowedNodes( AExplorerNode[] nodes );

   /**
    * Liefert einen Boolean-Wert, ob fuer die uebergebene Interaktion basierend auf den Profildaten zulaessig ist.
    * 
    * @param interaction
    *           Interaktion die durchgeführt werden soll
    * @return <code>true</code> wenn Interaktion zulaessig ist, sonst
    *         <code>false</code>
    */
   public boolean isAllowed( IInteraction interaction );

}
