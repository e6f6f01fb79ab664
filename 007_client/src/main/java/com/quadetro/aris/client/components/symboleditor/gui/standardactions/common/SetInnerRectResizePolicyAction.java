/*
 * Sets how the explicit inner rectangle behaves on resizing, with one action instance for each
 * scale type. The action name is built from the type's name, while the type is read back at run
 * time from the event's action command. That command must therefore be a name valueOf accepts. The
 * action is enabled only once an explicit inner bounding box editor exists.
 */
package com.quadetro.aris.client.components.symboleditor.gui.standardactions.common;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.basecomponents.basedesigner.gui.standardactions.StandardActionBase;
import com.quadetro.aris.client.components.symboleditor.SymbolEditor;
import com.quadetro.aris.client.components.symboleditor.handler.implementation.AGraphicsDocumentMetaInfoHandler;
import com.quadetro.framework.graphics.implementation.metafile.amf.AArisMetafile;
import com.quadetro.utils.resource.IResourceBundle;

import java.awt.event.ActionEvent;

public class SetInnerRectResizePolicyAction extends StandardActionBase
{

    private static String getActionName(AArisMetafile.ScaleType type)
    {
        // The prefix joined with the type's getName forms the action name passed to the base
        // class.
        return "MAINWND.POPUP.INNERRECT." + type.getName();
    }

    public ActionState getState()
    {
        if(((AGraphicsDocumentMetaInfoHandler)m_mainApp.getDesignerComponent().getDesignerDocument().getMetaInfoHandler()).getAMFEditor().getExplizitInnerBoundingBoxEditor() != null)
            return ActionState.ENABLED;
        else
            return ActionState.DISABLED;
    }

    public void actionPerformed(ActionEvent event)
    {
        // The type given to the constructor is not stored, so the policy comes only from the
        // action command.
        m_mainApp.setInnerRectResizePolicy(AArisMetafile.ScaleType.valueOf(event.getActionCommand()));
    }

    public SetInnerRectResizePolicyAction(SymbolEditor application, IResourceBundle bundle, AArisMetafile.ScaleType type)
    {
        super(application, bundle, getActionName(type));
        m_mainApp = application;
    }

    SymbolEditor m_mainApp;
}
