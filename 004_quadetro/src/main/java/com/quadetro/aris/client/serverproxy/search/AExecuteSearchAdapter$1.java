/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.quadetro.aris.client.serverproxy.search;

class AExecuteSearchAdapter$1
{
}
