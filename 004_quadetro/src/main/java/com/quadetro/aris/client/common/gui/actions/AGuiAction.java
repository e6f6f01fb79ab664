/*
 * Wraps a Swing AbstractAction in a three-level state (INVISIBLE, INACTIVE, ACTIVE) and keeps
 * attached buttons and an optional own component in step with it. getState derives the effective
 * state from the optional AGuiActionConfig, from the global-state pattern tested against the
 * selected nodes of an event, and from the stored m_state. setState stores a new state, pushes the
 * effective one to the Action's enabled flag, the per-button handlers and m_component, then fires
 * PROPERTY_STATE. updateState(event) refreshes the global-state flags and asks the
 * IOperationHandler for a new state, and actionPerformed runs the handler only while the effective
 * state is ACTIVE.
 */
package com.quadetro.aris.client.common.gui.actions;

import com.quadetro.aris.client.framework.controller.IModuleController;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.framework.gui.AKeyStrokeHelper;
import com.quadetro.framework.testframework.ActionID;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.EventListener;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.AbstractButton;
import javax.swing.Action;
import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.KeyStroke;

/**
 * Ordering and equality both come from compareTo, and hashCode from the icon or name. Actions kept
 * in sorted or hashed collections are therefore told apart by section, name and icon rather than
 * by identity.
 */
public class AGuiAction extends AbstractAction implements Comparable, IHasGuiActionOperation {
    public final static String PROPERTY_STATE = "state";

    private int             m_section;

    private char            m_mnemonic;

    private KeyStroke       m_accelerator;

    /**
     * The stored state. getState can still report INVISIBLE on top of it, and setState compares
     * new values against this field, not against the effective state.
     */
    private AGuiActionState m_state;

    private boolean         m_bDefault = false;

    private IOperationHandler     m_handler  = null;

    /**
     * Holds only the AGuiActionHandler objects that addItem creates, which is why removeItem can
     * cast every element to that type.
     */
    private final HashSet   m_items    = new HashSet();

    /**
     * Optional control tied to this action. setState shows or hides it and sets its enabled flag
     * directly.
     */
    private JComponent      m_component = null;

    private AGuiActionOperation m_operation = null;

    private AGuiActionConfig    m_config = null;
    /**
     * The event given to setConfigEvent. Both canBeVisible and the global-state check in getState
     * read it.
     */
    private IClientEvent          m_configEvent;
    protected IModuleController	m_controller;
    private ActionID		m_actionID;

	/**
	 * Tested against AGlobalStateHelper.getGlobalState. The default, DEFAULT_STATE_PATTERN, is a
	 * whitelist of bit DEFAULT only, so any archive or ESR selection hides the action.
	 */
	protected AGlobalStatePattern m_globalStatePatternPattern = AGlobalStatePattern.DEFAULT_STATE_PATTERN;
    /**
     * Set by updateState from its event. While true, getState returns INVISIBLE whatever m_state
     * holds.
     */
    protected boolean m_isGlobalStateInvisible = false;
	/**
	 * True once updateState has received a non-null event. It turns off the m_configEvent
	 * global-state check in getState, because m_isGlobalStateInvisible already holds that result.
	 */
	protected boolean m_isEventSet = false;

    /**
     * Integer codes accepted by setStatus and by the int constructors, which convert them through
     * AGuiActionState.getStateFromInt.
     */
    public static final int INVISIBLE = 0;
    public static final int INACTIVE = 1;
    public static final int ACTIVE = 2;

    /**
     * Starts ACTIVE in section 1100, with no mnemonic and no accelerator.
     */
    public AGuiAction(String name, Icon icon, String toolTip) {
        this(name, icon, toolTip, AGuiActionState.ACTIVE);
    }

    public AGuiAction(String name, Icon icon, String toolTip, AGuiActionState status) {
        this(name, icon, toolTip, '\0', 1100, status, null);
    }

    public AGuiAction(String name, Icon icon, String toolTip, AGuiActionState status, int section) {
        this(name, icon, toolTip, '\0', section, status, null);
    }

    public AGuiAction(String name, Icon icon, String toolTip, char mnemonic) {
        this(name, icon, toolTip, mnemonic, 1100, AGuiActionState.ACTIVE, null);
    }

