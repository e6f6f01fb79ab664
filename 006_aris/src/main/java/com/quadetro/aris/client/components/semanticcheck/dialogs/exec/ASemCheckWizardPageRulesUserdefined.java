/*
 * Rule-selection page for a user-defined profile, built from the wizard's bundle, proxy, current
 * profile, locale and container. When the page is left, the checked rules are pushed into the
 * wizard info and the handler is told to reevaluate the page state.
 */
package com.quadetro.aris.client.components.semanticcheck.dialogs.exec;

import com.quadetro.aris.client.components.semanticcheck.dialogs.AProfileWizardPageRules;

public class ASemCheckWizardPageRulesUserdefined extends AProfileWizardPageRules implements ISemCheckWizardPage
{
    private ISemCheckWizard m_SemCheckWizard;
    
    private ASemCheckWizardHandler m_wizardHandler;
    
    
    public ASemCheckWizardPageRulesUserdefined(ISemCheckWizard mc, 
                                               ASemCheckWizardHandler wizardhandler)
    {
        // The profile is taken from the wizard once, at construction time, so it is the profile
        // stored there at that moment.
        super("ID_EDITSEMCHECK_CHOOSE_RULES.DBI", mc.getBundle(), mc.getProxy(), mc.getProfile(), mc.getLocale(), mc.getContainer());
        
        m_SemCheckWizard = mc;
        m_wizardHandler = wizardhandler;
    }
  
    
    public void deactivate()
    {
        super.deactivate();
        
        // Runs after super.deactivate, so the base page's own deactivation logic has already run.
        m_SemCheckWizard.setUserdefinedProfileRules(getSelectedRules());
        m_wizardHandler.pageStateHasChanged();
    }
    
    public String getHelpId()
    {
        return m_bundle.getString("HID_SEMCHECKWIZARD_RULES_USERDEFINED.HLP"); //$NON-NLS-1$
    }
}
