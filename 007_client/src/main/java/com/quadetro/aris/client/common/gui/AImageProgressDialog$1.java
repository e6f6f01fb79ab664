/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.quadetro.aris.client.common.gui;

class AImageProgressDialog$1 {}
