/*
 * A Swing Action with three states (active, inactive, invisible) that it pushes onto buttons, menu
 * items and one optional component. The constructors fill the standard Action keys. Buttons
 * attached with addItem get this action as an ActionListener, a property-change listener that
 * copies the action's properties onto them, and a handler that recomputes the button from every
 * AGuiAction listening to it. getState combines the stored state with the config's visibility rule
 * and a global-state pattern tested on the selected nodes. setState pushes the result outward and
 * fires "state". actionPerformed runs the operation handler only when the action is active.
 */
package com.quadetro.aris.client.common.gui.actions;

import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.framework.testframework.ActionID;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.EventListener;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

public class AGuiAction extends AbstractAction implements Comparable, IHasGuiActionOperation {

	/**
	 * Copies name, tooltip, enabled flag, icon, mnemonic and action command from this action onto
	 * one button. addItem creates one per call, and removeItem finds it again by comparing the
	 * button reference.
	 */
	private static class AButtonActionPropertyChangeListener implements java.beans.PropertyChangeListener {
		private final AbstractButton button;

	    public AButtonActionPropertyChangeListener(AbstractButton button) {
	    	this.button = button;
	    }

	    public void propertyChange(java.beans.PropertyChangeEvent propertychangeevent) {
	    	String propertyName = propertychangeevent.getPropertyName();
	    	// A listener holding no button unregisters itself from the action that fired the
	    	// event.
	    	if (button == null)
				((javax.swing.Action) propertychangeevent.getSource()).removePropertyChangeListener(this);
			else if (propertychangeevent.getPropertyName().equals(javax.swing.Action.NAME)) {
				// The button text follows the name only when the "hideActionText" client property
				// is absent or Boolean.FALSE.
				Boolean hideActionText = (Boolean) button.getClientProperty("hideActionText");
				if (hideActionText == null || hideActionText == Boolean.FALSE) {
					String s = (String) propertychangeevent.getNewValue();
					button.setText(s);
					button.repaint();
				}
			}
			else if (propertychangeevent.getPropertyName().equals(javax.swing.Action.SHORT_DESCRIPTION)) {
				String s1 = (String) propertychangeevent.getNewValue();
				button.setToolTipText(s1);
			}
			else if(propertyName.equals("enabled")) {
				Boolean enabledState = (Boolean)propertychangeevent.getNewValue();
				button.setEnabled(enabledState.booleanValue());
				button.repaint();
	    	}
			else if (propertychangeevent.getPropertyName().equals(javax.swing.Action.SMALL_ICON)) {
				Icon icon = (Icon) propertychangeevent.getNewValue();
				button.setIcon(icon);
				// invalidate makes the layout recompute the button's size for the new icon.
				button.invalidate();
				button.repaint();
			}
			else if (propertychangeevent.getPropertyName().equals(javax.swing.Action.MNEMONIC_KEY)) {
				Integer integer = (Integer) propertychangeevent.getNewValue();
				button.setMnemonic(integer.intValue());
				button.invalidate();
				button.repaint();
			}
			else if (propertychangeevent.getPropertyName().equals(javax.swing.Action.ACTION_COMMAND_KEY))
				button.setActionCommand((String) propertychangeevent.getNewValue());
		}
	};

	public static final String PROPERTY_STATE = "state";

	/**
	 * One per attached button, kept in m_items, so that setState can recompute the button.
	 */
	private static class AGuiActionHandler {
		private final AbstractButton m_button;

		public AGuiActionHandler(AbstractButton button) {
			m_button = button;
		}

