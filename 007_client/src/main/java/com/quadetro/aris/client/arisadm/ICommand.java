package com.quadetro.aris.client.arisadm;

/**
 * Single administration command; all failures are reported through ACmdException.
 */
interface ICommand {

    /**
     * Performs the command.
     *
     * @throws ACmdException
     */
    void execute() throws ACmdException;

}
