package com.quadetro.aris.client.components.democomp.gui;

import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.components.democomp.IDemoLogger;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.AActionDialog;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultActionDialogHandler;
import com.quadetro.framework.gui.dialog.helpers.ADefaultActionButton;
import com.quadetro.framework.gui.dialog.helpers.IActionButton;
import com.quadetro.framework.gui.dialog.pages.ADefaultPage;
import com.quadetro.framework.gui.dialog.pages.IPage;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Demonstration class for the AActionDialog.
 * Shows one button which opens an information message.
 * 
 * @see AActionDialog
 */
public class DemoActionDialog implements IDemoLogger
{
    /** Action Dialog to be shown */
    private AActionDialog m_dialog;
    /** The client container */
    private IClientContainer m_container;
    /** Bundle for demo component */
    private IResourceBundle m_bundle;

    /**
     * Constructor for demo action dialog
     * 
     * @param bundle The bundle for demo component
     * @param container The client container
     */
    public DemoActionDialog(IResourceBundle bundle, IClientContainer container)
    {
        // Both fields are set before the page and handler are built, since DialogPage and the
        // button listener read m_bundle and m_container.
        m_container = container;
        m_bundle = bundle;
        
        DialogPage page = new DialogPage();
        // The handler gets the literal help id "ID_ACTION_DIALOG", while the page resolves its own
        // help id from the bundle.
        DemoActionDialogHandler handler = new DemoActionDialogHandler("Action Dialog","ID_ACTION_DIALOG", page);
        
        // The dialog is parented to the container's frame and created once per instance; show can
        // reuse it.
        m_dialog = new AActionDialog(m_container.getParentFrame(), handler);
    }
    
    /**
     * Show the dialog
     * @return the result of the dialog
     */
    public boolean show()
    {
        // Returns whatever startDialog reports, unchanged.
        return m_dialog.startDialog();
    }
   
    
   /**
    * Overriden ActionDialogHandler
    * @see ADefaultActionDialogHandler
    */
    class DemoActionDialogHandler extends ADefaultActionDialogHandler
    { 
        /**
         * Constructor for Demo Action Dialog Handler
         *
         * @param dialogname given dialogname
         * @param helpid given id for help system
         * @param page page which should be added
         */
        public DemoActionDialogHandler (String dialogname, String helpid, IPage page)
        {
          super (dialogname, helpid, page);
        }
        
        /**
         * Overriden method for special buttons
         * @return IActionButton
         */
        @Override
        public IActionButton[] getButtons()
        {
            // Exactly one custom button is offered.
            IActionButton[] buttons = new IActionButton[1];
                
            ActionListener listener = new ActionListener()
            {
                public void actionPerformed(ActionEvent e)
                {
                   // Each press opens a new information message over the parent frame.
                   AMessageDialog.showInformation(m_container.getParentFrame(), "You have pressed the button", "Title");
                }
            };
        
            // The label is "Do something" with mnemonic 'D', matching the text shown on
            // DialogPage.
            buttons[0] = new ADefaultActionButton("Do something",
                                                  'D',
                                                  false,
                                                  true,
                                                  listener,
                                                  false);
            return buttons;
        }
        
        /**
         * Marks the dialog as single action.
         * @return boolean
         */
        public boolean isSingleAction ()
        {
            return true;
        }
        
    }
   
   /**
    * Overriden Page
    * @see ADefaultPage
    */
    class DialogPage extends ADefaultPage
    {
        public DialogPage()
        {
               ARow row = new ARow();
               row.add(new ALabel("Press the \"Do something\"-Button"), AResizing.HORIZONTAL);
               m_Panel.add(row, ASpace.LINESPACE, ASpace.NONE);
               m_Panel.fillGap();
        }
              
        /** Get Help Id */
        public String getHelpId()
        {
            // Resolved through the bundle on each call, unlike the literal id given to the
            // handler.
            return m_bundle.getString("HID_DEMO.HLP");
        }
    }
    
}
