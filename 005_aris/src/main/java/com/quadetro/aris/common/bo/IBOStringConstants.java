/*
 * One shared String constant that callers reference instead of repeating a literal.
 */
package com.quadetro.aris.common.bo;

public abstract interface IBOStringConstants
{
    public static final String EMPTY_STRING = "";
}
