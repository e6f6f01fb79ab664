/*
 * Common outcome of an XML export or import: success flag, duration and exception.
 */
package com.quadetro.aris.client.serverproxy.xmlexportimport;

public interface IXMLCommonResult {

    public boolean isSuccessFull();

    public int getDuration();

    public Exception getException();

}
