/*
 * A properties-dialog page that shows one checkbox per script context and, for some contexts, a
 * types list, then writes the user's choices back into an AScriptInfo. The constructor loads the
 * contexts and builds the checkboxes and some types panels from the script's saved item kinds.
 * activate() then rebuilds the visible rows, replacing those panels and rewiring listeners.
 * transferData() reads the selection back. The arrays m_aContexts, m_aItemCheckbox,
 * m_aCheckboxListener and m_aTypesPanel are parallel: index i in each refers to the same context.
 */
package com.quadetro.aris.client.components.scriptadmin.dialogs;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.AContextItem;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IPageNotify;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogElementID;
import com.quadetro.aris.client.components.scriptadmin.properties.AScriptAdminBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.framework.serveraccess.IServerProxy;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.client.serverproxy.method.IMethodProxy;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.IHasReadOnlyState;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.swing.JToggleButton;

/**
 * page for the script contexts in properties dialog
 */
public class AScriptPropertiesPanelContext extends ALabelPanel implements
		IContextPanel {

	/**
	 * Starts empty so length-based loops run zero times until the constructor replaces it with the
	 * server's context list.
	 */
	protected AContextItem[] m_aContexts = new AContextItem[0];
	protected JToggleButton[] m_aItemCheckbox;
	/**
	 * Keeps each checkbox's current listener so getContextRow can detach it before attaching a new
	 * one when activate() rebuilds the rows.
	 */
	private ActionListener[] m_aCheckboxListener;
	/**
	 * An entry stays null for contexts that have no types list; getReadOnlyComponents and
	 * getSelectedItemTypes check for that.
	 */
	protected ATypesPanel[] m_aTypesPanel;

	protected IClientContainer m_container;
	protected IMethod m_method = null;

	/**
	 * Set by activate(); when true, getContextRow disables every context checkbox.
	 */
	private boolean m_bFixedContext = false;

	protected boolean m_bReadOnly = false;
	protected boolean m_isDataChangedByUser = false;
	private IPageNotify m_pageNotify = null;

	public AScriptPropertiesPanelContext(IClientContainer container,
			AScriptInfo scriptInfo, boolean bReadOnly) {

		super(AScriptAdminBundle.getBundle(container.getLocaleController()
				.getInterfaceLocale()));

		m_container = container;
		m_bReadOnly = bReadOnly;

		// Runs before getScriptContexts, passing the script info to the command controller.
		container.getCommandController().setSwcvForNewScript(scriptInfo);
		m_aContexts = getScriptContexts(container,
				scriptInfo.getComponentID());
		m_aTypesPanel = new ATypesPanel[m_aContexts.length];
		m_aItemCheckbox = initToggles();
		m_aCheckboxListener = new ActionListener[m_aContexts.length];

		// Builds a second array parallel to the item kinds, holding that kind's saved types at the
		// same index.
		int[] aScriptItemKinds = scriptInfo.getItemKinds();
		int[][] aIntScriptItemTypes = new int[aScriptItemKinds.length][];
		for (int i = 0; i < aScriptItemKinds.length; i++) {
			aIntScriptItemTypes[i] = scriptInfo.getItemTypes(aScriptItemKinds[i]);
		}
		for (int i = 0; i < m_aContexts.length; i++) {
			int[] aTypes = getScriptItemKindTypes(m_aContexts[i].m_nContext,
					aScriptItemKinds, aIntScriptItemTypes);
			// A checkbox starts selected only when the script already lists this context as an
			// item kind (non-null types).
			m_aItemCheckbox[i] = createCheckBox(m_aContexts[i].toString(),
					aTypes != null);
			// Only these context codes get a types panel at construction, built on the full method
			// model (an empty method-group string makes getMethod load the full method).
			if ((m_aContexts[i].m_nContext == 10009)
					|| (m_aContexts[i].m_nContext == 10005)
					|| (m_aContexts[i].m_nContext == 10008)
					|| (m_aContexts[i].m_nContext == 30001)
					|| (m_aContexts[i].m_nContext == 30002)) {
				m_aTypesPanel[i] = new ATypesPanel(container, getMethod(container,
						scriptInfo.getServer(), ""), getBundle(), m_bReadOnly,
						m_aContexts[i].m_nContext);
			}
			// Sets component names from the dialog element-ID table; contexts not listed keep no
			// name.
			switch (m_aContexts[i].m_nContext) {
			case 10001:
				m_aItemCheckbox[i].setName(ABaseComponentsDialogElementID.REPORTS_CONTEXT_DATABASE_CHECKBOX.toString());
				break;
			case 10003:
				m_aItemCheckbox[i].setName(ABaseComponentsDialogElementID.REPORTS_CONTEXT_GROUP_CHECKBOX.toString());
				break;
			case 10005:
				m_aItemCheckbox[i].setName(ABaseComponentsDialogElementID.REPORTS_CONTEXT_MODEL_CHECKBOX.toString());
				break;
			case 10008:
				m_aItemCheckbox[i].setName(ABaseComponentsDialogElementID.REPORTS_CONTEXT_CONNECTIONDEF_CHECKBOX.toString());
				break;
			case 10009:
				m_aItemCheckbox[i].setName(ABaseComponentsDialogElementID.REPORTS_CONTEXT_OBJECTDEF_CHECKBOX.toString());
				break;
			case 30001:
				m_aItemCheckbox[i].setName(ABaseComponentsDialogElementID.REPORTS_CONTEXT_CONNECTIONOCC_CHECKBOX.toString());
				break;
			case 30002:
				m_aItemCheckbox[i].setName(ABaseComponentsDialogElementID.REPORTS_CONTEXT_OBJECTOCC_CHECKBOX.toString());
				break;
			case 145:
				m_aItemCheckbox[i].setName(ABaseComponentsDialogElementID.REPORTS_CONTEXT_CONFIGFILTER_CHECKBOX.toString());
				break;
			}
		}
	}

	public void setPageNotify(IPageNotify notify) {
		m_pageNotify = notify;
	}

	/**
	 * Marks the page as user-modified and tells the registered page notifier; setPageNotify must
	 * therefore be called before any listener fires.
	 */
	protected void fireStateHasChanged() {
		m_isDataChangedByUser = true;
		m_pageNotify.notifyStateChanged();
	}

	@Override
	public IHasReadOnlyState[] getReadOnlyComponents() {
		List<IHasReadOnlyState> result = new ArrayList<>();
		// Relies on each toggle being castable to IHasReadOnlyState; createCheckBox always builds
		// ACheckBox instances.
		for (JToggleButton lffButton : m_aItemCheckbox) {
			result.add((IHasReadOnlyState) lffButton);
		}
		for (ATypesPanel typesPanel : m_aTypesPanel) {
			if (typesPanel != null) {
				IHasReadOnlyState[] components = typesPanel
						.getReadOnlyComponents();
				for (int i = 0; i < components.length; i++) {
					result.add(components[i]);
				}
			}
		}
		return result.toArray(new IHasReadOnlyState[result.size()]);
	}

	public void setReadOnly(boolean readOnly) {
		m_bReadOnly = readOnly;
		// Goes through getReadOnlyComponents, so types panels that are null at that moment are
		// skipped.
		for (IHasReadOnlyState component : getReadOnlyComponents()) {
			component.setReadOnly(readOnly);
		}
	}

	protected final AContextItem[] getScriptContexts(
			IClientContainer container, int iComponentId) {
		return AContextItem.getScriptContexts(container, getBundle()
				.getLocale(), iComponentId);
	}

	protected final JToggleButton[] initToggles() {
		return new ACheckBox[m_aContexts.length];
	}

	protected final JToggleButton createCheckBox(String sLabel,
			boolean bInitialState) {
		return new ACheckBox(sLabel, bInitialState);
	}

	/**
	 * Linear search over the parallel arrays. For example, kinds {10005, 10009} with types
	 * {{1,2},{}} return {} for 10009 and null for 30001. Null therefore means the kind is absent,
	 * unlike an empty type list.
	 */
	private static int[] getScriptItemKindTypes(int iKind,
			int[] aiItemKinds, int[][] aiItemTypes) {
		for (int i = 0; i < aiItemKinds.length; i++) {
			if (aiItemKinds[i] == iKind) {
				return aiItemTypes[i];
			}
		}
		return null;
	}

	/**
	 * lies Modell fuer mit Script verknuepfte Methode
	 */
	protected final IMethod getMethod(IClientContainer acontainer,
			String sServer, String sMG) {
		// Loads the model once and caches it. If the server proxy is not an AMethodProxy, it
		// returns the current value, which is still null.
		if (m_method == null) {
			IServerProxy serverProxy = acontainer.getServerAccessController()
					.getServerContext(sServer)
					.getProxy(AServerProxyType.METHOD);
			if (!(serverProxy instanceof AMethodProxy)) {
				return m_method;
			}
			Locale locale = acontainer.getLocaleController().getMethodLocale();
			String sLicenseKey = acontainer.getLicenseController()
					.getLicenseKey();
			// A non-empty string is turned into a GUID to load only that group. An empty string
			// loads the full method.
			if (sMG.length() > 0) {
				IGUID mg = AClientRuntime.theInstance().getGUIDFactory()
						.createGUID(sMG);
				m_method = ((IMethodProxy) serverProxy).getMethod(mg, locale,
						sLicenseKey);
			} else {
				m_method = ((IMethodProxy) serverProxy).getFullMethod(locale,
						sLicenseKey);
			}
		}
		return m_method;
	}

	protected void clearPanel() {
		removeAll();
	}

	public void activate(AScriptInfo scriptInfo) {
		clearPanel();
		// A script language of 0 locks the context choice, so the checkboxes are disabled for such
		// scripts.
		m_bFixedContext = (scriptInfo.getScriptLanguage() == 0);
		int[] aScriptItemKinds = scriptInfo.getItemKinds();
		int[][] aIntScriptItemTypes = new int[aScriptItemKinds.length][];
		for (int i = 0; i < aScriptItemKinds.length; i++) {
			aIntScriptItemTypes[i] = scriptInfo.getItemTypes(aScriptItemKinds[i]);
		}
		addContextRows(m_method, this, m_aContexts, aScriptItemKinds,
				aIntScriptItemTypes);
		// Runs after the rows exist so the newly created types panels receive the read-only state
		// too.
		if (m_bReadOnly) {
			setReadOnly(m_bReadOnly);
		}
	}

	protected void addContextRows(IMethod method, ALabelPanel panel,
			AContextItem[] aContexts, int[] aScriptItemKinds,
			int[][] aIntScriptItemTypes) {
		// When this flag is set, context 10001 is left out and contexts 100000–100002 are shown.
		// Without it, those three are hidden and 10001 is shown.
		boolean bScriptXIObjectsContexts = hasScriptXIObjectsContext();
		for (int i = 0; i < aContexts.length; i++) {
			if ((!bScriptXIObjectsContexts)
					|| (m_aContexts[i].m_nContext != 10001)) {

				ARow contextRow = getContextRow(i, m_container, method,
						aScriptItemKinds, aIntScriptItemTypes);
				int nContext = m_aContexts[i].m_nContext;
				if ((nContext == 100000) || (nContext == 100001)
						|| (nContext == 100002)) {
					if (bScriptXIObjectsContexts) {
						panel.add(contextRow, ASpace.NONE, ASpace.LINESPACE);
					}
				} else {
					panel.add(contextRow, ASpace.NONE, ASpace.LINESPACE);
				}
			}
		}
	}

	private ARow getContextRow(int index, IClientContainer container,
			IMethod method, int[] aScriptItemKinds, int[][] aIntScriptItemTypes) {
		ARow row;
		int[] aTypes = getScriptItemKindTypes(m_aContexts[index].m_nContext,
				aScriptItemKinds, aIntScriptItemTypes);
		// The checkbox objects are reused across activations; only their mnemonic, enabled state,
		// listener and row are set again.
		m_aItemCheckbox[index].setMnemonic(m_aContexts[index].getMnemonic());
		if (m_bFixedContext) {
			m_aItemCheckbox[index].setEnabled(false);
		}
		row = new ARow();
		row.add(m_aItemCheckbox[index], AResizing.NONE);
		// Without this removal, each call to activate() would stack another listener on the same
		// checkbox, and a single click would run all of them.
		if (m_aCheckboxListener[index] != null) {
			m_aItemCheckbox[index].removeActionListener(m_aCheckboxListener[index]);
		}
		// This list differs from the constructor's: it also includes 100000. Any panel built in
		// the constructor is replaced here.
		if ((m_aContexts[index].m_nContext == 10009)
				|| (m_aContexts[index].m_nContext == 10005)
				|| (m_aContexts[index].m_nContext == 30002)
				|| (m_aContexts[index].m_nContext == 10008)
				|| (m_aContexts[index].m_nContext == 30001)
				|| (m_aContexts[index].m_nContext == 100000)) {
			m_aTypesPanel[index] = new ATypesPanel(container, method,
					getBundle(), m_bReadOnly, m_aContexts[index].m_nContext);
			m_aTypesPanel[index].setEnqueueInTabOrderAfter(m_aItemCheckbox[index]);
			// Chains keyboard focus from the previous context's types panel to this checkbox, so
			// tabbing moves down the page in order.
			if ((index > 0) && (m_aTypesPanel[index - 1] != null)) {
				m_aTypesPanel[index - 1].getLastComponent()
						.setNextFocusableComponent(m_aItemCheckbox[index]);
			}
			m_aTypesPanel[index].createPanel(getBundle());
			m_aTypesPanel[index].addPanelToRow(getBundle(), row,
					hasTypesPanelButtons());
			m_aTypesPanel[index].setItems(m_aContexts[index].m_nContext);
			m_aTypesPanel[index].sort();
			// Saved types preselect the list. If the context is unchecked, the list is disabled
			// and fully unchecked.
			if (aTypes != null) {
				m_aTypesPanel[index].setSelection(aTypes);
				updateButtons(m_aTypesPanel[index], true);
			} else {
				m_aTypesPanel[index].setEnabled(false);
				m_aTypesPanel[index].checkAll(false);
				updateButtons(m_aTypesPanel[index], false);
			}
			m_aTypesPanel[index].addListActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					fireStateHasChanged();
				}
			});

			// The field is assigned inside the call, so the same instance can be removed on the
			// next rebuild. Checking the box enables the list and selects every type; unchecking
			// disables it and clears every type.
			m_aItemCheckbox[index].addActionListener(m_aCheckboxListener[index] = new ActionListener() {
				public void actionPerformed(ActionEvent actionevent) {
					m_isDataChangedByUser = true;
					boolean bEnabled = ((JToggleButton) actionevent.getSource())
							.isSelected();
					m_aTypesPanel[index].setEnabled(bEnabled);
					if (!bEnabled) {
						m_aTypesPanel[index].checkAll(false);
					} else {
						m_aTypesPanel[index].checkAll(true);
					}
					updateButtons(m_aTypesPanel[index], bEnabled);
					fireStateHasChanged();
				}

			});

		} else {
			// Contexts without a types list drop any earlier panel, so getSelectedItemTypes
			// returns an empty array for them.
			m_aTypesPanel[index] = null;
			m_aItemCheckbox[index].addActionListener(m_aCheckboxListener[index] = new ActionListener() {
				public void actionPerformed(ActionEvent event) {
					fireStateHasChanged();
				}
			});
		}
		return row;
	}

	protected boolean hasTypesPanelButtons() {
		return true;
	}

	/**
	 * True when at least one context checkbox is selected. The page is invalid with none selected,
	 * or before the checkbox array exists.
	 */
	public boolean isInValidState() {
		if (m_aItemCheckbox == null) {
			return false;
		}
		for (JToggleButton checkBox : m_aItemCheckbox) {
			if (checkBox.isSelected()) {
				return true;
			}
		}
		return false;
	}

	public boolean isDataChangedByUser() {
		return m_isDataChangedByUser;
	}

	public void transferData(AScriptInfo scriptInfo) {
		int[] aKinds = getSelectedItemKinds();
		// Replaces the script's item kinds with the checked ones, then sets each kind's types from
		// its panel.
		scriptInfo.setItemKinds(aKinds);
		for (int i = 0; i < aKinds.length; i++) {
			scriptInfo.setItemTypes(aKinds[i], getSelectedItemTypes(aKinds[i]));
		}
	}

	public int[] getSelectedItemKinds() {
		// Two passes: the first counts checked boxes to size the array, the second fills it in
		// context order. With three contexts where the first and third are checked, the result has
		// two entries: their context codes.
		int iNumItems = 0;
		for (int i = 0; i < m_aContexts.length; i++) {
			if (m_aItemCheckbox[i].isSelected()) {
				iNumItems++;
			}
		}
		int[] aResult = new int[iNumItems];
		int n = 0;
		for (int i = 0; i < m_aContexts.length; i++) {
			if (m_aItemCheckbox[i].isSelected()) {
				aResult[n] = m_aContexts[i].m_nContext;
				n++;
			}
		}
		return aResult;
	}

	protected int[] getSelectedItemTypes(int nItemKind) {
		// Returns the first context matching the kind. It returns an empty array when that context
		// has no types panel or the kind is not among the contexts.
		for (int i = 0; i < m_aContexts.length; i++) {
			if (m_aContexts[i].m_nContext == nItemKind) {
				if (m_aTypesPanel[i] != null) {
					return m_aTypesPanel[i].getSelection();
				} else {
					return new int[0];
				}
			}
		}
		return new int[0];
	}

	private boolean hasScriptXIObjectsContext() {
		return m_container.getCommandController().hasScriptXIObjectsContext();
	}

	private void updateButtons(ATypesPanel panel, boolean bEnabled) {
		// Panel buttons are enabled only when the context is active and the page is not read-only.
		panel.enableButtons(bEnabled && !m_bReadOnly);
	}

	public String getHelpId() {
		// Looks up the help ID from the bundle for the current interface locale on each call.
		return AScriptAdminBundle.getBundle(m_container
				.getLocaleController().getInterfaceLocale())
				.getString("HID_REPORT_PROPERTIES_CONTEXT.HLP");
	}

}
