/*
 * Tab pane for MT designer tab items that keeps a map from each tab's Swing component to its
 * IMTDesignerTabItem alongside the tabs. Tabs enter through addTabItem and leave through closeTab
 * or closeAll. Both ask the item to close and drop it from the map and the pane only when it
 * agrees. Selecting a tab and closing one through closeTab send events via the action handler, so
 * setActionHandler must be called before that happens. Releasing the popup trigger over a tab
 * header shows a close-all menu.
 */
package com.quadetro.aris.client.components.mtdesigner.gui.common;

import com.quadetro.aris.client.common.IClientLogger;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.client.framework.serveraccess.IDatabaseContext;
import com.quadetro.framework.gui.AGuiHelper;
import com.quadetro.framework.gui.AMenuItem;
import com.quadetro.framework.gui.APopupMenu;
import com.quadetro.framework.gui.ATabbedPane;

import java.awt.Component;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeListener;
import java.util.Collection;
import java.util.HashMap;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JComponent;
import javax.swing.JTabbedPane;

public class AMTDesignerTabbedPane extends ATabbedPane
{
	

	private AMTDesignerActionHandler m_actionHandler;
	/**
	 * getAllTabs returns this map's values view, so it mirrors the open tabs only as long as every
	 * add and close path updates the map.
	 */
	private final HashMap<JComponent,IMTDesignerTabItem> m_componentToDesignerTabItem;

	public AMTDesignerTabbedPane() {
		super(JTabbedPane.TOP,JTabbedPane.SCROLL_TAB_LAYOUT);
		m_componentToDesignerTabItem = new HashMap();
		setShowCloseButton( true );
		setShowCloseButtonOnTab( true );
		setShowIconsOnTab( true );
		setUseDefaultShowIconsOnTab( false );
		addMouseListener( new MouseAdapter()
		{
			public void mouseReleased( MouseEvent e )
			{
				// The popup gesture is checked on release, where some platforms report it.
				if( e.isPopupTrigger() )
				{
					if( tabHit( e ) )
						showTabPopup( e );
				}
			}
		} );
		setCloseAction( new ACloseAction() );
	}

	public boolean tabHit( MouseEvent e )
	{
		for( int i = 0; i < getTabCount(); i++ )
		{
			// Asks the UI delegate for each tab header's rectangle, so clicks in the content area
			// do not count as hits.
			Rectangle bounds = getUI().getTabBounds( this, i );
			if( bounds.contains( e.getPoint() ) )
				return true;
		}
		return false;
	}

	public void setActionHandler( AMTDesignerActionHandler actionHandler )
	{
		m_actionHandler = actionHandler;
	}

	private void showTabPopup( MouseEvent e )
	{
		APopupMenu popup = new APopupMenu();
		AMenuItem mi = new AMenuItem( new ACloseAllOperation() );
		mi.setText( m_actionHandler.getBundle().getString( "MTADMIN_TABS_ACTION_CLOSE_ALL.DBI" ) );
		popup.add( mi );
		Point p = new Point( e.getX(), e.getY() );
		p = AGuiHelper.fitOnScreen( e.getComponent(), popup, p );
		popup.show( e.getComponent(), p.x, p.y );
	}
	
	public IMTDesignerTabItem getSelectedPanel()
	{
		if( getSelectedIndex() < 0 )
		{
			return null;
		}
		else
		{
			return getTabAt( getSelectedIndex() );
		}
	}

	public IMTDesignerTabItem getTabAt( int tabIndex ) {
		// Casts the tab's content component. This works because addTabItem adds the item's
		// getComponent, and AMTDesignerTabItem returns itself there.
		return (IMTDesignerTabItem) super.getComponentAt( tabIndex );
	}

	public Collection<IMTDesignerTabItem> getAllTabs() {
		return m_componentToDesignerTabItem.values();
	}

	public IMTDesignerTabItem getSelectedCanvas() {
		
		return (IMTDesignerTabItem)getComponentAt(getSelectedIndex());
	}

	public void addTabItem(IMTDesignerTabItem canvas)
	{
		addTabItem(canvas,-1,null);
	}

	public void addTabItem( IMTDesignerTabItem canvas, String toolTip )
	{
		addTabItem(canvas,-1,toolTip);
	}

	public IMTDesignerTabItem getCanvasAt(int index) {
		if( index >= 0)
		{
			return getTabAt(index);	
		}
		else
		{
			return null;
		}
	}

	public void addTabItem( IMTDesignerTabItem tabItem, int index, String toolTip )
	{
		JComponent component = tabItem.getComponent();
		String name = tabItem.getName();
		m_componentToDesignerTabItem.put( component, tabItem );
		// A negative index appends the tab; any other index inserts it at that position. The new
		// tab is selected in both cases.
		if( index < 0)
			super.addTab( name, tabItem.getIcon(), component, toolTip );
		else
			insertTab( name, tabItem.getIcon(), component, toolTip, index );
		setSelectedComponent( component );
	}

