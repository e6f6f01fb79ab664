/*
 * Empty package-private class with no fields or methods.
 */
package com.quadetro.dl.shared;

class ALSRecord$1 {
}
