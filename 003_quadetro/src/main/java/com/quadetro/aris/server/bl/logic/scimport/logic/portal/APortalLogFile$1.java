/*
 * Declares an empty package-private class that holds no fields, methods or state.
 */
package com.quadetro.aris.server.bl.logic.scimport.logic.portal;

class APortalLogFile$1 {
}
