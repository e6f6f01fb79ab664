/*
 * Base for features that keep one option value per option type, in a map keyed by
 * BeautifierOptionType. Setting a type again replaces its value, and reading a type that was never
 * set returns null.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.features;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.enumerations.BeautifierOptionType;
import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options.IBeautifierOptionValue;

import java.util.HashMap;
import java.util.Map;

/**
 * Diese Klasse definiert Features, welche mehrere Optionenwerte annehmen.
 */
public abstract class BeautifierFeatureMultipleOption 
                                 implements 
                                 BeautifierFeature{

    
    private Map m_options = new HashMap();
  
    public void setFeatureOption(BeautifierOptionType type, IBeautifierOptionValue option) {
        // A null option is ignored, so any earlier value for the type stays in place.
        if( null != option){
            m_options.put(type, option);
        }
    }
    
    public IBeautifierOptionValue getFeatureOption(BeautifierOptionType type) {
        return (IBeautifierOptionValue)m_options.get(type);
    }
}
