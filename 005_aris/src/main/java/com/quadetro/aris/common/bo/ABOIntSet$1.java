/*
 * Declares an empty package-private class with no members.
 */
package com.quadetro.aris.common.bo;

class ABOIntSet$1 {
}
