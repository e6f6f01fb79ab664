/*
 * Describes the simulation tab view for the designer's tab manager. It reports
 * COMPONENT_SIMULATION_TABBED_VIEW as its component ID, which the manager maps to the SIMULATION
 * module. It reads its title and tooltip from the bundle and picks the large or small simulation
 * icon as asked.
 */
package com.quadetro.aris.client.components.basecomponents.webdesignerbase.logic;

import com.quadetro.aris.client.common.images.AIconType;
import com.quadetro.aris.client.framework.core.IClientContainer;
import com.quadetro.aris.client.framework.handler.ICommonDialogsHandler;

import javax.swing.Icon;

public class ASimulationTabbedViewComponent extends AAbstractDesignerTabbedViewComponent
{
    public ASimulationTabbedViewComponent(IClientContainer container)
    {
        super(container);
    }

    public int getComponentId()
    {
        return ATabItemPosition.COMPONENT_SIMULATION_TABBED_VIEW;
    }

    public String getTitle()
    {
        return getBundle().getString("DESIGNERTAB_SIMULATION.Title.TAB");
    }

    public String getTooltip()
    {
        return getBundle().getString("DESIGNERTAB_SIMULATION.Title.TTP");
    }

    public Icon getIcon(boolean largeIcon)
    {
        AIconType iconType = largeIcon ? AIconType.MODULE_SIMULATION : AIconType.MODULE_SIMULATION_SMALL;
        return iconType.getIcon();
    }

    /**
     * Returns null, so this view supplies no common dialogs handler.
     */
    public ICommonDialogsHandler getCommonDialogsHandler()
    {
        return null;
    }

    public String[] getPackageIdentifiers()
    {
        return new String[] {"bs"};
    }
}
