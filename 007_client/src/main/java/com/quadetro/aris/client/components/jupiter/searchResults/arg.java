/*
 * Declares a public class in the search results package with no members.
 */
package com.quadetro.aris.client.components.jupiter.searchResults;

public class arg {

}
