package com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.pages;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtdesigner.gui.wizards.transformationwizard.IMTTransformationWizard;
import com.quadetro.aris.client.framework.identification.ILocalObjectId;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.explorerprovider.AGroupPath;
import com.quadetro.aris.client.serverproxy.explorerprovider.logic.AExplorerProxyException;
import com.quadetro.aris.client.serverproxy.method.AMethodProxy;
import com.quadetro.aris.common.datatypes.AArisGUIDFactory;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IMethod;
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

public abstract class ATransformationBaseWizardPage extends ADefaultWizardPage implements ActionListener, IPageStateChange {

	private IMTTransformationWizard m_parentWizard;
	private ALabelPanel m_mainPanel;
	private AInfoPane m_subTitleInfoPane;
	// loaded on first use and cached afterwards
	private IMethod fullMethod = null;

	public ATransformationBaseWizardPage(IMTTransformationWizard parentWizard,
			String errorId) {
		super(parentWizard.getBundle().getString(errorId), null);
		m_parentWizard = parentWizard;
	}

	protected abstract String getHelpIdentifier();

	public abstract boolean saveModelData();

	protected abstract String getInfoPaneRessourceId();
	
	/**
     * lazily loads the full method and returns it
     * 
     * @return the full method
     */
    protected IMethod getFullMethod() {
        if (fullMethod == null) {
            // Uses the server and database context of the first selected node only, so getNodes()
            // must not be empty. A null result is not cached, and the next call asks the server
            // again.
            fullMethod = ((AMethodProxy)getParentWizardDialog().getNodes()[0].getServerContext()
                    .getProxy(AServerProxyType.METHOD)).getFullMethod(getParentWizardDialog().
                    getComponent().getContainer().getLocaleController().getMethodLocale(), getParentWizardDialog().
                    getComponent().getContainer().getLicenseController().getLicenseKey(),getParentWizardDialog().getNodes()[0].getDatabaseContext());    	
        }
        return fullMethod;
    }

	/**
	 * Creates the main panel for the wizard page.
	 */
	protected ALayoutablePanel createPanel() {
		m_mainPanel = new ALabelPanel(getParentWizardDialog().getBundle());

		m_subTitleInfoPane = new AInfoPane(getString(getInfoPaneRessourceId()));
		m_mainPanel.add(new ARow(m_subTitleInfoPane, AResizing.HORIZONTAL));
		return m_mainPanel;
	}

	/**
	 * @return the GUI-panel for this wizard page
	 */
	@Override
    public APanel getGuiPanel() {
		// The panel is built once, on first request. Until then getMainPanel() and
		// getSubTitleInfoPane() return null.
		if (m_Panel == null) {
			m_Panel = createPanel();
		}
		return m_Panel;
	}

	public ADialogPageSize getPreferredSize() {
		return ADialogPageSize.BASE;
	}

	/**
	 * @return the help-id for this wizard page
	 */
    public String getHelpId() {
		return getString(getHelpIdentifier());
	}

	protected String getString(String id) {
		return m_parentWizard.getBundle().getString(id);
	}
	
	protected char getMnemonic(String id) {
		return m_parentWizard.getBundle().getMnemonic(id);
	}

	@Override
    public void deactivate() {
		// Saves whenever the page is left, even if it is not in a valid state. The result of the
		// save is ignored here.
		saveModelData();
	}

    public boolean canGotoNextPage() {
		// Because of the short-circuit, saveModelData() runs only when the page is valid. A false
		// return from it blocks moving to the next page.
		return isInValidState() && saveModelData();
	}

	/**
	 * Creates a AComboBox with the items in comboBoxItems
	 * 
	 * @param comboBoxItems
	 *            - the items present in the returned box
	 * @return the created AComboBox
	 */
	protected AComboBox createComboBox(String[] comboBoxItems) {
		return new AComboBox(comboBoxItems);
	}

	/**
	 * Creates a ACheckBox with the text identified by id
	 * 
	 * @param id
	 *            - the resource-id of the text
	 * @return the created ACheckBox
	 */
	protected ACheckBox createCheckBox(String id) {
		ACheckBox acb = new ACheckBox(getString(id));
		AGuiHelper.setMnemonic(acb, getMnemonic(id));
		
		return acb;
	}

