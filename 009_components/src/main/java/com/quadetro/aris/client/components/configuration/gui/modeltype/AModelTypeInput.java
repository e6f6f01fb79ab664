/*
 * Wraps user model type meta information as a dialog input. The method is derived from that
 * information itself, and the information is exposed again under its meta information type for the
 * model type panels.
 */
package com.quadetro.aris.client.components.configuration.gui.modeltype;

import com.quadetro.aris.client.common.gui.helper.IActionInput;
import com.quadetro.aris.client.components.configuration.gui.AUserTypeInput;
import com.quadetro.aris.client.serverproxy.configuration.methodextension.modeltype.IUserTypeMetaInformation;

/**
 * Input for model type information.
 * Meta information for user model types (user types) 
 * 
 *
 */
public class AModelTypeInput extends AUserTypeInput
{
    /**
     * Constructor
     */
    public AModelTypeInput(IActionInput iActionInput, IUserTypeMetaInformation userTypeInfo, String inputType)
    {
        // The method is read from userTypeInfo before the super constructor runs, so a null
        // userTypeInfo fails right here.
        super(iActionInput, userTypeInfo, userTypeInfo.getMethod(), inputType);
    }

    public IUserTypeMetaInformation getModelTypeInformation()
    {
        // Narrows the inherited user type info back to the meta information interface;
        // ANewMetaModelTypePanel uses it to set the reference type number.
        return (IUserTypeMetaInformation)getUserTypeInfo();
    }
}
