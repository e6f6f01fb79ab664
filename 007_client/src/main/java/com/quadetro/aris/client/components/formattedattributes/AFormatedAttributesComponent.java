/*
 * Client component with id 150 that owns a formatting toolbar and places its actions either into
 * the client's shared toolbar or into external button holders. The constructor gives the toolbar a
 * provider that adds designer search controls. createGuiBarAccess fills the main toolbar through
 * an adder that reports includeFSS as true, while createExternalToolbarHolder builds a separate
 * toolbar whose adder, MyIGuiActionAdder, reports false and turns actions into freeform buttons.
 * Every client event reaches processEvent, which refreshes the main toolbar, and the static lookup
 * finds this component again under the same id.
 */
package com.quadetro.aris.client.components.formattedattributes;

import com.quadetro.aris.client.common.IGuiBarAccess;
import com.quadetro.aris.client.common.IPopupAccess;
import com.quadetro.aris.client.common.gui.APathItem;
import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.common.gui.styledtext.AFormatingToolBar;
import com.quadetro.aris.client.common.gui.styledtext.IFormatingToolBarHandler;
import com.quadetro.aris.client.components.formattedattributes.designersearch.ADesignerSearchHelper;
import com.quadetro.aris.client.framework.components.IComponentProfile;
import com.quadetro.aris.client.framework.components.implementation.AClientComponent;
import com.quadetro.aris.client.framework.core.AServerMode;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.IEventHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.framework.gui.dialog.helpers.AToolbarActionButtonHelper;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Component;

public class AFormatedAttributesComponent extends AClientComponent implements IGuiAccessHandler, IComponentProfile, IEventHandler {

	/**
	 * Main toolbar, created in the constructor. It is filled in createGuiBarAccess and refreshed
	 * on every event in processEvent.
	 */
	private final AFormatingToolBar m_toolbar;

	/**
	 * Places actions into an AToolbarActionButtonHelper and adds a separator wherever the GUI
	 * section changes between two actions that follow each other.
	 */
	private static class MyIGuiActionAdder implements AFormatingToolBar.IGuiActionAdder {

		private final AToolbarActionButtonHelper m_buttonHelper;
		/**
		 * Section of the action added before the current one, or null before the first action, so
		 * no separator comes before the first action.
		 */
		private Integer lastSection = null;

		public MyIGuiActionAdder(final AToolbarActionButtonHelper buttonHelper) {
			m_buttonHelper = buttonHelper;
		}

		@Override
		public void addGuiAction(APathItem[] p_pathToAction, AGuiAction p_toBeAdded) {
			// The state is refreshed with a null event so that the visibility check below sees the
			// action's current state.
			p_toBeAdded.updateState(null);
			if (lastSection != null) {
				// Example: actions in sections 1, 1, 2 give one separator, placed before the third
				// action. The check runs before the visibility test, so a section change adds a
				// separator even when the new action is invisible.
				if (lastSection.intValue() != p_toBeAdded.getGuiSection()) {
					m_buttonHelper.addSeparator();
				}
			}
			if (p_toBeAdded.getState() != AGuiActionState.INVISIBLE) {
				m_buttonHelper.addFreeformComponent(p_toBeAdded.getGuiControl(), p_toBeAdded);				
			}
			// Updated for invisible actions too, so a hidden action still counts as a section
			// boundary for the next action.
			lastSection = p_toBeAdded.getGuiSection();
		}

		@Override
		public boolean includeFSS() {
			return false;
		}
	}

	public AFormatedAttributesComponent(final IClientContainer container) {
		super(container);
		m_toolbar = new AFormatingToolBar(container);
		// Through this provider the main toolbar and every holder built from this component get
		// the designer search controls, in the GUI section the toolbar passes in.
		m_toolbar.setAdditionalComponentProvider(new AFormatingToolBar.AAdditionalComponentsProvider() {

			@Override
			public void addAdditionalComponents(AFormatingToolBar toolbar, AFormatingToolBar.IGuiActionAdder p_adder, IResourceBundle p_resources, int p_guiSectionForSearchFields, IClientContainer container) {
				ADesignerSearchHelper.addDesignerSearchControls(toolbar, p_adder, p_resources, p_guiSectionForSearchFields, container);
			}

		});
	}

	public AFormatingToolBar getToolbar() {
		return m_toolbar;
	}

	/**
	 * Builds a second toolbar that is separate from m_toolbar. The holder gets the given
	 * formatting handler and the scroll focus component, and it places its actions through the
	 * given button helper without FSS.
	 */
	public AFormatingToolBar createExternalToolbarHolder(final IFormatingToolBarHandler associatedFormatingHandler, final AToolbarActionButtonHelper buttonHelper, Component scrollFocusComponent) {
		final AFormatingToolBar holderToolbar = new AFormatingToolBar(m_container, scrollFocusComponent);
		holderToolbar.registerHandler(associatedFormatingHandler);
		holderToolbar.initializeToolBar(new MyIGuiActionAdder(buttonHelper));
		return holderToolbar;
	}

	@Override
	public int getComponentId() {
		// Must stay equal to the id that getTheFormatedAttributesComponent looks up.
		return 150;
	}

	@Override
	public void createGuiBarAccess(final IGuiBarAccess p_iToolBar, final IGuiBarAccess p_iMenu) {
		final IGuiBarAccess iToolBar = p_iToolBar;
		m_toolbar.initializeToolBar(new AFormatingToolBar.IGuiActionAdder() {
			@Override
			public void addGuiAction(APathItem[] p_pathToAction, AGuiAction p_toBeAdded) {
				iToolBar.addGuiAction(p_pathToAction, p_toBeAdded);
			}

			@Override
			public boolean includeFSS() {
				return true;
			}
		});
	}

	@Override
	public void createPopupAccess(IPopupAccess p_iPopup, IClientEvent p_sourceEvent) {}

	@Override
	public void processEvent(IClientEvent p_event) {
		m_toolbar.updateToolBar();
	}

	public static AFormatedAttributesComponent getTheFormatedAttributesComponent(IClientContainer p_container) {
		// Casts whatever the controller has registered under id 150. A null result passes through
		// the cast unchanged.
		return (AFormatedAttributesComponent) p_container.getComponentController().getClientComponent(150);
	}

	public void registerToolbarHandler(IFormatingToolBarHandler handler) {
		m_toolbar.registerHandler(handler);
	}

	@Override
	public INodeId[] getSystemFilters() {
		return new INodeId[] {};
	}

	@Override
	public AServerMode[] getServerModes() {
		// The component takes part in the STANDARD and ESR server modes only. The empty arrays
		// below declare that it uses no system filters, help sets or server proxies.
		return new AServerMode[] {AServerMode.STANDARD, AServerMode.ESR};
	}

	@Override
	public AHelpSetType[] getUsedHelpSets() {
		return new AHelpSetType[] {};
	}

	@Override
	public AServerProxyType[] getUsedServerProxys() {
		return new AServerProxyType[] {};
	}
}
