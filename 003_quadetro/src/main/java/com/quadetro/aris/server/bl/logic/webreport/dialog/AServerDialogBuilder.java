/*
 * Server-side dialog builder: its five-argument constructor passes a null function name, and it
 * reopens activateMultiPageDialogFunction for ADialogSupport.
 */
package com.quadetro.aris.server.bl.logic.webreport.dialog;

import com.quadetro.aris.cscommon.webreportbase.ADialogBuilder;

public class AServerDialogBuilder extends ADialogBuilder {

    public AServerDialogBuilder(int nHPos, int nVPos, int nWidth, int nHeight, String sTitle) {
        this(nHPos, nVPos, nWidth, nHeight, sTitle, null);
    }

    public AServerDialogBuilder(int nHPos, int nVPos, int nWidth, int nHeight, String sTitle, String sFuncName) {
        super(nHPos, nVPos, nWidth, nHeight, sTitle, sFuncName);
    }

    /**
     * Overridden so that ADialogSupport, in this package, can call the inherited method.
     */
    protected void activateMultiPageDialogFunction() {
        super.activateMultiPageDialogFunction();
    }
}
