/*
 * Declares an empty package-private class with no members.
 */
package com.quadetro.aris.server.bl.logic.aris;

class AArisComponentFactory$1
{
}
