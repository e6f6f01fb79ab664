package com.quadetro.aris.common.method;

import java.util.Locale;

/**
 * Main interface for the new ARIS method interface.
 *
 * Use {@link IMethodFactory#getMethod(Locale)} to acquire the 
 * method instance for the desired project specification and language
 * 
 * Call {@link #destroy()} if method is not needed any more
 * Add a listener to be notified when method is destroyed
 *   
 */
public interface IMethod extends IAttributeMethod, IConnectionMethod, IMiscMethod, IModelMethod, IObjectMethod, ISymbolMethod, ILaneMethod
{

    /**
     * @return the locale this method instance is used for
     */
    public Locale getLocale();

    /**
     * If this method defines an OEM profile the according
     * string is returned.
     * 
     * @return OEM profile name
     */
    String getOEMProfile();

}
