/*
 * Provides a status-info layer handler for the UML designer that supplies neither an image nor
 * status text, because both getters return null.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerPane;
import com.quadetro.aris.client.basecomponents.basedesigner.core.Layer;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultStatusInfoLayerHandler;

import java.awt.Image;

/**
 * StatusInfoLayerHandler for UML-Designer
 */

public class UmlDesignerStatusInfoLayerHandler extends DefaultStatusInfoLayerHandler
{

   public UmlDesignerStatusInfoLayerHandler(DesignerPane designerPane, Layer layer)
   {
	  // The base constructor takes the layer's index, not the Layer object.
	  super(designerPane, layer.getIndex());//used index-API because indexes in handler and intended layer aren't corresponding
   }

   @Override
   public Image getImage()
   {
      return null;
   }

   @Override
   public String getStatusInfo()
   {
      return null;
   }

}
