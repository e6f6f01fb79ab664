/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.quadetro.aris.client.serverproxy.bocube.logic.utils;

class ABORatioNodeList$1
{
}
