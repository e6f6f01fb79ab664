package com.quadetro.aris.client.components.mtdesigner.gui.wizards.patternwizard.pages;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.patternwizard.IMTPatternWizard;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.AGroupPath;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.dialog.event.IPageStateChange;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Set;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Base class for AMTPattern Wizard pages
 */
public abstract class AMTPatternBaseWizardPage extends ADefaultWizardPage implements ActionListener, IPageStateChange {
	private IMTPatternWizard m_parentWizard;

	/** the components of this page are added to this panel */
	private ALabelPanel m_mainPanel;

	/** the current info text of the page */
	private AInfoPane m_subTitleInfoPane;

	/**
	 * The title is looked up in the parent wizard's bundle under the given key, so the bundle must
	 * already be available.
	 */
	public AMTPatternBaseWizardPage(IMTPatternWizard parentWizard, String key) {
		super(parentWizard.getBundle().getString(key), null);

		m_parentWizard = parentWizard;
	}

	protected abstract String getHelpIdentifier();

	/** save model data that was entered on page */
	public abstract boolean saveModelData();

	// --- implement ADefaultWizardPage ---------------------------------------------------------------

	/**
	 * Returns the Id of the resource String that represents the info text of this page.
	 */
	protected abstract String getInfoPaneRessourceId();

	/** Returns the panel to be displayed on this page */
	protected ALayoutablePanel createPanel() {
		// create the panel that contains all the components of this page
		m_mainPanel = new ALabelPanel(getParentWizardDialog().getBundle());

		// create info pane with the page's info text
		m_subTitleInfoPane = new AInfoPane(getString(getInfoPaneRessourceId()));

		// add info pane as a row of the panel
		m_mainPanel.add(new ARow(m_subTitleInfoPane, AResizing.HORIZONTAL));

		// return the panel
		return m_mainPanel;
	}

	/**
	 * getGuiPanel()<br>
	 * Generates the panel once, stores it internally, and returns it on further calls
	 * 
	 * @return APanel: the final GUI panel of this page
	 */
	@Override
	public APanel getGuiPanel() {
		// The panel is built only once, on first request. Until then getMainPanel and
		// getSubTitleInfoPane return null.
		if (null == m_Panel) {
			m_Panel = createPanel();
		}

		return m_Panel;
	}

	/** The size of this page */
	public ADialogPageSize getPreferredSize() {
		return ADialogPageSize.BASE;
	}

	/* ------------------------------------------------------------------------------- */
	/* ---------- ADefaultWizardPage Implement Methods Call -------------------------- */
	/* ------------------------------------------------------------------------------- */
	public String getHelpId() {
		// getHelpIdentifier yields a bundle key, and the help id is the text stored under that
		// key.
		return (getString(getHelpIdentifier()));
	}

	protected String getString(String bundleKey) {
		return m_parentWizard.getBundle().getString(bundleKey);
	}

	protected char getMnemonic(String bundleKey) {
		return m_parentWizard.getBundle().getMnemonic(bundleKey);
	}

	/**
	 * Saves the data entered on this page when the page is left.
	 */
	@Override
	public void deactivate() {
		// Saves on every page exit; the result of saveModelData is ignored here.
		saveModelData();
	}

	/* ------------------------------------------------------------------------------- */
	/* ---------- ADefaultWizardPage Implement Methods End --------------------------- */
	/* ------------------------------------------------------------------------------- */

	/**
	 * @see com.quadetro.framework.gui.dialog.pages.IPage#canGotoNextPage
	 */
	public boolean canGotoNextPage() {
		// The short-circuit means saveModelData runs only when the page is valid. An invalid page
		// blocks the next step without saving.
		return isInValidState() && saveModelData();
	}

	// --- implement custom graphical components ------------------------------------------------------
	protected AComboBox createComboBox(String[] values) {
		return new AComboBox(values);
	}

	protected ACheckBox createCheckBox(String bundleKey) {
		ACheckBox checkBox = new ACheckBox(getString(bundleKey));

		AGuiHelper.setMnemonic(checkBox, getMnemonic(bundleKey));

		return checkBox;
	}

	/**
	 * The maximum comes before the minimum, which is the order AIntField takes them.
	 */
	protected AIntField createIntField(int max, int min, String bundleKey) {
		return new AIntField(max, min, getString(bundleKey));
	}

	protected ARadioButton createRadioButton(String bundleKey) {
		ARadioButton radiobutton = new ARadioButton(getString(bundleKey));

		AGuiHelper.setMnemonic(radiobutton, getMnemonic(bundleKey));

		return radiobutton;
	}

	// --- add complete row with component to panel ---------------------------------------------------
	protected void addComponentToPanel(ALayoutablePanel panel, JComponent component) {
		// create ARow with given component in it
		ARow row = new ARow();

		row.add(component, AResizing.HORIZONTAL);
		// Adds the row with no space before or after it.
		panel.add(row, ASpace.NONE, ASpace.NONE);
	}

