/*
 * Minimal editor-component contract: gives access to its base text field and shows or hides its
 * icon.
 */
package com.quadetro.aris.client.components.structureeditor.control.editors;

import com.quadetro.aris.client.components.structureeditor.control.editors.textfields.ASEBaseTextField;

public interface ISBaseEditorComponent
{
   ASEBaseTextField getMainComponent();
   void setIconVisible(boolean isVisible);
}
