package com.quadetro.aris.client.components.soadesigner.actions;

import com.quadetro.aris.client.common.gui.actions.AGlobalStatePattern;
import com.quadetro.aris.client.common.gui.actions.AGuiActionConfig;
import com.quadetro.aris.client.common.gui.actions.AMenuActionConfig;
import com.quadetro.aris.client.common.gui.actions.APopupActionConfig;
import com.quadetro.aris.client.components.basecomponents.macro.logic.MacroExecutor;
import com.quadetro.aris.client.components.basecomponents.soadesigner.ScriptInfos;
import com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro.IDesigner;
import com.quadetro.aris.client.components.soadesigner.utils.SoaDesignerUtils;
import com.quadetro.aris.client.framework.components.IClientComponent;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.identification.INodeId;
import com.quadetro.utils.resource.IResourceBundle;

import javax.swing.Icon;

/**
 * 
 * Each class implementing any SOA action<br> should extend this abstract class
 * in order<br> to be registered in the webdesigner
 * <br>
 * 
 */

public abstract class ISoaAction {
    
    /**
     * Stays null until setSelectedNodes is called; startMacro reads it.
     */
    protected INodeId[] selectedNodes = null;
    protected IClientComponent component;
    private IClientContainer container;

    /**
     *  Sets the component and the container needed for all actions
     * 
     * @param component
     */
    public ISoaAction(IClientComponent component) {
        this.component = component;
        // The container is captured once at construction. component must not be null because it is
        // dereferenced here.
        this.container = component.getContainer();
    }

    public abstract String getCodeNameForActionConfig(AGuiActionConfig action);
    
    public abstract boolean applyAction(INodeId[] nodes, int edition);
    
    /**
     * Popup enabling follows applyAction unless a subclass overrides this method.
     */
    public boolean applyPopupAction(INodeId[] nodes, int edition) {
        return applyAction(nodes, edition);
    }

    public abstract void startAction();
    
    public abstract APopupActionConfig[] getAPopupActionConfigs();
    
    public abstract AMenuActionConfig[] getAMenuActionConfigs();
    
    public void setSelectedNodes(INodeId[] selection) {
        selectedNodes = selection;
    }
    
    /**
     * Returns the MacroDesigner that will be used to run the macro.
     */
    protected IDesigner getMacroDesigner() {
        return com.quadetro.aris.client.components.basecomponents.soadesigner.utils.Utils
                .getMacroDesigner(this.component);
    }
    
    /**
     * Starts the macro described by the given ScriptInfos for the selected
     * objects.
     * 
     */
    protected void startMacro(ScriptInfos si) {
        // Requires setSelectedNodes to have been called with a non-null array, and an empty
        // selection starts no macro. The script id, output format, path and file name all come
        // from the given ScriptInfos.
        if (selectedNodes.length > 0) {
            MacroExecutor.executeMacro(si.getScriptID(),
                    component.getContainer(), selectedNodes, null,
                    si.getOutputFormat(), si.getOutputPath(), si
                            .getOutputFileName(), false);
        }
    }

    protected IClientContainer getContainer() {
        return container;
    }

    protected IResourceBundle getBundle() {
        return SoaDesignerUtils.getBundle(getContainer());
    }

    protected String getString(String key) {
        return getBundle().getString(key);
    }

    protected final IClientComponent getComponent() {
        return component;
    }
    
    /**
     * Unless overwritten the pattern is
     * {@link AGlobalStatePattern#NOT_ALLOWED_FOR_ESR_AND_ARCHVE}.
     */
    public AGlobalStatePattern getGlobalStatePattern() {
        return AGlobalStatePattern.NOT_ALLOWED_FOR_ESR_AND_ARCHVE;
    }

    
    /**
     * @return false by default.
     * Overwrite to change the default behavior.
     */
    public boolean isProfileCheckNeeded() {
        return false;
    }
    
    /**
     * Returns a default value, null.
     * Overwrite the method to set the icon that should be used in this action.
     */
    public Icon getIcon() {
        return null;
    }
}
