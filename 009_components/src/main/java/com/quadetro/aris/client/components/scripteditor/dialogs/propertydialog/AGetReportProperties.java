/*
 * Supplies the property pages for a whole report script through the base script property pages,
 * and passes the closing of the dialog on to a report canvas when one was given. Only the
 * constructor that takes a canvas sets one. With the other two constructors, closing runs just the
 * base behaviour. No changed structural elements are reported: an empty array comes back rather
 * than null.
 */
package com.quadetro.aris.client.components.scripteditor.dialogs.propertydialog;

import com.quadetro.aris.client.components.scriptadmin.logic.handler.AScriptPropertyPages;
import com.quadetro.aris.client.components.scripteditor.logic.IReportCanvas;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.aris.cscommon.webreportbase.conversion.script.AScriptInfo;
import com.quadetro.reportdesigner.client.gui.structure.AGroup;
import com.quadetro.reportdesigner.common.settings.AReportPageAttributes;

public class AGetReportProperties extends AScriptPropertyPages
        implements ISelectionProperties {

    /**
     * Canvas told when the pages close; it stays null unless the constructor with the
     * IReportCanvas argument was used.
     */
    IReportCanvas m_activeCanvas = null;

    public AGetReportProperties(IClientContainer clientContainer, AScriptInfo scriptInfo, INodeId markTree,
                                IReportCanvas activeCanvas) {
        super(clientContainer, scriptInfo, markTree);
        m_activeCanvas = activeCanvas;
    }

    public AGetReportProperties(IClientContainer container,
                                AScriptInfo scriptInfo,
                                AReportPageAttributes attr,
                                INodeId scriptRef) {
        super(container, scriptInfo, attr, scriptRef);
    }

    /**
     * An empty array, never null, so a loop over the result simply does nothing.
     */
    public AGroup[] getChangedStructuralElements() {
        return new AGroup[0];
    }

    @Override
    public void propertyPagesClosed(boolean bAccepted) {
        super.propertyPagesClosed(bAccepted);
        // The base class handles the close first; only then is the canvas, if present, given this
        // object and the accept flag.
        if (m_activeCanvas != null) {
            m_activeCanvas.propertyPagesClosed(this, bAccepted);
        }
    }
    
    /**
     * Construktor
     * @param pClientContainer Handle for setting up locale and find main frame
     * @param pScriptInfo The scriptinformation which is edited in property pages
     */
    public AGetReportProperties(IClientContainer pClientContainer, AScriptInfo pScriptInfo, AReportPageAttributes pReportPageAttributes)
    {
	// Same as the four-argument attribute constructor, with a null node reference.
	super(pClientContainer, pScriptInfo, pReportPageAttributes, null);
    }

}
