package com.quadetro.aris.client.basecomponents.basedesigner.handler.helper;

/**
 * Markierungsinterface; trägt keine Methoden.
 */
public interface ICopyFormatProperties {
}