	public boolean closeAll() {
		return closeAll(null, false);
	}
	
	public boolean closeAll(IDatabaseContext context, boolean isForceClose) {
		int cnt = getTabCount();
		
		
		// Walks from the last index down so that removing tab i does not shift indexes still to be
		// visited. With three tabs, removing index 2 leaves indexes 0 and 1 in place.
		for (int i=cnt-1; i >= 0;i--)
		{
			IMTDesignerTabItem canvas = getTabAt(i);
			
			// A tab is closed only if it belongs to the given context (null means any context) and
			// its close call returns true. Readonly tabs and force-close pass true, which per
			// close's contract skips the save-or-discard prompt.
			if (canvas != null 
				&& (context == null || canvas.getNodeId().getDatabaseContext().equals(context))
				&& canvas.close(canvas.isReadonly() || isForceClose)) {
					
					
					this.m_componentToDesignerTabItem.remove( canvas.getComponent() );
					try {
						this.remove(i);
					} catch (Exception ex) {
						IClientLogger.Logger.severe( ex, "" );
					}
			}
		}
		
		// Returns true even when some tabs refused to close.
		return true;
	}

    public void setSelectedIndex(int index) {
        super.setSelectedIndex(index);
        
        // Focus moves into the newly selected tab's component when there is one.
        if ( getSelectedComponent() != null ) {
        	getSelectedComponent().requestFocus();
        }
        
        // Then event 8206 is sent with the node id of the selected tab.
        m_actionHandler.sendEvent( 8206, new INodeId[] {getSelectedPanel().getNodeId()} );
	}
    
	public void setSelectedTabItem(IMTDesignerTabItem tabItem) {
		int cnt = getTabCount();
		for (int i=0; i < cnt;i++)
		{
			IMTDesignerTabItem canvas = getTabAt(i);
			// Every tab is compared by equals and each match is selected, so with one match that
			// tab ends up selected.
			if (canvas.equals(tabItem)) {
				this.setSelectedIndex(i);						
			}
		}
	}
    
	@Override
    public void closeTab() {
        closeTab(getSelectedIndex());
    }
	
    protected void closeTab(int index) {
    	
    	// The item is asked to close without forcing. Only if it agrees is it dropped from the map
    	// and removed from the pane, and event 8205 is sent with an empty id array. Exceptions
    	// from close or remove are logged, not thrown.
    	boolean isClose = false;
        try {
        	IMTDesignerTabItem item = (IMTDesignerTabItem)getComponentAt(index);
        	isClose = item.close(false);
        	if (isClose)
        		this.m_componentToDesignerTabItem.remove( item.getComponent() );
            
        } catch (Exception ex) {
            IClientLogger.Logger.severe( ex, "" );
        }
    	if (isClose) {
	        try {
	        	this.remove(index);			            
	        } catch (Exception ex) {
	            IClientLogger.Logger.severe( ex, "" );
	        }    		
   	        m_actionHandler.sendEvent( 8205, new INodeId[0] );
    	}
    }
    
   
    
    public void refreshTabName(IMTDesignerTabItem tabItem, String tmpName) {
    	int cnt = getTabCount();
    	for (int i=0; i < cnt;i++)
    	{
    		IMTDesignerTabItem canvas = getTabAt(i);
    		if (canvas.equals(tabItem)) {
    			// Only the tab title changes; the item's own name stays as it is.
    			this.setTitleAt(i, tmpName);						
    		}
    	}
    	
    }
    
	private class ACloseAction extends AbstractAction
	{

		public void actionPerformed( ActionEvent ae )
		{
			// Finds the tab whose component is the action's source. A tab other than the selected
			// one is closed by its index; the selected one is closed through closeTab().
			int index = getIndexForComponent( (Component)ae.getSource() );
			if( index != getSelectedIndex() )
			{
				closeTab( index );
			}
			else
			{
				closeTab();
			}
		}

		/**
		 * returns -1 if not found
		 */
		private int getIndexForComponent( Component comp )
		{
			int count = getComponentCount();
			for( int i = 0; i < count; i++ )
			{
				if( getComponentAt( i ) == comp )
					return i;
			}
			return -1;
		}
	}
    
	/**
	 * Minimal Action for the popup: it always reports enabled, keeps no values or listeners, and
	 * closes tabs of every context without forcing.
	 */
	class ACloseAllOperation implements Action
	{
		public Object getValue( String s )
		{
			return null;
		}

		public void putValue( String s, Object obj )
		{
		}

		public void setEnabled( boolean b )
		{
		}

		public boolean isEnabled()
		{
			return true;
		}

		public void addPropertyChangeListener( PropertyChangeListener propertychangelistener )
		{
		}

		public void removePropertyChangeListener( PropertyChangeListener propertychangelistener )
		{
		}

		public void actionPerformed( ActionEvent actionevent )
		{
			closeAll();
		}

		ACloseAllOperation()
		{
		}
	}

}
