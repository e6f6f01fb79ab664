package com.quadetro.age.df;

import com.quadetro.age.IARISGUIDRef;

import java.io.Serializable;

import javax.xml.namespace.QName;

/**
 * A process variable as the engine declares it.
 */
public interface IAGEVariable extends Serializable
{
    IARISGUIDRef getId();

    String getName();

    /**
     * The XML schema type of the value, e.g. {http://www.w3.org/2001/XMLSchema}string.
     */
    QName getType();

    AVariableScope getScope();

    /**
     * The initial value as an XML document; null when none is set.
     */
    String getInitialValueStr();
}
