/*
 * Base type for beautifier features that work on an array of node presentations; subclasses supply
 * applyFeature and inherit single-option handling.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.features.nodes;

import com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.features.BeautifierFeatureSingleOption;
import com.quadetro.aris.client.basecomponents.basedesigner.presentations.NodePresentation;

public abstract class BeautifierFeatureNodes extends BeautifierFeatureSingleOption {
    
    public abstract void applyFeature(NodePresentation[] nodes);
    
}
