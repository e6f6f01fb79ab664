/*
 * Shows, in a non-modal dialog, the calculation structure of complex ratio nodes in a table inside
 * an info panel, and lets the user step back and forward through the nodes viewed so far.
 * showCalculation admits only nodes already in the history or BO ratio nodes that the cube reports
 * as complex. It hands the node to the panel, appends it to the history if it is new and moves the
 * cursor m_momentInHistory to its index. exploreSelection first cuts off the entries after the
 * cursor, then shows the node and opens the dialog, while the buttons move the cursor one step.
 * Closing the window empties the history, and cube notifications trigger a refresh or a repaint.
 */
package com.quadetro.aris.client.components.boinfo.gui;

import com.quadetro.aris.client.common.gui.ADeprecatedDialog;
import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.components.boinfo.IBOInfoListener;
import com.quadetro.aris.client.components.boinfo.common.ABOInfoKPISubComponent;
import com.quadetro.aris.client.components.boinfo.logic.ABOInfoKPIStructureTableModel;
import com.quadetro.aris.client.framework.identification.ANodeKind;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.aris.client.serverproxy.AServerProxyFactory;
import com.quadetro.aris.client.serverproxy.bocube.IBOClientCube;
import com.quadetro.aris.client.serverproxy.bocube.IBOCubeChangeListener;
import com.quadetro.aris.client.serverproxy.bocube.IBORatioNode;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.framework.help.AHelpSetType;
import com.quadetro.framework.help.IHelp;
import com.quadetro.framework.help.logic.AHelp;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JPanel;

