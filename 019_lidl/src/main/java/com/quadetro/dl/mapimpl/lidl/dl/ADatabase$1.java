/*
 * Declares an empty package-private class that has no fields or methods.
 */
package com.quadetro.dl.mapimpl.lidl.dl;

class ADatabase$1
{
}
