/*
 * Switches the place-edge mode of the current symbol toolbar on or off and keeps the action's
 * label in step with the mode. The action registers itself with the document's property manager
 * and relabels itself when the PlaceEdgeMode: property changes. The mode itself is read through
 * EdgeHelper, and the action is enabled whenever the document is writable.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.common;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EdgeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.SymbolToolBar;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.common.basedesigner.core.IPropertyChangeListener;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

public class TogglePlaceEdgeModeAction extends StandardActionBase implements IBaseDesignerStandardAction, IPropertyChangeListener
{
  public TogglePlaceEdgeModeAction(IDesignerComponentAccess dComponentAccess, IResourceBundle resourceBundle)
  {
    super(dComponentAccess, resourceBundle, 
          "SYMBOL.TOGGLE_CXNMODE_ON", AIconType.CXN_MODE);
    // Sets the label from the current mode before registering. The second constructor skips this
    // step, so its given name stays until the first matching property change.
    updateState();
    registerAsPropertyListener();
  }

  public TogglePlaceEdgeModeAction(IDesignerComponentAccess dComponentAccess, IResourceBundle resourceBundle, 
                                   String resourceKey, String name, String mnemonic, String tooltip,
                                   KeyStroke accelerator)
  {
    super(dComponentAccess, resourceBundle, resourceKey, 
          name, mnemonic, tooltip, accelerator);
    registerAsPropertyListener();
  }

  private void registerAsPropertyListener()
  {
    getDesignerDocument().getEnvironmentController().getPropertyManager().addListener(this);
  }

  public ActionState getState() 
  {
    return ActionState.getActionState(!isDocumentReadOnly() );
  }

  public void actionPerformed(ActionEvent evt) 
  {
    if( isEnabled() )
    {
      SymbolToolBar toolBar = getDesignerFrame().getCurrentToolBar();
      // Without a current toolbar nothing is toggled and no change notification is sent.
      if( toolBar != null )
      {
        // The new value is the negation of the mode read through EdgeHelper, and the document is
        // then notified with false.
        toolBar.setPlaceEdgeMode(!isPlaceEdgeModeEnabled() );
        getDesignerDocument().notifyDocumentChanged(false);
      }
    }
  }

  public void propertyChanged(String propertyName, String oldValue, String newValue, Object propertyModifier) 
  {
    // Matches the property name exactly, trailing colon included; other properties are ignored.
    if( "PlaceEdgeMode:".equals(propertyName) )
    {
      updateState();
    }
  }

  private void updateState()
  {
    // When the mode is on, the label offers to turn it off, and the reverse when it is off.
    String resourceString = isPlaceEdgeModeEnabled() ? "SYMBOL.TOGGLE_CXNMODE_OFF" : "SYMBOL.TOGGLE_CXNMODE_ON";

    setName(resourceString + MENU_SUFFIX);
    setMnemonic(resourceString + MNEMONIC_SUFFIX);
    setToolTip(resourceString + TOOLTIP_SUFFIX);
  }

  private boolean isPlaceEdgeModeEnabled() 
  {
    return EdgeHelper.isPlaceEdgeModeEnabled(getDesignerDocument() );
  }
}
