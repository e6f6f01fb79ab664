/*
 * Declares an empty package-private class with no members and no behavior.
 */
package com.quadetro.dl.ls.core.logic;

class ASession$1 {}
