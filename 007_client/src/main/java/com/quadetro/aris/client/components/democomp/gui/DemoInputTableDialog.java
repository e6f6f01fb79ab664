/*
 * Shows a single-page action dialog whose table lists each public field of IAppletParameters, with
 * the container's value for it and the current date. The page builds its rows by reflection in
 * fillTable. The dialog's one extra button, Reset, calls resetTable on that same page instance to
 * rebuild the rows and discard edits. show returns whatever startDialog returns.
 */
package com.quadetro.aris.client.components.democomp.gui;

import com.quadetro.aris.client.common.logic.AAppletParameter;
import com.quadetro.aris.client.common.logic.IAppletParameters;
import com.quadetro.aris.client.common.properties.ACommonBundle;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.framework.gui.table.core.ADefaultColumnHeader;
import com.quadetro.framework.gui.table.core.AInputTable;
import com.quadetro.framework.gui.table.handler.implementation.ADefaultTableDefHandler;
import com.quadetro.framework.gui.table.value.APossibleSortOrder;
import com.quadetro.framework.gui.table.value.implementation.AAbstractTableValue;
import com.quadetro.framework.gui.table.value.implementation.ADateValue;
import com.quadetro.framework.gui.table.value.implementation.AStringValue;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.reflect.Field;
import java.util.Date;

/**
 * Demonstration Class for the AInputTable.
 * A normal table will be displayed which shows all CommandLine Parameters
 * 
 * @see AInputTable
 * 
 */
public class DemoInputTableDialog
{
    /** Dialog */
    private AActionDialog m_dialog;
    /** Client Container */
    private IClientContainer m_container;
    /** Bundle for demo component */
    private IResourceBundle m_bundle;
    /** Page for the Dialog */
    private DialogPage m_dialogPage;

    /**
     * Constructor for Demo Input Table Dialog
     * 
     * @param bundle Bundle for Demo Component
     * @param container Client Container
     */
    public DemoInputTableDialog(IResourceBundle bundle, IClientContainer container)
    {
        // The container and bundle must be set before the page is built, because the DialogPage
        // constructor calls fillTable, which reads both fields.
        m_container = container;
        m_bundle = bundle;
        
        // Kept in a field so the Reset button's listener can reach this same page.
        m_dialogPage = new DialogPage("Table Dialog");

        TableDialogHandler handler = new TableDialogHandler("Demo Table Dialog","Demo ID",m_dialogPage);
        
        m_dialog = new AActionDialog(m_container.getParentFrame(), handler);
      
    }
    
    /**
    * Show the dialog
    */
    public boolean show()
    {
        return m_dialog.startDialog();
    }
    
    /**
     * Overriden ADefaultPage with Table Implementation
     * @see ADefaultPage
     */
    private class DialogPage extends ADefaultPage
    {
        /**
         * Only the Parameter column can be sorted; Value and Date are not sortable.
         */
        private ADefaultColumnHeader[] header = new ADefaultColumnHeader[]
        {
           new ADefaultColumnHeader("ID1", "Parameter", 50, APossibleSortOrder.ALPHABETICALLY_SORTABLE, true),
           new ADefaultColumnHeader("ID2", "Value", 50, APossibleSortOrder.NOT_SORTABLE, true),
           new ADefaultColumnHeader("ID3", "Date", 50, APossibleSortOrder.NOT_SORTABLE, true)
        };
        
        private AAbstractTableValue[][] m_values;
        private AInputTable m_table;
        private ADefaultTableDefHandler m_tableHandler;
        