		/**
		 * Example: a button with one ACTIVE and one INACTIVE AGuiAction counts active=1, so it is
		 * shown and enabled. If both are INVISIBLE, both counts stay 0 and the button is hidden
		 * and disabled.
		 */
		public void updateState() {
			int active = 0;
			int inactive = 0;

			// the button follows the most visible state of all actions attached to it
			EventListener[] elements = m_button.getListeners(ActionListener.class);
			for (int i = 0; i < elements.length; i++) {
				EventListener listener = elements[i];
				if (listener instanceof AGuiAction) {
					AGuiActionState state = ((AGuiAction)listener).getState();
					if (state == AGuiActionState.ACTIVE)
						active++;
					else if (state == AGuiActionState.INACTIVE)
						inactive++;
				}
			}

			if (0 < active) {
				m_button.setEnabled(true);
				m_button.setVisible(true);
			} else if (0 < inactive) {
				m_button.setVisible(true);
				m_button.setEnabled(false);
			} else {
				m_button.setVisible(false);
				m_button.setEnabled(false);
			}
		}
	}

	/**
	 * Integer state codes for the int-state constructors and setStatus, which convert them through
	 * AGuiActionState.getStateFromInt.
	 */
	public static final int INVISIBLE = 0;
	public static final int INACTIVE = 1;
	public static final int ACTIVE = 2;

	/**
	 * Primary sort key in compareTo. The short constructors default it to 1100, and the config
	 * constructor uses 0 unless the config supplies one.
	 */
	private int m_section;
	/**
	 * Copied into MNEMONIC_KEY only in the main constructor, so setMnemonic changes this field
	 * alone.
	 */
	private char m_mnemonic;
	private KeyStroke m_accelerator;
	private AGuiActionState m_state;
	private boolean m_bDefault = false;
	private IOperationHandler m_handler = null;
	/**
	 * Holds AGuiActionHandler objects, one per addItem call.
	 */
	private final HashSet m_items = new HashSet();

	private JComponent m_component = null;
	private AGuiActionOperation m_operation = null;

	private AGuiActionConfig m_config = null;
	/**
	 * Set together with m_controller by setConfigEvent. Both feed canBeVisible and the pattern
	 * test in getState.
	 */
	private IClientEvent m_configEvent;
	protected com.quadetro.aris.client.framework.controller.IModuleController m_controller;

	private ActionID m_actionID;

	protected AGlobalStatePattern m_globalStatePatternPattern = AGlobalStatePattern.DEFAULT_STATE_PATTERN;
	/**
	 * Both flags are written only by updateState(event).
	 */
	protected boolean m_isGlobalStateInvisible = false;

	protected boolean m_isEventSet = false;

	private com.quadetro.framework.balloonTip.IBalloonTipType m_balloonTipType;


	public AGuiAction(String sName, Icon icon, String sDescription ) {
		this(sName, icon, sDescription, AGuiActionState.ACTIVE);
	}

	public AGuiAction(String sName, Icon icon, String sDescription, AGuiActionState state ) {
		// With no mnemonic, Character.MIN_VALUE stores 0 under MNEMONIC_KEY.
		this(sName,icon,sDescription, Character.MIN_VALUE, 1100, state, null);
	}

	public AGuiAction(String sName, Icon icon, String sDescription, AGuiActionState state, int iSection) {
		this(sName, icon, sDescription, Character.MIN_VALUE, iSection, state, null);
	}

	public AGuiAction(String sName, Icon icon, String sDescription, char cMnemonic ) {
		this(sName,icon,sDescription, cMnemonic, 1100, AGuiActionState.ACTIVE, null);
	}

	/**
	 * The component gets the description as its tooltip, and later setState calls toggle its
	 * visibility and enabled flag.
	 */
	public AGuiAction(JComponent component, String sDescription) {
		this((String)null, null, sDescription);
		setComponent(component);
		m_component.setToolTipText(sDescription);
	}

	public AGuiAction(final AbstractButton button, String sDescription) {
		this((String)null, button.getIcon(), sDescription);
		setComponent(button);
		m_component.setToolTipText(sDescription);
	}

	public AGuiAction(final AbstractButton button, String sDescription, KeyStroke accelerator) {
		this((String)null, button.getIcon(), sDescription);
		m_accelerator = accelerator;
		putValue(javax.swing.Action.ACCELERATOR_KEY, m_accelerator);
		setComponent(button);
		// m_accelerator is assigned first, so the tooltip already carries the accelerator text.
		m_component.setToolTipText(getToolTipText());


	}
	public AGuiAction(JMenuItem control, int iSection) {
		this((String)null, null, null);
		setComponent(control);
		setGuiSection(iSection);
	}

