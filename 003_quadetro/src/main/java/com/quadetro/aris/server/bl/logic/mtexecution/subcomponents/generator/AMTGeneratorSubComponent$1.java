/*
 * Declares an empty package-private class with no members or behaviour.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.subcomponents.generator;

class AMTGeneratorSubComponent$1 {}
