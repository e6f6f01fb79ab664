/*
 * Empty package-private class with no fields or methods.
 */
package com.quadetro.dl.backup;

class ATableRestore$1
{
}
