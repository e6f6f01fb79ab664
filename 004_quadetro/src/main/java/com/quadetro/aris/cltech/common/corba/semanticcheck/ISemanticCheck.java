/*
 * Combines the semantic-check operations with the web component interface and marks the result as
 * an IDL entity for CORBA.
 */
package com.quadetro.aris.cltech.common.corba.semanticcheck;

import com.quadetro.aris.cltech.common.corba.web.IArisWebComponent;

import org.omg.CORBA.portable.IDLEntity;

public interface ISemanticCheck extends ISemanticCheckOperations,
                IArisWebComponent,
                IDLEntity
{
}
