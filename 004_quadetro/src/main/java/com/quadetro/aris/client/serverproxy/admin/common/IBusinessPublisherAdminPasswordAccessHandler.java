/*
 * Changes or tests one administration password; the test returns a boolean and both calls report
 * failures as AAdminException.
 */
package com.quadetro.aris.client.serverproxy.admin.common;

public interface IBusinessPublisherAdminPasswordAccessHandler {

    public abstract void changeBusinessPublisherAdminPassword(String s)
            throws AAdminException;

    public abstract boolean testBusinessPublisherAdminPassword(String s)
            throws AAdminException;
}
