package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultPanePropertyHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.helper.DesignerMouseEvent;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.umldesigner.designerx.IUmlElementEditor;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerUtilities;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlUtilities;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlPresentationElement;

import java.awt.Point;
import java.util.EventObject;

/**
 * This handler extends the client designer with additional information about
 * the underlying model like the resolution.
 */
public final class PanePropertyHandler extends DefaultPanePropertyHandler
{
   private final UmlDesignerComponent m_designerComponent;

   public PanePropertyHandler(UmlDesignerComponent designerComponent)
   {
      // designerComponent is dereferenced here, so a null argument fails before the field is set.
      super(designerComponent.getDesignerComponent().getDesignerPane());

      m_designerComponent = designerComponent;
   }

   /**
    * @return Die UmlDesignerComponent-Komponente, zu der Instanz gehört.
    */
   private UmlDesignerComponent getDesignerComponent()
   {
      return m_designerComponent;
   }

   /**
    * @return The underlying diagram instance.
    */
   private IUmlDiagram getDiagram()
   {
      return getDesignerComponent().getDiagram();
   }

   /**
    * Returns the logical resolution (logical U units per inch).
    * 
    * @return The logical resolution (logical U units per inch).
    */
   @Override
   public final int getLogUnitsPerInch()
   {
      // Read from the diagram on every call and not cached, so changes to the diagram show up at
      // once.
      return getDiagram().getLogUnitsPerInch();
   }

   /**
    * Sets the logical resolution.
    * 
    * @param logUnitsPerInch logical resolution (logical U units per inch)
    */
   @Override
    public final void setLogUnitsPerInch(int logUnitsPerInch)
   {
      // Die Aufloesung darf im UmlDesigner nicht geaendert werden.
      ADebug.Assert(false, "Kann im UmlDesigner nicht ge\u00e4ndert werden!");
   }

   /**
    * Gives other objects the possibility to react on double clicks. An optional
    * parameter is preselected.
    * 
    * @param eventObject The object that triggers the execution.
    * @param presentations Presentations from the designer
    */
   @Override
   public final void open(EventObject eventObject, Presentation[] presentations)
   {
      IUmlElementEditor editor = getDesignerComponent().getElementEditor();

      // A double click on an assignment symbol takes precedence. The properties dialog opens only
      // if no linked diagram was opened.
      if (!openLinkedDiagrams(eventObject))
      {
         // presentations must not be null. With no presentations, the properties of the designer
         // component item itself are shown.
         if (presentations.length == 0)
         {
            editor.showPropertiesDialog(m_designerComponent.getDesignerComponentItem());
         }
         else
         {
            editor.showPropertiesDialog(presentations);
         }
      }
   }

   /**
    * Wechselt zu einem verzweigten Diagramm, falls ein Zuweisungssymbol in dieser Presentation angeklickt wurde.
    * <p>
    * Bei jedem Modellelement kann ein Diagram dem Element zugewiesen werden. Das Doppelklicken auf das Zuweisungssymbol
    * wechselt zu diesem verzweigten Diagramm.
    * </p>
    * @param eventObject Das auslösende Ereignis.
    * @return <tt>true</tt>, wenn ein verzweigtes Diagramm geoeffnet wurde, ansonsten <tt>false</tt>.
    */
   private boolean openLinkedDiagrams(EventObject eventObject)
   {
      // Only a DesignerMouseEvent carries a point to hit-test. Any other event type falls through
      // to the properties dialog.
      if (!(eventObject instanceof DesignerMouseEvent))
      {
         return false;
      }

      // Punkt auf die Pane vorbereiten, den mit allen Presentations verglichen wird
      DesignerMouseEvent mouseEvent = (DesignerMouseEvent) eventObject;
      Point point = mouseEvent.getPoint();
      Presentation[] wholePresentations = getDesignerPane().getDesignerDocument().getPresentationController().getPresentations(true);
      // Searched from the end of the array. The first presentation whose assignment symbol is hit
      // decides, and the rest are not tested.
      for (int i = wholePresentations.length - 1; i >= 0; i--)
      {
         if (openLinkedDiagrams(wholePresentations[i], point))
         {
            return true;
         }
      }

      return false;
   }

   /**
    * Wechselt zu einem verzweigten Diagramm, falls das Zuweisungssymbol in dieser Presentation angeklickt wurde.
    * @param presentation Die zu testende Presentation.
    * @param point Position der Maus.
    * @return <tt>true</tt>, wenn ein verzweigtes Diagramm geoeffnet wurde, ansonsten <tt>false</tt>.
    */
   private boolean openLinkedDiagrams(Presentation presentation, Point point)
   {
      IUmlPresentationElement presentationElement = UmlDesignerUtilities.getPresentationElement(presentation);
      // Presentations without a UML presentation element cannot carry an assignment symbol and are
      // skipped.
      if (presentationElement == null)
      {
         return false;
      }

      if (UmlUtilities.hittestAssignmentSymbol(presentationElement, point))
      {
         // Even on a hit, the result can be false if the editor opens nothing. The search then
         // continues with the next presentation.
         return getDesignerComponent().getElementEditor().openLinkedDiagrams(presentationElement.getModelElement());
      }
      else
      {
         return false;
      }
   }

   /**
    * Erzeugt einen TestHelper.
    * @return Ein Test-Utility
    */
   final Test test()
   {
      // Package-private helper that lets tests reach the private accessors. A new wrapper is
      // created on every call.
      return new Test(this);
   }

   /**
    * Test-Utility, um auf "private" Elemente der Klasse {@link PanePropertyHandler} zugreifen zu können.
    */
   static class Test
   {
      private final PanePropertyHandler m_handler;

      private Test(PanePropertyHandler handler)
      {
         ADebug.Assert(handler != null);

         m_handler = handler;
      }

      /**
       * Liefert die UmlDesignerComponent der Testinstanz.
       * @return Die UmlDesignerComponent der Testinstanz.
       */
      final UmlDesignerComponent getDesignerComponent()
      {
         return m_handler.getDesignerComponent();
      }

      /**
       * Liefert das Diagramm der Testinstanz.
       * @return Das Diagramm der Testinstanz.
       */
      final IUmlDiagram getDiagram()
      {
         return m_handler.getDiagram();
      }
   }
}
