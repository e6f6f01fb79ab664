package com.quadetro.aris.client.components.explorerpool.common.actions;

import com.quadetro.aris.client.basecomponents.baseexplorer.IExplorerComponent;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.components.explorerpool.common.images.AExplorerPoolIconFactory;
import com.quadetro.aris.client.components.explorerpool.common.properties.AExplorerPoolBundle;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

import javax.swing.Icon;

/**
 * The class defines an operation action, which needs to override the method execute().
 *
 */
abstract class AExplorerGuiAction extends AGuiAction {

	/**
	 * Constructor.
	 *
	 * @param name Name of action.
	 * @param mnemonic char mnemonic.
	 * @param icon icon.
	 * @param actionConfig action configuration.
	 */
	public AExplorerGuiAction(String name, char mnemonic, Icon icon, AGuiActionConfig actionConfig) {
		// The third AGuiAction argument is null. Subclasses call setMnemonic again after super
		// with the same character.
		super(name, icon, null, actionConfig);
		setMnemonic(mnemonic);
	}

	/**
	 * Returns the tool tip text.
	 */
	@Override
	public String getToolTipText() {
		// The tool tip is always the localized action name.
		return getName();
	}

	/**
	 * Returns the localized string for a message key.
	 *
	 * @param explorerComp Explorer component.
	 * @param messageKey   Message key.
	 * @return the localized string.
	 */
	protected static String getString(IExplorerComponent explorerComp, String messageKey) {
		return getBundle(explorerComp).getString(messageKey);
	}

	/**
	 * Method converts getString.mnemonic() into char.
	 *
	 * @param explorerComp Explorer component.
	 * @return char mnemonic.
	 */
	protected static char getMnemonic(IExplorerComponent explorerComp, String messageKey) {
		return getBundle(explorerComp).getMnemonic(messageKey);
	}

	/**
	 * Method gets an icon from messageKey.
	 *
	 * @param messageKey button's text.
	 * @return icon.
	 */
	protected static Icon getIcon(String messageKey) {
		return AExplorerPoolIconFactory.getInstance().getIconNormal(messageKey);
	}

	/**
	 * Returns a resource bundle for an explorer component.
	 *
	 * @param explorerComp Explorer component.
	 * @return A resource bundle.
	 */
	protected static IResourceBundle getBundle(IExplorerComponent explorerComp) {
		// The locale comes from the explorer document's base bundle, so labels follow that
		// document rather than the container locale.
		return AExplorerPoolBundle.getBundle(getInterfaceLocale(explorerComp));
	}

	/**
	 * Method returns locale for an exlorer component.
	 *
	 * @param explorerComp Explorer component.
	 * @return A locale for an explorer component.
	 */
	private static Locale getInterfaceLocale(IExplorerComponent explorerComp) {
		// explorerComp and its document must be non-null. Subclass constructors call this before
		// any of their fields are set.
		return explorerComp.getDocument().getEnvironmentController().getBaseBundle().getLocale();
	}

	/**
	 * Checks whether the id array is null or null length.
	 *
	 * @param nodeIds node id array.
	 * @return <code>true</code> if the nodeIs is null or null length otherwise <code>false</code>.
	 */
	protected boolean isEmpty(INodeId[] nodeIds) {
		// A null array and a zero-length array are treated the same, and the callers then hide the
		// action.
		return (nodeIds == null) || (nodeIds.length == 0);
	}
}
