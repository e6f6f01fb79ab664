/*
 * Contract that exposes one untyped options object to its callers.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.parameter;

public interface IEmbeddedLocationsOptions {

    Object getOptions();

}
