/*
 * Declares an empty package-private class with no members.
 */
package com.quadetro.framework.gui.table.core;

class ExcelTableAdapter$1 {}
