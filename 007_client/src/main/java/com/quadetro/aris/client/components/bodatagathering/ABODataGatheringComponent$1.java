/*
 * Declares an empty package-private class that has no fields or methods.
 */
package com.quadetro.aris.client.components.bodatagathering;

class ABODataGatheringComponent$1 {
}
