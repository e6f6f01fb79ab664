/*
 * Declares an empty package-private class with no members.
 */
package com.quadetro.aris.client.components.symboleditor.controller;

class ASymbolEditorDefaultEnvironmentController$1
{
}