	public AGuiAction(JMenuItem control, AGuiActionConfig config) {
		this((String)null, null, null);
		setComponent(control);
		setActionConfig(config);
	}
	private void setComponent(JComponent component) {
		m_component = component;
	}

	public AGuiAction(String sName, Icon icon, String sDescription, AGuiActionConfig config) {
		// Section 0 stands only if config is null or its own section is 0, because setActionConfig
		// overwrites it.
		this(sName, icon, sDescription, Character.MIN_VALUE, 0, AGuiActionState.ACTIVE, null);
		setActionConfig(config);
	}

	/**
	 * Every other constructor ends here. m_state is stored without calling setState, so the
	 * Action's enabled flag keeps AbstractAction's default until the first setState.
	 */
	public AGuiAction(String sName, Icon iconSmall, String sDescription, char cMnemonic, int iSection, AGuiActionState state, KeyStroke accelerator) {
		m_mnemonic = cMnemonic;
		m_section = iSection;
		m_accelerator = accelerator;
		m_actionID = null;


		setName( sName );
		putValue( javax.swing.Action.SMALL_ICON, iconSmall );
		putValue( javax.swing.Action.SHORT_DESCRIPTION, sDescription );
		putValue( javax.swing.Action.MNEMONIC_KEY, new Integer(m_mnemonic) );
		putValue( javax.swing.Action.ACCELERATOR_KEY, m_accelerator );
		m_state = state;

	}

	protected void setName( String sName ) {
		putValue( javax.swing.Action.NAME, sName );
	}

	public AGuiAction(String sName, Icon icon, String sDescription, int iState ) {
		this(sName, icon, sDescription, AGuiActionState.getStateFromInt(iState));
	}

	public AGuiAction(String sName, Icon icon, String sDescription, int iState, int iSection) {
		this(sName, icon, sDescription, AGuiActionState.getStateFromInt(iState), iSection);
	}

	public void setGuiActionOperation(AGuiActionOperation operation) {
		m_operation = operation;
	}


	public AGuiActionOperation getGuiActionOperation() {
		return m_operation;
	}

	public AGuiActionConfig getActionConfig() {
		return m_config;
	}

	public void setActionConfig(AGuiActionConfig config) {
		m_config = config;
		if (m_config != null)
			setGuiSection( m_config.getSection() );
	}

	/**
	 * Needs a container that returns a module controller. If the config hides the action for this
	 * event, INVISIBLE is stored as the raw state.
	 */
	public void setConfigEvent(IClientContainer container, IClientEvent event) {
		m_controller = container.getModuleController();
		m_configEvent = event;
		if (!canBeVisible())
			setState(AGuiActionState.INVISIBLE);
	}

	public String getName() {
		return (String)getValue( javax.swing.Action.NAME );
	}

	/**
	 * Returns the description followed by the accelerator's text from AKeyStrokeHelper, or null
	 * (no tooltip) for an action without a description, such as a tool bar's spacer.
	 */
	public String getToolTipText() {
		String sToolTipText = (String)getValue( javax.swing.Action.SHORT_DESCRIPTION );
		String keyStrokeTxt = com.quadetro.framework.gui.AKeyStrokeHelper.getKeyStrokeAsNiceText(m_accelerator);
		return sToolTipText == null ? null : sToolTipText + keyStrokeTxt;
	}

	public Icon getIcon() {
		return (Icon)getValue( javax.swing.Action.SMALL_ICON );
	}

	public char getMnemonic() {
		return m_mnemonic;
	}

	public void setMnemonic( char cMnemonic ) {
		m_mnemonic = cMnemonic;
	}

	public KeyStroke getAccelerator() {
		return m_accelerator;
	}

	/**
	 * Only the field changes: getToolTipText picks up the new key, but the ACCELERATOR_KEY value
	 * does not.
	 */
	public void setAccelerator( KeyStroke ks ) {
		m_accelerator = ks;
	}


