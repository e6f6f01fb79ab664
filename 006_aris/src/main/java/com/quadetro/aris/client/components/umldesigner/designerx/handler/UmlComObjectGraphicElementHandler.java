package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.properties.UmlDesignerResourceBundle;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlComObjectGraphicElement;

import java.util.EventObject;

/**
 * Klasse stellt ein Literalpaar aus DesignerHandler und GraphicElement dar.
 * Im Gegensatz zum UmlGraphicElementHandler wird beim Bearbeiten AUCH das ComObject-Feld angeboten.
 */
public final class UmlComObjectGraphicElementHandler extends UmlGraphicElementHandler
{
   public UmlComObjectGraphicElementHandler(NodePresentation np, IUmlComObjectGraphicElement graphicElement)
   {
      super(np, graphicElement);
   }

   /**
    * @return Das GraphicElement als IUmlComObjectGraphicElement.
    */
   public final IUmlComObjectGraphicElement getComObjectGraphicElement()
   {
      // Throws ClassCastException if the graphic element is not an IUmlComObjectGraphicElement.
      return (IUmlComObjectGraphicElement) getGraphicElement();
   }

   @Override
   protected final String getElementName()
   {
      // The display name is looked up by this key in the resource bundle for the handler's locale.
      return UmlDesignerResourceBundle.getBundle(getLocale()).getString("SYMBOL.TEXT.comobjectgraphicelement");
   }

   /**
    * Öffnet den Editor für das ComObject des GraphicElements.
    */
   @Override
   public void open(EventObject eventObj)
   {
      UmlDesignerComponent designerComponent = getDesignerComponent();

      // Without a designer component the double click does nothing.
      if (designerComponent != null)
      {
         designerComponent.getElementEditor().editComObject(getComObjectGraphicElement());
      }
   }
}
