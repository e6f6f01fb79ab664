/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.quadetro.framework.gui;

class ATitleBarArrow$1 {
}
