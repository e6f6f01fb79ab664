/*
 * Provides the common base for the transformation wizard pages, each linked to its wizard dialog
 * for the bundle, component and shared wizard data. The panel is built lazily through createPanel,
 * which subclasses extend after the subtitle row is placed. Leaving a page calls saveModelData,
 * and moving forward calls it only after isInValidState passes. Helpers build labelled controls
 * from resource keys, relay button and child events as page-state changes, and resolve explorer
 * node ids to OIDs, GUIDs or a root path.
 */
package com.quadetro.aris.client.components.mtexecution.gui.wizard.pages;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IAttrDefObject;
import com.quadetro.aris.client.components.basecomponents.macro.objects.IGroup;
import com.quadetro.aris.client.components.basecomponents.macro.objects.implementation.AMacroObjectFactory;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.AMacroDesignerHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.mtexecution.gui.wizard.AMTExecutionWizardDialog;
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

public abstract class AMTBaseWizardPage extends ADefaultWizardPage implements ActionListener,IPageStateChange
{

	private AMTExecutionWizardDialog m_parentWizardDialog;

	protected abstract String getHelpIdentifier();
    
    /**
     * Stores the page's inputs into the shared wizard data; it runs on every deactivate and, after
     * a valid-state check, when moving forward, where a false result blocks the move.
     */
    public abstract boolean saveModelData();

    private ALabelPanel m_mainPanel;
    private AInfoPane m_subTitleInfoPane;

    /**
     * Returns the resource key of the subtitle text shown in the first row of the main panel.
     */
    protected abstract String getInfoPaneRessourceId();
    
    /**
     * The id is a resource key for the page title; the parent dialog must already hold its bundle,
     * since the bundle is read before the field is assigned.
     */
    public AMTBaseWizardPage(AMTExecutionWizardDialog parentWizardDialog, String id) {
		super(parentWizardDialog.getBundle().getString(id),
              null);
        m_parentWizardDialog = parentWizardDialog;
	}
    
    /**
     * Subclasses call this first and then add their own rows; until it runs, getMainPanel and
     * getSubTitleInfoPane return null.
     */
    protected ALayoutablePanel createPanel()
	{
        m_mainPanel = new ALabelPanel(getParentWizardDialog().getBundle());
        m_subTitleInfoPane = new AInfoPane(getString(getInfoPaneRessourceId()));
        m_mainPanel.add(new ARow(m_subTitleInfoPane, AResizing.HORIZONTAL));
		return m_mainPanel;
	}

    /**
     * Builds the panel once and caches it in the inherited m_Panel field, so later calls return
     * the same panel.
     */
    public APanel getGuiPanel()
	{
		if (null == m_Panel)
		{
			m_Panel = createPanel();
		}
		return m_Panel;
	}

    public ADialogPageSize getPreferredSize() {
        return ADialogPageSize.BASE;
	}

    public String getHelpId() {
        return getString(getHelpIdentifier());
	}
    
    protected String getString(String id) {
        return m_parentWizardDialog.getBundle().getString(id);
    }
    
    protected char getMnemonic(String id) {
        return m_parentWizardDialog.getBundle().getMnemonic(id);
    }
    
    /**
     * Saves without checking validity, so each saveModelData must cope with an invalid or
     * incomplete page itself.
     */
    public void deactivate()
    {
        saveModelData();
    }

    public boolean canGotoNextPage()
    {
        //we can lay the save post-function on this way, no matter
        //if the page is in a valid state or not and always return
        //valid (with the shortcut operation AND the save function will
        //only be called if the state is valid)
        return isInValidState() && saveModelData();
    }

    protected AComboBox createComboBox(String[] validValues) {
    	return new AComboBox(validValues);
    }
    
    
    protected ACheckBox createCheckBox(String textId)
    {
        ACheckBox chbox = new ACheckBox(getString(textId));
        AGuiHelper.setMnemonic(chbox, getMnemonic(textId));
        return chbox;
    }

    protected AIntField createIntField(int min, int max, String textId) {
        return new AIntField(min, max, getString(textId));
    }
    
    protected ARadioButton createRadioButton(String textId)
    {
        ARadioButton rubu = new ARadioButton(getString(textId));
        AGuiHelper.setMnemonic(rubu, getMnemonic(textId));
        return rubu;
    }

    protected void addComponentToPanel(ALayoutablePanel panel, JComponent component)
    {
        ARow row = new ARow();
        row.add(component, AResizing.HORIZONTAL);
        panel.add(row, ASpace.NONE, ASpace.NONE);
    }

    
    /**
     * Any click on the button becomes a page-state change, so listeners of this page see the new
     * state.
     */
    protected void addActionListener(AbstractButton button)
    {
        button.addActionListener(
                new ActionListener()
                {
                    public void actionPerformed(ActionEvent evt)
                    {
                        fireStateHasChanged();
                    }
                }
        );
    }
    
    protected ACheckBox createCheckBoxInPanelWithActionListener(String textId, ALayoutablePanel panel, ActionListener listener)
    {
        ACheckBox chbox = createCheckBox(textId);
        if (panel != null) {
            addComponentToPanel(panel, chbox);
        }
        if (listener != null) {
            chbox.addActionListener(listener);
        }
        return chbox;
    }
    
