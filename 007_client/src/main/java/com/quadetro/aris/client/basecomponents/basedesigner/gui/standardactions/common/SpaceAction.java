/*
 * Starts the space-insertion interaction in either vertical or horizontal mode. The boolean given
 * to a constructor is stored in m_vertical and picks the resource key and icon. The same value is
 * passed on to DefaultSpaceInteraction.activate when the action runs, and the action is enabled
 * whenever the document is writable.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.common;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.IInteraction;
import com.quadetro.aris.client.basecomponents.basedesigner.interactions.implementation.DefaultSpaceInteraction;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

public class SpaceAction extends StandardActionBase implements IBaseDesignerStandardAction
{
  private boolean  m_vertical;

  public SpaceAction(IDesignerComponentAccess  dComponentAccess, IResourceBundle resourceBundle, boolean vertical)
  {
    // getResourceString is static because an instance method cannot be called in the arguments of
    // the super constructor call. The icon is null here and is set later by setVertical.
    super(dComponentAccess, resourceBundle, SpaceAction.getResourceString(vertical), null);
    setVertical(vertical);
  }

  public SpaceAction(IDesignerComponentAccess dComponentAccess, IResourceBundle resourceBundle, boolean vertical,
                     String name, String mnemonic, String tooltip, KeyStroke accelerator)
  {
    // setVertical runs after this call, so its setName, setMnemonic and setToolTip calls come last
    // and use keys built from the resource string.
    super(dComponentAccess, resourceBundle, SpaceAction.getResourceString(vertical),
          name, mnemonic, tooltip, accelerator);
    setVertical(vertical);
  }

  public ActionState getState()
  {
    return ActionState.getActionState(!isDocumentReadOnly() );
  }

  public final void actionPerformed(ActionEvent evt)
  {
    // No isEnabled check is made; when no DefaultSpaceInteraction is registered the call does
    // nothing.
    IInteraction i = getDesignerPane().getInteractionController().getInteraction(DefaultSpaceInteraction.class);
    if( i != null )
    {
      DefaultSpaceInteraction di = (DefaultSpaceInteraction)i;
      di.activate(m_vertical, true);
    }
  }

  private void setProperties(String resourceString)
  {
    // Each property is the resource key plus a suffix; for example, the vertical name is
    // SYMBOL.INSERT_SPACE_VERTICAL followed by MENU_SUFFIX.
    setName(resourceString + MENU_SUFFIX);
    setMnemonic(resourceString + MNEMONIC_SUFFIX);
    setToolTip(resourceString + TOOLTIP_SUFFIX);
    setIcon(getIcon(m_vertical).getIcon() );
  }

  private void setVertical(boolean vertical)
  {
    // The field is set before setProperties because setProperties reads it to pick the icon.
    m_vertical = vertical;
    setProperties(SpaceAction.getResourceString(m_vertical) );
  }

  private static String getResourceString(boolean vertical)
  {
    return vertical ? "SYMBOL.INSERT_SPACE_VERTICAL" : "SYMBOL.INSERT_SPACE_HORIZONTAL";
  }

  private AIconType getIcon(boolean vertical)
  {
    return vertical ? AIconType.SPACE_VER : AIconType.SPACE_HOR;
  }

  public final boolean isVertical() 
  {
	return m_vertical;
  }
}
