/*
 * Explorer node handler for TCE that keeps the owning component for subclasses and renders every
 * node with a fixed foreground color.
 */
package com.quadetro.aris.client.components.testcompositionenvironment.logic;

import com.quadetro.aris.client.basecomponents.baseexplorer.handler.INodeRenderer;
import com.quadetro.aris.client.basecomponents.baseexplorer.handler.implementation.DefaultNodeHandler;

import java.awt.Color;

public class ATCENodeHandler extends DefaultNodeHandler implements INodeRenderer
{
   protected ATCEComponent m_component;

   /**
    * Standard constructor
    * @param clientComponent The client component of this explorer
    */
   public ATCENodeHandler(ATCEComponent clientComponent)
   {
      this.m_component = clientComponent;
   }
   
   
   public Color getForegroundColor()
   {
      // Fixed, independent of node and state.
      return Color.BLACK;
   }
}
