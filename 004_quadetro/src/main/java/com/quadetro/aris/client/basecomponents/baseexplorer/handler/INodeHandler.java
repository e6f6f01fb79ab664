/*
 * Core per-node contract of the explorer: identity and target identity, name and rename, display
 * text, tooltip, icon, enablement, a changed flag, and whether the node can expand or has
 * children.
 */
package com.quadetro.aris.client.basecomponents.baseexplorer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;
import com.quadetro.aris.client.common.logic.IIdentifier;

import javax.swing.Icon;

public interface INodeHandler extends IExplorerHandler
{

   public enum RenameReturnValue
      {
      SUCCESS, FAIL, RETRY
   };

   /**
    * Shared anonymous identifier that overrides nothing, so it keeps Object's equals and compares
    * equal only to itself.
    */
   IIdentifier ROOTNODE_ID = new IIdentifier()
   {
   };

   public IIdentifier getID();

   public IIdentifier getTargetID();

   public String getName();

   /**
    * Returns a RenameReturnValue rather than a boolean, so a caller can tell RETRY apart from
    * FAIL.
    */
   public RenameReturnValue setName( String name );

   public boolean canEdit();

   public boolean isEnabled();

   /**
    * @return <code>true</code> wenn das Icon aktiviert werden soll, sonst <code>false</code>
    */
   public boolean isIconEnabled();

   public String getDisplayName( AExplorerNode node );

   public String getTooltipText();

   /**
    * @return Icon in normal- oder fetter-schrift 
    */
   public Icon getIcon( boolean bold );

   public boolean isChanged();

   public void setChanged( boolean value );

   public boolean canExpand();
   
   public boolean hasChildren();

}