	protected AIntField createIntField(int minValue, int maxValue, String id) {
		return new AIntField(minValue, maxValue, getString(id));
	}

	/**
	 * Creates an ARadioButton with the text identified by id
	 * 
	 * @param id
	 *            - the resource-id of the text
	 * @return the created ARadioButton
	 */
	protected ARadioButton createRadioButton(String id) {
		ARadioButton arb = new ARadioButton(getString(id));
		AGuiHelper.setMnemonic(arb, getMnemonic(id));
		return arb;
	}

	protected void addComponentToPanel(ALayoutablePanel parent, JComponent c2a) {
		ARow p1 = new ARow();

		p1.add(c2a, AResizing.HORIZONTAL);
		parent.add(p1, ASpace.NONE, ASpace.NONE);
	}

	protected void addActionListener(AbstractButton ab) {
		// Any click makes the wizard check the page state again, which can enable or disable
		// navigation.
		ActionListener al = new ActionListener() {
			public void actionPerformed(ActionEvent ae) {
				fireStateHasChanged();
			}
		};

		ab.addActionListener(al);
	}

	/**
	 * creates a check-box with the text identified by id and adds it to parent
	 * and sets the added actionListener on the returned check-box
	 * 
	 * @param id
	 *            - the resource-id of the text
	 * @param parent
	 *            - the panel the check-box is added to - can be null in which
	 *            case the check-box is not added to a panel
	 * @param al
	 *            - the action-listener added to the created check-box - can be
	 *            null in which case no action listeners are added
	 * @return the created check-box
	 */
	protected ACheckBox createCheckBoxInPanelWithActionListener(String id, ALayoutablePanel parent, ActionListener al) {
		ACheckBox acb = createCheckBox(id);
		if (parent != null) {
			addComponentToPanel(parent, acb);
		}
		if (al != null) {
			acb.addActionListener(al);
		}
		return acb;
	}

	/**
	 * creates a radio-button with the text identified by id adds it to parent
	 * and adds it to buttonGroup and sets the added actionListener on the
	 * returned radio-button
	 * 
	 * @param id
	 *            - the resource-id of the text
	 * @param parent
	 *            - the panel the radio-button is added to - can be null in
	 *            which case the radio-button is not added to a panel
	 * @param buttonGroup
	 *            - the radio-button is added to this group - parameter can be
	 *            null in this case no button is added to a group
	 * @param al
	 *            - the action-listener added to the created radio-button - can
	 *            be null in which case no action listener is added
	 * @return the created radio-button
	 */
	protected ARadioButton createRadioButtonInGroupInPanelWithActionListener(String id, ALayoutablePanel parent, ButtonGroup buttonGroup, ActionListener al) {
		ARadioButton arb = createRadioButton(id);
		if (parent != null) {
			addComponentToPanel(parent, arb);
		}
		if (buttonGroup != null) {
			buttonGroup.add(arb);
		}
		if (al != null) {
			arb.addActionListener(al);
		}
		return arb;
	}

	protected void setEnabled(Component c, boolean enable, Set selfConfigSet) {
		// A component in selfConfigSet keeps its own enabled state. Its children are still visited
		// and can be changed. A null set means every component is changed.
		if (selfConfigSet == null || !selfConfigSet.contains(c)) {
			c.setEnabled(enable);
		}
		// Only JPanel children are visited, so components nested in other container types are not
		// changed.
		if (c instanceof JPanel) {
			Component[] comps = ((JPanel) c).getComponents();
			for (Component element : comps) {
				setEnabled(element, enable, selfConfigSet);
			}
		}
	}

	/**
	 * Creates a label with the text and mnemonic identified by id
	 * 
	 * @param id
	 *            - the id to search for in a ressource-bundle
	 * @return the created label
	 */
	protected ALabel createLabelWithMnemonic(String id) {
		ALabel aLabel = new ALabel(getString(id));
		AGuiHelper.setDisplayedMnemonic(aLabel, getMnemonic(id));
		return aLabel;
	}

	/**
	 * @return the parent IMTTransformationWizard
	 */
	public IMTTransformationWizard getParentWizardDialog() {
		return m_parentWizard;
	}

