/*
 * Turns the first selected node of the symbol into the metafile's explicit inner rectangle.
 * getState enables the action only while no explicit inner bounding box editor exists, which makes
 * it the counterpart of SetInnerRectResizePolicyAction, which needs one. The conversion itself is
 * left to ASymbolEditorPresentationHelper.
 */
package com.quadetro.aris.client.components.symboleditor.gui.standardactions.common;

import com.quadetro.aris.client.basecomponents.basedesigner.core.DesignerDocument;
import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.Presentation;
import com.quadetro.aris.client.components.symboleditor.SymbolEditor;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.AGraphicsDocumentMetaInfoHandler;
import com.quadetro.aris.client.components.symboleditor.presentation.ASymbolEditorPresentationHelper;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

public class SetAsInnerRectAction extends StandardActionBase
{

    public ActionState getState()
    {
        if(((AGraphicsDocumentMetaInfoHandler)m_mainApp.getDesignerComponent().getDesignerDocument().getMetaInfoHandler()).getAMFEditor().getExplizitInnerBoundingBoxEditor() == null)
            return ActionState.ENABLED;
        else
            return ActionState.DISABLED;
    }

    public void actionPerformed(ActionEvent event)
    {
        DesignerDocument doc = m_mainApp.getDesignerComponent().getDesignerDocument();
        Presentation presentations[] = doc.getSelectionController().getSelectedPresentations();
        // Only the first selected presentation is used, so the selection must hold at least one;
        // if that presentation is not a NodePresentation, nothing happens.
        if(!(presentations[0] instanceof NodePresentation))
        {
            return;
        } else
        {
            ASymbolEditorPresentationHelper.setNodePresentationAsInnerRect((NodePresentation)presentations[0], doc);
            return;
        }
    }

    public SetAsInnerRectAction(SymbolEditor application, IResourceBundle bundle)
    {
        // Takes its texts from the given bundle under a fixed action name.
        super(application, bundle, "MAINWND.POPUP.SETASINNERRECT");
        m_mainApp = application;
    }

    SymbolEditor m_mainApp;
}
