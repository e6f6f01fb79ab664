/*
 * Sets the active schema context from the first argument, matched without regard to case against
 * each context's public name, and stores it in the globals. An unknown name fails with a localized
 * error.
 */
package com.quadetro.aris.client.arisadm;

class ASchemaContextCmd extends ACmdBase {

    ASchemaContextCmd(String title, IGlobals globals, String[] args) {
        super(title, globals, args);
    }

    @Override
    void checkCmdAuthorization() throws ACmdException {
        // Nothing to do
    }

    @Override
    void doCmd() throws ACmdException {
        ASchemaContext sc = null;
        if (isArgIgnoreCase(0, ASchemaContext.SC_ARIS.getPublicName())) {
            sc = ASchemaContext.SC_ARIS;
        }
        if (isArgIgnoreCase(0, ASchemaContext.SC_PCA.getPublicName())) {
            sc = ASchemaContext.SC_PCA;
        }
        // sc stays null only when the argument matches neither public name, for example "xyz".
        if (sc == null) {
            throw new ACmdException(getGlobals().getLocalizedText("ARISADM_INVALID_SCHEMA.ERR"));
        }
        getGlobals().setSchemaContext(sc);
    }
}
