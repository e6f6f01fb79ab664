/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.quadetro.aris.client.components.configuration.logic.handler.configuration;

class AFatherNodeHandler$1 {
}
