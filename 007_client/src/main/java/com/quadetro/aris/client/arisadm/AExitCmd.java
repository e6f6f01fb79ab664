/*
 * Does nothing when run, because the interactive loop handles "exit" itself before dispatching
 * commands.
 */
package com.quadetro.aris.client.arisadm;

class AExitCmd extends ACmdBase {

    AExitCmd(String name, IGlobals globals, String[] args) {
        super(name, globals, args);
    }

    @Override
    void doCmd() throws ACmdException {
    }
}
