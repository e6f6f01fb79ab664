/*
 * Fills the analysis view's toolbar with buttons, each identified by an integer operation code
 * from 0 to 7. Each code picks an icon name and a tooltip resource key, and a click passes the
 * code to the view's execute. Every action registers itself in m_actions, so setActionEnabled can
 * switch all buttons with a given code. The button for code 6 is added only when the view supports
 * charts.
 */
package com.quadetro.aris.client.components.boanalyser.gui;

import com.quadetro.aris.client.components.boanalyser.resources.AResourceFactory;
import com.quadetro.framework.gui.AToolBar;

import java.awt.event.ActionEvent;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.Icon;

class AViewToolBar extends AToolBar implements IToolBarActions
{
    AViewToolBar(AAnalysisView view)
    {
        m_analysisView = view;
        
        createToolbar();
    }
    
    private AAnalysisView getView()
    {
        return m_analysisView;
    }
    
    private void createToolbar()
    {
        // The action for code 0 is built first but added after code 7, so 7 is placed first while
        // m_actions starts with 0.
        AToolBarAction save = new AToolBarAction(0);
        add(new AToolBarAction(7));
        add(save);
        addSeparator();
        
        add(new AToolBarAction(1));
        addSeparator();

        add(new AToolBarAction(2));
        add(new AToolBarAction(3));
        add(new AToolBarAction(4));
        if (getView().isChartSupported())
        {
            addSeparator();
            add(new AToolBarAction(6));
        }
        addSeparator();
        add(new AToolBarAction(5));
    }
    
    public void setActionEnabled(int op, boolean bEnabled)
    {
        // A code with no button, such as 6 when charts are unsupported, matches nothing and
        // changes nothing.
        for (int i = 0; i < m_actions.size(); i++)
        {
            AToolBarAction action = (AToolBarAction)m_actions.get(i);
            if (action.m_iOp == op)
            {
                action.setEnabled(bEnabled);
            }
        }
    }
    
    /**
     * Field initializers run before the constructor body, so this list already exists when
     * createToolbar's actions register themselves.
     */
    private ArrayList m_actions = new ArrayList();
    
	private class AToolBarAction extends AbstractAction
	{
		private AToolBarAction(int iOp)
		{
			// The action has no name, only an icon, which is null for a code outside 0..7.
			super(null, getOpIcon(iOp));
            // The tooltip key is the description plus "TTP". For example, code 0 looks up "Save"
            // with suffix "TTP" through the view.
            putValue(SHORT_DESCRIPTION, getView().getString(getOpDesc(iOp), "TTP"));
			m_iOp = iOp;
			m_actions.add(this);
		}
        
        public Icon getIcon()
        {
            return (Icon)getValue(SMALL_ICON);
        }
        
		public void actionPerformed(ActionEvent e)
		{
			getView().execute(m_iOp);
		}
	    
	    private int m_iOp;
	}
	
    private static Icon getOpIcon(int iOp)
    {
        String sIconName = getIconName(iOp);
        if (sIconName != null)
            return AResourceFactory.getIcon(sIconName);
        return null;
    }

    /**
     * Returns null for any code outside 0..7, and getOpIcon then yields no icon.
     */
    private static String getIconName(int iOp)
    {
    	switch (iOp)
    	{
		case 0: return "save"; 
		case 1: return "copy";
		case 2: return "print"; 
		case 3: return "print_preview"; 
		case 4: return "page_setup"; 
		case 5: return "columns_size"; 
		case 6: return "charts_on";
		case 7: return "open";
		}
        return null;
    }
    
    private static String getOpDesc(int iOp)
    {
        switch (iOp)
        {
        case 0: return "Save";
        case 1: return "CopyToExcel";
        case 2: return "Print";
        case 3: return "PrintPreview";
        case 4: return "PageSetup";
        case 5: return "SetColumnsSize";
        case 6: return "ShowChart";
        case 7: return "NewWindow";
        }
        return null;
    }
    
	private AAnalysisView m_analysisView;
}
