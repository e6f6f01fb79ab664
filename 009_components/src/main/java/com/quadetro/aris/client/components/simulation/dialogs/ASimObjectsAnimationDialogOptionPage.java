/*
 * Adapts the object-animation page to a dialog seeded with an ASimAnimOptionsInfo. The constructor
 * replaces the base panel with one filled from that info, and getResults turns the panel's
 * selection back into ASimAnimOption objects. The base constructor leaves component null, so the
 * inherited apply writes values but sends no events.
 */
package com.quadetro.aris.client.components.simulation.dialogs;

import com.quadetro.aris.client.components.simulation.dialogs.panels.ASimObjectAnimationPanel;
import com.quadetro.aris.client.components.simulation.model.logic.animation.ASimAnimOptionsInfo;
import com.quadetro.aris.client.components.simulation.model.logic.animation.objects.control.ASimAnimOption;
import com.quadetro.utils.resource.IResourceBundle;

public class ASimObjectsAnimationDialogOptionPage extends ASimObjectsAnimationOptionPage
{
    private ASimAnimOptionsInfo info;
    
    public ASimObjectsAnimationDialogOptionPage(IResourceBundle bundle, ASimAnimOptionsInfo info)
    {
        super(bundle);
        panel = new ASimObjectAnimationPanel( bundle, info.getObjectAnimOptions() );
        this.info = info;
    }

    public ASimAnimOption[] getResults()
    {
        return getResults(panel.getSelectedObjectAnimationValues());
    }

    /**
     * Row 0 holds a code that selects the group in info and is also the third argument, and row 1
     * holds the second argument. The result length follows row 0, so {{3,5},{1,2}} yields
     * (group(3),1,3) and (group(5),2,5). Null or row-less input gives an empty array.
     */
    private ASimAnimOption[] getResults(int values[][])
    {
        if(values == null || values.length == 0)
            return new ASimAnimOption[0];
        ASimAnimOption ret[] = new ASimAnimOption[values[0].length];
        for(int i = 0; i < ret.length; i++)
        {
            ret[i] = new ASimAnimOption(
                    info.getObjectAnimTypesGroup(values[0][i]),
                    values[1][i],
                    values[0][i]
            );
        }

        return ret;
    }
    
    @Override
    public String getTitle()
    {
        return bundle.getString("OPTION_DIALOG.SIMULATION_OBJECTS_ANIMATION_DIALOG.Title.TAB");
    }
    
    @Override
    public String getPageId()
    {
        return "SIMULATION_OBJECTS_ANIMATION_DIALOG_OPTION_PAGE";
    }    
    
    @Override
    public String getHelpId()
    {
        return getBundle().getString("HID_OPTION_DIALOG.SIMULATION_OBJECTS_ANIMATION_DIALOG.HLP");
    }
}