    /**
     * The component must not be null, because its tooltip is set right away. The action name stays
     * null.
     */
    public AGuiAction(JComponent component, String toolTip) {
        this(null, null, toolTip);
        m_component = component;
        m_component.setToolTipText(toolTip);
    }

    public AGuiAction(AbstractButton button, String toolTip) {
        this(null, button.getIcon(), toolTip);
        m_component = button;
        m_component.setToolTipText(toolTip);
    }

    /**
     * The accelerator is stored before the tooltip is set, so the button's tooltip from
     * getToolTipText already contains the accelerator text.
     */
    public AGuiAction(AbstractButton button, String toolTip, KeyStroke accelerator) {
        this(null, button.getIcon(), toolTip);
        m_accelerator = accelerator;
        putValue(Action.ACCELERATOR_KEY, m_accelerator);
        m_component = button;
        m_component.setToolTipText(getToolTipText());
    }

    public AGuiAction(JMenuItem menuItem, int section) {
        this((String) null, null, null);
        m_component = menuItem;
        setGuiSection(section);
    }

    public AGuiAction(JMenuItem menuItem, AGuiActionConfig config) {
        this((String) null, null, null);
        m_component = menuItem;
        setActionConfig(config);
    }

    /**
     * A non-null config replaces the section 0 passed here with its own section. A null config
     * leaves 0 in place.
     */
    public AGuiAction(String name, Icon icon, String toolTip, AGuiActionConfig config) {
        this(name, icon, toolTip, '\0', 0, AGuiActionState.ACTIVE, null);
        setActionConfig(config);
    }

    /**
     * Every other constructor ends here. A mnemonic of '\0' is stored as MNEMONIC_KEY 0.
     */
    public AGuiAction(String name, Icon icon, String toolTip, char mnemonic, int section, AGuiActionState status, KeyStroke accelerator) {
        this.m_mnemonic = mnemonic;
        this.m_section = section;
        this.m_accelerator = accelerator;
        this.m_actionID = null;
        setName(name);
        putValue(Action.SMALL_ICON, icon);
        putValue(Action.SHORT_DESCRIPTION, toolTip);
        putValue(Action.MNEMONIC_KEY, new Integer(m_mnemonic));
        putValue(Action.ACCELERATOR_KEY, m_accelerator);
        m_state = status;
    }

    protected void setName(String name) {
        putValue(Action.NAME, name);
    }

    public AGuiAction(String name, Icon icon, String toolTip, int status) {
        this(name, icon, toolTip, AGuiActionState.getStateFromInt(status));
    }

