/*
 * Declares an empty package-private class that has no members or behaviour.
 */
package com.quadetro.dl.mapimpl.nasa.shared;

class AASASchemaMappingManager$1 {}
