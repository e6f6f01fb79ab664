/*
 * Lets an object that only implements IBPWebAppInfoProviderOperations serve as a servant. Each
 * operation forwards to the stored delegate. _default_POA returns the POA given at construction
 * or, when none was given, the inherited default.
 */
package com.quadetro.aris.businesspublisher.corba.idl.transfer;

import org.omg.PortableServer.POA;

public class IBPWebAppInfoProviderPOATie extends IBPWebAppInfoProviderPOA
{

    public IBPWebAppInfoProviderPOATie(IBPWebAppInfoProviderOperations iBPWebAppInfoProviderOperations)
    {
        _ob_delegate_ = iBPWebAppInfoProviderOperations;
    }

    public IBPWebAppInfoProviderPOATie(IBPWebAppInfoProviderOperations iBPWebAppInfoProviderOperations, POA poa)
    {
        _ob_delegate_ = iBPWebAppInfoProviderOperations;
        _ob_poa_ = poa;
    }

    public IBPWebAppInfoProviderOperations _delegate()
    {
        return _ob_delegate_;
    }

    public void _delegate(IBPWebAppInfoProviderOperations iBPWebAppInfoProviderOperations)
    {
        // Replaces the target that later operation calls forward to.
        _ob_delegate_ = iBPWebAppInfoProviderOperations;
    }

    public POA _default_POA()
    {
        // The one-argument constructor leaves the POA null, which selects the inherited default.
        if(_ob_poa_ != null)
            return _ob_poa_;
        else
            return super._default_POA();
    }

    public VBPLayoutInfo[] getAvailableLayouts()
    {
        return _ob_delegate_.getAvailableLayouts();
    }

    public VBPInterfaceLanguageInfo[] getAvailableInterfaceLanguages()
    {
        return _ob_delegate_.getAvailableInterfaceLanguages();
    }

    public VBPLicenseKeyInfo getLicenseKey()
    {
        return _ob_delegate_.getLicenseKey();
    }

    private IBPWebAppInfoProviderOperations _ob_delegate_;
    private POA _ob_poa_;
}
