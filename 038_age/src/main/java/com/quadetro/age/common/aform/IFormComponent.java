package com.quadetro.age.common.aform;

import java.util.Map;

/**
 * A component of a form: a container or a control.
 */
public interface IFormComponent
{
    /**
     * Where the component's label stands; UNDEFINED when the form does not say.
     */
    ALabelPosition getLabelPosition();

    /**
     * The component's properties (a new map).
     */
    Map<AFormProperty, Object> getProperties();

    /**
     * A property; null when it is not set.
     */
    Object getProperty(AFormProperty property);
}
