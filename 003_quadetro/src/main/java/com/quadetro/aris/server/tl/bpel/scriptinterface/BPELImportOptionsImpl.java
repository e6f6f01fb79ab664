/*
 * Import options carry only the profile ID, which defaults to ORA_ID when no argument is given.
 */
package com.quadetro.aris.server.tl.bpel.scriptinterface;

public class BPELImportOptionsImpl extends BPELProfileIDImpl implements
        IBPELImportOptions {

    public BPELImportOptionsImpl() {
        this(IBPELScriptInterface.ORA_ID);
    }

    public BPELImportOptionsImpl(short profileID) {
        super(profileID);
    }
}
