/*
 * No-op progress sink: starting, ending and error do nothing, pending always returns true, and
 * adapter lookups go through the shared adapter manager.
 */
package com.quadetro.dl;

public class ADLDummyProgress implements IDLProgress {
    public Object getAdapter(Class<?> adapter) { return ADLAdapterManager.theAdapterManager().getAdapter(this, adapter); }

    public void starting() { }

    public void ending() { }

    public boolean pending(byte nCD, String strDescription) {
        return true;
    }

    public void error(DLException exError) {
    }
}
