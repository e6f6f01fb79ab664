/*
 * Base for features that carry a single option value, which is null until it is first set.
 * setFeatureOption ignores null, so once a value is set it can be replaced but never cleared.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.features;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.options.IBeautifierOptionValue;

public abstract class BeautifierFeatureSingleOption 
                                 implements 
                                 BeautifierFeature{

    
    private IBeautifierOptionValue m_singleOptionValue = null;
  
    public void setFeatureOption( IBeautifierOptionValue option) {
        if( null != option){
            m_singleOptionValue = option;
        }
    }
    
    public IBeautifierOptionValue getFeatureOption() {
        return m_singleOptionValue;
    }
}