        /**
         * Constructor
         *
         * @param title Title to be set
         */
        public DialogPage(String title)
        {
            super(title);    
            
            ALayoutablePanel finalPanel = new ALayoutablePanel();
            ARow headLine = new ARow();
            headLine.add(new ALabel("Table with all command line Paramters:"), AResizing.NONE);
            finalPanel.add(headLine, ASpace.LINESPACE, ASpace.NONE);
            

            
            ARow row = new ARow();
               
            
            m_table = new AInputTable("Demo");
            m_values = fillTable();

            // The handler wraps the initial rows; resetTable later replaces them through setData.
            m_tableHandler = new ADefaultTableDefHandler(m_values, header);
            m_table.registerHandler(m_tableHandler);           
            row.add(m_table, AResizing.BOTH);
            finalPanel.add(row, ASpace.LINESPACE, ASpace.NONE);
            
            // The footer row below is appended to finalPanel after finalPanel is placed in
            // m_Panel, so it lands in the same panel, under the table.
            m_Panel.add(finalPanel, AResizing.BOTH);
            ARow footLine = new ARow();
            footLine.add(new ALabel("You can edit the values, but it will have no effect!"), AResizing.NONE);
            finalPanel.add(footLine, ASpace.LINESPACE, ASpace.NONE);
            
            m_Panel.fillGap();
        }
        
        /**
         * Help Id
         * @return String
         */
        public String getHelpId()
        {
            return m_bundle.getString("HID_DEMO.HLP");
        }

        /**
         * Resets the Table for displaying all Parameter again
         */
        public void resetTable()
        {
            // Builds fresh rows from the applet parameters and then refreshes the view. Edits are
            // discarded, and the Date column gets the current time again.
            m_tableHandler.setData(fillTable());
            m_table.updateData();
        }
        /**
         * Fills all parameter into the table
         *
         * @return table data
         */
        private AAbstractTableValue[][] fillTable()
        {
            IAppletParameters params = m_container.getEnvironmentController().getAppletParameters();
            Field[] fields = IAppletParameters.class.getFields();
            // One row per public field of IAppletParameters, with three columns; for example, 12
            // fields give a 12 x 3 array.
            AAbstractTableValue[][] values = new AAbstractTableValue[fields.length][3];
            
            AAppletParameter param = null;
            
            for (int i = 0; i < fields.length; i++)
            {
                values[i][0] = new AStringValue(fields[i].getName());
                try
                {
                    // Fields of an interface are static, so Field.get ignores its argument, and
                    // passing the previous param does not affect the lookup. The value is cast to
                    // AAppletParameter and used as the key into the container's parameters, with
                    // "-Not Set-" passed as the default.
                    param = (AAppletParameter)fields[i].get(param);
                    values[i][1] = new AStringValue(params.getParameter(param, "-Not Set-"));
                    // Each row gets the time at which fillTable runs, built with the common bundle
                    // for the demo bundle's locale.
                    values[i][2] = new ADateValue(new Date(), m_container.getParentFrame(), 
                            ACommonBundle.getBundle(m_bundle.getLocale()));
                }
                catch (IllegalAccessException e)
                {
                    // If a field cannot be read, its row keeps only the name; the value and date
                    // cells stay null and the loop goes on.
                    e.printStackTrace();
                }
            }
            return values;
        }
        
    }

    /**
     * Overriden Dialog Handler with "Reset" Button
     */
    private class TableDialogHandler extends ADefaultActionDialogHandler
    {

        /**
         * Constructor for Demo Table Dialog Handler
         *
         * @param dialogClassName the dialog name
         * @param helpId the help id
         * @param page the page to show
         */
        public TableDialogHandler(String dialogClassName, String helpId, IPage page)
        {
            super(dialogClassName, helpId, page);
        }

        /* (non-Javadoc)
         * @see com.quadetro.framework.gui.dialog.handler.implementation.AActionDialogHandler#getButtons()
         */
        @Override
        public IActionButton[] getButtons()
        {
            IActionButton[] buttons = new IActionButton[1];
            
            ActionListener listener = new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                   // The handler reaches the page through the outer m_dialogPage field, so Reset
                   // rebuilds the rows of the page that is shown.
                   m_dialogPage.resetTable();
                }
            };

            // Reset is the only extra button, with mnemonic R.
            buttons[0] = new ADefaultActionButton("Reset",  'R', false, true, listener, false);
            
            return buttons;
        }
        /**
         * Reports the dialog as single action, as the handler in DemoActionDialog also does.
         */
        public boolean isSingleAction ()
        {
             return true;
        }
        
    }
}