	public void setHandler(IOperationHandler handler) {
		m_handler = handler;
	}

	public IOperationHandler getHandler() {
		return m_handler;
	}


	public void actionPerformed(ActionEvent event) {
		actionPerformed();
	}

	/**
	 * Both entry points go through getState, so inactive or invisible actions ignore clicks and
	 * key presses.
	 */
	final public void actionPerformed() {
		if (isActive())
			execute();
	}

	protected void execute() {
		if (m_handler!=null) m_handler.execute();
	}

	public int getGuiSection() {
		return m_section;
	}

	public void setGuiSection( int iSection ) {
		m_section = iSection;
	}

	public boolean isDefault() {
		return m_bDefault;
	}

	public void setDefault( boolean b ) {
		m_bDefault = b;
	}

	public JComponent getGuiControl() {
		return m_component;
	}

	/**
	 * Ordering: an action that owns a GUI control sorts before everything but itself. Otherwise,
	 * if this one has a name, a section difference decides; for example, sections 1100 and 1200
	 * give -100. Icons and empty names are handled next.
	 */
	public int compareTo(Object o) {
		if (this == o) return 0;
		if (o == null) return -1;
		if (!(o instanceof AGuiAction)) return -1;
		AGuiAction guiAction = (AGuiAction)o;

		if (this.getGuiControl() != null)
			return -1;


		final String name = this.getName();
		final int r1 = this.getGuiSection()-guiAction.getGuiSection();

		if (r1 != 0 && !isEmpty(name))
			return r1;

		// Entered when both actions have icons or either name is empty. With equal names, only the
		// same icon instance gives 0.
		if ((getIcon() != null && guiAction.getIcon() != null ) || isEmpty(name) || isEmpty(guiAction.getName())) {
			if ((!isEmpty(name) && !isEmpty(guiAction.getName())) || (getIcon() == null && guiAction.getIcon() == null )) {
				// A null name compares like an empty one.
				int r2 = (name == null ? "" : name).compareTo(guiAction.getName() == null ? "" : guiAction.getName());
				if (r2 != 0)
					return r2;
			}
			if (getIcon() == guiAction.getIcon())
				return 0;
			else
				return -1;
		}
		// Reached only with two non-empty names and at least one missing icon, so the names
		// decide.
		return name.compareTo(guiAction.getName());
	}

	private static boolean isEmpty(String name) {
		return name == null || name.equals("");
	}

    /**
     * Uses the icon's hash, else the name's, else identity, matching compareTo, which treats same
     * icon and name as equal.
     */
    public int hashCode() {
    	if (getIcon() != null)
    		return getIcon().hashCode();
    	if (getName() != null)
    		return getName().hashCode();
    	return super.hashCode();
	}

    /**
     * Equality follows compareTo, so an action owning a GUI control equals only itself.
     */
    public boolean equals(Object o) {
		return compareTo(o) == 0;
	}

	/**
	 * Precedence: a config veto, then the flag from updateState. Before any event update, a set
	 * config event's selected nodes are tested against the pattern. Otherwise the raw state is
	 * returned.
	 */
	public AGuiActionState getState() {
		if (!canBeVisible())
			return AGuiActionState.INVISIBLE;
		else if (m_isGlobalStateInvisible)
			return AGuiActionState.INVISIBLE;

		if (!m_isEventSet){
			if (m_configEvent == null)
				return m_state;
			else if (!m_globalStatePatternPattern.isActivForState(AGlobalStateHelper.getGlobalState(m_configEvent.getSelectedNodes())))
				return AGuiActionState.INVISIBLE;
			}
		return m_state;
	}

