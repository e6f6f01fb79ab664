/*
 * Node symbol for an interface drawn as a lollipop attached to another presentation. It shares the
 * interface metaclass with the class-form symbol and claims only elements whose lollipop flag is
 * set. On creation it may reshape the requested bounds against the parent's bounding rectangle,
 * builds the element, and then sets the flag. Each presentation also gets a
 * LollipopInterfaceHandler, and the symbol fixes a default size, blocks resizing and requires a
 * parent presentation.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.symbols.foundation.core;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ResizeOperation;
import com.quadetro.aris.client.basecomponents.basedesigner.grid.GridLayerHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.INodePresentationCreateData;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.PresentationHelper;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.handler.foundation.core.LollipopInterfaceHandler;
import com.quadetro.aris.client.components.umldesigner.designerx.symbols.UmlNodePresentationElementSymbol;
import com.quadetro.aris.client.components.umldesigner.designerx.utilities.InterfaceUtilities;
import com.quadetro.aris.common.uml.metamodel.UmlMetaclass;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlInterface;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagramElement;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlNodePresentationElement;
import com.quadetro.aris.common.uml.metamodel.presentation.UmlInitialSizeConstants;
import com.quadetro.aris.common.uml.utilities.UmlInterfaceUtilities;

import java.awt.Dimension;
import java.awt.Rectangle;

public class UmlInterfaceLollipopSymbol extends UmlNodePresentationElementSymbol {

   public UmlInterfaceLollipopSymbol() {
      super(UmlMetaclass.fromRuntimeInterface(IUmlInterface.class), true);
   }

   @Override
   protected boolean isSymbolForNodePresentationElement(IUmlNodePresentationElement nodePresentationElement) {
      return super.isSymbolForNodePresentationElement(nodePresentationElement) &&
             UmlInterfaceUtilities.isInterfaceShownAsLollipop(nodePresentationElement);
   }

   @Override
   protected void initPresentationImpl(Presentation presentation, IUmlDiagramElement diagramElement) {
      super.initPresentationImpl(presentation, diagramElement);

      // register own handler
      presentation.registerHandler(new LollipopInterfaceHandler((NodePresentation) presentation, (IUmlNodePresentationElement) diagramElement));
   }

   @Override
   protected IUmlModelElement createNewModelElement(UmlDesignerComponent uml, INodePresentationCreateData parameter) throws UmlDesignerException {
      return uml.getElementFactory().createInterface(getSymbolText(uml.getLocale()), null);
   }

   @Override
   protected IUmlNodePresentationElement createNewNodePresentationElement(UmlDesignerComponent uml, IUmlModelElement modelElement, Rectangle bounds,
                                                                          INodePresentationCreateData parameter) throws UmlDesignerException {

      // adapt bounds to the parent presentation, if there is one
      if (parameter.getParent() != null) {
         // The parent's bounding rectangle is the reference for the adapted bounds; whether grid
         // snapping applies is taken from the creation event.
         final Rectangle parentBounds = PresentationHelper.getBoundingRect(parameter.getParent());
         bounds = InterfaceUtilities.adaptLollipopBounds(uml, parentBounds, bounds, GridLayerHelper.useGrid(parameter.getEvent()));
      }

      // The base class receives the already adapted bounds, so the element is stored with its
      // final position rather than the raw drop rectangle.
      final IUmlNodePresentationElement nodePresentationElement = super.createNewNodePresentationElement(uml, modelElement, bounds, parameter);

      // lollipop
      UmlInterfaceUtilities.showInterfaceAsLollipop(nodePresentationElement, true);
      // The flag has been set on the new element by this point, so it is recognised by this symbol
      // rather than the class-form one.
      return nodePresentationElement;
   }

   @Override
   public Dimension getInitialSize() {
      // Fixed default size for a new lollipop; with resizing set to NONE below, this is also the
      // size it keeps.
      return UmlInitialSizeConstants.DEFAULT_LOLLIPOP_INTERFACE_DIMENSION;
   }

   @Override
   public ResizeOperation getResizeOperation() {
      // Lollipops cannot be resized by the user.
      return ResizeOperation.NONE;
   }

   @Override
   public boolean needParentPresentation() {
      // A lollipop cannot stand alone. Creation still tolerates a null parent, and in that case
      // the bounds are left unadapted.
      return true;
   }

   @Override
   public boolean canCopyElement() {
      // Allows lollipop interfaces to be copied.
      return true;
   }
}
