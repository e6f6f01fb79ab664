/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.quadetro.aris.server.tl.modelgeneration;

class AModelGenerationComp$1 {}
