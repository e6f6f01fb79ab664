/*
 * Opens the global property dialog for the tab's model with the grid options page preselected. Its
 * state is derived from whether the selected presentation count is zero.
 */
package com.quadetro.aris.client.components.ariswebdesigner.actions;

import com.quadetro.aris.client.basecomponents.basedesigner.enumerations.ActionState;
import com.quadetro.aris.client.components.ariswebdesigner.AWebDesignerTabItem;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AArisObject;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.arisobjects.AModel;
import com.quadetro.aris.client.components.basecomponents.webdesignerbase.gui.propertydialogs.APropertyDialogHelper;
import com.quadetro.aris.client.components.designerbase.propertydialogs.PageId;

import java.awt.event.ActionEvent;

public class AModelGridPropertiesAction extends AActionBase
{
    public AModelGridPropertiesAction(AWebDesignerTabItem tabItem)
    {
        super(tabItem);
    }
    
    @Override
    public ActionState getState()
    {
        return booleanToState(getSelectedPresentationCount() == 0);
    }
    
    public void actionPerformed(ActionEvent theEvent)
    {
        final String SELECT_PAGE = PageId.GridOptionsPage.getId();
        AModel selectedObject = getTabItem().getModel();
        
        // The model is passed as a one-element array, the form in which the dialog helper takes
        // its objects.
        APropertyDialogHelper.startGlobalPropertyDialog(new AArisObject[] { selectedObject }, getADesignerComponent(),
                theEvent, SELECT_PAGE);
        
        // The toolbar is refreshed after startGlobalPropertyDialog returns, so its state is
        // recomputed after the dialog call.
        getTabItem().getDesignerComponent().getDesignerFrame().refreshToolBar();
    }
}
