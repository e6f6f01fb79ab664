/*
 * Presents a read-only, unwrapped text summary of the export settings as a wizard page, and checks
 * on leaving it that the chosen layout template still exists on the server. createContent builds
 * an info row above a scrolled text area. activate refills that area from the export properties
 * each time the page is shown and scrolls back to the top. apply accepts the page when the
 * selected template's GUID appears in the server list or is the null GUID; otherwise it reports an
 * error and stores the fetched list.
 */
package com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.webexport;

import com.quadetro.aris.client.common.AClientRuntime;
import com.quadetro.aris.client.common.gui.AMessageDialog;
import com.quadetro.aris.client.common.gui.controls.ACanonicalTextArea;
import com.quadetro.aris.client.components.businesspublisher.common.ABusinessPublisherComponent;
import com.quadetro.aris.client.components.businesspublisher.common.IBPScheduleExportProperties;
import com.quadetro.aris.client.components.businesspublisher.gui.assistent.ABPOperationMode;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.framework.gui.AInfoPane;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;

import javax.swing.JScrollPane;

public class ABPExportSummaryPage extends ABPExportPage
{

    private ACanonicalTextArea m_SummaryArea = null;
    private JScrollPane m_SummaryScroller = null;

    public ABPExportSummaryPage(ABusinessPublisherComponent component, IBPScheduleExportProperties exportProperties,
            ABPOperationMode mode)
    {
        super(component.getString("ID_EXPORT_WIZARD.SummaryPage.PageTitle.DBT"), exportProperties, mode);
        m_ClientComponent = component;
    }

    @Override
    protected void createContent()
    {
        this.m_mainpanel = new ALabelPanel(getBundle());
        ARow row = new ARow();
        row.add(new AInfoPane(getString("ID_EXPORT_WIZARD.SummaryPage.PageInfo.DBI")), AResizing.HORIZONTAL);
        this.m_mainpanel.add(row);

        m_SummaryArea = new ACanonicalTextArea();
        m_SummaryArea.setEditable(false);
        m_SummaryArea.setLineWrap(false);
        m_SummaryScroller = createScrollPane(m_SummaryArea);

        setVerticalScrollbarPos(m_SummaryScroller.getVerticalScrollBar(), 0);
        m_mainpanel.add(m_SummaryScroller, AResizing.BOTH);
    }

    public void activate()
    {
        // The summary is rebuilt on every activation, so it reflects whatever the export
        // properties hold at that moment rather than what they held when the page was created.
        m_SummaryArea.setText(m_ExportProperties.getExportSummary(getBundle()));
        setVerticalScrollbarPos(m_SummaryScroller.getVerticalScrollBar(), 0);
    }

    @Override
    public boolean apply()
    {
        // getSelectedTemplate() must return a template here, because its GUID is read with no null
        // check.
        IGUID id = m_ExportProperties.getSelectedTemplate().getGuid();
        IInformation[] otemps = m_ExportProperties.getAvailableTemplatesFromServer();
        // A GUID match against any server template ends the check at once with success.
        for (int i = 0; i < otemps.length; i++)
        {
            if (otemps[i].getGuid().equals(id))
            {
                return true;
            }
        }
        // The null GUID is checked only after the server list is searched; it counts as acceptable
        // even though no server template carries it.
        if (id.equals(AClientRuntime.theInstance().getGUIDFactory().getNULLGUID()))
        {
            return true;
        }
        AMessageDialog.showErrorDialogComponent(getGuiPanel(),
                getString("ID_EXPORT_WIZARD.LayoutPage.SELECTED_TEMPLATE_NOT_AVAILABLE.STR"));
        // Before refusing, the freshly fetched server list replaces the stored available
        // templates, so the properties match what the server currently offers.
        m_ExportProperties.setAvailableTemplates(otemps);
        return false;
    }

    public String getHelpId()
    {
        return getString("HID_EXPORT_WIZARD.SummaryPage.HLP");
    }

}
