/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel;

class APropertyTypeResolver$1 {
}
