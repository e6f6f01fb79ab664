/*
 * Declares a package-private class with no fields, methods or behavior.
 */
package com.quadetro.aris.server.bl.logic.solar.logic;

class ASolarRepository$1 {
}
