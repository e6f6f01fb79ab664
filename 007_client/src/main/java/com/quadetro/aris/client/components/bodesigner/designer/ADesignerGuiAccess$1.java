/*
 * Declares an empty package-private class that has no members or behavior.
 */
package com.quadetro.aris.client.components.bodesigner.designer;

class ADesignerGuiAccess$1 {

}
