package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.components.scriptadmin.logic.handler.AScriptPropertyPages;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.common.settings.AReportPageAttributes;

/**
 * property pages that should be shown for report
 * Remark: it expects some existing structures in the m_scriptInfo object
 *
 */
public class AGetReportProperties extends AScriptPropertyPages implements ISelectionProperties
{

    /**
     * Construktor
     * @param pClientContainer Handle for setting up locale and find main frame
     * @param pScriptInfo The scriptinformation which is edited in property pages
     */
    public AGetReportProperties(IClientContainer pClientContainer, AScriptInfo pScriptInfo)
    {
	super(pClientContainer, pScriptInfo, null);
    }
    
    /**
     * Construktor
     * @param pClientContainer Handle for setting up locale and find main frame
     * @param pScriptInfo The scriptinformation which is edited in property pages
     */
    public AGetReportProperties(IClientContainer pClientContainer, AScriptInfo pScriptInfo, AReportPageAttributes pReportPageAttributes)
    {
	// Same as the two-argument form, but the given page attributes are passed on to the super
	// class.
	super(pClientContainer, pScriptInfo, pReportPageAttributes, null);
    }

    /**
     * @see com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog.ISelectionProperties#getChangedStructuralElements()
     */
    public AGroup[] getChangedStructuralElements()
    {
	// Report properties change no structural element, so callers always get an empty array, never
	// null.
	return new AGroup[0];
    }
}
