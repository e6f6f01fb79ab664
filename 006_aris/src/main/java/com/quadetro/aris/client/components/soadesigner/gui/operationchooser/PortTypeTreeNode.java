/*
 * Tree node for one port type, using the port type's name as both name and short name and its
 * definition as description, with its own icon; the panel reaches the model object for the
 * properties dialog through getPortType.
 */
package com.quadetro.aris.client.components.soadesigner.gui.operationchooser;

import com.quadetro.aris.client.components.soadesigner.logic.operationchooser.PortType;
import com.quadetro.aris.client.components.soadesigner.properties.IconsBuilder;

/**
 * This class represents a port type in the OperationTree
 */
public class PortTypeTreeNode extends OperationChooserTreeNode {

   private PortType portType;
   
   public PortTypeTreeNode( PortType portType ) {
      super( portType.getName(), portType.getName(), portType.getDefinition() );
      setIcon( new IconsBuilder().getIcon( "port_type.gif" ) );
      this.portType = portType;
   }
   
   public PortType getPortType() {
      return portType;
   }

   /**
    * @param portType - The portType to set.
    */
   public void setPortType( PortType portType ) {
      this.portType = portType;
   }

}
