/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.quadetro.aris.client.components.admin.logic.functionblocks.databasemanagement.gui;

class ANewDbBOPane$1 {}
