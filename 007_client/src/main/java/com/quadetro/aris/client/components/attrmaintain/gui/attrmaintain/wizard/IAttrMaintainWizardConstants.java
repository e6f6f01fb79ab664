package com.quadetro.aris.client.components.attrmaintain.gui.attrmaintain.wizard;

import com.quadetro.aris.client.components.attrmaintain.logic.IAttrMaintainConstants;

/**
 * Resource keys common for the wizard handler and all steps
 * 
 */
public interface IAttrMaintainWizardConstants extends IAttrMaintainConstants
{
    /** Prefix for every subroutine resource key */
    public final static String RES_KEY_PREFIX = "ID_ATTRMAINTAIN_WIZARD"; //$NON-NLS-1$
}
