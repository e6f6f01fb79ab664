package com.quadetro.aris.cltech.server.corba.rpts;

import com.quadetro.aris.cltech.common.corba.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairConvertor;
import com.quadetro.aris.cltech.server.core.rpts.IReportServiceBI;
import com.quadetro.aris.common.cl.framework.IDelegate;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.corba.AServant;

/**
 * A helper interface for getting those configuration resources that are necessary to run a report.
 */

public class IReportServiceServant
    extends AServant
    implements IReportServiceOperations
{
    /**
     *    CTOR
     *
     *    @param aDelegate The delegate for this servant
     */
    public IReportServiceServant (IDelegate aDelegate)
    {
        super (aDelegate);
    }

    /**
     * Getting script configuration data.
     */
    public byte [] getScriptConfiguration (String aDbId)
    {
      // _entering runs before the try, so _exiting in finally runs on both return and exception,
      // but only once _entering has succeeded.
      ILogInfo logInfo = _entering("getScriptConfiguration"); 
      try {
        return _delegate ().getScriptConfiguration (aDbId);
      } finally {
    	  _exiting(logInfo);
      }
    }

    /**
     * Getting HTML template.
     */
    public byte [] getHTMLTemplate (String aType)
    {
      ILogInfo logInfo = _entering("getHTMLTemplate"); 
      try {
          return _delegate ().getHTMLTemplate (aType);
      } finally {
    	  _exiting(logInfo);
      }
    }

    /**
     * Getting HTML layout directory.
     */
    public byte [] getHTMLDir (String aDbId)
    {
      ILogInfo logInfo = _entering("getHTMLDir"); 
      try {
          return _delegate ().getHTMLDir (aDbId);
      } finally {
    	  _exiting(logInfo);
      }
    }

    /**
     * Getting VBS template.
     */
    public byte [] getVBSTemplate ()
    {
      ILogInfo logInfo = _entering("getVBSTemplate"); 
      try {
          return _delegate ().getVBSTemplate ();
      } finally {
    	  _exiting(logInfo);
      }
    }

    /**
     * Performs the check identified by the given key.
     */
    public boolean check (int aKey, String aQuery)
    {
      ILogInfo logInfo = _entering("check"); 
      try {
          return _delegate ().check (aKey, aQuery);
      } finally {
    	  _exiting(logInfo);
      }
    }

    /**
     * Executing VBS script.
     */
    public VClientReportResultData executeVBS (byte [] aVBSData, String aContentReference)
    {
      ILogInfo logInfo = _entering("executeVBS"); 
      try {
          // The delegate returns the server-side result type. It is converted to the IDL-mapped
          // type, while byte arrays and booleans in the other operations pass through as they are.
          return VClientReportResultDataConvertor.convert (_delegate().executeVBS(aVBSData, aContentReference));
      } finally {
    	  _exiting(logInfo);
      }
    }

    /**
     * Life cycle operation, passed to the delegate.
     */
    public void isAlive ()
    {
      ILogInfo logInfo = _entering("isAlive"); 
      try {
          _delegate ().isAlive ();
      } finally {
    	  _exiting(logInfo);
      }
    }

    /**
     * Life cycle operation, passed to the delegate.
     */
    public boolean restart ()
    {
      ILogInfo logInfo = _entering("restart"); 
      try {
          return _delegate ().restart ();
      } finally {
    	  _exiting(logInfo);
      }
    }

    /**
     * Life cycle operation, passed to the delegate.
     */
    public void shutdown ()
    {
      ILogInfo logInfo = _entering("shutdown"); 
      try {
          _delegate ().shutdown ();
      } finally {
    	  _exiting(logInfo);
      }
    }

    /**
     * Life cycle operation, passed to the delegate.
     */
    public void killServer ()
    {
      ILogInfo logInfo = _entering("killServer"); 
      try {
          _delegate ().killServer ();
      } finally {
    	  _exiting(logInfo);
      }
    }

    /**
     * Getting state values.
     */
    public ValuePair [] getState ()
    {
      ILogInfo logInfo = _entering("getState"); 
      try {
          // The server-side state values are converted to IDL ValuePair entries before they are
          // returned.
          return ValuePairConvertor.convert(_delegate().getState());
      } finally {
    	  _exiting(logInfo);
      }
    }

    /**
     * Interface name.
     */
    public String _getInterface ()
    {
        // Fully qualified name of the IDL-mapped interface, given as a string.
        return "com.quadetro.aris.cltech.server.corba.rpts.IReportService";
    }

    /**
     * Convenient method for retrieval of the delegate of the proper type.
     */
    private IReportServiceBI _delegate ()
    {
        // Throws ClassCastException on every call if the delegate given to the constructor is not
        // an IReportServiceBI.
        return (IReportServiceBI) _getDelegate ();
    }
}
