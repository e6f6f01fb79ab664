/*
 * Declares an empty package-private class without fields or methods.
 */
package com.quadetro.aris.client.components.businesspublisher.gui.assistent.pages.profile;

class ABPProfileStartPage$1 {}
