/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic;

class ABILogFile$1 {

}
