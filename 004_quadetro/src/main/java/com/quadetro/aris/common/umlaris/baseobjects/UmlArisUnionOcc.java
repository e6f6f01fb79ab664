/*
 * Wraps a union occurrence as a model element. create has the model's environment add a new union
 * occurrence to the underlying model and wraps it with that same environment, and getIArisUnionOcc
 * casts the wrapped item back.
 */
package com.quadetro.aris.common.umlaris.baseobjects;

import com.quadetro.aris.common.arisobjects.IArisEnvironment;
import com.quadetro.aris.common.arisobjects.IArisUnion;

public class UmlArisUnionOcc extends UmlArisModelElement {

    public UmlArisUnionOcc(IArisUnion unionOcc, IArisEnvironment environment) {
        super(unionOcc, environment);
    }
    
    public static UmlArisUnionOcc create(UmlArisModel model) {
        final IArisUnion unionOcc = model.getEnvironment().createUnionOcc(model.getArisModel());
        return new UmlArisUnionOcc(unionOcc, model.getEnvironment());
    }
    
    public IArisUnion getIArisUnionOcc() {
        return (IArisUnion) getArisItem();
    }
}
