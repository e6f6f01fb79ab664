/*
 * Declares an empty package-private class with no members or behaviour.
 */
package com.quadetro.report.execution.javascript;

class ASwitchingClassLoader$1 {}
