/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.quadetro.aris.client.components.admin.logic.configuration;

class ABalloonTipConfigurationPage$1 {}
