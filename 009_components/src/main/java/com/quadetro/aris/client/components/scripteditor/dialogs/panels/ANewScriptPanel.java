/*
 * Builds a labelled form for creating a new script, with server, component, category and name
 * rows. Each of the first three rows is either a fixed label, when the constructor receives a
 * value for it, or a combo box. The chosen server yields a script admin proxy through
 * getServerProxy, and that proxy supplies both the component list and the category list. Changing
 * the server refills the component combo, and changing the component refills the category combo
 * when one exists. getScriptInfo reads the current choices and the typed name, then asks the proxy
 * to create the script.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.panels;

import com.quadetro.aris.client.components.scripteditor.logic.AScriptActionHandler;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.aris.client.serverproxy.report.AReportProxyException;
import com.quadetro.aris.client.serverproxy.report.AScriptProxyHelper;
import com.quadetro.aris.client.serverproxy.report.IScriptAdminProxy;
import com.quadetro.aris.client.serverproxy.report.debugger.AClientScriptInfoAndCode;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptCategory;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.ATypeNameAndNum;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.layout.ALabelPosition;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.Locale;

import javax.swing.DefaultComboBoxModel;

public class ANewScriptPanel extends APagePanel {

	AScriptActionHandler m_actionHandler;
	IServerContext[] m_servers;
	private AComboBox m_cbxServer;
	private AComboBox m_cbxComponent;
	private AComboBox m_cbxCategory;
	private ATextArea m_nameTextArea;
	private Locale m_uiLocale;
	/**
	 * Set only when the constructor receives a server node. It then replaces the server combo as
	 * the source of the proxy and serves as the fallback node for the category lookup.
	 */
	private INodeId m_iServerNodeId;
	/**
	 * Component type fixed by the caller. It is reset to -1 when no listed component has this
	 * type, so that the combo is shown instead.
	 */
	private int m_nDefinedComponentID;
	/**
	 * Category fixed by the caller; null means a category combo is built.
	 */
	private String m_sDefinedCategory;

	public ANewScriptPanel(
			AScriptActionHandler actionHandler, INodeId iServerNodeId,
			int nComponentID, String sCategory) {
		super(actionHandler.getBundle());
		m_actionHandler = actionHandler;
		m_uiLocale = m_actionHandler.getInterfaceLocale();
		// With no server node, the user picks among connected servers. The first server is
		// preselected so that the component lookup below already finds a proxy.
		if (iServerNodeId == null) {
			m_cbxServer = createServerCombo(
					m_actionHandler
							.getIContainer()
							.getServerAccessController().getServerContexts());
			add("ID_NEWSCRIPTPANEL.SERVER.DBI", ALabelPosition.LEFT, m_cbxServer);
			if (m_cbxServer.getItemCount() > 0) {
				m_cbxServer.setSelectedIndex(0);
			}
			// The listener is attached after the initial selection, so that selection does not
			// trigger a reload before the component row exists.
			m_cbxServer.addActionListener(new AServerChangeListener());
		}
		else {
			ALabel serverLabel = new ALabel(
					iServerNodeId.getServerContext().getServerName());
			add("ID_NEWSCRIPTPANEL.SERVER.DBI", ALabelPosition.LEFT, serverLabel);
			m_cbxServer = null;
			m_iServerNodeId = iServerNodeId;
		}

		m_nDefinedComponentID = nComponentID;
		// Items are loaded from the current server even when the component is fixed, because the
		// fixed label takes its text from this list.
		AResourceComboItem[] comboItems = getComponentItems(getServerProxy());
		// For example, nComponentID 5 with a listed item of type 5 shows that item's name as a
		// label. If no item has type 5, the ID becomes -1 and the combo below is built instead.
		if (m_nDefinedComponentID > 0) {
			m_cbxComponent = null;
			AResourceComboItem item = null;
			for (int i=0; i<comboItems.length; ++i) {
				if (comboItems[i].getType() == m_nDefinedComponentID) {
					item = comboItems[i];
					break;
				}
			}
			if (item != null) {
				ALabel componentLabel = new ALabel(item.toString());
				add("ID_NEWSCRIPTPANEL.COMPONENT.DBI", ALabelPosition.LEFT, componentLabel);
			}
			else {
				m_nDefinedComponentID = -1;
			}
		}
		// Reached for a non-positive ID from the caller or for one reset above.
		if (m_nDefinedComponentID <= 0) {
			m_cbxComponent = new AComboBox(comboItems);
			add("ID_NEWSCRIPTPANEL.COMPONENT.DBI", ALabelPosition.LEFT, m_cbxComponent);
			if (comboItems.length > 0) {
				m_cbxComponent.setSelectedIndex(0);
			}
			m_cbxComponent.addActionListener(new AComponentChangeListener());
		}
		
		m_sDefinedCategory = sCategory;
		// The category combo is filled here once, and this must follow the component row because
		// getCategoryStrings reads the component ID set above.
		if (m_sDefinedCategory == null) {
			m_cbxCategory = new AComboBox(getCategoryStrings());
			add("ID_NEWSCRIPTPANEL.CATEGORY.DBI", ALabelPosition.LEFT, m_cbxCategory);
		}
		else {
			m_cbxCategory = null;
			ALabel categoryLabel = new ALabel(m_sDefinedCategory);
			add("ID_NEWSCRIPTPANEL.CATEGORY.DBI", ALabelPosition.LEFT, categoryLabel);
		}

		m_nameTextArea = new ATextArea();
		m_nameTextArea.setRows(1);

		add("ID_NEWSCRIPTPANEL.NAME.DBI", ALabelPosition.LEFT, m_nameTextArea);
	}

	/**
	 * Returns null when the server combo exists but has no selection, for example when no server
	 * is connected. Otherwise the context is looked up by the selected item's text.
	 */
	private IScriptAdminProxy getServerProxy() {
		if(m_cbxServer != null) {
			if (m_cbxServer.getSelectedItem() == null) {
				return null;
			}
			IServerContext context = m_actionHandler.getServerContext(m_cbxServer.getSelectedItem().toString());
			return AScriptProxyHelper.getScriptAdminProxy(context);
		}
		return AScriptProxyHelper.getScriptAdminProxy(m_iServerNodeId);
	}

	/**
	 * Returns null when no proxy is available. Otherwise the new script takes the UI language
	 * code, the resolved component and category, the typed name and the bundle's empty script
	 * code.
	 */
	public AClientScriptInfoAndCode getScriptInfo() {
		IScriptAdminProxy proxy = getServerProxy();
		if (proxy != null) {
			AClientScriptInfoAndCode code = proxy.createNewScript(
				getComponentId(), m_uiLocale.getLanguage(),
				getCategory(), m_nameTextArea.getText(), 0x0002,
				getBundle().getString("ID_EMPTY_SCRIPT_CODE.STR"));
			code.setItemKind(10003);
			return code;
		}
		return null;
	}

	private String getCategory() {
		if (m_sDefinedCategory == null) {
			// the standard category (empty name) is listed under its localized label
			String category = m_cbxCategory.getSelectedItem().toString();
			// If the server returns categories "" and "Reports", the combo shows the standard
			// label and "Reports", and choosing the label sends "" to the server.
			return category.equals(getResourceString("ID_STANDARD_CATEGORY.DBI")) ? "" : category;
		}
		return m_sDefinedCategory;
	}

	public String getHelpId() {
		return getResourceString("HID_NEWSCRIPTPANEL.HLP");
	}

	public String getDialogTitle() {
		return getBundle().getString("ID_NEWSCRIPTPANEL.DBT");
	}

	/**
	 * The array sized for all contexts is replaced by the list of connected contexts only, which
	 * is then sorted by the items' natural order.
	 */
	AComboBox createServerCombo(IServerContext[] contexts) {
		AServerComboItem[] values = new AServerComboItem[contexts.length];
		LinkedList<AServerComboItem> connectedServers = new LinkedList<AServerComboItem>();
		for (int i = 0; i < contexts.length; i++) {
			if (contexts[i].isConnected()) {
				connectedServers.add(new AServerComboItem(contexts[i]));
			}
		}
		values = connectedServers.toArray(new AServerComboItem[connectedServers.size()]);
		Arrays.sort(values);
		return new AComboBox(values);
	}

	/**
	 * No proxy gives an empty array. A proxy failure is logged and also gives an empty array,
	 * because components keeps its zero-length default.
	 */
	private AResourceComboItem[] getComponentItems(IScriptAdminProxy proxy) {

		if (proxy != null) {
			ATypeNameAndNum[] components = new ATypeNameAndNum[0];
			try {
				components = proxy.getScriptComponents();
			}
			catch (AReportProxyException e) {
				ADebug.printStackTrace(e);
			}
			AResourceComboItem[] values = new AResourceComboItem[components.length];
			for (int i=0; i<components.length; ++i) {
				values[i] = new AResourceComboItem(getBundle(), components[i]);
			}
			// Sorting uses AResourceComboItem.compareTo, so the combo order follows the items
			// rather than the server's order.
			Arrays.sort(values);
			return values;
		}
		return new AResourceComboItem[0];
	}

	/**
	 * Returns the first index whose type equals nID, or 0 when none matches, so a caller cannot
	 * tell a miss from a match at index 0.
	 */
	int getIndexOfComponent(AResourceComboItem[] items, int nID) {
		for (int i=0; i<items.length; ++i) {
			if (items[i].getType() == nID) {
				return i;
			}
		}
		return 0;
	}

	/**
	 * The cast holds because the component combo is only ever given AResourceComboItem arrays.
	 */
	private int getComponentId() {
		if (m_cbxComponent != null) {
			return ((AResourceComboItem)m_cbxComponent.getSelectedItem()).getType();
		}
		return m_nDefinedComponentID;
	}

	/**
	 * Categories belong to the current component and the first selected node, or, with no script
	 * tab open, the node the script is created under (none: the working area).
	 */
	private String[] getCategoryStrings() {
		IScriptAdminProxy proxy = getServerProxy();
		if (proxy != null) {
			AScriptCategory[] cats = new AScriptCategory[0];
			try {
				INodeId[] selection = m_actionHandler.getSelection(); // empty while no script tab is open
				// The lookup is skipped when a component combo exists but nothing is selected in
				// it, which leaves cats empty.
				if (m_cbxComponent == null || m_cbxComponent.getSelectedItem() != null) {
					cats = proxy.getCategories(getComponentId(), m_uiLocale, selection.length > 0 ? selection[0] : m_iServerNodeId);
				}
			}
			catch (AReportProxyException e) {
				ADebug.printStackTrace(e);
			}
			// An empty result becomes one blank entry, so the combo still has a selectable item.
			if (cats.length == 0) {
				return new String[] {""};
			}
			String[] result = new String[cats.length];
			for (int i=0; i<cats.length; ++i) {
				result[i] = cats[i].getName();
				// The empty name is shown as the localized standard label, and getCategory maps it
				// back.
				if (result[i].length() == 0) {
					result[i] = getResourceString("ID_STANDARD_CATEGORY.DBI");
				}
			}
			// Sorting happens after relabelling, so the standard label sorts by its localized
			// text.
			java.util.Arrays.sort(result);
			return result;
		}
		return new String[0];
	}

	/**
	 * Rebuilds the category list for the newly chosen component. It does nothing when the category
	 * is fixed.
	 */
	private class AComponentChangeListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			if (m_cbxComponent.getSelectedItem() != null && m_cbxCategory != null) {
				
				String[] newContent = getCategoryStrings();
				m_cbxCategory.setModel(new DefaultComboBoxModel<>(newContent));
				if (newContent.length > 0) {
					m_cbxCategory.setSelectedIndex(0);
				}
			}
		}
	}

	/**
	 * Reloads components from the newly chosen server. This is skipped when the component is
	 * fixed, so the fixed label stays.
	 */
	private class AServerChangeListener implements ActionListener {
		public void actionPerformed(ActionEvent e) {
			if (m_cbxServer.getSelectedItem() != null && m_cbxComponent != null) {
				
				IScriptAdminProxy srvProxy = getServerProxy();
				AResourceComboItem[] newContent = getComponentItems(srvProxy);
				m_cbxComponent.setModel(new DefaultComboBoxModel<>(newContent));
				if (newContent.length > 0) {
					m_cbxComponent.setSelectedIndex(0);
				}
			}
		}
	}
}