	// --- add action listener to AbstractButton that calls instance's
	// "fireStateHasChanged()" method ------------------------------------------
	protected void addActionListener(AbstractButton component) {
		component.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent evt) {
				// Calls the page's own method, not one on the anonymous listener.
				AMTPatternBaseWizardPage.this.fireStateHasChanged();
			}
		});
	}

	// --- create checkbox, add it to panel and register listener -------------------------------------
	protected ACheckBox createCheckBoxInPanelWithActionListener(String bundleKey, ALayoutablePanel panel, ActionListener al) {
		// create checkBox
		ACheckBox checkBox = createCheckBox(bundleKey);

		// add checkBox to panel (if passed panel is != null)
		if (panel != null) {
			addComponentToPanel(panel, checkBox);
		}

		// add given ActionListener to checkBox (if passed listener is != null)
		if (al != null) {
			checkBox.addActionListener(al);
		}

		return checkBox;
	}

	protected ARadioButton createRadioButtonInGroupInPanelWithActionListener(String bundleKey, ALayoutablePanel panel, ButtonGroup group, ActionListener al) {
		// create radiobutton
		ARadioButton radioButton = createRadioButton(bundleKey);

		// add radioButton to panel (if passed panel is != null)
		if (panel != null) {
			addComponentToPanel(panel, radioButton);
		}

		// add ARadioButton to passed ButtonGroup (if passed group is != null)
		if (group != null) {
			group.add(radioButton);
		}

		// add given ActionListener to radioButton (if passed listener is != null)
		if (al != null) {
			radioButton.addActionListener(al);
		}

		return radioButton;
	}

	/**
	 * An excluded component keeps its state, but if it is a JPanel its children are still visited.
	 * Only JPanel children are visited; other containers keep their children's state.
	 */
	protected void setEnabled(Component component, boolean enabled, Set excluded) {
		if (excluded == null || !excluded.contains(component)) {
			component.setEnabled(enabled);
		}

		if (component instanceof JPanel) {
			for (Component child : ((JPanel) component).getComponents()) {
				setEnabled(child, enabled, excluded);
			}
		}
	}

	protected ALabel createLabelWithMnemonic(String bundleKey) {
		ALabel label = new ALabel(getString(bundleKey));
		AGuiHelper.setDisplayedMnemonic(label, getMnemonic(bundleKey));
		return label;
	}

	public IMTPatternWizard getParentWizardDialog() {
		return m_parentWizard;
	}

	public ALabelPanel getMainPanel() {
		return m_mainPanel;
	}

	public AInfoPane getSubTitleInfoPane() {
		return m_subTitleInfoPane;
	}

	// --- ActionListener interface -------------------------------------------------------------------
	@Override
	public void actionPerformed(ActionEvent e) {
		fireStateHasChanged();
	}

	// --- IPageStateChange interface -----------------------------------------------------------------
	@Override
	public void pageStateHasChanged() {
		fireStateHasChanged();
	}

	/**
	 * Determines the OID of the group that corresponds to the given NodeId.
	 * 
	 * @param nodeId
	 *            the NodeId that specifies the group whose OID should be determined
	 * @return the oid that corresponds to the given nodeId; null if it could not be determined
	 */
	protected IOID determineOIDForNodeId(INodeId nodeId) {
		// local object ids already carry the OID
		ILocalObjectId localObjectId = null;
		// A local object id already holds the OID, so no designer is needed.
		if (nodeId.getObjectId() instanceof ILocalObjectId) {
			localObjectId = (ILocalObjectId) nodeId.getObjectId();
			return localObjectId.getOID();
		}

		IOID oids = null;
		IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(getParentWizardDialog().getComponent().getContainer());

		try {
			// Any failure, including a node that is not a group, is logged and leaves the result
			// null.
			IGroup group = (IGroup) (Object) AMacroObjectFactory.createObject(nodeId);
			oids = AClientRuntime.theInstance().getOIDFactory().createOID(macroDesigner.getOID(group));
		} catch (Throwable t) {
			IClientLogger.Logger.severe(t, "");
		} finally {
			// Runs on every path, so the designer is released even after a failure.
			AMacroDesignerHelper.destroy(macroDesigner);
		}

		return oids;
	}

	protected String determinePathToRootForNodeId(INodeId[] nodeIds) {
		StringBuffer title = new StringBuffer();
		// The path starts with a backslash. Each name follows in reverse entry order with a
		// trailing backslash, e.g. entries [X, Y] give "\Y\X\". Only the first returned path is
		// used. On a proxy exception the result is just "\".
		title.append('\\');
		try {
			// nodeIds must hold at least one element; the server context is taken from the first.
			AGroupPath[] paths = AServerProxyFactory.getExplorerProxy(nodeIds[0].getServerContext()).getPathToRoot(nodeIds, false);
			if (paths.length > 0) {
				AGroupPath.AGroupPathEntry[] pathElements = paths[0].getPath();
				for (int m = pathElements.length - 1; m >= 0; m--) {
					title.append(pathElements[m].getName());
					title.append('\\');
				}
			}
		} catch (AExplorerProxyException exc) {
			IClientLogger.Logger.severe(exc, "");
			// Nothing to do on exception
		}

		return title.substring(0);
	}

	protected IGUID[] determineGUIDsFromNodeIds(INodeId[] nodeIds) {
		// The result has one slot per node. If a node fails, its slot and all later ones stay
		// null, while earlier results are kept.
		IGUID[] guid = new IGUID[nodeIds.length];
		int i = 0;

		AArisGUIDFactory gf = new AArisGUIDFactory();
		// The designer is released in the finally block whether or not the mapping succeeds.
		IDesigner macroDesigner = AMacroDesignerHelper.getMacroDesigner(getParentWizardDialog().getComponent().getContainer());

		try {
			// map object id of each passed nodeId to an IGUID instance
			for (INodeId nodeid : nodeIds) {
				IAttrDefObject aao = (IAttrDefObject) AMacroObjectFactory.createObject(nodeid);

				guid[i] = gf.createGUID(macroDesigner.getGUID(aao));

				i = i + 1;
			}
		} catch (Throwable t) {
			IClientLogger.Logger.severe(t, "");
		} finally {
			AMacroDesignerHelper.destroy(macroDesigner);
		}
		return guid;
	}
}
