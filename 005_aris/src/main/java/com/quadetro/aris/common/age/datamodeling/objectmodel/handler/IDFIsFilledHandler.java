/*
 * Contract for deriving a property's filled state or setting it externally.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.handler;

public interface IDFIsFilledHandler {

    ADFPropertyFilledState calculateIsFilled();

    void setExternalFilledState(ADFPropertyFilledState state);
}
