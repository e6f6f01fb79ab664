/*
 * Declares an empty public class in the content package, with no fields or methods.
 */
package com.quadetro.aris.client.components.jupiter.content;

public class asdf {
}
