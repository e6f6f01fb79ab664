package com.quadetro.aris.client.basecomponents.basedesigner.extensions.beautifier.features;

/**
 * Diese Schnittstelle definiert Markierung fuer alle Features, welche im Zusammenhang mit Beautifier stehen.
 */
public interface BeautifierFeature {
}
