package com.quadetro.aris.client.components.umldesigner.designerx.handler;

import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PasteException;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PlaceEdgeException;
import com.quadetro.aris.client.basecomponents.basedesigner.exceptions.PlaceNodeException;
import com.quadetro.aris.client.basecomponents.basedesigner.handler.implementation.DefaultMessageHandler;
import com.quadetro.aris.client.basecomponents.basedesigner.utilities.MessageHelper;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;
import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerException;
import com.quadetro.aris.client.components.umldesigner.designerx.exceptions.IUmlDesignerException;
import com.quadetro.aris.common.ADebug;

/**
 * Der MessageHandler ist für die Anzeige von Fehlermeldungen im UML-Designer
 * zuständig.
 */
public class MessageHandler extends DefaultMessageHandler
{
   private final UmlDesignerComponent m_designerComponent;

   public MessageHandler(UmlDesignerComponent designerComponent)
   {
      super(designerComponent.getDesignerComponent().getDesignerDocument());

      m_designerComponent = designerComponent;
   }

   /**
    * @see DefaultMessageHandler#displayException(Exception)
    */
   @Override
    public void displayException(Exception e)
   {
      String message = null;
      // Only UML designer exceptions supply a message for the user. Any other exception is at most
      // printed as a stack trace and is never shown in a dialog.
      if (e instanceof IUmlDesignerException || e instanceof UmlDesignerException)
      {
         message = e.getMessage();
      }
      else if (isExcpetionToReport(e))
      {
         ADebug.printStackTrace(e);
      }

      // A null or empty message shows nothing. While macro mode is active, no error dialog is
      // shown at all.
      if (message != null && message.length() > 0 && (!m_designerComponent.isMacroModeActive()))
      {
         String applicationTitle;

         applicationTitle = m_designerComponent.getContainer().getApplicationTitle();
         MessageHelper.showErrorMessage(getDesignerDocument(), applicationTitle, message);
      }
   }

   /**
    * Gibt an, ob es sich bei der abgefangen Exception um eine Exception handelt, die ausgegeben werden soll.
    * @param e Die abgefangene Exception.
    * @return true, wenn es sich um eine zu meldende Exception handelt.
    */
   private final boolean isExcpetionToReport(Exception e)
   {
      // Paste and placement failures are neither shown nor printed. All other non-UML exceptions
      // are printed.
      return !(e instanceof PasteException || e instanceof PlaceEdgeException || e instanceof PlaceNodeException);
   }
}
