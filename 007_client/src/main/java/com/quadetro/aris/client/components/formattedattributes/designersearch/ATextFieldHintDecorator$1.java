/*
 * Declares an empty package-private class that has no members.
 */
package com.quadetro.aris.client.components.formattedattributes.designersearch;

class ATextFieldHintDecorator$1 {}
