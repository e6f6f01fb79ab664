package com.quadetro.aris.client.components.locking.logic.exlporer.filter;

import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControlHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IBaseFilterPart;
import com.quadetro.aris.client.common.gui.controls.filter.interfaces.IFilterValidationListener;
import com.quadetro.aris.client.common.gui.dialogs.aris.ABrowserDialog;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.properties.AExplorerProxyResourceBundle;
import com.quadetro.aris.client.serverproxy.locking.ILockingProxy;
import com.quadetro.aris.client.serverproxy.locking.data.ALockingException;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.ATextField;
import com.quadetro.framework.gui.layout.AAnchor;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

/**
 * AGroupFilter implementiert eine Filterkompente zur Filterung für die Gruppen. Die Klasse ALockingFilter verwendet die
 * AGroupFilter, um entsprechende Filtermethoden auszuführen.
 * 
 */
public class AGroupFilter implements IBaseFilterPart, ActionListener {
	/**
	 * Checkbox zur Auswahl, ob bei der Gruppe die Untergruppen mit einbezogen
	 * werden sollen
	 */
	protected ACheckBox m_includeSubGroups;

	/**
	 * Nicht editierbares Textfeld, in dem der Name der ausgewählten Gruppe
	 * angezeigt wird.
	 */
	protected ATextField m_groupName;

	private final ARow m_row;

	private boolean m_isValid;

	private List<IFilterValidationListener> m_filterValidationListeners;

	private final String m_filterName;

	private INodeId m_groupId;

	private AButton m_browseButton;

	private final IClientComponent m_component;

	private final ABrowserControlHandler m_browseHandler;

	private final IResourceBundle m_bundle;

	private final IDatabaseContext m_dbContext;

	private IResourceBundle m_explorerBundel;

	/**
	 * Konstruktor der Klasse.
	 * 
	 * @param component
	 *            Clientkomponente
	 * @param bundle
	 *            Ressourcenbundel
	 * @param dbContext
	 *            Datenbankcontext
	 */
	public AGroupFilter(IClientComponent component, IResourceBundle bundle, IDatabaseContext dbContext) {
		m_component = component;
		m_bundle = bundle;
		m_includeSubGroups = new ACheckBox(m_bundle.getString("ID_LOCK_RECRUSIVE.OBTN"));
		m_includeSubGroups.setMnemonic(m_bundle.getMnemonic("ID_LOCK_RECRUSIVE.OBTN"));

		m_filterName = m_bundle.getString("ID_LOCK_GROUP.DBI");
		m_isValid = false;

		m_row = new ARow();

		m_browseButton = new AButton(m_bundle.getString("ID_LOCK_BROWSE.BTN"));
		m_browseButton.setMnemonic(m_bundle.getMnemonic("ID_LOCK_BROWSE.BTN"));
		m_browseButton.setToolTipText(m_bundle.getString("ID_LOCK_BROWSE.TTP"));
		m_browseButton.addActionListener(this);

		m_groupName = new ATextField();
		// The group can only be chosen through the browse dialog, so the shown name and m_groupId
		// are set together.
		m_groupName.setEditable(false);

		m_row.add(m_groupName, AResizing.HORIZONTAL, AAnchor.NORTH);
		m_row.add(m_browseButton, AResizing.NONE, AAnchor.NORTH);

		m_row.add(m_includeSubGroups, AResizing.NONE, AAnchor.NORTH);
		// m_groupId is null until a single group is picked in the dialog.
		m_groupId = null;

		m_dbContext = dbContext;

		// One handler is shared by every dialog opened from this filter. Its selected nodes are
		// read after the dialog closes.
		m_browseHandler = new AGroupBrowserControlHandler(ABrowserViewType.GROUP_ONLY);

	}

	/**
	 * Gibt den Gültigkeitszustand des Filters zurück.
	 * 
	 * @return true, wenn der Filter gültig ist, sonst false.
	 */
	public boolean isValid() {
		return m_isValid;
	}

	/**
	 * Gibt den Namen des Filters zurück.
	 * 
	 * @return Filter Name
	 */
	public String getFilterPartName() {
		return m_filterName;
	}

	/**
	 * Prüft, ob die Untergruppen zu beachten sind.
	 * 
	 * @return true, wenn die Untergruppen auch zu betrachten sind, sonst false
	 */
	public boolean isRecrusive() {
		return m_includeSubGroups.isSelected();
	}

