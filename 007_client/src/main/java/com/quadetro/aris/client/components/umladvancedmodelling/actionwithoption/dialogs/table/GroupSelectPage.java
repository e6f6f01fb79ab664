/*
 * Dialog page for choosing a group in a group-only explorer tree for a GroupOption, with a button
 * that creates a new group below the selected node. The browser reports selections through
 * selectionChanged, which records the first node, enables the button for groups and fires a state
 * change. isInValidState and canClose judge that node against the option's mandatory flag, and
 * canClose also checks write access on the server when the option asks for it. apply either shows
 * canClose's message and refuses, or stores a node id rebuilt from the selected browser node in
 * the option.
 */
package com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.dialogs.table;

import com.quadetro.aris.client.basecomponents.baseexplorer.core.AExplorerSelectionMode;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserControl;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserObjectHandler;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.ABrowserViewType;
import com.quadetro.aris.client.common.gui.controls.aris.explorer.IBrowserControlHandler;
import com.quadetro.aris.client.components.umladvancedmodelling.IdHelper;
import com.quadetro.aris.client.components.umladvancedmodelling.actionwithoption.option.GroupOption;
import com.quadetro.aris.client.components.umladvancedmodelling.properties.ActionOptionResourceBundle;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.common.logic.ANodeIdFactory;
import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.webactionobject.VNodeId;
import com.quadetro.aris.cltech.common.core.webdesigner.IDesignerBI;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.AButton;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AOptionPane;
import com.quadetro.framework.gui.APanel;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class GroupSelectPage extends ADefaultPage  implements IBrowserControlHandler
{
	ABrowserControl m_browser;
	private AButton m_buttonNewGroup = null;
	private GroupOption m_option = null;
	private ATextArea m_textOptionDescription;

	private ALayoutablePanel m_mainPanel = null;
	/**
	 * This stays set after the selection is cleared, because selectionChanged ignores empty or
	 * null arrays.
	 */
	private INodeId m_lastSelectedNode = null;
    private AActionDialog m_dialog = null;

    /**
     * Taken from the locale of the option's context; it is used only for the help id.
     */
    private IResourceBundle m_bundle = null;
	
    public GroupSelectPage (GroupOption option) 
	{
		super();
        m_bundle = ActionOptionResourceBundle.getBundle(option
            .getContext()
            .getLocale());

        m_option = option;
		// addListeners attaches to the button that init creates, so init must run first.
		init();
		addListeners();
	}

    public void setDialog(AActionDialog dialog)
    {
        m_dialog = dialog;
    }

    public String getHelpId()
    {
        return m_bundle.getString("HID_GROUPSELECTPAGE.HLP");
    }

	@Override
	public String getTitle()
	{
		return m_option.getName();
	}

	@Override
	public APanel getGuiPanel()
	{
		return m_mainPanel;
	}

	/**
	* initialize widgets and layout stuctures
	*/
	protected void init()
	{
		m_textOptionDescription = new ATextArea(m_option.getDescription());
		m_textOptionDescription.setEnabled(false);
		m_textOptionDescription.setDisabledTextColor(Color.black);
		
		m_buttonNewGroup = new AButton(m_option.getResource().getString("ID_GROUPOPTION_NEW_GROUP.BTN"));
		AGuiHelper.setMnemonic(m_buttonNewGroup, m_option.getResource().getMnemonic("ID_GROUPOPTION_NEW_GROUP.BTN"));
		// Kept disabled until selectionChanged reports a group.
		m_buttonNewGroup.setEnabled(false);

		m_mainPanel = new ALayoutablePanel();
        // The browser takes this page as its IBrowserControlHandler, so the view type, visibility
        // and selection callbacks below drive what it shows.
        initExplorerTree();
        
		m_mainPanel.add(m_textOptionDescription, AResizing.HORIZONTAL);
		m_mainPanel.add(m_browser, AResizing.BOTH);
		m_mainPanel.add(m_buttonNewGroup, AResizing.NONE);
	}

	/**
	 * registers the listener that creates a new group below the selected node
	 */
	protected void addListeners()
	{
		m_buttonNewGroup.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{

				// A group is created only when a node was reported and the browser still has a
				// selected node with a handler; the new group goes below m_lastSelectedNode.
				if(m_lastSelectedNode != null)
				{
					ABrowserObjectHandler handler = getHandlerOfSelectedNode();
					if(handler != null)
					{
						handler.createGroup(m_browser, m_lastSelectedNode);				
					}
				}				
			}
		});
	}

	private ABrowserObjectHandler getHandlerOfSelectedNode()
	{
		// Returns null when nothing is selected; otherwise uses only the first selected node.
		if(m_browser.getExplorerComp().getControl().getSelectionController().getSelectedNodes().length == 0)
			return null;
		// The cast assumes every node handler in this browser is an ABrowserObjectHandler.
		return (ABrowserObjectHandler)m_browser.getExplorerComp().getControl().getSelectionController().getSelectedNodes()[0].getNodeHandler();
	}
	
	@Override
	public boolean apply()
	{
		// The base apply runs first, even when this page then refuses to close.
		super.apply();
		
		String s = canClose();
		if(s != null)
		{
			AOptionPane.showMessageDialog(m_option.getComponent().getParentFrame(),
										  s,
										  m_option.getResource().getString("ID_GROUPOPTIONDLG_ERROR.DBT"),
										  0
										  );			
			return false;	
		}
		
		// The stored value is a fresh node id built from the selected browser node's handler id
		// and name; when there is no selection, the option is left unchanged and apply still
		// returns true.
		if(m_lastSelectedNode != null && getHandlerOfSelectedNode() != null)
		{
			//we need to generate a node id now
			m_lastSelectedNode = ANodeIdFactory.createNodeId(
				(INodeId)getHandlerOfSelectedNode().getID(), 
				m_browser.getExplorerComp().getControl().getSelectionController().getSelectedNodes()[0].getNodeHandler().getName()
				);
			
			m_option.setValue(m_lastSelectedNode);
		}
		
		return true;
	}
	
	private void initExplorerTree()
	{
		m_browser = new ABrowserControl(m_option.getComponent(), this, m_option.getDBContext());
	}

	/**
	 * Runs the same checks as canClose except the server access call. For example, with nothing
	 * selected an optional option is valid while a mandatory, unset one is not, and any selection
	 * that is not a group is invalid.
	 */
	@Override
	public boolean isInValidState()
	{
		//mandatory option that is not set yet?
		if(m_option.isMandatory() && (!m_option.isOptionSet(m_option.getContext())))
		{
			//nothing selected -> invalid state
			if(m_lastSelectedNode == null)
				return false;
			
			//selected node is not a group -> invalid state
			if(m_lastSelectedNode.getKind() != ANodeKind.GROUP)
				return false;		
		}
		
		if(m_lastSelectedNode != null)
		{
			if(m_lastSelectedNode.getKind() != ANodeKind.GROUP)
				return false;
		}
		
		return true;
	}
	
	/**
	 * returns an error message if the dialog cannot be closed, otherwise null
	 */
	public String canClose()
	{
		//when this option is mandatory and not set yet, or when a selection
		//has been made, we must select something valid
		//otherwise, it's okay
		
		//mandatory option that is not set yet?
		if(m_option.isMandatory() && (!m_option.isOptionSet(m_option.getContext())))
		{
			//nothing selected
			if(m_lastSelectedNode == null)
				return m_option.getResource().formatString("ID_DIALOG_GROUPOPTION_NOT_SET.Text.STR", new String[] {m_option.getName()});
			
			//selected node is not a group
			if(m_lastSelectedNode.getKind() != ANodeKind.GROUP)
				return m_option.getResource().formatString("ID_DIALOG_GROUPOPTION_NOT_SET.Text.STR", new String[] {m_option.getName()});		
		}
		
		// Any selection, mandatory or not, must be a group, and when the option asks for write
		// access that group is checked on the server.
		if(m_lastSelectedNode != null)
		{
			//selected node is not a group
			if(m_lastSelectedNode.getKind() != ANodeKind.GROUP)
				return m_option.getResource().formatString("ID_DIALOG_GROUPOPTION_NOT_SET.Text.STR", new String[] {m_option.getName()});
			
			//the selected group does not have the right access
			if(m_option.shouldHaveWriteAccess() == true)
			{ 
				// The designer proxy comes from the server context of the selected node's
				// database.
				IDesignerBI blDesigner = AServerProxyFactory.getDesignerProxy(
					m_lastSelectedNode.getDatabaseContext().getServerContext().getProxy(AServerProxyType.WEBDESIGNER)
					).getBLDesigner();
			
				int[] arrAccess = new int[0];
				
				try
				{
					// Rights are requested for exactly one node, so exactly one entry is expected
					// back.
					arrAccess = blDesigner.getAccessRights( IdHelper.getDBSessionId( m_lastSelectedNode ), 
															new VNodeId[] {IdHelper.getVNodeId(m_lastSelectedNode)} );
				}
				catch (ServerException e)
				{
					e.printStackTrace();
					// A server failure is reported like missing write access and keeps the dialog
					// open.
					return m_option.getResource().getString("ID_GROUPOPTIONDLG_NO_WRITEACCESS.Text.STR");
				}
				ADebug.Assert(arrAccess.length == 1);
				
				//the group does not have the required write access
				if(hasWriteAccess(arrAccess[0]) == false)
					return m_option.getResource().getString("ID_GROUPOPTIONDLG_NO_WRITEACCESS.Text.STR");
			}
		}
		// null means the page may close.
		return null;
	}
	
	private boolean hasWriteAccess(int nAccess)
	{
		return AFlagHelper.getFlag(nAccess, 2);
	}
	
	///////////////////////////////////////////////////////////////////////////////
	// IBrowserControlHandler
	///////////////////////////////////////////////////////////////////////////////

	public ABrowserViewType getViewType()
	{
		// Only groups are listed; isVisible also hides models, object definitions and their
		// shortcuts.
		return ABrowserViewType.GROUP_ONLY;	
	}

	public boolean isLeaf(INodeId id)
	{
		// No node counts as a leaf, so every node can be expanded.
		return false;	
	}

	public boolean isVisible(INodeId id)
	{
		ANodeKind kind = id.getKind();
		return !(isModel(kind) || isObject(kind));
	}

	public AExplorerSelectionMode getSelectionMode()
	{
		return AExplorerSelectionMode.SINGLE;	
	}

	public void selectionChanged(INodeId[] como)
	{
		// An empty, null or null-first selection keeps the previous node and button state.
		if(como != null && como.length > 0 && como[0] != null)
		{
			m_lastSelectedNode = como[0];
			if(m_lastSelectedNode.getKind().equals(ANodeKind.GROUP))
				m_buttonNewGroup.setEnabled(true);
			else
				m_buttonNewGroup.setEnabled(false);
		}
		
        // Fired on every callback, even when the selection was ignored.
        fireStateHasChanged();
	}

	/**
	 * The clicked id is ignored; the check uses the current selection through canClose, which may
	 * call the server for write access.
	 */
	public void mouseDblClicked(INodeId id)
	{
        // close the dialog on a double click, if there is a valid selection
        if((m_dialog != null) && (canClose() == null))
        {
            //close the dialog
            m_dialog.closeDialogByOk();
        }
	}	
	
	///////////////////////////////////////////////////////////////////////////////
	// ANodeKind Helper Methods
	///////////////////////////////////////////////////////////////////////////////
	
	private boolean isModel(ANodeKind id)
	{
		return (id == ANodeKind.MODEL || id == ANodeKind.MODELSHORTCUT);
	}

	private boolean isObject(ANodeKind id)
	{
		return (id == ANodeKind.OBJDEF || id == ANodeKind.OBJDEFSHORTCUT);
	}

    public boolean isStateValid(INodeId[] nodes)
    {
        // always valid, so the "OK" button in the action dialog is always
        // enabled; the selection mode is AExplorerSelectionMode.SINGLE
        return true;
    }
}
