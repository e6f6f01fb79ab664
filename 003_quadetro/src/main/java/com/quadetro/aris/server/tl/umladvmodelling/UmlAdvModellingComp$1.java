/*
 * Declares an empty package-private class with no members.
 */
package com.quadetro.aris.server.tl.umladvmodelling;

class UmlAdvModellingComp$1 {}
