/*
 * Swing action that, when executed, runs the base action's handling and then asks its variables
 * view component to copy the selected variable to the clipboard.
 */
package com.quadetro.aris.client.components.age.variablesview.action;

import com.quadetro.aris.client.common.gui.actions.AGuiAction;
import com.quadetro.aris.client.components.age.variablesview.AVariablesViewComponent;

import javax.swing.Icon;

public class ACopyVariableAction extends AGuiAction
{
    
    private final AVariablesViewComponent m_component;


    /**
     * Konstruktor der Action
     */
    public ACopyVariableAction( AVariablesViewComponent component, String name, Icon icon, String description)
    {
        super( name, icon, description );
        this.m_component = component;

    }

    @Override
    protected void execute()
    {
        super.execute();
        // Runs after super.execute(), and the copied variable is whatever the component has
        // selected at this moment.
        this.m_component.copySelectedVariableToClipboard();
    }
    
}