public class ABOKPIExplorer extends ADeprecatedDialog implements IBOInfoListener,
		IBOCubeChangeListener, IHelp {
	private ABOInfoPanel m_InfoPanel;
	private final JPanel m_ButtonPanel = new JPanel();
	private final JPanel m_ContentPanel = new JPanel();
	private JButton m_backButton;
	private JButton m_forwardButton;
	private final ArrayList m_selectionHistory = new ArrayList();
	/**
	 * Index into m_selectionHistory of the node now shown; -1 means nothing is shown, as after
	 * construction or after closing.
	 */
	private int m_momentInHistory = -1;
	private final IResourceBundle m_bundle;
	/**
	 * Last node accepted by showCalculation; refresh does nothing while it is null.
	 */
	INodeId m_lastnodeID = null;
	ABOInfoKPIStructureTable m_table;
	/**
	 * Prefix for resource keys, so the title key becomes BO_INFO_STRUCTURE.Dialog.Title.DBT.
	 */
	private String m_compKey = "BO_INFO_STRUCTURE";
	
	public ABOKPIExplorer(ABOInfoKPISubComponent source) {
		super(source.getContainer().getParentFrame());
		m_bundle = source.getBundle();
		init();
		m_table = new ABOInfoKPIStructureTable (source, 
										new ABOInfoKPIStructureTableModel (source));
		// auto resize mode 3: only the last column is resized
		m_table.setAutoResizeMode(3);
		initUI(new ABOInfoPanel(m_table, source));
        registerHelp ();		
	}

    public void addCellMouseListener(MouseListener table) {
        m_table.addMouseListener(table);
    }

	private void initUI(ABOInfoPanel panel) {
		m_InfoPanel = panel;

		m_ButtonPanel.setLayout(new BorderLayout());
		m_ButtonPanel.setBackground(ALookAndFeel.getToolbarBackgroundColor());
		m_ContentPanel.setLayout(new BorderLayout());
		
		initButtons();
		m_ButtonPanel.add(m_backButton, BorderLayout.WEST);
		m_ButtonPanel.add(m_forwardButton, BorderLayout.EAST);
		
		m_ContentPanel.add(m_ButtonPanel, BorderLayout.NORTH);
		m_ContentPanel.add(m_InfoPanel, BorderLayout.CENTER);
							
		this.getContentPane().add(m_ContentPanel);
	
		this.setSize(400, 400);
		this.setResizable(true);
		
		this.setModal(false);
		this.requestFocus();
	}
	
	private void initButtons() {
		m_backButton    = new JButton(AIconType.BO_BACK.getIcon());
		m_forwardButton = new JButton(AIconType.BO_FORWARD.getIcon());
		
		// Both buttons start disabled and are enabled only once the history has an entry on that
		// side of the cursor.
		m_backButton.setEnabled(false);
		m_forwardButton.setEnabled(false);		
		m_forwardButton.addActionListener(new ActionListener(){
			public void actionPerformed(ActionEvent e) {
				forward();
			}			
		});
		
		m_backButton.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				back();
			}
		});
	}
	
	/**
	 * Steps the cursor back and shows that node; the button is enabled only when canGoBack holds,
	 * which keeps the index at zero or above. Example: history [A, B, C] at cursor 2 shows B at
	 * cursor 1, and both buttons stay enabled.
	 */
	private void back() {
		INodeId id = getLastSelection();
		m_InfoPanel.selectionChanged(id);
		updateButtonsActivationStatus();
	}

	private void forward() {
		INodeId id = getNextSelection();
		m_InfoPanel.selectionChanged(id);
		updateButtonsActivationStatus();
	}
	
	private void updateButtonsActivationStatus() {
		m_forwardButton.setEnabled(canGoForward());
		m_backButton.setEnabled(canGoBack());
	}
	
	/**
	 * Returns the next selection
	 */
	private INodeId getNextSelection() {
		// The cursor moves before the read, so calling this with no forward entry would read past
		// the end of the list and throw.
		m_momentInHistory++;
		return (INodeId) m_selectionHistory.get(m_momentInHistory);
	}
	
	/**
	 * Returns the last selection
	 */
	private INodeId getLastSelection() {
		m_momentInHistory--;
		return (INodeId) m_selectionHistory.get(m_momentInHistory);		
	}
	
	/**
	 * Indicates, whether it is possible to go one step back. 
	 */
	private boolean canGoBack() {
		return (m_momentInHistory > 0); 
	}
	
	/**
	 * Indicates, whether it is possible to go one step forward.
	 */
	private boolean canGoForward() {
		// Example: with three entries and cursor 1, 2 < 3 so forward is possible; at cursor 2 it
		// is not.
		return (m_momentInHistory+1 < m_selectionHistory.size());
	}
	
	/**
	 * Left empty: this dialog changes its content only through showCalculation, exploreSelection
	 * and the navigation buttons.
	 */
	public void selectionChanged(INodeId p_lastnodeID) {
	}
	
	public void showCalculation(INodeId p_nodeID) {
		// A node that fails the check leaves the panel, history and cursor untouched.
		if (!isComplexRatioNode(p_nodeID)) {
			return;
		}
		
		m_lastnodeID = p_nodeID; 
		m_InfoPanel.selectionChanged(p_nodeID);

		// new elements are appended to the end of the history
		if (!m_selectionHistory.contains(p_nodeID)) {
			// A node already present keeps its place. Example: showing A again in [A, B, C] sets
			// the cursor to 0 and keeps B and C as forward entries.
			m_selectionHistory.add(p_nodeID);
		}

		// move to the node's position in history and update button status
		m_momentInHistory = m_selectionHistory.indexOf(p_nodeID);
		m_forwardButton.setEnabled(canGoForward());
		m_backButton.setEnabled(canGoBack());		
	}
	
	public void clearContents() {
		m_InfoPanel.clearContents();
	}
	
	public void activeSheetChanged(INodeId sheetId) {
		refresh();		
	}

	private boolean isComplexRatioNode (INodeId nodeID)
	{
		if (nodeID != null)
		{
			// Anything already in the history was accepted before, so it passes without a cube
			// lookup.
			if (m_selectionHistory.contains(nodeID)) return true;
			if (nodeID.getKind() == ANodeKind.BO_RATIO_NODE)
			{
				return isComplex (nodeID);
			}
		}
		return false;
	}

	private boolean isComplex (INodeId nodeID)
	{
		// loadCube also registers this dialog as a change listener on the returned cube.
		IBORatioNode node = 
			loadCube(nodeID.getDatabaseContext()).getRatioNode(nodeID);
		if (node != null)
		{
			return node.isComplex();
		}

		return false;
	}

	protected  IBOClientCube loadCube (IDatabaseContext dbContext)
	{
		IBOClientCube cube = AServerProxyFactory.getBOCubeProxy(dbContext.getServerContext()).getCube(dbContext);
		cube.addCubeChangeListener(this);
		return cube;
	}
	
	/**
	 * Drops the history entries after the cursor, so a newly explored node is appended directly
	 * after the current one. Example: [A, B, C, D] at cursor 1 removes indices 3 and 2, leaving
	 * [A, B]. Only the forward button is reset here; showCalculation sets both buttons afterwards.
	 */
	private void resetForwardList() {
		// if there are less than 2 elements in the forwardlist, return to prevent
		// possible error situations (i.e. arrayindexoutofbound)
		int forwardListSize = m_selectionHistory.size();
		if (forwardListSize < 2) {
			return;
		}
		
		// forwardlist is already in the last element, return
		if (m_momentInHistory == forwardListSize-1) {
			return;
		}
		
		// first go backwards ... the normal behaviour is to NOT remove the element in [0], as 
		// this object was already selected and is part of the history, too
		for (int i = m_selectionHistory.size()-1; i > m_momentInHistory; i--) {
			m_selectionHistory.remove(i);
		}				
		
		// update the requested buttons.
		m_forwardButton.setEnabled(false);
		m_forwardButton.revalidate();
		m_forwardButton.repaint();
	}
	
	protected void processWindowEvent(WindowEvent e) {
		// Base handling runs first; on closing, the history and cursor are reset so the next
		// exploreSelection starts an empty trail.
		super.processWindowEvent(e);
		
		if (e.getID() == WindowEvent.WINDOW_CLOSING) {
			m_selectionHistory.clear();
			m_momentInHistory = -1;
			updateButtonsActivationStatus();
		}
	}	
	
	public void exploreSelection(INodeId nodeID) {
		// Truncating must come before showCalculation, otherwise the new node would be appended
		// behind stale forward entries. The dialog is shown even when the node is rejected, and
		// then keeps its previous content.
		resetForwardList();
		showCalculation(nodeID);
		setTitle(m_bundle.getString(m_compKey + ".Dialog.Title.DBT"));
		show();
		m_ContentPanel.requestFocus();
	}	

	private void registerHelp ()
	{
		AHelp.registerHelp (AHelpSetType.BO, this);
	}	
	
    public void refresh() {
        if (m_lastnodeID != null) {
            m_InfoPanel.refresh ();
        }
    }

	public IBORatioNode getSelectedRatioNode ()
	{
		return m_table.getSelectedRatioNode ();
	}
	
	public String getHelpId (int helpId)
	{
		// Default key when no ratio node is selected in the table; an editable or a read-only
		// selection picks its own key, and the bundle resolves the final help id.
		String helpIdValue = "HID_PCA_DF_BERECHNUNG.HLP";
		
		IBORatioNode selectedRatioNode = getSelectedRatioNode ();
		if (selectedRatioNode != null)
		{
			if (selectedRatioNode.isEditable ()) helpIdValue = "HID_EDITABLECELL_SELECTED.HLP";
			else helpIdValue = "HID_NOTEDITABLECELL_SELECTED.HLP";
		}

		return m_bundle.getString (helpIdValue);
	}

	public void cubeChanged(IBOClientCube cube, INodeId[] ids, int reason) {
		// Reason 1 rebuilds the panel content through refresh; any other reason only revalidates
		// and repaints the panel.
		if (reason == 1) {
			refresh();
		} else {
			m_InfoPanel.revalidate();
			m_InfoPanel.repaint();
		}
	}	
}
