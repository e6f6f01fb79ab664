/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.quadetro.aris.common.datatypes;

class ARoundedRectangle$1 {
}
