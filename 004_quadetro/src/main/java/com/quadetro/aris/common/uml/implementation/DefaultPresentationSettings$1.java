/*
 * Declares an empty package-private class that has no members or behaviour.
 */
package com.quadetro.aris.common.uml.implementation;

 class  DefaultPresentationSettings$1{}