	/**
	 * Adds a filter validation listener.
	 * 
	 * @param listener
	 *            listener to be added
	 */
	public void addFilterValidationListener(IFilterValidationListener listener) {
		if (m_filterValidationListeners == null) {
			m_filterValidationListeners = new ArrayList<IFilterValidationListener>();
		}
		m_filterValidationListeners.add(listener);

	}

	/**
	 * Removes a filter validation listener.
	 * 
	 * @param listener
	 *            listener to be removed
	 */
	public void removeFilterValidationListener(IFilterValidationListener listener) {
		if (m_filterValidationListeners != null) {
			m_filterValidationListeners.remove(listener);
		}
	}

	/**
	 * Returns a single control representing the filter.
	 * 
	 * @return control representing the filter
	 */
	public ARow getFilterComponents() {
		return m_row;
	}

	/**
	 * Returns null while no group is chosen.
	 */
	public INodeId getSelectedNode() {
		return m_groupId;
	}

	/**
	 * Setzt den Filterinhalt zurück.
	 */
	public void reset() {
		// This does not notify the validation listeners.
		m_includeSubGroups.setSelected(false);
		m_groupName.setText("");
		m_groupId = null;
		m_isValid = false;
	}

	/**
	 * Beim Klick auf den Durchsuchen-Button wird ein Dialog zur Gruppenauswahl
	 * geöffnet. Anschließend wird die Gültigkeit neu bestimmt und an die
	 * Listener gemeldet.
	 */
	public void actionPerformed(ActionEvent e) {

		// If the dialog is cancelled, the previously chosen group stays in effect.
		if (e.getSource() == m_browseButton) {
			ABrowserDialog aWizTree = createBroserDialog();
			if (aWizTree.startDialog()) {
				// Anything other than exactly one selected node clears the group.
				if (m_browseHandler.getSelectedNodeIDs() == null || m_browseHandler.getSelectedNodeIDs().length != 1) {
					m_groupId = null;
				} else {
					m_groupId = m_browseHandler.getSelectedNodeIDs()[0];
					// The name lookup reads m_groupId, so the id must be assigned first.
					setGroupName();
				}
			}
			if (m_groupId != null)
				aWizTree.selectNode(m_groupId);
		}
		// Validity is recomputed and reported for every action event, including a cancelled
		// dialog.
		m_isValid = m_groupId != null;

		if (m_filterValidationListeners != null) {
			for (IFilterValidationListener listener : m_filterValidationListeners) {
				listener.validationChanged(m_isValid);
			}
		}
	}

	/**
	 * A new dialog is built on each click, but it always uses the same m_browseHandler.
	 */
	private ABrowserDialog createBroserDialog() {
		ABrowserDialog aWizTree = new ABrowserDialog(m_component, m_browseHandler, m_bundle.getString("ID_LOCK_SELECT_GROUP.DBT"),
				m_bundle.getString("ID_LOCK_SELECT_GROUP.DBI"), m_bundle.getMnemonic("ID_LOCK_SELECT_GROUP.DBI"),
				m_dbContext);
		aWizTree.setHelpID(m_bundle.getString("HID_PLOCK_CHOOSE_FILTER_GRP.HLP"));
		return aWizTree;
	}

	private void setGroupName() {
		try {
			// The proxy is taken from the group id's own database context, not from m_dbContext.
			String name = getProxy(m_groupId.getDatabaseContext()).getGroupName(m_groupId);
			m_groupName.setText(name);
		} catch (ALockingException e) {
			// A failed lookup only blanks the name. The group stays selected and the filter stays
			// valid.
			m_groupName.setText("");
		}
	}

	private ILockingProxy getProxy(IDatabaseContext dbContext) {
		return AServerProxyFactory.getLockingProxy(dbContext.getServerContext());
	}

	private static class AGroupBrowserControlHandler extends ABrowserControlHandler {

		public AGroupBrowserControlHandler(ABrowserViewType viewType) {
			super(viewType);
		}

		@Override
		public boolean isStateValid(INodeId[] selected) {
			// Confirming the dialog is allowed only for exactly one non-null node of kind GROUP.
			return selected != null && selected.length == 1 && selected[0] != null && selected[0].getKind() == ANodeKind.GROUP;
		}

	}

	@SuppressWarnings("unused")
	private IResourceBundle getExploreBundle() {
		if (m_explorerBundel == null) {
			m_explorerBundel = AExplorerProxyResourceBundle.getBundle(m_bundle.getLocale());
		}
		return m_explorerBundel;
	}

}
