/*
 * Declares resource-key getters, one for each outcome of an operation.
 */
package com.quadetro.aris.server.bl.logic.locking.logic;

interface IKeyInfo
{
    String getSuccessfulKey();
    String getAlreadyLockedKey();
    String getNoWriteAccessKey();
    String getNoFunctionalPrivilegeKey();
    String getUnknownKey();
}