    /**
     * Works like the check box variant, and a null group is also skipped; adding the button to a
     * group makes it mutually exclusive with the others in that group.
     */
    protected ARadioButton createRadioButtonInGroupInPanelWithActionListener(String textId, ALayoutablePanel panel, ButtonGroup group, ActionListener listener)
    {
        ARadioButton chbox = createRadioButton(textId);
        if (panel != null) {
            addComponentToPanel(panel, chbox);
        }
        if (group != null) {
            group.add(chbox);
        }
        if (listener != null) {
            chbox.addActionListener(listener);
        }
        return chbox;
    }
    
    
    /**
     * Walks the component tree depth first. Every component not in disableException gets the new
     * state, and JPanel children are visited even when their parent is excluded. For example,
     * disabling a panel whose set holds one inner check box changes the panel and its other
     * children but leaves that box as it was.
     */
    protected void setEnabled(Component component, boolean enabled, Set disableException)
    {
        if (disableException == null || disableException.contains(component) == false)
        {
            component.setEnabled(enabled);
        }
        if (component instanceof JPanel)
        {
            Component[] comp = ((JPanel) component).getComponents();
            for (int i=0; i < comp.length; i++)
            {
                setEnabled(comp[i], enabled, disableException);
            }
        }
    }
    
    /**
     * Uses the displayed mnemonic, so the key moves focus to whatever component is later given to
     * setLabelFor.
     */
    protected ALabel createLabelWithMnemonic(String textId)
    {
        ALabel label = new ALabel(getString(textId));
        AGuiHelper.setDisplayedMnemonic(label, getMnemonic(textId));
        return label;
    }

    public AMTExecutionWizardDialog getParentWizardDialog()
    {
        return m_parentWizardDialog;
    }

    public ALabelPanel getMainPanel()
    {
        return m_mainPanel;
    }

    public AInfoPane getSubTitleInfoPane()
    {
        return m_subTitleInfoPane;
    }

    /**
     * Lets a page register itself as listener on its own controls, forwarding each action as a
     * page-state change.
     */
    public void actionPerformed(ActionEvent e)
    {
        fireStateHasChanged();
    }

    /**
     * Passes on state changes from nested controls that registered this page, such as the database
     * browser.
     */
    public void pageStateHasChanged()
    {
        fireStateHasChanged();
    }

    /**
     * Local object ids carry their OID directly; any other node is treated as a group, and its OID
     * is asked from a macro designer that is released in the finally block. Any failure there,
     * including a node that is not a group, is printed and yields null, so callers must check the
     * result.
     */
    protected IOID determineOIDForNodeId(INodeId nodeId)
    {
        if (nodeId.getObjectId() instanceof ILocalObjectId) {
            return ((ILocalObjectId) nodeId.getObjectId()).getOID();
        }
        else {
            //otherwise use the macro designer to determine the OID of the group
            IOID oid = null;
            IDesigner designer = AMacroDesignerHelper.getMacroDesigner(getParentWizardDialog().getComponent().getContainer());
            try
            {
                IGroup group = (IGroup) AMacroObjectFactory.createObject(nodeId);
                oid = AClientRuntime.theInstance().getOIDFactory().createOID(designer.getOID(group));
            }
            catch (Throwable t)
            {
                t.printStackTrace();
            }
            finally
            {
                AMacroDesignerHelper.destroy(designer);
            }
            return oid;
        }
    }
    
    /**
     * Only the first node's server context and the first returned path are used, so the array must
     * hold at least one node. Entries are appended in reverse, each followed by a backslash:
     * entries Sub, Main give \Main\Sub\. An explorer failure is printed and the text built so far,
     * at least one backslash, is returned.
     */
    protected String determinePathToRootForNodeId(INodeId[] nodeId)
    {
        //determine the path from the root to the first node, separated by backslashes
        StringBuffer modelPath = new StringBuffer("\\");  //$NON-NLS-1$
        try
        {
            AGroupPath[] path = AServerProxyFactory.getExplorerProxy(nodeId[0].getServerContext()).getPathToRoot(nodeId, false);
            if (path.length > 0)
            {
                AGroupPath.AGroupPathEntry[] pathEntries = path[0].getPath();
                for (int j=pathEntries.length - 1; j>=0; j--)
                {
                    modelPath.append(pathEntries[j].getName());
                    modelPath.append('\\');  //$NON-NLS-1$
                }
            }
        }
        catch (AExplorerProxyException e)
        {
            e.printStackTrace();
        }
        return modelPath.substring(0);
    }
    
    /**
     * Returns one slot per node in input order. If any step fails for some node, the error is
     * printed and that slot and all later ones stay null, so callers get a partial array rather
     * than an exception.
     */
    protected IGUID[] determineGUIDsFromNodeIds(INodeId[] nodeIds)
    {
        IGUID[] modelGUIDs = new IGUID[nodeIds.length];
        int guidIndex=0;
        
        IGUID modelGUID;
        AArisGUIDFactory guidFactory = new AArisGUIDFactory();
        INodeId[] roots = nodeIds;
        
        IDesigner designer = AMacroDesignerHelper.getMacroDesigner(getParentWizardDialog().getComponent().getContainer());
        try {
            for (int i = 0; i < roots.length; i++) {
                // Each node must map to an attribute-definition object; a failed cast lands in the
                // catch like any other error.
                IAttrDefObject obj = (IAttrDefObject) AMacroObjectFactory.createObject(roots[i]);
                String toStringGUID = designer.getGUID(obj);
                modelGUID = guidFactory.createGUID(toStringGUID);
                modelGUIDs[guidIndex] = modelGUID;
                guidIndex++;
                
            }
        }
        catch (Throwable t) {
            t.printStackTrace();
        }
        finally
        {
            AMacroDesignerHelper.destroy(designer);
        }
        return modelGUIDs;
    }
}
