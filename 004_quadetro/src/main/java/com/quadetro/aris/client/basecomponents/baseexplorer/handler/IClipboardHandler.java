package com.quadetro.aris.client.basecomponents.baseexplorer.handler;

/**
 * All three checks also return true when nothing is selected. An empty selection alone does not
 * disable copy, move or paste.
 */
public interface IClipboardHandler extends IExplorerHandler
{

   /**
    * Liefert ein Boolean-Wert, ob fuer die selektierten Knoten Kopieren zulaessig ist.
    * 
    * @return <code>true</code> - wenn Kopieren zulaessig oder selektierte Knoten leer sind, sonst <code>false</code>.
    */
   public boolean canCopy();

   /**
    * Liefert ein Boolean-Wert, ob fuer die selektierten Knoten Verschieben zulaessig ist.
    * 
    * @return <code>true</code> - wenn Verschieben zulaessig oder selektierte Knoten leer sind, sonst <code>false</code>.
    */
   public boolean canMove();

   /**
    * Liefert ein Boolean-Wert, ob fuer die selektierten Knoten Einfuegen zulaessig ist.
    * 
    * @return <code>true</code> - wenn Einfuegen zulaessig oder selektierte Knoten leer sind, sonst <code>false</code>.
    */
   public boolean canPaste();

}
