/*
 * Empty package-private class with no fields or methods.
 */
package com.quadetro.aris.client.basecomponents.basedesigner.overview;

class ModelOverviewDialog$1 {}
