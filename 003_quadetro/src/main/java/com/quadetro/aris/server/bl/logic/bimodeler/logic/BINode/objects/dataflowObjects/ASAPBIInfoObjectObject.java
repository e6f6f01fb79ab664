/*
 * Concrete ASAPBIObject that also carries a technical name and a navigation-attribute flag, each
 * set and read through its own accessor pair. The create, update, save and read methods do
 * nothing, and getChildren gives null, so those two values are the only data this class manages
 * itself.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.dataflowObjects;

import com.quadetro.aris.server.bl.logic.bimodeler.logic.ABIKey;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.AState;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.BINode.objects.ASAPBIObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIModel;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.IBIObject;
import com.quadetro.aris.server.bl.logic.bimodeler.logic.exceptions.ABIException;

import java.util.Collection;

public class ASAPBIInfoObjectObject extends ASAPBIObject {

    /** technischer Name */
    private String m_sTAlias;

    /** Handelt es sich um ein Navigationsattribut?
     *
     */
    private boolean m_bIsNavigationAttribute;


    /**
     * The alias starts as null and the flag as false until their setters are called.
     */
    public ASAPBIInfoObjectObject(AState state, ABIKey abiKey) {
        super(state, abiKey);
    }

    @Override
    public void create() throws ABIException {

    }

    @Override
    public void update(IBIObject iBIObject) throws ABIException {

    }

    @Override
    public void save() throws ABIException {

    }

    @Override
    public void read() throws ABIException {

    }

    @Override
    public Collection<IBIModel> getChildren() throws ABIException {
        return null;
    }


    /**
     * Stores the value as given, with no check for null or empty text.
     */
    public void setTAlias(String pSTAlias)
    {
        m_sTAlias = pSTAlias;
    }

    /**
     * Returns the same reference that setTAlias stored, or null if it was never called.
     */
    public String getTAlias()
    {
        return m_sTAlias;
    }

    /**
     * Stays false until setIsNavigationAttribute is called, because a boolean field starts false.
     */
    public boolean isNavigationAttribute()
    {
        return m_bIsNavigationAttribute;
    }

    /**
     * The parameter has the same name as the field, so the this prefix is what makes the
     * assignment reach the field; without it the value would only be assigned to itself.
     */
    public void setIsNavigationAttribute(boolean m_bIsNavigationAttribute) {
        this.m_bIsNavigationAttribute = m_bIsNavigationAttribute;
    }
}
