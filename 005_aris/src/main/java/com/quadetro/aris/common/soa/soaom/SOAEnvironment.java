package com.quadetro.aris.common.soa.soaom;

import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.method.IMethod;

/**
 * Permanent store data like ARIS connection, default group, modifier etc.
 *
 */
public interface SOAEnvironment {

    /**
     * Gets the SOAFactory which created the Factory.
     *
     * @return the soa factory
     */
    public SOAFactory getFactory();

    /**
     * Gets the base environment instance.
     *
     * @return the base environment
     */
    public SOABaseEnvironment getBaseEnvironment();

    /**
     * The ARIS method held by this environment, beside the factory and the GUID factory.
     */
    public IMethod getARISMethod();

    /**
     * Gets the GUID factory used by the environment.
     *
     * @return the GUID factory
     */
    public IGUIDFactory getGUIDFactory();

    /**
     * Defines if the EPC used for SOA should be validated to avoid exceptions. If
     * some assumption are broken an exception would be thrown that does not allow
     * to update the EPC. However if pure loading is used, a validation is not
     * needed. 
     * 
     * @param validation true, if a validation is necessary otherwise false if loading only should be allowed
     */
    public void setValidation(boolean validation);

    /**
     * @return true if the environment validates object while accessing them
     */
    public boolean getValidation();

}
