/*
 * Shows the debugged script's call-stack frames in a combo box, and the variables of the chosen
 * frame in two tree tables ("this" and locals). While a debug session with a script window is
 * active, it also shows watch and evaluate tabs. startDebugMode must run first: it stores the
 * proxy and session and adds the control panel. updatePanel fills the combo and tables from a
 * context snapshot, picking a frame asks the proxy for that frame's context, and endDebugMode
 * saves the watches back to the session and clears everything. The enabled and m_bRunning flags
 * decide whether combo events reach the proxy, and m_iDebugger and m_bRunning decide what
 * paintComponent draws.
 */
package com.quadetro.aris.client.components.scripteditor.gui.debugger;

import com.quadetro.aris.client.components.scripteditor.gui.debugger.evalwindow.EvalTextArea;
import com.quadetro.aris.client.components.scripteditor.gui.debugger.tablemodel.AEmptyTreeTableModel;
import com.quadetro.aris.client.components.scripteditor.gui.debugger.tablemodel.AWatchTableModel;
import com.quadetro.aris.client.components.scripteditor.gui.debugger.tablemodel.VariableModel;
import com.quadetro.aris.client.components.scripteditor.gui.debugger.treetable.MyTreeTable;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.gui.AThreadManager;
import com.quadetro.aris.client.components.scripteditor.logic.ADebugSession;
import com.quadetro.aris.client.serverproxy.report.debugger.ADebugProxy;
import com.quadetro.framework.gui.AComboBox;
import com.quadetro.framework.gui.ATabbedPane;
import com.quadetro.framework.gui.ATooltipHelper;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.plaf.ALookAndFeel;
import com.quadetro.report.execution.debugger.clientserver.AContextData;
import com.quadetro.report.execution.debugger.clientserver.AFrameItem;
import com.quadetro.utils.resource.IResourceBundle;
import com.quadetro.utils.text.ATextHelper;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.LinkedList;
import java.util.Vector;

import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.TableColumnModelEvent;
import javax.swing.event.TableColumnModelListener;
import javax.swing.table.TableColumnModel;

public class AContextPanel extends ALayoutablePanel implements ActionListener
{
		
	private AComboBox m_cmbContext;
	/**
	 * Kept parallel to the combo items: entry i holds the tooltip and the file URL of frame i.
	 * Both are rebuilt together in updatePanel, so a combo index can be used directly on them.
	 */
	private Vector<String> m_vToolTips = new Vector<String>();
	private Vector<String> m_vFileNames = new Vector<String>();
	
	IResourceBundle m_resource;
	
	ATabbedPane tabs;
	MyTreeTable thisTable;
	MyTreeTable localsTable;
	
	private AWatchTableModel m_watchTableModel;
	private AWatchTable m_watchTable;
	EvalTextArea m_evalTextArea;

	ADebugProxy m_iDebugger;
	ADebugSession m_scriptWindowDebugSession;
	/**
	 * Gates actionPerformed. updatePanel clears it while it repopulates the combo, so the combo's
	 * own action events during refilling don't trigger a context switch.
	 */
	boolean enabled;

	ALayoutablePanel m_controlPanel;
	
	/**
	 * True while the script runs. The control panel is then hidden and paintComponent draws the
	 * running message instead.
	 */
	private boolean m_bRunning = false;

	public AContextPanel(IResourceBundle _i18n)
	{
		m_resource = _i18n;
		enabled = false;
		
		ALabelPanel contextLabelPanel = new ALabelPanel(m_resource);
		m_cmbContext = new AComboBox();
		// A heavyweight popup can appear above heavyweight components that a lightweight popup
		// would be hidden behind.
		m_cmbContext.setLightWeightPopupEnabled(false);
		
		m_cmbContext.addActionListener(this);
		// actionPerformed only reacts to this command string.
		m_cmbContext.setActionCommand("ContextSwitch");						
		contextLabelPanel.add("ID_CONTEXTSWITCH_LABEL.DBI",ALabelPosition.LEFT,m_cmbContext);
		
		m_controlPanel = new ALayoutablePanel();
		m_controlPanel.add(contextLabelPanel,AResizing.HORIZONTAL);

		// Tab indices are fixed: 0 global, 1 local, and later 2 watch and 3 evaluate. The
		// setToolTipTextAt calls and endDebugMode's removals rely on this order.
		tabs = new ATabbedPane(JTabbedPane.TOP);
		thisTable = new MyTreeTable(new AEmptyTreeTableModel());	
		
		thisTable.getColumnModel();
		
		thisTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);	
		
