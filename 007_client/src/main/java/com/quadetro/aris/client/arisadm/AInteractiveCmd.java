/*
 * Runs a prompt, read and execute loop on the console until "exit" or end of input. The
 * interactive flag is set for the length of the loop; commands such as encrypt read it to prompt
 * for input, and it blocks a nested loop. Each line is split by ALineSplitter, and the first part
 * is passed with the rest to one ACmdExecutor.
 */
package com.quadetro.aris.client.arisadm;

class AInteractiveCmd extends ACmdBase {

    AInteractiveCmd(String name, IGlobals globals, String[] args) {
        super(name, globals, args);
    }

    void checkCmdAuthorization() throws ACmdException {
    }

    void doCmd() throws ACmdException {
        if (getGlobals().isInteractiveMode()) {
            return; // do not run recursivly
        }
        getGlobals().setInteractiveMode(true);

        // One executor serves every command typed in this session.
        ACmdExecutor cmdExec = new ACmdExecutor(getGlobals());

        boolean end = false;
        while (!end) {
            // The prompt reads host<public schema name>> and is rebuilt on each pass, so a change
            // of schema context shows at once.
            String schemaNamePublic = getGlobals().
                    getSiteAdminDisplayHost();
            StringBuffer sb = new StringBuffer(100);
            sb.append(schemaNamePublic)
                    .append('<')
                    .append(getGlobals().getCurrentSchemaContext().getPublicName())
                    .append(">> ");

            // read user input
            System.out.print(sb.toString());
            String s = AHelper.readLine(getGlobals().getEncoding());
            // End of input ends the loop as exit does.
            if (s == null) {
                break;
            }
            s = s.trim();
            if (s == null || s.length() == 0) {
                getGlobals().outputSyntax();
                System.out.println();
                continue;
            }
            // A line made only of double quotes splits into no parts and is treated like an empty
            // line.
            String[] cmdwithargs = (new ALineSplitter(s)).split();
            if (cmdwithargs.length == 0) {
                getGlobals().outputSyntax();
                System.out.println();
                continue;
            }
            String cmd = cmdwithargs[0];
            String[] args = new String[cmdwithargs.length - 1];
            System.arraycopy(cmdwithargs, 1, args, 0, cmdwithargs.length - 1);
            // exit is caught here and never dispatched, so the loop stops after printing its blank
            // line.
            if ("exit".equals(cmd)) {
                end = true;
            } else {
                System.out.println();
                cmdExec.executeCmd(cmd, args);
            }
            System.out.println();
        }
        // Reached both after exit and at end of input, so the flag is cleared for later commands.
        getGlobals().setInteractiveMode(false);
    }

}
