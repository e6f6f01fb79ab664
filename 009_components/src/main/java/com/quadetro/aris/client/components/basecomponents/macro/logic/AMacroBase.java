/*
 * Gathers macro handlers from every client component of a controller, and from the subcomponents
 * of any component that has a subcomponent handler, into one static array. getAllMacroComponents
 * builds that array on its first call. Later calls return the same array whatever controller they
 * are given. getMacroComponent searches the array for one interface id, and
 * getMacroClassCollection wraps the whole array in an AMacroHelpCollection and runs its init
 * before returning it.
 */
package com.quadetro.aris.client.components.basecomponents.macro.logic;

import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.components.IClientSubComponent;
import com.quadetro.aris.client.framework.controller.IComponentController;
import com.quadetro.aris.client.framework.handler.IMacroHandler;
import com.quadetro.aris.client.framework.handler.ISubComponentHandler;
import com.quadetro.aris.client.framework.handler.implementation.AMacroInterfaceId;
import com.quadetro.aris.cscommon.webreportbase.annotations.AClassCollection;

import java.util.LinkedList;
import java.util.List;

public class AMacroBase {

	/**
	 * A null value means the array has not been built yet; once it is assigned, nothing in this
	 * class resets it.
	 */
	private static IMacroHandler[] m_macroHandlers;

	private static void addToList(List<IMacroHandler> handlers, LinkedList<IMacroHandler> list) {
		for (IMacroHandler handler : handlers) {
			// Handlers whose interface id is null or whose id name is empty are left out, so every
			// cached handler carries a named id.
			if (handler.getInterfaceId() != null && handler.getInterfaceId().getName().length() > 0) {
				list.add(handler);
			}
		}
	}

	public static IMacroHandler[] getAllMacroComponents(IComponentController controller) {
		if (m_macroHandlers == null) {
			LinkedList<IMacroHandler> macroHandlers = new LinkedList<IMacroHandler>();
			for (IClientComponent clientComp : controller.getClientComponents()) {
				//look for handler in the clientComponent
				addToList(clientComp.getMacroHandlers(), macroHandlers);

				// look for handler in the subcomponents
				ISubComponentHandler subHandler = clientComp.getSubComponentHandler();
				if (subHandler != null) {
					IClientSubComponent[] subComps = subHandler.getSubComponents();
					for (IClientSubComponent subComp : subComps) {
						addToList(subComp.getMacroHandlers(), macroHandlers);
					}
				}
			}
			// The order follows the controller's components, with each component's own handlers
			// placed before those of its subcomponents.
			m_macroHandlers = macroHandlers.toArray(new IMacroHandler[macroHandlers.size()]);
		}

		return m_macroHandlers;
	}

	public static IMacroHandler getMacroComponent(IComponentController controller, AMacroInterfaceId interfaceId) {
		IMacroHandler[] interfaces = getAllMacroComponents(controller);
		for (IMacroHandler type : interfaces) {
			// Ids are compared by reference identity, so the caller must pass the same id object
			// the handler returns; if no cached handler matches, null is returned.
			if (type.getInterfaceId() == interfaceId) {
				return type;
			}
		}
		return null;
	}

	/**
	 * Creates a class collection for given macro components
	 */
	public static AClassCollection getMacroClassCollection(IComponentController controller) {
		AMacroHelpCollection ret = new AMacroHelpCollection(getAllMacroComponents(controller));
		ret.init();
		return ret;
	}
}
