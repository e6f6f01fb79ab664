/*
 * Interface constant holding the rule kind name ASSIGN as value.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

public interface RULEKIND_ASSIGN
{
    public final static java.lang.String value = "ASSIGN";
}