	/**
	 * @return the main panel
	 */
	public ALabelPanel getMainPanel() {
		return m_mainPanel;
	}

	/**
	 * @return the (sub) title of the page
	 */
	public AInfoPane getSubTitleInfoPane() {
		return m_subTitleInfoPane;
	}

	public void actionPerformed(ActionEvent e) {
		this.fireStateHasChanged();
	}

	public void pageStateHasChanged() {
		fireStateHasChanged();
	}

	/**
	 * Determines the OID that is necessary for executing a macro on the object
	 * identified by the nodeId.
	 */
	protected IOID determineOIDForNodeId(INodeId nodeId) {
		IOID oid = null;

		// A local object already carries its OID. Any other object needs a macro designer to look
		// the OID up.
		if (nodeId.getObjectId() instanceof ILocalObjectId) {
			oid = ((ILocalObjectId) nodeId.getObjectId()).getOID();
		} else {
			IDesigner oMacroDesigner = null;
			oMacroDesigner = AMacroDesignerHelper.getMacroDesigner(getParentWizardDialog().getComponent().getContainer());

			try {
				IGroup targetGroup = (IGroup) AMacroObjectFactory.createObject(nodeId);
				String objectOID = oMacroDesigner.getOID(targetGroup);
				oid = AClientRuntime.theInstance().getOIDFactory().createOID(objectOID);

			} catch (Throwable ex) {
				IClientLogger.Logger.severe(ex, "");
			} finally {
				// The designer is destroyed on both the success path and the failure path.
				AMacroDesignerHelper.destroy(oMacroDesigner);
			}

		}

		return oid;
	}

	/**
	 * Determines the path to root for a nodeId. The path is delivered as a
	 * String in the format "\Root_Node_name\Subobject name\Next Subobject name
	 * \Another Subobject Name\Name of the object selected".
	 * 
	 * @param node
	 *            the nodeIds
	 * @return the path to the root
	 */
	protected String determinePathToRootForNodeId(INodeId[] node) {

		StringBuffer sPathToRoot = new StringBuffer();
		// The result always starts with a backslash. If the lookup fails or finds no path, the
		// result is just "\".
		sPathToRoot.append('\\');

		try {
			// Only the first entry of node is used, and node must not be empty.
			AGroupPath[] nodesPath = AServerProxyFactory.getExplorerProxy(node[0].getServerContext()).getPathToRoot(node, false);
			if (nodesPath.length > 0) {
				AGroupPath.AGroupPathEntry[] theNodesPathEntrys = nodesPath[0].getPath();

				// Entries are appended from last to first, and each name is followed by a
				// backslash. For example, entries [B, A] give "\A\B\".
				for (int j = theNodesPathEntrys.length - 1; j >= 0; j--) {
					sPathToRoot.append(theNodesPathEntrys[j].getName());
					sPathToRoot.append('\\');
				}

			}
		} catch (AExplorerProxyException ex) {
			IClientLogger.Logger.severe(ex, "");

		}

		return sPathToRoot.substring(0);

	}

	/**
	 * Determines the GUID of the objects pointed to by the nodeIds.
	 */
	protected IGUID[] determineGUIDsFromNodeIds(INodeId[] nodeIds) {
		// The array length always equals nodeIds.length. If a lookup fails, that slot and every
		// later slot stay null.
		IGUID[] guids = new IGUID[nodeIds.length];
		int counter = 0;
		AArisGUIDFactory artguidfac = new AArisGUIDFactory();

		IDesigner oMacroDesigner = null;
		oMacroDesigner = AMacroDesignerHelper.getMacroDesigner(getParentWizardDialog().getComponent().getContainer());
		try {
			for (INodeId actNode : nodeIds) {
				IAttrDefObject actObject = (IAttrDefObject) AMacroObjectFactory.createObject(actNode);
				IGUID actGuid = artguidfac.createGUID(oMacroDesigner.getGUID(actObject));
				guids[counter] = actGuid;
				counter++;
			}
		} catch (Throwable th) {
			IClientLogger.Logger.severe(th, "");
		} finally {
			// Destroyed whether the loop completes or fails.
			AMacroDesignerHelper.destroy(oMacroDesigner);
		}

		return guids;
	}

}
