package com.quadetro.aris.client.basecomponents.baseexplorer.handler;

/**
 * Interface zur Abfrage der Sichtbarkeit
 */
public interface IVisibilityHandler extends IExplorerHandler
{

   /**
    * Liefert einen Boolean-Wert, ob die Komponente sichtbar ist.
    * 
    * @return <code>true</code> - wenn die Komponente sichtbar ist, sonst <code>false</code>
    */
   public boolean isVisible();
   
   /**
    * Setzt die Sichtbarkeit der Komponente
    */
   public void setVisible( boolean visible );

}
