/*
 * Synchronizes only occurrences and attribute occurrences. The occurrence-to-presentations map is
 * taken from the model's tab item, then attribute occurrences of new occurrences are fixed, and
 * the collected new presentations are returned.
 */
package com.quadetro.aris.client.components.ariswebdesigner;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.ariswebdesigner.helper.ADesignerClientHelper;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.common.arisdesignerbase.arisobjects.IDesignerArisPresentation;

import java.util.Collection;

public class AOccAndAttrOccOnlySynchronizer extends AArisAndPresentationLayerSynchronizer
{

    protected AOccAndAttrOccOnlySynchronizer(AModel model, DesignerDocument designerDocument,
            Collection<? extends IDesignerArisPresentation> presentationLayerElements)
    {
        super(model, designerDocument, presentationLayerElements);
    }
    
    @Override
    public Presentation[] synchronizePresentations()
    {
        initOccToPresentationsMap();
        fixAttrOccsForNewOccs();
        return getCollectedNewPresentations();
    }
    
    private void initOccToPresentationsMap()
    {
        // The cast requires the model's tab item to be an AWebDesignerTabItem; any other type
        // throws a ClassCastException.
        m_occToPresentations = ((AWebDesignerTabItem)ADesignerClientHelper.getTabItem(m_model)).arisObjectsToPresentations();
    }

}