		JScrollPane thisPane = new JScrollPane(thisTable);
		tabs.add(m_resource.getString("ID_CONTEXT_VARTABLE_GLOBAL.DBI"), thisPane);
		tabs.setToolTipTextAt(0,m_resource.getString("ID_CONTEXT_VARTABLE_GLOBAL.DBI.TTP"));

		thisTable.getColumnModel().addColumnModelListener(new TableColumnModelListener(){
			
			public void columnAdded(TableColumnModelEvent e){}

			public void columnMarginChanged(ChangeEvent e)
			{
				TableColumnModel _colModel = (TableColumnModel) e.getSource();
				
				double total = 0.0;
				total = _colModel.getColumn(0).getWidth();
				total /= _colModel.getTotalColumnWidth();
			}
			
			public void columnMoved(TableColumnModelEvent e){}

			public void columnRemoved(TableColumnModelEvent e){}

			public void columnSelectionChanged(ListSelectionEvent e){}
			
			});
				
		
		localsTable = new MyTreeTable(new AEmptyTreeTableModel());		
		
		localsTable.setAutoResizeMode(JTable.AUTO_RESIZE_LAST_COLUMN);	

		JScrollPane localsPane = new JScrollPane(localsTable);
		tabs.add(m_resource.getString("ID_CONTEXT_VARTABLE_LOCAL.DBI"), localsPane);
		tabs.setToolTipTextAt(1,m_resource.getString("ID_CONTEXT_VARTABLE_LOCAL.DBI.TTP"));
		
