package com.quadetro.aris.client.basecomponents.baseexplorer.handler;

import com.quadetro.aris.client.basecomponents.baseexplorer.controller.IEditorController;
import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerNode;

import javax.swing.JComponent;

/**
 * Editing lifecycle: getEditorComponent supplies the editor for a node, setFocus moves focus into
 * it, getEditorValue reads its current text, and destroyEditor is called when editing ends.
 */
public interface IEditorHandler extends IExplorerHandler
{

   /**
    * Liefert die komponente zum editieren des Knoten
    * 
    * @param controller
    *           - Referenz auf den EditiorController, über den der Editor gestartet wurde
    * @param node
    *           - Knoten für den ein Editor aufgerufen wurde
    * @return - komponente zum editieren des Knotens, die in den explorer
    *         eingefügt werden soll
    */
   public JComponent getEditorComponent( IEditorController controller, AExplorerNode node );

   /**
    * Liefert den momentanen Wert aus dem eingesetzte Editor der Komponente.
    * 
    * @return - Editorwert
    */
   public String getEditorValue();

   /**
    * Setzt den Fokus in den dargestellten Editor
    */
   public void setFocus();
   
   
   /**
    * Wird bei Beenden des Editierens aufgerufen
    */
   public void destroyEditor();

}
