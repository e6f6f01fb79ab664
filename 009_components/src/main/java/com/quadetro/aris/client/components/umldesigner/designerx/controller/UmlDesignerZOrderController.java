/*
 * Z-order controller for the UML designer: it keeps all behaviour of DefaultZOrderController and
 * only overrides nestingsAdjacent so that it always returns true.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.controller;

import com.quadetro.aris.client.basecomponents.basedesigner.controller.implementation.DefaultZOrderController;
import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;

public class UmlDesignerZOrderController
   extends  DefaultZOrderController
{
   public UmlDesignerZOrderController(final DesignerDocument designerDocument)
   {
      super(designerDocument);
   }

   public boolean nestingsAdjacent()
   {
      return true;
   }
}