		m_controlPanel.add(tabs, AResizing.BOTH);
	}
	


	public synchronized void startDebugMode(final ADebugProxy p_iDebugger, final short p_shortSwcv, final ADebugSession p_scriptWindowDebugSession)
	{
		this.m_iDebugger = p_iDebugger;
		this.m_scriptWindowDebugSession = p_scriptWindowDebugSession;
		
		AThreadManager.runInAWTThread(new Runnable(){
			public void run()
			{
				// Paired with remove(m_controlPanel) in endDebugMode.
				add(m_controlPanel);
				
				// Without a session only the global and local tabs exist, and addWatch stays a
				// no-op.
				if(m_scriptWindowDebugSession == null)
					return;
				
				m_watchTable = new AWatchTable(m_iDebugger, p_shortSwcv, m_scriptWindowDebugSession.getReportID(), m_resource);
				m_watchTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
		
				m_watchTableModel = m_watchTable.tableModel;
				
				// Restores the watches that endDebugMode saved via setWatchesPersistent.
				for (String currentWatch : m_scriptWindowDebugSession.getWatches()) {
					m_watchTableModel.addWatch(currentWatch);
				}
				
				m_evalTextArea = new EvalTextArea(m_iDebugger, p_shortSwcv, m_scriptWindowDebugSession.getReportID(), m_resource);
				// Fewer than four tabs means no watch or evaluate tab exists yet, so both are
				// appended. Otherwise the existing tabs 2 and 3 just get fresh scroll panes around
				// the new components.
				if(tabs.getTabCount() < 4){
					JScrollPane watchPane = new JScrollPane(m_watchTable);
					tabs.add(m_resource.getString("ID_CONTEXT_VARTABLE_WATCH.DBI"),watchPane);
					tabs.setToolTipTextAt(2,m_resource.getString("ID_CONTEXT_VARTABLE_WATCH.DBI.TTP"));
	
					JScrollPane evalPane = new JScrollPane(m_evalTextArea);
					tabs.add(m_resource.getString("ID_CONTEXT_VARTABLE_EVALUATE.DBI"),evalPane);
					tabs.setToolTipTextAt(3,m_resource.getString("ID_CONTEXT_VARTABLE_EVALUATE.DBI.TTP"));	
					
					repaint();
				}else{
					tabs.setComponentAt(2,new JScrollPane(m_watchTable));
					tabs.setComponentAt(3,new JScrollPane(m_evalTextArea));
				}
			}
		});			
	}



	public synchronized void endDebugMode(final ADebugSession p_endingDebugSession)
	{
		AThreadManager.runInAWTThread(new Runnable(){
			public void run()
			{
				try {
					if (m_watchTableModel != null) {
						LinkedList<String> watches = new LinkedList<String>();
						// Only non-empty first-column entries are kept, so blank watch rows are
						// not persisted.
						for (int i = 0, max = m_watchTableModel.getRowCount(); i < max; i++) {
							String currentWatch = m_watchTableModel.getValueAt(i, 0).toString();
							if (currentWatch.length() > 0) {
								watches.add(currentWatch);
							}
						}
						if (m_scriptWindowDebugSession != null) {
							m_scriptWindowDebugSession.setWatchesPersistent(watches.toArray(new String[watches.size()]));
						}
					}
					// Tab 3 is removed before tab 2 because removing 2 first would shift evaluate
					// down to index 2. If the tabs are absent, the exception skips the remaining
					// removals.
					tabs.remove(3);
					tabs.remove(2);
				} catch (IndexOutOfBoundsException e) {
					// watch and evaluate tabs are not present
				}

				m_watchTable = null;
				m_watchTableModel = null;
				m_evalTextArea = null;
			
				m_iDebugger = null;
				// A null argument always clears the session. A non-null one clears it only if it
				// is the current session, so ending some other session keeps this one.
				if (p_endingDebugSession == null) {
					m_scriptWindowDebugSession = null;
				} else if (p_endingDebugSession.equals(m_scriptWindowDebugSession)) {
					m_scriptWindowDebugSession = null;
				}
			
				m_bRunning = false;
				m_controlPanel.setVisible(! m_bRunning);
			
				thisTable.resetTree(new AEmptyTreeTableModel());
				localsTable.resetTree(new AEmptyTreeTableModel());
				
				remove(m_controlPanel);
		
				repaint();
			}
		});		
	}
	
	

	/**
	 * The flag is set on the calling thread before the UI update runs, so paintComponent and
	 * actionPerformed see the running state at once.
	 */
	public void setRunning()
	{
		m_bRunning = true;
		AThreadManager.runInAWTimmediately(new Runnable(){
			public void run()
			{
				m_controlPanel.setVisible(! m_bRunning);
				repaint();
			}
		});
	}
	
	
	
	@Override
	protected void paintComponent(Graphics g)
	{
		// Chooses one of three paints. With no debugger, the clip area is filled white. While
		// running, it is filled with the background and the running message is drawn at (10, 20).
		// Otherwise normal painting applies.
		if(this.m_iDebugger == null){
			Graphics2D _g2d = (Graphics2D)g;
			Rectangle rect = _g2d.getClipBounds();
			_g2d.setColor(ALookAndFeel.getWhite());
			_g2d.fillRect(rect.x,rect.y, rect.width, rect.height);
		}else if(m_bRunning){
			Graphics2D _g2d = (Graphics2D)g;
			Rectangle rect = _g2d.getClipBounds();
			_g2d.setColor(getBackground());
			_g2d.fillRect(rect.x,rect.y, rect.width, rect.height);
			_g2d.setColor(getForeground());
			_g2d.setFont(getFont());
			_g2d.drawString(m_resource.getString("ID_DEBUGGER_RUNNING.STR"),10,20);
		}else{
			super.paintComponent(g);
		}
	}
	
	
	
	/**
	 * Maps the combo index to m_vFileNames; returns "" when nothing is selected (index -1).
	 */
	public String getSelectedFile()
	{
		int iIndex = m_cmbContext.getSelectedIndex();
		
		if(iIndex >= 0)
		{
			String sModel;
			sModel = m_vFileNames.elementAt(iIndex);
			return sModel;
		}
		else
		{
			return "";
		}
	}
	
	

	/**
	 * Ignored outside a session that has a watch table.
	 */
	public void addWatch (String p_watchEntry)
	{
		if(m_watchTableModel != null)
			m_watchTableModel.addWatch(p_watchEntry);
	}
	
	
	
	public void actionPerformed(ActionEvent e)
	{
		// Context switches are ignored while updates are disabled, when no debugger is attached,
		// or while the script runs.
		if(!enabled || m_iDebugger == null)
			return;
		
		if(m_bRunning)
			return;
			
		// Context change interpreted
		if(e.getActionCommand().equals("ContextSwitch"))
		{
			int selectedIndex = m_cmbContext.getSelectedIndex();
			m_cmbContext.setToolTipText(m_vToolTips.elementAt(selectedIndex));
			// The proxy returns the context for the frame at this index. The tables are refreshed,
			// and the editor jumps to the frame's source and line when they are present.
			AContextData contextData = m_iDebugger.contextSwitch(m_scriptWindowDebugSession.getReportID(),selectedIndex);
			if(contextData != null)
				updateTables(contextData);
			
			if(contextData != null && contextData.sourceAndPosition != null){
				m_scriptWindowDebugSession.setCurrentFileTo(contextData.sourceAndPosition.getSourceInfo(), contextData.sourceAndPosition.getLineNumber());
			}
		}
	}
	
	

	/**
	 * Replaces both tree models with new ones built from the snapshot, then refreshes the watch
	 * values when a watch table exists.
	 */
	private void updateTables(AContextData _contextData)
	{
		thisTable.resetTree(new VariableModel (_contextData.dataThisContext, m_resource));
		localsTable.resetTree(new VariableModel (_contextData.dataLocalContext, m_resource));
	 
		if(m_watchTableModel != null)
			m_watchTableModel.updateModel();
	}



	/**
	 * Components created only in startDebugMode are toggled only while they exist; enable mirrors
	 * this.
	 */
	@Override
	public void disable()
	{
		m_cmbContext.setEnabled(false);
		thisTable.setEnabled(false);
		localsTable.setEnabled(false);
		if(m_watchTable != null)
			m_watchTable.setEnabled(false);
		if(m_evalTextArea != null)
			m_evalTextArea.setEnabled(false);
	}



	@Override
	public void enable()
	{
		m_cmbContext.setEnabled(true);
		thisTable.setEnabled(true);
		localsTable.setEnabled(true);
		if(m_watchTable != null)
			m_watchTable.setEnabled(true);
		if(m_evalTextArea != null)
			m_evalTextArea.setEnabled(true);
	}
	
	
	
	public void disableUpdate ()
	{
		enabled = false;
	}

	

	public void enableUpdate ()
	{
		enabled = true;
	}

	

	/**
	 * A null snapshot is dropped before anything is scheduled, so the panel keeps its current
	 * content.
	 */
	public synchronized void updatePanel(final AContextData p_contextData)
	{
		if(p_contextData == null)
			return;

		AThreadManager.runInAWTThread(new Runnable(){
			public void run()
			{
				enable();		
				// Updates stay off during removeAllItems, insertItemAt and setSelectedIndex below,
				// and enableUpdate turns them back on only after the combo is consistent.
				disableUpdate ();	
				
				m_bRunning = false;
				m_controlPanel.setVisible(! m_bRunning);
				
				m_cmbContext.removeAllItems();
				m_cmbContext.setSelectedItem(null);
				
				int totalFrames = p_contextData.frameItems.length;
				String sBuf1;
			
				m_vToolTips.removeAllElements();
				m_vFileNames.removeAllElements();
				
				// Combo item i, tooltip i and file i all come from frame i, with the label
				// formatted from the frame's URL and line number.
				for(int i=0;i<totalFrames;i++)
				{
					AFrameItem frameItem = p_contextData.frameItems[i];
							
					String frameItemUrl = frameItem.url;
					String lineNumber = String.valueOf(frameItem.lineNumber);
						
					String sContextSwitchFormat = m_resource.getString(
									"ID_CONTEXTSWITCH_LOCATION.DBI");
					sContextSwitchFormat = ATextHelper.FormatString(
										sContextSwitchFormat, frameItemUrl, 
										lineNumber);
						
					m_cmbContext.insertItemAt(sContextSwitchFormat, i);							
					String sToolTipFormat = m_resource.getString("ID_CONTEXTSWITCH_LOCATION.DBI");
	                sToolTipFormat = ATextHelper.FormatString(sToolTipFormat,frameItemUrl , lineNumber);
						
					sBuf1 = ATooltipHelper.createTooltip(sToolTipFormat);
					m_vToolTips.addElement(sBuf1);
					m_vFileNames.addElement(frameItem.url);				
				}

				// With at least one frame, the first frame is selected and its tooltip applied.
				// With none, the combo stays empty.
				if(totalFrames!=0)
				{				
					m_cmbContext.setSelectedIndex(0);
					m_cmbContext.setToolTipText(m_vToolTips.elementAt(0));	
				}			
							
				enableUpdate();
				
				// The tables always show the snapshot passed in, independent of which frame the
				// combo shows.
				updateTables(p_contextData);
			}
		});
	}
}