	/**
	 * Stores the raw state but applies the combined getState result. An invisible result leaves
	 * the Action's enabled flag as it was.
	 */
	public void setState(AGuiActionState state ) {
		AGuiActionState oldState = m_state;
		m_state = state;

		AGuiActionState stateAll = getState();
		boolean isVisible = (stateAll != AGuiActionState.INVISIBLE);
		boolean isActive = (stateAll == AGuiActionState.ACTIVE);

		if (isVisible) {
			setEnabled( isActive );
		}

		// Handlers run after setEnabled, so their visibility and enabled decision for each button
		// is the final one.
		for (Iterator it = m_items.iterator(); it.hasNext(); ) {
			Object item = it.next();
			if (item instanceof AGuiActionHandler)
				((AGuiActionHandler)item).updateState();
		}

		if (m_component != null) {
			m_component.setVisible(isVisible);
			if (isVisible)
				m_component.setEnabled(isActive);
		}

		// AbstractAction skips the event when the old and new values are equal.
		firePropertyChange(PROPERTY_STATE, oldState, getState());
	}

	private boolean isActive() {
		return getState() == AGuiActionState.ACTIVE;
	}

	/**
	 * A null event clears both flags. Without a handler the flags change, but nothing is pushed to
	 * buttons until the next setState.
	 */
	public void updateState(IClientEvent event) {
		m_isEventSet = (event != null);
		m_isGlobalStateInvisible = event != null && !m_globalStatePatternPattern.isActivForState(AGlobalStateHelper.getGlobalState(event.getSelectedNodes()));
		if (m_handler != null)
			setState(m_handler.getState(event));
	}

	protected boolean canBeVisible() {
		// Only a config and a config event together can hide the action.
		return m_config == null || m_configEvent == null || m_config.canBeVisible( m_controller, m_configEvent );
	}

	public int[] getEventsForUpdate() {
		// Returns an empty array when there is no handler.
		return (m_handler != null) ? m_handler.getEventsForUpdate() :  new int[0];
	}

	public void setStatus( int iState ) {
		setState(AGuiActionState.getStateFromInt(iState));
	}

	/**
	 * Anything but an AbstractButton is ignored.
	 */
	public void addItem(Object item){
		if (item instanceof AbstractButton)
			addItem( (AbstractButton)item );
	}

	private boolean isElementOf(List list) {
		if (list != null)
			for (Iterator it = list.iterator(); it.hasNext(); )
				if (this == it.next()) return true;
		return false;
	}

    /**
     * The ActionListener is added only once per button, compared by reference. Each call still
     * adds another property listener and handler, and the final updateState syncs the button at
     * once.
     */
    public void addItem(AbstractButton button) {
    	if (!isElementOf(Arrays.asList(button.getActionListeners())))
    		button.addActionListener(this);

    	addPropertyChangeListener(new AButtonActionPropertyChangeListener(button));
		AGuiActionHandler handler = new AGuiActionHandler(button);
		m_items.add(handler);
		handler.updateState();
    }

	/**
	 * Drops every handler and property listener bound to this button reference. The button's
	 * ActionListener registration is left in place.
	 */
	public void removeItem(JComponent item) {
		m_items.remove(item);
		for (Iterator it = m_items.iterator(); it.hasNext(); ) {
			Object handler = it.next();
			if (handler instanceof AGuiActionHandler && ((AGuiActionHandler)handler).m_button == item)
				it.remove();
		}
		java.beans.PropertyChangeListener[] listeners = getPropertyChangeListeners();
		for (int i = 0; i < listeners.length; i++)
			if (listeners[i] instanceof AButtonActionPropertyChangeListener && ((AButtonActionPropertyChangeListener)listeners[i]).button == item)
				removePropertyChangeListener(listeners[i]);
	}

	public ActionID getActionID() {
		return m_actionID;
	}

	public void setActionID(ActionID actionID) {
		m_actionID = actionID;
	}

	/**
	 * Forwarded only if setBalloonTipType was called earlier.
	 */
	public void setBalloonTipComponent( JComponent component ) {
			if( m_balloonTipType != null)
				m_balloonTipType.setComponent( component );
	}

	public void setBalloonTipType (com.quadetro.framework.balloonTip.IBalloonTipType balloonTipType ) {
		m_balloonTipType = balloonTipType;
	}

	public void setGlobalStatePattern(AGlobalStatePattern globalStatePatternPattern) {
		this.m_globalStatePatternPattern=globalStatePatternPattern;
	}

}
