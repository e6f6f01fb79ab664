package com.quadetro.aris.common.uml.metamodel.presentation;

import com.quadetro.aris.common.designerbase.DisplayOptionsMap;
import com.quadetro.aris.common.uml.drawing.core.UmlDisplayOptionKind;

import java.util.HashMap;
import java.util.List;

/**
 * Interface for a UmlDisplayOptionKind.
 */

public interface IUmlDisplayOption 
{
    /**
     * Gets a list with all supported UmlDisplayOptionKinds.
     * @return list of supported UmlDisplayOptionKinds.
     */
    public List<UmlDisplayOptionKind> getSupportedDisplayOptions();

    /**
     * Sets the DisplayOptions.
     * @param displayOptions the new DisplayOptions for this ModelElement
     */
    public void setDisplayOptions(HashMap<UmlDisplayOptionKind, Boolean> displayOptions);

    /**
     * Returns the DisplayOptions.
     * @return the DisplayOptions.
     */
    public DisplayOptionsMap getDisplayOptions();

    /**
     * Gets the choosen Options.
     * Returns the value of a displayoption if it is supported
     * @param displayOption the choosen Option
     * @return value of displayoption if supported
     */
    public boolean getBooleanDisplayOption(UmlDisplayOptionKind displayOption);

    /**
     * Sets the choosen Options.
     * Sets the value of a displayoption if it is supported
     * @param displayOption the choosen Option
     * @param value the value to be set
     */
    public void setBooleanDisplayOption(UmlDisplayOptionKind displayOption, boolean value);


}