    public AGuiAction(String name, Icon icon, String toolTip, int status, int section) {
        this(name, icon, toolTip, AGuiActionState.getStateFromInt(status), section);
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

    /**
     * A non-null config overrides the current section with its own. A null config leaves the
     * section unchanged.
     */
    public void setActionConfig(AGuiActionConfig config) {
        m_config = config;
        if (config != null)
            setGuiSection(m_config.getSection());
    }

    /**
     * Config-based visibility only takes effect after this call, because canBeVisible accepts
     * everything while m_configEvent is null. If the config refuses, the stored state becomes
     * INVISIBLE and stays so until setState receives another state.
     */
    public void setConfigEvent(IClientContainer container, IClientEvent event) {
    	m_controller = container.getModuleController();
        m_configEvent = event;
        if (!canBeVisible())
            setState(AGuiActionState.INVISIBLE);
    }

    public String getName() {
        return (String) getValue(Action.NAME);
    }

    /**
     * Appends the text of m_accelerator to SHORT_DESCRIPTION on each call and leaves the stored
     * description unchanged.
     */
    public String getToolTipText() {
        String text = (String)getValue(Action.SHORT_DESCRIPTION);
        text += AKeyStrokeHelper.getKeyStrokeAsNiceText(m_accelerator);
        return text ;
    }

    public Icon getIcon() {
        return (Icon) getValue(Action.SMALL_ICON);
    }

    public char getMnemonic() {
        return m_mnemonic;
    }

    public void setMnemonic(char mnemonic) {
        this.m_mnemonic = mnemonic;
    }

    public KeyStroke getAccelerator() {
        return m_accelerator;
    }

    public void setAccelerator(KeyStroke accelerator) {
        this.m_accelerator = accelerator;
    }

    public void setHandler(IOperationHandler handler) {
        this.m_handler = handler;
    }

    public IOperationHandler getHandler() {
        return this.m_handler;
    }

    /**
     * Not final! May be overwritten if event and command id of performed action are required.
     */
    public void actionPerformed(ActionEvent e) {
        actionPerformed();
    }

    /**
     * Runs execute only when getState reports ACTIVE, so hidden or inactive actions ignore every
     * trigger that reaches this method.
     */
    public final void actionPerformed() {
        if (isActive()) {
            execute();
        }
    }

    /**
     * Subclasses may override this. The default delegates to the handler and does nothing when
     * there is none.
     */
    protected void execute() {
        if (m_handler != null) {
            m_handler.execute();
        }
    }


    public int getGuiSection() {
        return m_section;
    }

    public void setGuiSection(int section) {
        this.m_section = section;
    }

    public boolean isDefault() {
        return m_bDefault;
    }

    public void setDefault(boolean isDefault) {
        this.m_bDefault = isDefault;
    }

    public JComponent getGuiControl() {
        return m_component;
    }

    /**
     * Orders actions for display. An action with a control returns -1 against anything but itself.
     * For named actions in different sections the section decides, so sections 1100 and 1200 give
     * -100. Otherwise, when both have icons or a name is empty, names are compared if both exist,
     * and equal names fall back to icon identity (0 or -1). Two named actions where at least one
     * lacks an icon compare by name alone.
     */
    public int compareTo(Object obj) {
        if (this == obj) {
            return 0;
        } else if (obj == null) {
            return -1; // dont know if this or obj is bigger
        }
        if (!(obj instanceof AGuiAction)) {
            return -1; // dont know if this or obj is bigger
        }
        AGuiAction other = (AGuiAction) obj;
        if (getGuiControl() != null) {
            return -1; // an action with a component will be always bedore than the other one
        }
        String thisName = getName();
        // An empty name on this action skips the section rule, so unnamed actions are placed by
        // icon whatever their section.
        int sectionDifference = getGuiSection() - other.getGuiSection();
        // mit Namen zuerst nach section ordnen
        if ((sectionDifference != 0) && !isEmpty(thisName)) {
            return sectionDifference;
        }
        else if ((getIcon() != null && other.getIcon() != null) || isEmpty(thisName) || isEmpty(other.getName())) {
            if ((!isEmpty(thisName) && !isEmpty(other.getName())) || (getIcon() == null && other.getIcon() == null)) {
                // dann erst ordnen nach text um dann nach icon abzugleichen
                int result = thisName.compareTo(other.getName());
                // Equal names with different icon objects give -1, so such actions are never
                // equal.
                return result != 0 ? result : getIcon() == other.getIcon() ? 0 : -1;
            }
            return getIcon() == other.getIcon() ? 0 : -1;
        } else {
            return thisName.compareTo(other.getName());
        }
    }

    private static boolean isEmpty(String any) {
        return (any == null || any.equals(""));
    }

    /**
     * Uses the icon's hash when there is an icon, otherwise the name's hash, and otherwise the
     * object's identity hash.
     */
    public int hashCode() {
        if (getIcon() != null) {
            return getIcon().hashCode();
        }
        if (getName() != null) {
            return getName().hashCode();
        }
        return super.hashCode();
    }

    /**
     * Equal means compareTo returns 0, so an action with a control is equal only to itself.
     */
    public boolean equals(Object obj) {
        return compareTo(obj) == 0;
    }

    /**
     * Checks in this order: config visibility, the flag from updateState, then, if no event has
     * come through updateState, the global state of m_configEvent's selected nodes; only when all
     * pass is the stored state returned. Example: if AContainerHelper reports an archive but no
     * ESR selection, the global state is 2, the default pattern tests 2 & 1 = 0, and the result is
     * INVISIBLE.
     */
    public AGuiActionState getState() {
        if (! canBeVisible()) {
            return AGuiActionState.INVISIBLE;
        }

        if (m_isGlobalStateInvisible)
        	return AGuiActionState.INVISIBLE;

        if (!m_isEventSet && m_configEvent != null) {
            int gs = AGlobalStateHelper.getGlobalState(m_configEvent.getSelectedNodes());
            if (!m_globalStatePatternPattern.isActivForState(gs))
                return AGuiActionState.INVISIBLE;
		}

    	return m_state;
    }

    /**
     * A null state, or one equal to the stored state, is ignored, so nothing is fired or pushed to
     * any control.
     */
    public void setState(AGuiActionState newState) {
    	if(newState == null || m_state == newState)
    		return;
    	AGuiActionState oldState = m_state;
        m_state = newState;
        // Uses the effective state, so storing ACTIVE can still hide the controls when the config
        // or the global state rules the action out.
        AGuiActionState currentState = getState();
        boolean visible = currentState != AGuiActionState.INVISIBLE;
        boolean enabled = currentState == AGuiActionState.ACTIVE;

        // The enabled flag only changes while the action is visible, so hiding keeps the previous
        // flag. setEnabled also fires the "enabled" property, which
        // AButtonActionPropertyChangeListener copies to each button.
        if (visible) {
            setEnabled(enabled);
        }

        // Each handler recounts every AGuiAction listening on its button, so a shared button
        // reflects all actions attached to it.
        for (Iterator itAssociatedHandler = m_items.iterator(); itAssociatedHandler.hasNext(); ) {
            Object o = itAssociatedHandler.next();
            if (o instanceof AGuiActionHandler) {
                ((AGuiActionHandler) o).updateState();
            }
        }
        if (m_component != null) {
            m_component.setVisible(visible);
            if (visible) {
                m_component.setEnabled(enabled);
            }
        }

        // The old and new values fired are stored states, not effective ones.
        firePropertyChange(PROPERTY_STATE, oldState, m_state);
    }

    private boolean isActive() {
        return getState() == AGuiActionState.ACTIVE;
    }

    /**
     * A null event clears both flags, which turns the m_configEvent check in getState back on.
     * Without a handler only the flags change, and nothing reaches the controls until the next
     * setState.
     */
    public void updateState(IClientEvent event) {
    	this.m_isEventSet  = event != null;
    	this.m_isGlobalStateInvisible = event != null && !m_globalStatePatternPattern.isActivForState(
    			AGlobalStateHelper.getGlobalState(event.getSelectedNodes()));
        if (m_handler != null) {
            setState(m_handler.getState(event));
        }
    }

    /**
     * True when there is no config or no config event. Otherwise the config decides, using the
     * stored controller and event.
     */
    protected boolean canBeVisible() {
        return m_config == null || m_configEvent == null || m_config.canBeVisible(m_controller, m_configEvent);
    }

    /**
     * Without a handler, no event ids are reported.
     */
    public int[] getEventsForUpdate() {
        return m_handler != null ? m_handler.getEventsForUpdate() : new int[0];
    }

    public void setStatus(int newState) {
        setState(AGuiActionState.getStateFromInt(newState));
    }

    /**
     * Objects that are not an AbstractButton are ignored.
     */
    public void addItem(Object items) {
        if (items instanceof AbstractButton) {
            addItem((AbstractButton) items);
        }
    }

    /**
     * An identity test, so a different action that compareTo treats as equal does not count as
     * present.
     */
    private boolean isElementOf(final List y) {
        if (y != null) {
            for (Object tupel : y) {
                if (this == tupel) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The action listener is added only once per button, but each call adds a new property
     * listener and a new handler, even for a button added before. The handler's updateState sets
     * the button's visibility and enabled flag immediately.
     */
    public void addItem(AbstractButton items) {
        if (!isElementOf(Arrays.asList(items.getActionListeners()))) {
            items.addActionListener(this);
        }

        addPropertyChangeListener(new AButtonActionPropertyChangeListener(items));

        AGuiActionHandler guiActionHandler = new AGuiActionHandler(items);
        m_items.add(guiActionHandler);
        guiActionHandler.updateState();
    }

    /**
     * Drops every handler made for this control. The listeners that addItem added stay on the
     * button and on this action.
     */
    public void removeItem(JComponent items) {
        // The set holds the handlers that addItem made for the buttons.
        for (Iterator itHandler = m_items.iterator(); itHandler.hasNext(); ) {
            if (((AGuiActionHandler) itHandler.next()).m_button == items) {
                itHandler.remove();
            }
        }
    }

    public ActionID getActionID() {
        return m_actionID;
    }

    public void setActionID(ActionID actionID) {
        this.m_actionID = actionID;
    }

    /**
     * Damit das Menu bestimmen kann, ob ein enabled oder disabled Item ausgeben will.
     * Verwendet die Actionlisteners um den State zu bestimmen.
     */
    private static class AGuiActionHandler {
        private final AbstractButton m_button;

        public AGuiActionHandler(AbstractButton button) {
            m_button = button;
        }

        /**
         * Combines the states of every AGuiAction listening on the button. Any ACTIVE makes it
         * visible and enabled; otherwise any INACTIVE makes it visible and disabled; otherwise it
         * is hidden. Example: one INVISIBLE and one INACTIVE action give a visible but disabled
         * button, and a button with no AGuiAction listener is hidden.
         */
        public void updateState() {
            int activeActions = 0;
            int inactiveActions = 0;

            EventListener[] listeners = m_button.getListeners(ActionListener.class);
            for (int listenerIndex = 0; listenerIndex < listeners.length; listenerIndex++) {
                EventListener listener = listeners[listenerIndex];
                if (listener instanceof AGuiAction) {
                    AGuiAction action = (AGuiAction) listener;
                    AGuiActionState actionState = action.getState();
                    if (actionState == AGuiActionState.ACTIVE) {
                        activeActions++;
                    } else if (actionState == AGuiActionState.INACTIVE) {
                        inactiveActions++;
                    }
                }
            }

            if (activeActions > 0) {
                m_button.setEnabled(true);
                m_button.setVisible(true);
            } else if (inactiveActions > 0) {
                m_button.setVisible(true);
                m_button.setEnabled(false);
            } else {
                m_button.setVisible(false);
                m_button.setEnabled(false);
            }
        }
    }


    /**
     * Copies property changes of this action onto one button: name, tooltip, enabled flag, icon,
     * mnemonic and action command.
     */
    private static class AButtonActionPropertyChangeListener implements PropertyChangeListener {
        private final AbstractButton button;

        public AButtonActionPropertyChangeListener(AbstractButton button) {
            this.button = button;
        }

        public void propertyChange(PropertyChangeEvent e) {
            String propertyName = e.getPropertyName();

            if (button == null) {
                ((Action) e.getSource()).removePropertyChangeListener(this);
            }
            else if (e.getPropertyName().equals(Action.NAME)) {
                // this is set on men item, that button should be only used the icon
                Boolean hideTxt = (Boolean) button.getClientProperty("hideActionText");
                // The text is left unset when "hideActionText" holds a Boolean that is not
                // Boolean.FALSE, which keeps an icon-only button.
                if (hideTxt == null || hideTxt == Boolean.FALSE) {
                    String text = (String) e.getNewValue();
                    button.setText(text);
                    button.repaint();
                }
            } else if (e.getPropertyName().equals(Action.SHORT_DESCRIPTION)) {
                String text = (String) e.getNewValue();
                button.setToolTipText(text);
            } else if (propertyName.equals("enabled")) {
                Boolean enabledState = (Boolean) e.getNewValue();
                // Receives the events that setState triggers through setEnabled.
                button.setEnabled(enabledState);
                button.
                    repaint();
            } else if (e.getPropertyName().equals(Action.SMALL_ICON)) {
                Icon icon = (Icon) e.getNewValue();
                button.setIcon(icon);
                button.invalidate();
                button.repaint();
            } else if (e.getPropertyName().equals(Action.MNEMONIC_KEY)) {
                Integer mnemonic = (Integer) e.getNewValue();
                button.setMnemonic(mnemonic.intValue());
                button.invalidate();
                button.repaint();
            } else if (e.getPropertyName().equals(Action.ACTION_COMMAND_KEY)) {
                button.setActionCommand((String) e.getNewValue());
            }
        }

    }

	/**
	 * Takes effect at the next getState or updateState call. The stored state and the controls are
	 * not refreshed here.
	 */
	public void setGlobalStatePattern(AGlobalStatePattern pattern) {
		this.m_globalStatePatternPattern = pattern;
	}
}
