/*
 * Extends the report output wizard page with three semantic check checkboxes: statistics, info
 * marks and proposals. The filter information for the base page is fetched from the configuration
 * proxy before the superclass is built. The options object is the state shared with the rest of
 * the wizard. activate copies its flags into the boxes, and deactivate writes the box states back,
 * so a change reaches the options only once the page is left.
 */
package com.quadetro.aris.client.components.semanticcheck.dialogs.exec;

import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.AStartReportWizardPageOutput;
import com.quadetro.aris.client.components.basecomponents.reportbase.dialogs.IReportOptions;
import com.quadetro.aris.client.components.semanticcheck.properties.ASemCheckBundle;
import com.quadetro.aris.client.framework.serveraccess.AServerProxyType;
import com.quadetro.aris.client.serverproxy.configuration.AConfigurationProxy;
import com.quadetro.aris.client.serverproxy.configuration.common.IInformation;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ARow;
import com.quadetro.utils.resource.IResourceBundle;

import java.util.Locale;

public class ASemCheckWizardPageOutput extends AStartReportWizardPageOutput implements ISemCheckWizardPage
{
    private IResourceBundle m_semcheckBundle = null;
    private ACheckBox m_statistic;
    private ACheckBox m_infoMarks;
    private ACheckBox m_proposals;

    
    public ASemCheckWizardPageOutput(final IReportOptions options, final Locale p_Locale)
    {
        // The filter information has to come from a static helper because instance members cannot
        // be used before the super constructor call.
        super(options, p_Locale, getFilterInfo(options, p_Locale));
        
        m_semcheckBundle = ASemCheckBundle.getBundle(p_Locale);
    
        // Labels in this panel are resolved against the semantic check bundle rather than the base
        // page's bundle.
        ALabelPanel lp = new ALabelPanel(m_semcheckBundle);

        // Statistic
        m_statistic = new ACheckBox(m_semcheckBundle.getString("ID_EDITSEMCHECK_STATISTICS.DBI")); //$NON-NLS-1$
        ARow row = new ARow();
        // Each checkbox gets its own row and stretches only horizontally; the other two boxes
        // follow the same pattern.
        row.add(2, m_statistic, AResizing.HORIZONTAL);
        lp.add(row);
  
        // Info Marks
        m_infoMarks = new ACheckBox(m_semcheckBundle.getString("ID_EDITSEMCHECK_INFO_MARKS.DBI")); //$NON-NLS-1$
        row = new ARow();
        row.add(2, m_infoMarks, AResizing.HORIZONTAL);
        lp.add(row);
  
        // Proposals
        m_proposals = new ACheckBox(m_semcheckBundle.getString("ID_EDITSEMCHECK_PROPOSALS.DBI")); //$NON-NLS-1$
        row = new ARow();
        row.add(2, m_proposals, AResizing.HORIZONTAL);
        lp.add(row);
      
        m_Panel.addPanel(lp);
        m_Panel.fillGap();
    }
  
    
    /**
     * Looks up the proxy registered for the CONFIGURATION type in the options' server context and
     * asks its filter access handler for locale-specific filter information. The cast fails with a
     * ClassCastException if that proxy is not an AConfigurationProxy.
     */
    private final static IInformation[] getFilterInfo(final IReportOptions options, final Locale p_Locale)
    {
      AConfigurationProxy configProxy = (AConfigurationProxy) options.getServerContext().getProxy(AServerProxyType.CONFIGURATION);
      return configProxy.getFilterAccessHandler().getFilterInformation(p_Locale);
    }
  
    @Override
    protected int getUsedScriptLanguage()
    {
      return 2;
    }
    
    @Override
    public String getHelpId()
    {
        // The bundle is looked up again for m_locale on each call instead of reusing
        // m_semcheckBundle.
        return ASemCheckBundle.getBundle(m_locale).getString("HID_SEMCHECKWIZARD_OUTPUT.HLP");
    }

    
    public void activate()
    {
        super.activate();
      
        // Runs after super.activate, so the stored option flags overwrite whatever the boxes
        // showed when the page was last left.
        m_statistic.setSelected(m_options.getHasStatistic());
        m_infoMarks.setSelected(m_options.getHasInfoMarks());
        m_proposals.setSelected(m_options.getHasProposals());
    }
    
    
    public void deactivate()
    {
        super.deactivate();
      
        // This is the only place where the user's checkbox choices are copied into the options
        // object.
        m_options.setHasStatistic(m_statistic.isSelected());
        m_options.setHasInfoMarks(m_infoMarks.isSelected());
        m_options.setHasProposals(m_proposals.isSelected());
    }
}
