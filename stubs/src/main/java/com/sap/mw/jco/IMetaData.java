/*
 * Stand-in for SAP Java Connector 2's com.sap.mw.jco.IMetaData (not on Maven Central): the field
 * names of a record. Only the member the project calls.
 */
package com.sap.mw.jco;

public interface IMetaData
{
    boolean hasField(String name);
}
