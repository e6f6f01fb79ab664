/*
 * Declares an empty package-private class without fields or methods.
 */
package com.quadetro.aris.common.age.datamodeling.objectmodel.operators;

class ADFXOROp$1 {}
