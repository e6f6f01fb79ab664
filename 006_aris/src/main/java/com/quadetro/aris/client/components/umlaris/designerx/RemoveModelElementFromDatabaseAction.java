package com.quadetro.aris.client.components.umlaris.designerx;

import com.quadetro.aris.client.components.umldesigner.actions.RemoveModelElementFromRepositoryAction;
import com.quadetro.aris.client.components.umldesigner.dataaccess.UmlDesignerWorkingSet;

/**
 * Deletes the UML model elements behind the selected items from the ARIS database, the UML
 * designer's repository. As an ARIS action it is offered in the designer, the explorer and the
 * matrix modeller.
 */
public class RemoveModelElementFromDatabaseAction extends RemoveModelElementFromRepositoryAction implements IArisAction
{
    public RemoveModelElementFromDatabaseAction(UmlArisDesignerComponent designerComponent, UmlDesignerWorkingSet workingSet)
    {
        super(designerComponent, workingSet);
    }
}
