/*
 * An unchanging pair of service name and mnemonic, both fixed by the constructor and returned as
 * given.
 */
package com.quadetro.aris.client.common.externalidentityservice;

public class IExtServiceInfoImpl implements IExtServiceInfo {

    private final String m_eisName;
    private final char m_eisMNE;
    /**
     * Neither argument is checked, so a null name is kept.
     */
    public IExtServiceInfoImpl( String eisName, char eisMNE) {
        m_eisName = eisName;
        m_eisMNE = eisMNE;
    }

    @Override
    public String getExternalIdentityServiceName() {
        return m_eisName;
    }

    @Override
    public char getMnemonicForExternalIdentityServiceName() {
        return m_eisMNE;
    }
}
