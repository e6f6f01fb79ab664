/*
 * Interface constant holding the user rule kind string as value.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public interface RULEKIND_USER
{
    public final static java.lang.String value = "";
}
