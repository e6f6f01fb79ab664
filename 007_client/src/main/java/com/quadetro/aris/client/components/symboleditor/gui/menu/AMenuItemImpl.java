/*
 * Wraps an action in a symbol-editor action bridge and offers enable and visibility switches. Both
 * switches write the bridge's single status value.
 */
package com.quadetro.aris.client.components.symboleditor.gui.menu;

import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.symboleditor.ASymbolEditorActionContainerBridge;

public class AMenuItemImpl implements IMenuItem
  {

    private AGuiAction m_GuiAction;

    public AMenuItemImpl(StandardActionBase action)
      {
        super();
        // The section 1100 passed here is later replaced by the generator's current section when
        // the item is added to a menu.
        m_GuiAction = new ASymbolEditorActionContainerBridge( action, true, 1100 );
      }
    
    
    public AGuiAction getGuiAction(){
        return m_GuiAction;
    }


    // status 2 = enabled, 1 = disabled
    public void setEnabled( boolean b )
      {
        m_GuiAction.setStatus( b? 2 : 1 );
      }


    // status 2 = enabled, 0 = hidden
    public void setVisible( boolean b )
      {
        // This writes the same status as setEnabled, so the later call wins; setVisible(true) also
        // enables the item.
        m_GuiAction.setStatus( b? 2 : 0 );
      }

   
  }
