/*
 * Wizard page for the generation settings, with two control sets chosen once by bModeModels in the
 * constructor. activate copies the current values from the shared options into the controls and
 * deactivate copies them back, each time following the same mode split. In model mode the
 * connections checkbox stores m_bOnlyCxnsWithOccs; otherwise it stores m_bInputCxns and also
 * enables or disables the depth field. The page is always reported as valid.
 */
package com.quadetro.aris.client.components.modelgeneration.dialogs;

import com.quadetro.aris.client.components.modelgeneration.testid.AModelGenWizardDialogElementID;
import com.quadetro.aris.client.serverproxy.modelgeneration.AModelGenerationOptions;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.framework.gui.ACheckBox;
import com.quadetro.framework.gui.AIntField;
import com.quadetro.framework.gui.ALabel;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultWizardPage;
import com.quadetro.framework.gui.layout.ALabelPanel;
import com.quadetro.framework.gui.layout.ALabelPosition;
import com.quadetro.framework.gui.layout.AResizing;
import com.quadetro.framework.gui.layout.ASpace;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class AModelGenWizardPageChooseSettings extends ADefaultWizardPage
{
    /**
     * Set to NORM in the constructor and returned unchanged by getPreferredSize.
     */
    protected ADialogPageSize m_PageSize;
    protected IResourceBundle m_bundle;
    protected boolean m_bModeModels;
    protected AModelGenerationOptions m_options;
    /**
     * Exists in both modes but feeds a different option in each.
     */
    protected ACheckBox m_withCxns;
    /**
     * Created only in model mode, as are m_bOptimize and m_expandModelDepth; m_depths exists only
     * in the other mode, so each is touched only inside the matching branch.
     */
    protected AIntField m_expandModelDepthProcess;
    protected ACheckBox m_multipleOccs;
    protected AIntField m_depths;
    private ACheckBox m_bOptimize;
    private AIntField m_expandModelDepth;
    
    
    private ALabelPanel m_thePanel;
    
    /**
     * Used only to check whether the chosen model type is a lane model.
     */
    private final IMethod m_method;

    public AModelGenWizardPageChooseSettings(AModelGenerationOptions _options, IResourceBundle bundle, boolean bModeModels, IMethod method)
    {
        super(bundle.getString("ID_MODGEN_CHOOSE_SETTINGS.DBI"));
        m_method = method;
        m_bundle = bundle;
        m_bModeModels = bModeModels;
        m_PageSize = ADialogPageSize.NORM;
        m_options = _options;

        m_thePanel = new ALabelPanel(m_bundle);
        // The inner panel is nested into the inherited m_Panel; all controls go into the inner
        // one.
        m_Panel.addPanel(m_thePanel);
        
        if (m_bModeModels)
        {
            m_withCxns = new ACheckBox(bundle.getString("ID_MODGEN_USE_CXNS_FROM_SOURCE.DBI"));
            m_withCxns.setMnemonic(bundle.getMnemonic("ID_MODGEN_USE_CXNS_FROM_SOURCE.DBI"));
            m_thePanel.add(m_withCxns, AResizing.HORIZONTAL, ASpace.NONE, ASpace.NONE);
            
            m_bOptimize = new ACheckBox(bundle.getString("ID_MODGEN_REMOVE_PROCESS_INTERFACE.DBI"));
            m_bOptimize.setMnemonic(bundle.getMnemonic("ID_MODGEN_REMOVE_PROCESS_INTERFACE.DBI"));
            m_thePanel.add(m_bOptimize, AResizing.HORIZONTAL, ASpace.NONE, ASpace.NONE);
            
            m_multipleOccs = new ACheckBox(bundle.getString("ID_MODGEN_MULTIPLE_OCCS.DBI"));
            m_multipleOccs.setMnemonic(bundle.getMnemonic("ID_MODGEN_MULTIPLE_OCCS.DBI"));
            m_thePanel.add(m_multipleOccs, AResizing.HORIZONTAL, ASpace.NONE, ASpace.NONE);
            
            ALabel thefor = new ALabel(bundle.getString("ID_MODGEN_HIERARCHIE.DBI"));
            thefor.setDisplayedMnemonic(bundle.getMnemonic("ID_MODGEN_HIERARCHIE.DBI"));
            m_thePanel.add(thefor, AResizing.HORIZONTAL, ASpace.LINESPACE, ASpace.NONE);
            
            // Depth fields are built with the bounds 0 and 5 and a message text from the bundle.
            m_expandModelDepth = new AIntField(0, 5, bundle.getString("ID_MODGEN_ENTER_0_TO_5.DBI"));
            m_expandModelDepth.setName(AModelGenWizardDialogElementID.GEN_MODEL_ASSIGNMENT_LEVEL.toString());
            thefor.setLabelFor(m_expandModelDepth);
            m_thePanel.add(m_expandModelDepth, AResizing.NONE);

            ALabel thelabel = new ALabel(bundle.getString("ID_MODGEN_EXPAND_MODEL_DEPTH.DBI"));
            thelabel.setDisplayedMnemonic(bundle.getMnemonic("ID_MODGEN_EXPAND_MODEL_DEPTH.DBI"));
            m_thePanel.add(thelabel, AResizing.HORIZONTAL, ASpace.LINESPACE, ASpace.NONE);
            
            m_expandModelDepthProcess = new AIntField(0, 5, bundle.getString("ID_MODGEN_ENTER_0_TO_5.DBI"));
            thelabel.setLabelFor(m_expandModelDepthProcess);
            m_thePanel.add(m_expandModelDepthProcess, AResizing.NONE);
        }
        else
        {
            // The HTML prefix makes the Swing label render its text as HTML.
            ALabel thefor = new ALabel("<HTML>" + bundle.getString("ID_MODGEN_WITH_CXNS.DBI"));
            thefor.setFocusable(false);
            m_thePanel.add(thefor, AResizing.HORIZONTAL);
            
            m_withCxns = new ACheckBox(bundle.getString("ID_MODGEN_USE_CXNS.DBI"));
            m_withCxns.setMnemonic(bundle.getMnemonic("ID_MODGEN_USE_CXNS.DBI"));
            // Clicking the checkbox enables the depth field only while connections are used.
            m_withCxns.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    withCxns_actionPerformed();
                }
            });
            m_thePanel.add(m_withCxns, AResizing.HORIZONTAL, ASpace.NONE, ASpace.NONE);
            
            m_multipleOccs = new ACheckBox(bundle.getString("ID_MODGEN_MULTIPLE_OCCS.DBI"));
            m_multipleOccs.setMnemonic(bundle.getMnemonic("ID_MODGEN_MULTIPLE_OCCS.DBI"));
            m_thePanel.add(m_multipleOccs, AResizing.HORIZONTAL, ASpace.NONE, ASpace.NONE);
            
            m_depths = new AIntField(0, 5, bundle.getString("ID_MODGEN_ENTER_0_TO_5.DBI"));
            m_thePanel.add("ID_MODGEN_DEPTHS.DBI", ALabelPosition.LEFT, m_depths, AResizing.NONE);            
            // Syncs the depth field with the initial checkbox state before the first activate.
            withCxns_actionPerformed();
        }
        this.m_thePanel.fillGap();
    }

    /**
     * Reached only in non-model mode, where m_depths exists.
     */
    private void withCxns_actionPerformed()
    {
        m_depths.setEnabled(m_withCxns.isSelected());
    }

    public ADialogPageSize getPreferredSize()
    {
        return m_PageSize;
    }
    
    public boolean isInValidState()
    {
        return true;
    }

    /**
     * Depth values are narrowed to short when they are stored in the options.
     */
    public void deactivate()
    {
        m_options.m_bMultipleOccs = m_multipleOccs.isSelected();
        if (m_bModeModels)
        {
        	m_options.m_bOptimize = m_bOptimize.isSelected();
        	m_options.m_nExpandModelDepthProcess = (short) m_expandModelDepthProcess.getValue();                
        	m_options.m_bOnlyCxnsWithOccs = m_withCxns.isSelected();
        	m_options.m_nExpandModelDepth = (short) m_expandModelDepth.getValue();
        }
        else
        {
            m_options.m_bInputCxns = m_withCxns.isSelected();
            m_options.m_nObjDefLinkDepth = (short) m_depths.getValue();
        }
    }

    public void activate()
    {
        m_multipleOccs.setSelected(m_options.m_bMultipleOccs);
        // Multiple occurrences cannot be changed for lane model types; m_nModelType is the value
        // written by the model-type page's deactivate.
        m_multipleOccs.setEnabled(!m_method.isLaneModel(this.m_options.m_nModelType));
        
        if (m_bModeModels)
        {
        	m_bOptimize.setSelected(m_options.m_bOptimize);
            m_expandModelDepth.setValue(m_options.m_nExpandModelDepth);
            m_withCxns.setSelected(m_options.m_bOnlyCxnsWithOccs);
            m_expandModelDepthProcess.setValue(m_options.m_nExpandModelDepthProcess);
        }
        else
        {
            m_withCxns.setSelected(m_options.m_bInputCxns);
            m_depths.setValue(m_options.m_nObjDefLinkDepth);
            // Setting the checkbox from code does not go through the action listener, so the depth
            // field's enabled state is synced here explicitly.
            withCxns_actionPerformed();
        }
    }

    public String getHelpId()
    {
        // Constant help key for this page.
        return "HID_MODELGEN_CHOOSESETTINGS.HLP";
    }
}
