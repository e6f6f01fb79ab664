/*
 * Stand-in for SAP Java Connector 2's com.sap.mw.jco.IFunctionTemplate (not on Maven Central): the
 * interface of a function module as read from the SAP system. Only the members the project calls.
 */
package com.sap.mw.jco;

public interface IFunctionTemplate
{
    JCO.Function getFunction();

    IMetaData getImportParameterList();
}
