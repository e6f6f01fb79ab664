package com.quadetro.aris.client.components.umldesigner.actions;

import com.quadetro.aris.client.components.umldesigner.IUmlDesignerContainer;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;
import com.quadetro.aris.common.logic.garbagecollection.IGCRoot;
import com.quadetro.aris.common.logic.garbagecollection.IGarbageCollectableObject;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlModelElement;
import com.quadetro.aris.common.umlplugin.interfaces.UmlPluginMenuItem;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;

/** Menu Item for start of plugin commands from the menu */
public final class UmlPluginAction extends UmlDesignerBaseAction implements IGCRoot {
	
	/** displays the specific aspects of this menu item */
	private UmlPluginMenuItem pluginMenuItem;

	/**
	 * The caller's list is kept as passed, not copied. Its first element supplies the element pool
	 * used during actionPerformed.
	 */
	private final List<IUmlModelElement> modelElements;

	/**
	 * constructor
	 * @param pluginMenuItem displays the specific aspects of this menu item. Must not be null
	 * @param container the designer container
	 */
	public UmlPluginAction(UmlPluginMenuItem pluginMenuItem, IUmlDesignerContainer container,
						   List<IUmlModelElement> modelElements, UmlDesignerWorkingSet workingSet) {
		super(container, "", new ActionConfig(ActionConfig.UNDEFINED_POPUPCONFIG, ActionConfig.UNDEFINED_MENUCONFIG), 
			  workingSet);
		
		this.pluginMenuItem = pluginMenuItem;
		this.modelElements = modelElements;
	}

	/**
	 * @return the name of this menu item
	 */
	@Override
	public String getText() {
		return pluginMenuItem.getName();
	}

	/**
	 * @return the mnemonic char
	 */
	@Override
	public char getMnemonic() {
		return pluginMenuItem.getMnemonic();
	}

	@Override
	protected Icon loadIcon() {
		return pluginMenuItem.getIcon();
	}
	
	/**
	 * execute the plugin
	 */
	@Override
	protected void actionPerformed() {
		// While the plugin command runs, this action is registered as a GC root in the first
		// element's pool and removed afterwards. With no elements, no registration happens.
		if (!modelElements.isEmpty())
			modelElements.get(0).getRuntimeEnvironment().getElementPool().addGCRoot(this);
		
		try {
			// The command receives the designer container's parent frame.
			pluginMenuItem.getCommand().execute(getDesignerContainer().getParentFrame());
		} finally {
			if (!modelElements.isEmpty())
				modelElements.get(0).getRuntimeEnvironment().getElementPool().removeGCRoot(this);
		}
	}

	@Override
	public int getSection(ActionUsage usage) {
		// Every usage gets the fixed section 1100.
		return 1100;
	}

	public IGarbageCollectableObject[] getGCRootObjects() {
		// With no model elements, an empty array is returned immediately.
		if (modelElements.isEmpty())
			return new IGarbageCollectableObject[0];

		Set set = new HashSet(modelElements.size());
		for (IUmlModelElement element : modelElements) {
			element.collectReachableObjectsRecursively(set);
		}
		set.addAll(modelElements);

		return (IGarbageCollectableObject[]) set.toArray(new IGarbageCollectableObject[set.size()]);
	}
}
