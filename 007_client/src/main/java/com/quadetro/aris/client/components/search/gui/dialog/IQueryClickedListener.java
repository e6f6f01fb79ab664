package com.quadetro.aris.client.components.search.gui.dialog;

/**
 * Listener for double click on the result table, but not item.
 */ 
public interface IQueryClickedListener {

   /**
    * Called after a double click on the result table, but not on an item.
    */
   public void queryDoubleClicked();
}
