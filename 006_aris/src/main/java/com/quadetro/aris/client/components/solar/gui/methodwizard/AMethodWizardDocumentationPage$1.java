/*
 * Declares an empty package-private class with no members of its own.
 */
package com.quadetro.aris.client.components.solar.gui.methodwizard;

class AMethodWizardDocumentationPage$1
{
}
