/*
 * Extends the common dialog handling for the designer component: it adds designer nodes to the
 * global options and selection-properties dialogs, decides when those pages are offered, and
 * passes dialog closes on to the component. The options dialog created when nodes are added to
 * GLOBAL_OPTIONS is kept until the dialog closes. While it is kept, options-changed events reload
 * its pages, and OK saves it.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.AModelOptionDialog;
import com.quadetro.aris.client.container.gui.commondialogs.ACommonDialogsEnum;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.events.IClientEvent;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;
import com.quadetro.aris.client.framework.handler.implementation.ACommonDialogsHandler;
import com.quadetro.aris.common.ADebug;
import com.quadetro.framework.gui.dialog.helpers.IExternalTreeNode;

public class ADesignerCommonDialogsHandler extends ACommonDialogsHandler
{
    private final ADesignerComponent m_designerComponent;
    
    /**
     * Non-null only between adding nodes to the global options dialog and that dialog closing.
     */
    private AModelOptionDialog       m_dialog = null;
    
    public ADesignerCommonDialogsHandler(IClientComponent p_component)
    {
        super(p_component);
        // The assertion only guards the cast that follows; the handler works only with a designer
        // component.
        ADebug.Assert(p_component instanceof ADesignerComponent);
        
        m_designerComponent = (ADesignerComponent) p_component;
    }

    @Override
    public void commonDialogClosed(ICommonDialogsHandler.ICommonDialogType p_dialogType, boolean p_okPressed)
    {
        super.commonDialogClosed(p_dialogType, p_okPressed);

        // The designer component is told of every close, whatever the dialog type.
        m_designerComponent.commonDialogClosed(p_dialogType, p_okPressed);
        
        // The options dialog is saved only when OK was pressed, and then
        // released so a later close does not save it again.
        if (m_dialog != null)
        {
            if (p_okPressed)
                m_dialog.saveOptions();
            m_dialog = null;
        }
    }

    @Override
    public void addToCommonDialog(ICommonDialogsHandler.ICommonDialogType p_dialogType, IExternalTreeNode p_parentNode,
            IClientEvent p_triggerEvent, boolean p_rootNode, Object p_source)
    {
        super.addToCommonDialog(p_dialogType, p_parentNode, p_triggerEvent, p_rootNode, p_source);
        
        if (p_dialogType.equals(ACommonDialogsEnum.GLOBAL_OPTIONS))
        {
            // Any earlier dialog reference is replaced, so only the most recently built options
            // dialog is saved or reloaded.
            m_dialog = m_designerComponent.createGlobalOptionsNodes(p_parentNode);
        }
        else if (p_dialogType.equals(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES))
        {
            m_designerComponent.createObjectPropertyPages(p_parentNode, p_triggerEvent, p_source);
        }
    }
    
    public void processOptionsChangedEvent(IClientEvent p_event)
    {
        if (m_dialog != null)
        {
            m_dialog.reloadPages();
        }
    }


    public boolean isCommonPageAvailable(ICommonDialogsHandler.ICommonDialogType p_dialogType, IClientEvent p_event)
    {
        if (p_dialogType.equals(ACommonDialogsEnum.GLOBAL_OPTIONS))
        {
            return true;
        }
        else if (p_dialogType.equals(ACommonDialogsEnum.GLOBAL_SELECTION_PROPERTIES))
        {
            // Selection property pages are offered only for events whose source component id is 1;
            // otherwise the component is not asked.
            if (p_event.getSourceCompId() != 1)
                return false;
            
            return m_designerComponent.isObjectPropertyPageAvailable(p_event);
        }
        else
        {
            return false;
        }
    }
    
}
