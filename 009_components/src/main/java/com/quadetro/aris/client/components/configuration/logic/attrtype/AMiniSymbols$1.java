/*
 * Empty package-private class with no fields or methods.
 */
package com.quadetro.aris.client.components.configuration.logic.attrtype;

class AMiniSymbols$1
{
}
