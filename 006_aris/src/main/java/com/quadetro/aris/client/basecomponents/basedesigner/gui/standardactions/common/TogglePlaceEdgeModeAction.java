/*
 * Provides a toggle action that switches the current toolbar's place-edge mode on or off and keeps
 * its own name, mnemonic and tooltip in step with that mode. The action registers itself with the
 * document's property manager when it is constructed. Whenever the PlaceEdgeMode: property
 * changes, updateState reads the mode through EdgeHelper and picks the OFF or ON symbol.
 * actionPerformed flips the mode on the toolbar and then notifies the document.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.common;

import com.quadetro.aris.client.basecomponents.basedesigner.core.IDesignerComponentAccess;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.IBaseDesignerStandardAction;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.helper.EdgeHelper;
import com.quadetro.aris.client.basecomponents.basedesigner.toolbars.ToolBar;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.common.basedesigner.core.IPropertyChangeListener;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

import javax.swing.KeyStroke;

/**
 * Aktion zum Umschalten des Übernahmemodus von Edges
 */
public class TogglePlaceEdgeModeAction extends StandardActionBase implements IBaseDesignerStandardAction, IPropertyChangeListener
{
	public TogglePlaceEdgeModeAction( IDesignerComponentAccess designerComponentAccess, IResourceBundle localizer )
	{
		super( designerComponentAccess, localizer, "SYMBOL.TOGGLE_CXNMODE_ON", AIconType.CXN_MODE );
		// Sets the texts to match the mode already active at construction, before any property
		// event arrives.
		updateState();
		registerAsPropertyListener();
	}

	public TogglePlaceEdgeModeAction( IDesignerComponentAccess designerComponentAccess, IResourceBundle localizer, String actionNameKey,
										 String iconName, String menuItemMnemonic, String toolTipKey, KeyStroke acceleratorKey )
	{
		super( designerComponentAccess, localizer, actionNameKey, iconName, menuItemMnemonic, toolTipKey, acceleratorKey );
		registerAsPropertyListener();
	}

	private void registerAsPropertyListener()
	{
		// Registers this instance so that propertyChanged receives later mode switches; nothing
		// here removes the listener again.
		getDesignerDocument().getEnvironmentController().getPropertyManager().addListener( this );
	}

	public ActionState getState()
	{
		// Enabled whenever the document is writable, regardless of the current mode.
		return ActionState.getActionState( !isDocumentReadOnly() );
	}

	public void actionPerformed( ActionEvent event )
	{
		if( isEnabled() )
		{
			ToolBar toolBar = getDesignerFrame().getCurrentToolBar();

			// Without a current toolbar there is nothing to switch, so the call is ignored.
			if( toolBar != null )
			{
				// The new mode is the inverse of what EdgeHelper reports for the document, so
				// repeated calls alternate the mode.
				toolBar.setPlaceEdgeMode( !isPlaceEdgeModeEnabled() );
				getDesignerDocument().notifyDocumentChanged( false );
			}
		}
	}

	public void propertyChanged( String propertyName, String oldValue, String newValue, Object source )
	{
		// Only the exact name PlaceEdgeMode:, trailing colon included, triggers an update. The old
		// and new values are not read; the mode is queried again instead.
		if( "PlaceEdgeMode:".equals( propertyName ) )
		{
			updateState();
		}
	}

	private void updateState()
	{
		// While the mode is on, the texts offer to switch it off, and the reverse. Example: with
		// the mode on, the name key becomes SYMBOL.TOGGLE_CXNMODE_OFF followed by MENU_SUFFIX.
		String toggleSymbol = isPlaceEdgeModeEnabled() ? "SYMBOL.TOGGLE_CXNMODE_OFF" : "SYMBOL.TOGGLE_CXNMODE_ON";
		setName( toggleSymbol + MENU_SUFFIX );
		setMnemonic( toggleSymbol + MNEMONIC_SUFFIX );
		setToolTip( toggleSymbol + TOOLTIP_SUFFIX );
	}

	private boolean isPlaceEdgeModeEnabled()
	{
		return EdgeHelper.isPlaceEdgeModeEnabled( getDesignerDocument() );
	}
}
