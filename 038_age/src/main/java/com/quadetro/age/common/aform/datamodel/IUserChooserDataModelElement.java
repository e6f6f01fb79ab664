package com.quadetro.age.common.aform.datamodel;

import org.w3c.dom.Node;

/**
 * An element of a form's data whose value is the participants that a user chooser picked.
 */
public interface IUserChooserDataModelElement extends IComplexDataModelElement
{
    /**
     * The groups to which the choice is limited; null when it is not limited.
     */
    Node getGroupFilter();
}
