/*
 * Backs the options page for model dependencies. Each constructor stores the component, gets the
 * shared options control from ASimulationState and takes the bundle from the component. Only then
 * does it call initGui, which builds the panel from that bundle. On apply, every entry of the
 * panel's data becomes a global value in the options control, and afterwards events 7624 and 7629
 * go out through the component's container. Cancel writes nothing, and the title and help id are
 * looked up by key in the current bundle.
 */
package com.quadetro.aris.client.components.simulation.dialogs;

import com.quadetro.aris.client.components.simulation.common.ISimComponent;
import com.quadetro.aris.client.components.simulation.control.ISimControlComponent;
import com.quadetro.aris.client.components.simulation.control.logic.ASimulationState;
import com.quadetro.aris.client.components.simulation.control.logic.ISimulationOptionsControl;
import com.quadetro.aris.client.components.simulation.dialogs.panels.ASimModelDependenciesPanel;
import com.quadetro.aris.client.framework.events.AClientEventFactory;
import com.quadetro.framework.gui.dialog.helpers.ADialogPageSize;
import com.quadetro.framework.gui.dialog.pages.ADefaultPropertyAndOptionPage;
import com.quadetro.framework.gui.layout.ALayoutablePanel;
import com.quadetro.utils.resource.IResourceBundle;

public class ASimModelDependenciesOptionsPage extends ADefaultPropertyAndOptionPage
{
    private ISimComponent component;
    private ISimulationOptionsControl optionsControl;
    
    /**
     * This is set in every constructor before initGui runs, because the panel is built with it. A
     * later setBundle changes what getTitle and getHelpId look up, but not the panel that already
     * exists.
     */
    private IResourceBundle m_bundle;

    private ASimModelDependenciesPanel mPanel;

    public ASimModelDependenciesOptionsPage(ISimComponent component)
    {
        this.component = component;
        optionsControl = ASimulationState.getSimOptionsControl();
        m_bundle = component.getBundle();
        initGui();
    }

    public ASimModelDependenciesOptionsPage(String title, ISimControlComponent component)
    {
        super(title);
        this.component = component;
        optionsControl = ASimulationState.getSimOptionsControl();
        m_bundle = component.getBundle();
        initGui();
    }

    public ASimModelDependenciesOptionsPage(ALayoutablePanel panel, ISimControlComponent component)
    {
        super(panel);
        this.component = component;
        optionsControl = ASimulationState.getSimOptionsControl();
        m_bundle = component.getBundle();
        initGui();
    }

    public ASimModelDependenciesOptionsPage(String title, ALayoutablePanel panel, ISimControlComponent component)
    {
        super(title, panel);
        this.component = component;
        optionsControl = ASimulationState.getSimOptionsControl();
        m_bundle = component.getBundle();
        initGui();
    }

    /**
     * This runs from each constructor even when overridden, so an override sees component and
     * m_bundle set while its own subclass fields are still uninitialized.
     */
    protected void initGui()
    {
        mPanel = new ASimModelDependenciesPanel(m_bundle);
        m_Panel = mPanel;
        m_Panel.fillGap();
    }    
    
    @Override
    public boolean apply()
    {
        // The keys are copied into an array before the loop, and each value is read through a
        // fresh getData() call. With an empty map nothing is written, but both events are still
        // sent.
        for(Object key : mPanel.getData().keySet().toArray())
        {
            optionsControl.setGlobalValue(key, mPanel.getData().get(key));
        }
        // The events are sent only after all values are written, 7624 first and then 7629, each
        // created with this page's component.
        component.getContainer().getEventController().sendEvent(
                AClientEventFactory.createEvent(7624, component));
        component.getContainer().getEventController().sendEvent(
                AClientEventFactory.createEvent(7629, component));
        return true;
    }

    @Override
    public boolean cancel()
    {
        return true;
    }

    @Override
    public String getTitle()
    {
        return m_bundle.getString("OPTION_DIALOG.MODEL_DEPENDENCIES.Title.TAB");
    }
    
    public ADialogPageSize getPreferredSize()
    {
        return ADialogPageSize.LARGE;
    }    
    
    public String getPageId()
    {
        return "SIMULATION_MODEL_DEPENDENCIES_OPTION_PAGE";
    }    
    
    public String getHelpId()
    {
        return m_bundle.getString("HID_OPTION_DIALOG.MODEL_DEPENDENCIES.HLP");
    }

    public IResourceBundle getBundle()
    {
        return m_bundle;
    }

    public void setBundle(IResourceBundle m_bundle)
    {
        this.m_bundle = m_bundle;
    }
}
