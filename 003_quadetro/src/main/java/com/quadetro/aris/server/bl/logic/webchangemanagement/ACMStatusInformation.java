/*
 * Holds a status name and a status method number, both set in the constructor and afterwards only
 * read through the two getters.
 */
package com.quadetro.aris.server.bl.logic.webchangemanagement;

public class ACMStatusInformation
{
    private String m_sStatusName;         // Status name
    private int    m_nStatusMethodNumber;

    public ACMStatusInformation(String sStatusName, int nMethodStatusCode)
    {
        m_nStatusMethodNumber = nMethodStatusCode;
        m_sStatusName          = sStatusName;
    }

    public int getStatusMethodNumber()  { return m_nStatusMethodNumber; }
    public String getStatusName()       { return m_sStatusName; }
}
