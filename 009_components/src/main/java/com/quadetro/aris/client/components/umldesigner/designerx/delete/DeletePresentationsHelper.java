package com.quadetro.aris.client.components.umldesigner.designerx.delete;

import com.quadetro.aris.client.components.umldesigner.designerx.UmlDesignerComponent;

/**
 * Helperklasse für das Löschen von Presentations. Tritt das Problem des Löschens von Presentations auf,
 * so wird entschieden ob Presentations oder reale Objekte gelöscht werden sollen.
 * Dabei wird entweder ein Dialog angezeigt, mit dem der User befragt wird oder einfach der letzte verwendete DeleteModus
 * wird zurückgegeben.
 */
public final class DeletePresentationsHelper
{
   
   private DeletePresentationsHelper()
   {
      // Hilfsklasse instanzieren nicht erlaubt!!
      super();
   }
   
   /**
    * Ermittelt die beim Löschen von Presentations anzuwende Methode. Es wird entweder ein entsprechender Dialog
    * angezeigt oder einfach der letzte verwendete Modus zurückgegeben.
    *
    *  @param   compDesigner   Designerkomponente, die für das Anzeigen eines evtl. Dialogs benötigt wird
    *  @return  DeleteMode, der die Methode angibt, die beim Löschen von Presentations anzuwenden ist.
    */

   public static DeleteMode getDeleteMode(UmlDesignerComponent compDesigner)
   {
      if (isDialogToShow(compDesigner)) {
         // The dialog preselects the stored mode. The stored mode is presentations-only unless
         // DELETE_FROM_REPOSITORY was saved.
         final UmlConfirmDeletePresentationPage presentationPage = new UmlConfirmDeletePresentationPage(compDesigner,getDeleteModeFromSettings(compDesigner));     
         if (presentationPage.startDialog()) {
            // User hat Dialog mit OK beendet
            boolean bShowQueryDlg = presentationPage.isToShowDialog();
            // The ask flag and the mode are saved only when the user confirms with OK. Cancelling
            // leaves both settings unchanged and returns DELETE_NOTHING.
            compDesigner.getContainer().getSettingsAccess().setIsToAskForDeleteModus(bShowQueryDlg);

            // den entsprechenden DeleteModus aus dem Dialog auslesen
            DeleteMode mode = presentationPage.deleteOnlyPresentation() ? DeleteMode.DELETE_PRESENTATIONS : DeleteMode.DELETE_FROM_REPOSITORY;
            // Einstellungen speichern
            compDesigner.getContainer().getSettingsAccess().setDeleteMode(mode);
            // Rückgabe
            return mode;
         } else {
            // User hat abgebrochen
            return DeleteMode.DELETE_NOTHING;
         }
      } else {
         // Dialog wird nicht angezeigt, letzte Einstellungen zurückgeben
         return getDeleteModeFromSettings(compDesigner);
      }
   }
   
   /**
    * Never returns DELETE_NOTHING. Any stored value other than DELETE_FROM_REPOSITORY, including
    * null, is mapped to DELETE_PRESENTATIONS.
    */
   private static DeleteMode getDeleteModeFromSettings(UmlDesignerComponent compDesigner)
   {
      if (compDesigner.getContainer().getSettingsAccess().getDeleteMode() ==  DeleteMode.DELETE_FROM_REPOSITORY) {
         return DeleteMode.DELETE_FROM_REPOSITORY;
      }
      // Sonst: Presentations löschen
      return DeleteMode.DELETE_PRESENTATIONS;
   }
   
   /**
    * Liefert <code>true</code> wenn der Dialog anzuzeigen ist, der den User zum Vorgehen beim Presentation-Löschen
    * befragt.
    * 
    * @param   compDesigner   Designerkomponente, die für das Lesen der Grundeinsteillungen benötigt wird.
    * 
    * @return  evtl. Dialog ist anzuzeigen <code>true</code>, wenn der Dialog nicht gewünscht ist, <code>false</code>
    */
  
   private static boolean isDialogToShow(UmlDesignerComponent compDesigner)
   {
      return compDesigner.getContainer().getSettingsAccess().isToAskForDeleteModus();
   }
}
