/*
 * Declares a final class with no fields or methods of its own.
 */
package com.quadetro.aris.server.tools.method.methodbook;

public final class AMethodBookGenerator
{
}
