/*
 * Defines the integer codes of the three hide operations used by the designer popup.
 */
package com.quadetro.aris.client.components.bodesigner.designer;

public interface IDesignerOperations {

   static final int OP_HIDE_SELECTED_OBJECTS = 1;
   static final int OP_HIDE_SAMETYPE_OBJECTS = 2;
   static final int OP_HIDE_ALL_OBJECTS = 3;

}
