/*
 * Wizard page that lets the user publish either all models of a database or only the groups and
 * models checked in a browser tree. init builds the whole panel in the constructor. It shows the
 * name of the first node's database, two mutually exclusive radio buttons and a browser control
 * whose tree pane is hidden while "all models" is selected. The caller reads the choice through
 * isAllModelsSelected and getCheckedNodes. The latter turns the tree handler's checked set into
 * node ids and drops any node whose direct parent is also checked. The nodes array must have at
 * least one element, because index 0 supplies the database context.
 */
package com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.localexport;

import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.gui.util.AModelChooseBrowserCheckableTreeHandler;
import com.quadetro.aris.client.components.businesspublisher.gui.util.AModelChooseBrowserControlHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ARadioButton;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.ButtonGroup;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.tree.TreeNode;

/**
 * This page allows selecting the models to export.
 */
public class AChooseModelsPage extends ADefaultWizardPage 
implements DocumentListener {
	/**
	 * Source of the bundle strings and mnemonics and of the browser control's context.
	 */
	private ABusinessPublisherComponent m_component;
	
	private INodeId[] m_nodes;
	
    /**
     * Null until init creates the browser control; showTree and hideTree require it.
     */
    private ABrowserControl m_browserControl = null;
    
    /**
     * Tracks which tree nodes are checked; getCheckedNodes reads its set.
     */
    private AModelChooseBrowserCheckableTreeHandler m_treeHandler;
	
    private ALayoutablePanel m_guiPanel = new ALayoutablePanel();
    
    /**
     * Package-visible radio buttons; only their selection state is read by isAllModelsSelected.
     */
    ARadioButton m_allModels = null;
    ARadioButton m_someModels = null;
    
	public AChooseModelsPage(ABusinessPublisherComponent component, INodeId[] nodes) {
		super(component.getBundle().getString("ID_MODEL_CHOOSE_PAGE_TITLE.DBT")); //$NON-NLS-1$
		m_component = component;
		m_nodes = nodes;
		init();
	}

	private void init() {
		ALabel lbl = new ALabel(m_component.getBundle().getString("ID_MODEL_CHOOSE_PAGE_DATABASE.DBI"));
		ARow row = new ARow();
		row.add(lbl, AResizing.NONE);
		row.add(new ALabel(m_nodes[0].getDatabaseContext().getDatabaseName()), AResizing.HORIZONTAL);
		m_guiPanel.add(row);
		
		
		m_allModels = new ARadioButton(m_component.getBundle().getString("ID_MODEL_CHOOSE_PAGE_PUBLISH_ALL.DBI"));
		m_allModels.setMnemonic(m_component.getBundle().getMnemonic("ID_MODEL_CHOOSE_PAGE_PUBLISH_ALL.DBI"));
		
		m_someModels = new ARadioButton(m_component.getBundle().getString("ID_MODEL_CHOOSE_PAGE_PUBLISH_SELECTED.DBI"));
		m_someModels.setMnemonic(m_component.getBundle().getMnemonic("ID_MODEL_CHOOSE_PAGE_PUBLISH_SELECTED.DBI"));
		
		m_allModels.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				hideTree();
			}
		});
		
		m_someModels.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				showTree();
			}
		});
		
		// "All models" is the default, which is why the tree is hidden right after the browser
		// control is created.
		m_allModels.setSelected(true);
		
		// The group makes the two buttons exclusive, so each click runs exactly one of hideTree or
		// showTree.
		ButtonGroup group = new ButtonGroup();
		group.add(m_allModels);
		group.add(m_someModels);
		
		m_guiPanel.add(new ARow(m_allModels));
		m_guiPanel.add(new ARow(m_someModels));
		
        // If a browser control already exists, it is destroyed and removed before a new one is
        // built, so the panel never holds two.
        if (m_browserControl != null) {
            m_browserControl.destroy();
            m_guiPanel.remove(m_browserControl);
        }
        AModelChooseBrowserControlHandler handler = new AModelChooseBrowserControlHandler(ABrowserViewType.GROUP_MODEL);
        
        m_browserControl = new ABrowserControl(m_component, handler, m_nodes[0].getDatabaseContext());
		hideTree();
		
        // Only group and model nodes are checkable.
        m_treeHandler = new AModelChooseBrowserCheckableTreeHandler(new ANodeKind[]{ANodeKind.GROUP, ANodeKind.MODEL}, m_browserControl);
        m_browserControl.registerHandler(m_treeHandler);
        m_guiPanel.add(new ARow(m_browserControl, AResizing.BOTH));
        
        // Routes mouse events on the tree pane to the tree handler.
        m_browserControl.getExplorerComp().getControl().getPane().addMouseListener(m_treeHandler);
	}
	
	public String getHelpId() {
		return m_component.getBundle().getString("HID_CHOOSE_MODELS_PAGE.HLP"); //$NON-NLS-1$
	}

    /**
     * Notifies this listener that a portion of the document has
     * been changed.
     *
     * @param e the event
     */
    public void changedUpdate(DocumentEvent e) {
        // Each document change fires a state change, so the wizard can re-evaluate its buttons.
        fireStateHasChanged();
    }

    /**
     * Notifies this listener that there was an insert into the document.
     *
     * @param e the event
     */
    public void insertUpdate(DocumentEvent e) {
        fireStateHasChanged();
    }

    /**
     * Notifies this listener that there was a removal from the document.
     *
     * @param e the event
     */
    public void removeUpdate(DocumentEvent e) {
        fireStateHasChanged();
    }
    
    public INodeId[] getCheckedNodes() {
    	// The checked set is copied into a list to allow index access; result starts as a second
    	// copy, and entries are removed from it.
    	HashSet set = m_treeHandler.getCheckedSet();
    	ArrayList list = new ArrayList();
    	Iterator it = set.iterator();
    	while(it.hasNext())
    	{
    		list.add(it.next());
    	}
    	ArrayList result = new ArrayList();
    	Iterator it2 = list.iterator();
    	while(it2.hasNext())
    	{
    		result.add(it2.next());
    	}
    	// For each pair of nodes where one is the direct parent of the other and both are checked,
    	// the child is removed. Example: checked group G, its model M and model N whose group H is
    	// unchecked give G and N. Only direct parents count, and the order follows the hash set's
    	// iteration order.
    	for(int i = 0; i < list.size(); i++)
    	{
    		if(((TreeNode) list.get(i)).getParent() != null)
    		{
    			for(int j = 0; j < list.size(); j++)
    			{
    				if(list.get(j).equals(((TreeNode) list.get(i)).getParent()))
    				{
    					int i2 = result.indexOf(list.get(i));
    					if(i2 > -1)
    					{
		    				result.remove(i2);
    					}
    				}
    			}
    		}
    		
    	}
    	INodeId[] res = new INodeId[result.size()];
    	for(int i = 0; i < result.size(); i++)
    	{
    		// Elements must be tree nodes from the checkable tree; the static helper maps each one
    		// to its node id.
    		res[i] = (INodeId) AModelChooseBrowserCheckableTreeHandler.getNodeId(result.get(i));
    	}
    	
    	return res;
    }
    
    public boolean isAllModelsSelected()
    {
    	return m_allModels.isSelected();
    }

	public APanel getGuiPanel() {
		return m_guiPanel;
	}

	public ABusinessPublisherComponent getComponent() {
		return m_component;
	}
	
	private void showTree()
	{
		m_browserControl.getExplorerComp().getControl().getPane().setVisible(true);
	}
	
	private void hideTree()
	{
		m_browserControl.getExplorerComp().getControl().getPane().setVisible(false);
	}

}
