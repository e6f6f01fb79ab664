package com.quadetro.aris.client.components.basecomponents.webdesignerbase.macro;

import com.quadetro.aris.client.components.basecomponents.macro.objects.IBaseObject;

/**
 * The interface for a difference between two corresponding objects in two models.
 *
 */
public interface IModelDifference
{
    /**
     * Returns the left item of this model difference.
     *
     * @return The left item of this model difference.
     */
    public IBaseObject getLeftItem();

    /**
     * Returns the right item of this model difference.
     *
     * @return The right item of this model difference.
     */
    public IBaseObject getRightItem();

    /**
     * Returns a language dependant description of the element this model difference applies to.
     *
     * @return The language dependant description of the element this model difference applies to.
     */
    public String getElementDescriptionLeft();

    /**
     * Returns a language dependant description of the element this model difference applies to.
     *
     * @return The language dependant description of the element this model difference applies to.
     */
    public String getElementDescriptionRight();

    /**
     * Returns the description of the applies to property of this model difference.
     *
     * @return The description of the applies to property of this model difference.
     */
    public String getSubElementDescription();

    /**
     * Returns the description for the difference itself.
     *
     * @return The description for the difference itself.
     */
    public String getDifferenceDescription();

    /**
     * Returns the description of the value on the left side.
     *
     * @return The description of the value on the left side.
     */
    public String getValueDescriptionLeft();

    /**
     * Returns the description of the value on the right side.
     *
     * @return The description of the value on the right side.
     */
    public String getValueDescriptionRight();
}
