package com.quadetro.aris.cltech.server.corba.rpts;

import com.quadetro.aris.cltech.common.corba.baseservice.ValuePair;

/**
 * A helper interface for getting those configuration resources that are necessary to run a report.
 */
public class IReportServicePOATie extends IReportServicePOA
{

    /**
     * Every operation forwards to this delegate, so it must be set before requests arrive.
     */
    private IReportServiceOperations _ob_delegate_;
    private org.omg.PortableServer.POA _ob_poa_;

    public IReportServicePOATie (IReportServiceOperations aDelegate)
    {
        _ob_delegate_ = aDelegate;
    }

    /**
     * A POA given here overrides the inherited default in _default_POA.
     */
    public IReportServicePOATie (IReportServiceOperations aDelegate, org.omg.PortableServer.POA aPoa)
    {
        _ob_delegate_ = aDelegate;
        _ob_poa_ = aPoa;
    }

    public IReportServiceOperations _delegate ()
    {
        return _ob_delegate_;
    }

    /**
     * Calls made after this go to the new delegate.
     */
    public void _delegate (IReportServiceOperations aDelegate)
    {
        _ob_delegate_ = aDelegate;
    }

    /**
     * Falls back to the inherited default POA when no POA was passed to the constructor.
     */
    public org.omg.PortableServer.POA _default_POA()
    {
        if (_ob_poa_ != null) {
            return _ob_poa_;
        } else {
            return super._default_POA();
        }
    }

	/**
	 * Getting script configuration data.
	 */
	public byte [] getScriptConfiguration (String aDbId)
	{
		// Passed through unchanged. The delegate already uses the IDL-mapped types, so no
		// conversion is needed, unlike in IReportServiceServant.
		return _ob_delegate_.getScriptConfiguration (aDbId);
	}

	/**
	 * Getting HTML template.
	 */
	public byte [] getHTMLTemplate (String aType)
	{
		return _ob_delegate_.getHTMLTemplate (aType);
	}

	/**
	 * Getting HTML layout directory.
	 */
	public byte [] getHTMLDir (String aDbId)
	{
		return _ob_delegate_.getHTMLDir (aDbId);
	}

	/**
	 * Getting VBS template.
	 */
	public byte [] getVBSTemplate ()
	{
		return _ob_delegate_.getVBSTemplate ();
	}

	/**
	 * Performs the check identified by the given key.
	 */
	public boolean check (int aKey, String aQuery)
	{
		return _ob_delegate_.check (aKey, aQuery);
	}

	/**
	 * Executing VBS script.
	 */
	public VClientReportResultData executeVBS (byte [] aVBSData, String aContentReference)
	{
		return _ob_delegate_.executeVBS (aVBSData, aContentReference);
	}

	/**
	 * Life cycle operation, passed to the delegate.
	 */
	public void isAlive ()
	{
		_ob_delegate_.isAlive ();
	}

	/**
	 * Life cycle operation, passed to the delegate.
	 */
	public boolean restart ()
	{
		return _ob_delegate_.restart ();
	}

	/**
	 * Life cycle operation, passed to the delegate.
	 */
	public void shutdown ()
	{
		_ob_delegate_.shutdown ();
	}

	/**
	 * Life cycle operation, passed to the delegate.
	 */
	public void killServer ()
	{
		_ob_delegate_.killServer ();
	}

	/**
	 * Getting state values.
	 */
	public ValuePair [] getState ()
	{
		return _ob_delegate_.getState ();
	}

}
