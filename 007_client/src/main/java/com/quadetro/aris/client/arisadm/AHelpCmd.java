/*
 * Prints help for the command named in argument 0. With no argument, or with an unknown name, it
 * prints help for every registered command.
 */
package com.quadetro.aris.client.arisadm;

class AHelpCmd extends ACmdBase {

    AHelpCmd(String name, IGlobals globals, String[] args) {
        super(name, globals, args);
    }

    /**
     * This empty override lets help work without the base authorization check.
     */
    @Override
    void checkCmdAuthorization() throws ACmdException {
    }

    @Override
    void doCmd() throws ACmdException {
        if (m_Args.length > 0) {
            ACmdFactory.ACmdInfo info = ACmdFactory.findCmdInfo(getArg(0));
            if (info != null) {
                printHelpFor(info);
            } else {
                showAllCmdsHelp();
            }
        } else {
            showAllCmdsHelp();
        }
    }

    private void showAllCmdsHelp() {
        for (ACmdFactory.ACmdInfo cmd : ACmdFactory.g_allCmds) {
            printHelpFor(cmd);
        }
    }

}
