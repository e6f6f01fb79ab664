package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultPrintHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.printing.DefaultPrintSetupDocument;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.framework.printing.APageFormat;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.uml.metamodel.presentation.IUmlDiagram;

/**
 * Print handler that handles printing-specific data from the corresponding
 * UML model instance.
 */
public final class PrintHandler extends DefaultPrintHandler
{
   private final UmlDesignerComponent m_designerComponent;

   public PrintHandler(UmlDesignerComponent designerComponent)
   {
      // designerComponent is dereferenced in this super call, so a null argument throws
      // NullPointerException before the assertion below runs.
      super(new DefaultPrintSetupDocument(designerComponent.getDesignerComponent().getDesignerDocument()));

      ADebug.Assert(designerComponent != null, "Parameter darf nicht null sein");
      m_designerComponent = designerComponent;
   }

   /**
    * Liefert die UmlDesignerComponent-Komponente, zu der Instanz gehört.
    * @return Die UmlDesignerComponent-Komponente, zu der Instanz gehört.
    */
   private UmlDesignerComponent getUmlDesignerComponent()
   {
      return m_designerComponent;
   }

   /**
    * Liefert das Diagramm, bzw die Daten zum aktuellen Diagramm.
    * @return Das Diagramm, bzw die Daten zum aktuellen Diagramm.
    */
   private IUmlDiagram getDiagram()
   {
      return getUmlDesignerComponent().getDiagram();
   }

   /**
    * This method returns if the printing is to be performed in
    * black and white or in color.
    * <ul>
    * <li><b>true</b> - printing is performed black and white</li>
    * <li><b>false</b> - printing is performed in color</li>
    * </ul>
    *
    * @return <b>true<b> if the printing is to be performed black and white, otherwise <b>false</b>
    */
   @Override
   public final boolean getPrintBlackWhite()
   {
      // Print settings live in the diagram, not in this handler. Every read goes straight through
      // to the diagram.
      return getDiagram().isBlackWhitePrinting();
   }

   /**
    * This method is for <b>modifying</b> the flag for printing in black and white.
    *
    * @param printBlackWhite if <b>true</b> the printing is to be performed black and
    * white
    */
   @Override
    public final void setPrintBlackWhite(boolean printBlackWhite)
   {
      // Writing changes the diagram itself, so the flag is kept with the diagram rather than with
      // the handler.
      getDiagram().setBlackWhitePrinting(printBlackWhite);
   }

   /**
    * This method returns the print scale.
    *
    * @return The printing scale
    */
   @Override
   public final short getPrintScale()
   {
      // The scale is passed through unchanged. No range check happens here.
      return getDiagram().getPrintScale();
   }

   /**
    * This method is for <b>modifying</b> the printing scale.
    *
    * @param printScale the print scale
    */
   @Override
    public final void setPrintScale(short printScale)
   {
      // Stored as given. Any validation of the short value is left to the diagram.
      getDiagram().setPrintScale(printScale);
   }

   /**
    * Setzt das Drucklayout.
    * @see DefaultPrintHandler#setPageFormat(APageFormat)
    */
   @Override
    public void setPageFormat(APageFormat pageFormat)
   {
      // The base class stores the format first. Of the format, only the landscape orientation is
      // mirrored into the diagram. A null pageFormat fails at the latest when its orientation is
      // read.
      super.setPageFormat(pageFormat);
      getDiagram().setPrintOrientationLandscape(pageFormat.isLandscape());
   }

   /**
    * Erzeugt einen TestHelper.
    * @return Ein Test-Utility
    */
   final Test test()
   {
      // Package-private test helper. A new wrapper is created on every call.
      return new Test(this);
   }

   /**
    * Test-Utility, um auf "private" Elemente der Klasse {@link PrintHandler} zugreifen zu können.
    */
   static class Test
   {
      private final PrintHandler m_handler;

      private Test(PrintHandler handler)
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
         return m_handler.getUmlDesignerComponent();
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
