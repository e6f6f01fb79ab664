/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.quadetro.aris.client.components.umldesigner.designerx.controller;

class UmlDesignerCommandControllerHelper
{
}
