/*
 * An empty package-private class with no fields or methods.
 */
package com.quadetro.aris.server.bl.logic.aml.reader.util;

class AMsgListLog$1
{
}
