/*
 * Wizard page for a free-text general description of a service, shown as a label above a
 * scrollable text area. A document listener copies every edit into the shared
 * ServiceGeneralDescriptionData. Activate loads the stored text into the area and deactivate
 * writes the area's text back, so the data matches what the user typed.
 */
package com.quadetro.aris.client.components.basecomponents.soadesigner.gui.wsdlbpel;

import com.quadetro.aris.client.components.basecomponents.soadesigner.logic.wsdlbpel.ServiceGeneralDescriptionData;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.testid.ABaseComponentsDialogElementID;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.AScrollPane;
import com.quadetro.framework.gui.ATextArea;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class ServiceGeneralDescriptionPage extends ServicePageBase
{
    private final ATextArea generalDescription;
    private final ServiceGeneralDescriptionData pageData;

    public ServiceGeneralDescriptionPage( IClientComponent clientComponent, ServiceGeneralDescriptionData pageData )
    {
        super( clientComponent );
        setTitle( getBundle().getString( "WSDLImport.GeneralDescriptionPage.DBI" ) );

        this.pageData = pageData;
        // Utils.getLimitedTextArea builds the area from the data's method value and 9. The area
        // must exist before the listener is attached and before createPanel, which wraps it in a
        // scroll pane.
        generalDescription = Utils.getLimitedTextArea( pageData.getMethod(), 9 );
        generalDescription.setName(ABaseComponentsDialogElementID.GENERAL_DESCRIPTION.toString());
        generalDescription.getDocument().addDocumentListener( new GeneralDescriptionListener() );
        m_Panel = createPanel();
    }

    public void activate()
    {
        // A null description is stored as an empty string first, so after activation the data is
        // never null and setText always gets a non-null value.
        if (pageData.getGeneralDescription() == null)
        {
            pageData.setGeneralDescription("");
        }
        generalDescription.setText( pageData.getGeneralDescription() );
    }

    public void deactivate()
    {
        pageData.setGeneralDescription( generalDescription.getText() );
    }

    private ALayoutablePanel createPanel()
    {
        ALayoutablePanel panel = new ALayoutablePanel();
        ALabel label = new ALabel( getBundle().getString( "WSDLImport.GeneralDescriptionPage.TextualServiceDescription.DBI" ) );
        panel.add( new ARow( label ) );
        // Only the scroll pane row uses AResizing.BOTH, so the text area takes the space the label
        // row does not need.
        panel.add( new ARow( new AScrollPane( generalDescription ), AResizing.BOTH ) );
        panel.fillGap();
        return panel;
    }
    
    public String getHelpId()
    {
        return getBundle().getString("HID_WSDLImport_GeneralDescription_PAGE.HLP");
    }
    
    // Keeps the page data in sync with every edit of the text area
    private class GeneralDescriptionListener implements DocumentListener
    {
        public void insertUpdate( DocumentEvent event )
        {
            pageData.setGeneralDescription( generalDescription.getText() );
        }

        public void removeUpdate( DocumentEvent event )
        {
            pageData.setGeneralDescription( generalDescription.getText() );
        }

        /**
         * Each callback stores the whole current text instead of applying the single change, so
         * after an insert, a removal or an attribute change the data always equals the area's
         * content.
         */
        public void changedUpdate( DocumentEvent event )
        {
            pageData.setGeneralDescription( generalDescription.getText() );
        }
    }
}
