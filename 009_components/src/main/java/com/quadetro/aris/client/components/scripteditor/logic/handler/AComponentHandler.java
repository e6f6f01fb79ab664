/*
 * Drives the script editor component through its lifecycle callbacks. initApp sets the help id,
 * and startApp installs macro-based syntax support. stopApp unregisters the component's handler
 * commands and tears down its GUI access and event handlers, and destroyApp closes every tab and
 * the log stream.
 */
package com.quadetro.aris.client.components.scripteditor.logic.handler;

import com.quadetro.aris.client.common.logic.AUserCancelException;
import com.quadetro.aris.client.components.scripteditor.gui.textarea.util.Log;
import com.quadetro.aris.client.components.scripteditor.logic.AScriptEditorComponent;
import com.quadetro.aris.client.framework.controller.ICommandController;
import com.quadetro.aris.client.framework.handler.IComponentHandler;
import com.quadetro.aris.client.framework.handler.IGuiAccessHandler;
import com.quadetro.aris.client.framework.identification.ANodeKind;

public class AComponentHandler implements IComponentHandler
{
    AScriptEditorComponent m_clientComponent;
    IReportTabHandler m_tabHandler;

    public AComponentHandler(AScriptEditorComponent clientComponent, IReportTabHandler tabHandler) 
    {
        m_clientComponent = clientComponent;
        m_tabHandler = tabHandler;
    }

    public void initApp() throws AUserCancelException
    {
        m_clientComponent.getHelpHandler().setHelpId ("HID_SCRIPT_SELECTED.HLP"); //$NON-NLS-1$
    }

    public void startApp()
    {
        // The syntax support reads the macro class collection through the container's component
        // controller, so the container must be available when the app starts.
        m_clientComponent.setMacroClassCollection(new AScriptEditorMacroSyntaxSupport(m_clientComponent.getContainer().getComponentController()));
    }

    public void stopApp()
    {
        AScriptEditorComponent component = m_clientComponent;
        ICommandController commandHandler = component.getContainer().getCommandController();

        // The same command set is unregistered for each of five node kinds: report, report
        // template, common file, client script and semantic check.
        commandHandler.ungisterHandler(ANodeKind.REPORT, component.getHandlerCommands());
        commandHandler.ungisterHandler(ANodeKind.REPORTTEMPLATE, component.getHandlerCommands());
        commandHandler.ungisterHandler(ANodeKind.COMMONFILE, component.getHandlerCommands());
        commandHandler.ungisterHandler(ANodeKind.CLIENT_SCRIPT, component.getHandlerCommands());
        commandHandler.ungisterHandler(ANodeKind.SEMANTICCHECK, component.getHandlerCommands());
        
        IGuiAccessHandler guiAccessHandler = component.getGuiAccessHandler();
        // Only the script editor's own GUI access handler has destroy called; the event handler,
        // by contrast, is cast unconditionally and would raise ClassCastException if it were
        // another type.
        if (guiAccessHandler instanceof AScriptEditorGuiAccessHandler)
        {
            ((AScriptEditorGuiAccessHandler)guiAccessHandler).destroy();
        }
        ((AScriptEditorEventHandler)component.getEventHandler()).destroy();
    }

    public void destroyApp()
    {
        m_tabHandler.closeAll(false);
        Log.closeStream();
    }
}
