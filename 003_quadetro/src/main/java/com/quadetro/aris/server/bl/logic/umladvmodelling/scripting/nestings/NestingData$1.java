/*
 * Declares an empty package-private class that has no fields or methods.
 */
package com.quadetro.aris.server.bl.logic.umladvmodelling.scripting.nestings;

class NestingData$1
{
}
