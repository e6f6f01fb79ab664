/*
 * Wraps a text occurrence in a model so it can be used as a UmlOcc. create asks the model's
 * environment to make a new occurrence in the underlying model and wraps it. getDefinition wraps
 * that occurrence's definition as a UmlArisTextDef using the same environment.
 */
package com.quadetro.aris.common.umlaris.baseobjects;

import com.quadetro.aris.common.arisobjects.IArisDefinition;
import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisTextDef;
import com.quadetro.aris.common.arisobjects.IArisTextOcc;

public class UmlArisTextOcc extends UmlOcc{
    public UmlArisTextOcc(final IArisTextOcc item, final IArisEnvironment factory) {
        super (item, factory);
    }

    /**
     * Erzeugt ein neues, noch nicht angelegtes Modelelement in der Datenbank.
     */
    public static UmlArisTextOcc create(final UmlArisModel model) {
        final IArisEnvironment factory = model.getEnvironment();
        final IArisTextOcc textOcc = factory.createTextOcc(model.getArisModel());
        return new UmlArisTextOcc(textOcc, factory);
    }
    
    @Override
    public UmlDefinition getDefinition() {
        IArisDefinition arisDef = getArisTextOcc().getIArisDefinition();
       // A new wrapper is built on each call, so two calls return distinct objects over the same
       // definition.
       return new UmlArisTextDef((IArisTextDef)arisDef, getEnvironment());
    }

    public IArisTextOcc getArisTextOcc() {
        return (IArisTextOcc) getArisItem();
    }
}
