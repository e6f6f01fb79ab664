/*
 * Provides the host that script edit actions run against. AScriptEditAction asks it for an
 * operation's state, names operations in the interface locale and refreshes buttons and menus
 * after executing. Through the inherited container it reads the runtime mode and reaches the
 * command controller that is told about saves.
 */
package com.quadetro.aris.client.components.scripteditor.actions;

import com.quadetro.aris.client.common.gui.actions.AGuiActionState;
import com.quadetro.aris.client.components.basecomponents.reportbase.actions.AOperation;
import com.quadetro.aris.client.components.scripteditor.logic.IReportCanvas;
import com.quadetro.aris.client.components.scripteditor.logic.handler.IReportTabHandler;
import com.quadetro.aris.client.framework.serveraccess.IServerContext;
import com.quadetro.reportdesigner.client.gui.components.IActionHandler;

import java.awt.Frame;
import java.util.Locale;

public interface IScriptActionHandler extends IResourceProvider
{
	public Frame getParentFrame();
	public Locale getInterfaceLocale();
	/**
	 * AScriptEditAction.getState passes null as value.
	 */
	public AGuiActionState getOperationState(AOperation operation, Object[] value);
	public IReportCanvas getSelectedScriptPanel();
	public IReportCanvas getScriptPanelByScriptID(String scriptID);
	public boolean isActive();
	public IIndependentCommands getIndependentCommands();
    /**
     * Both execute methods of AScriptEditAction call this after invoking; actionPerformed does
     * not.
     */
    public void updateButtonsAndMenus();
    
    public IServerContext getServerContext(String scriptID);

    public IActionHandler getReportDesignerActionHandler();
    public IReportTabHandler getTabHandler();
    
    /**
     * Hat panel derzeit den Scripting Language Fokus?
     */
    public boolean isDeveloperLanguageActive(IReportCanvas panel);
    
    public boolean isDeveloperLanguageActive();
    
    public void sendGeneralChangeEvent();
}
