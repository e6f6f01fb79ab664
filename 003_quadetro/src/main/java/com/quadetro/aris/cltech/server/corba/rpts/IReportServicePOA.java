/*
 * Serves incoming requests for the report service by turning an operation name into a call on the
 * abstract operations that a subclass implements. _invoke binary-searches a sorted list of
 * operation names, retries once without a leading underscore, and switches on the index it finds
 * to one private handler per operation. Each handler reads any in parameters from the request
 * stream in declaration order, calls the matching operation on this servant, then creates the
 * reply and writes any result into it. The servant reports two repository ids: one for this
 * interface and one for the base service interface it extends.
 */
package com.quadetro.aris.cltech.server.corba.rpts;

import com.quadetro.aris.cltech.common.corba.baseservice.ValuePair;
import com.quadetro.aris.cltech.common.corba.baseservice.ValuePairListHelper;
import com.quadetro.aris.cltech.common.corba.webreportbase.octetlistHelper;

/**
 * A helper interface for getting those configuration resources that are necessary to run a report.
 */
public abstract class IReportServicePOA extends org.omg.PortableServer.Servant
		implements org.omg.CORBA.portable.InvokeHandler, IReportServiceOperations
{

    /**
     * The same array is returned by _all_interfaces whatever POA or object id is passed.
     */
    static final String[] _ob_ids_ = {
        "IDL:rpts/IReportService:1.0",
		"IDL:baseservice/IBaseService:1.0",
    };

    /**
     * Narrows the reference produced for this servant to the typed interface, so a caller gets a
     * stub rather than a plain object.
     */
    public IReportService _this() {
        return IReportServiceHelper.narrow(_this_object());
    }

    /**
     * Same as the overload above, but the given ORB is passed to _this_object.
     */
    public IReportService _this(org.omg.CORBA.ORB orb) {
        return IReportServiceHelper.narrow(_this_object(orb));
    }

  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

  /**
   * The index found in methodList selects the case in the switch below, so list order and case
   * numbers must change together. A name found in neither search leaves the index at -1, which
   * falls to BAD_OPERATION.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
      //
      // Local definitions
      //
      //////////////////////////////////////////////////////////////////////////

      // -------------------------------------------------------
      // A list of all methods
      // -------------------------------------------------------
      String [] methodList =
      {
          // Must stay sorted for the binary search below
          "check",
          "executeVBS",
          "getHTMLDir",
          "getHTMLTemplate",
          "getScriptConfiguration",
          "getState",
          "getVBSTemplate",
          "isAlive",
          "killServer",
          "restart",
          "shutdown",
      };

      //
      // Perform a binary search in the sorted list of operations from the interface
      //
      //////////////////////////////////////////////////////////////////////////

      int methodIndexToExecute = -1;

      // These are the [lower, upper) indexes in which we perform the search.
      int lower = 0;
      int upper = methodList.length;

      // Half-open search on [lower, upper). For "isAlive" over 11 names: index 5 "getState" sorts
      // before it, so lower becomes 6; index 8 "killServer" sorts after it, so upper becomes 8;
      // index 7 matches.
      while (lower < upper)
      {
          // The midpoint always lies inside [lower, upper) while lower < upper, so the array
          // access stays in range.
          int index = (lower + upper) / 2;
          int res = methodList [index].compareTo (method);
          if (res == 0)
          {
              // This is the one
              methodIndexToExecute = index;
              break;
          }
          else if (res > 0)
          {
              // The probed entry sorts after the name, so it is excluded by making it the new
              // exclusive bound.
              upper = index;
          }
          else
          {
              // The probed entry sorts before the name, so the search continues just past it.
              lower = index + 1;
          }
      }

      // Runs only when the exact name was not found, so a name such as "_isAlive" resolves to the
      // "isAlive" entry.
      if (methodIndexToExecute == -1 && method.charAt (0) == '_')
      {
          //
          // Search the list again,
          // this time without '_' at the beginning
          //
          //////////////////////////////////////////////////////////////////////

          // These are the [lower, upper) indexes in which we perform the search.
          lower = 0;
          upper = methodList.length;

          // Remove the first character and do a binary search through the list
          String methodString = method.substring (1);

          // Same search as above, now comparing against the name with its first character removed.
          while (lower < upper)
          {
              int index = (lower + upper) / 2;
              int res = methodList [index].compareTo (methodString);
              if (res == 0)
              {
                  // This is the one
                  methodIndexToExecute = index;
                  break;
              }
              else if (res > 0)
              {
                  upper = index;
              }
              else
              {
                  lower = index + 1;
              }
          }
      }

      //
      // Perform the method execution
      //
      //////////////////////////////////////////////////////////////////////////

	    switch(methodIndexToExecute)
		  {
	      // 0. check
				case 0:
	    	  return _OB_op_check(_input,handler);

	      // 1. executeVBS
				case 1:
	    	  return _OB_op_executeVBS(_input,handler);

	      // 2. getHTMLDir
				case 2:
	    	  return _OB_op_getHTMLDir(_input,handler);

	      // 3. getHTMLTemplate
				case 3:
	    	  return _OB_op_getHTMLTemplate(_input,handler);

	      // 4. getScriptConfiguration
				case 4:
	    	  return _OB_op_getScriptConfiguration(_input,handler);

	      // 5. getState
				case 5:
	    	  return _OB_op_getState(_input,handler);

	      // 6. getVBSTemplate
				case 6:
	    	  return _OB_op_getVBSTemplate(_input,handler);

	      // 7. isAlive
				case 7:
	    	  return _OB_op_isAlive(_input,handler);

	      // 8. killServer
				case 8:
	    	  return _OB_op_killServer(_input,handler);

	      // 9. restart
				case 9:
	    	  return _OB_op_restart(_input,handler);

	      // 10. shutdown
				case 10:
	    	  return _OB_op_shutdown(_input,handler);

	      // If no method name matches the name of this method
	      // throw a corba BAD_OPERATION exception that will be
	      // passed through to the client
				default:
	    	  // Also reached by a name with a leading underscore whose remainder is not in the
	    	  // list.
	    	  throw new org.omg.CORBA.BAD_OPERATION();
		  }
	}

	/**
	 * The key is read as a CORBA long before the query string. This order must match how the
	 * caller marshals the arguments, or the values are misread.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_check(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
    org.omg.CORBA.portable.OutputStream _output = null;
		
    // Parameters:
    // [in] int aKey
    // [in] String aQuery
		
		boolean result = this.check (
			    _input.read_long (),
			    _input.read_string ());
		
		// The reply is created only after the operation returns, so an exception from check
		// escapes before any reply body exists.
		_output = handler.createReply();
		_output.write_boolean (result);
		return _output;
	}

	/**
	 * The script bytes are read as an octet sequence, then the content reference is read as a
	 * string. The result is marshalled by the helper of the result struct.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_executeVBS(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
    org.omg.CORBA.portable.OutputStream _output = null;
		
    // Parameters:
    // [in] byte [] aVBSData
    // [in] String aContentReference
		
		VClientReportResultData result = this.executeVBS (
			    octetlistHelper.read (_input),
			    _input.read_string ());
		
		_output = handler.createReply();
		VClientReportResultDataHelper.write (_output, result);
		return _output;
	}

	/**
	 * A single string argument goes in and an octet sequence comes out; the two template handlers
	 * below follow the same shape.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_getHTMLDir(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
    org.omg.CORBA.portable.OutputStream _output = null;
		
    // Parameters:
    // [in] String aDbId
		
		byte [] result = this.getHTMLDir (
			    _input.read_string ());
		
		_output = handler.createReply();
		octetlistHelper.write (_output, result);
		return _output;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getHTMLTemplate(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
    org.omg.CORBA.portable.OutputStream _output = null;
		
    // Parameters:
    // [in] String aType
		
		byte [] result = this.getHTMLTemplate (
			    _input.read_string ());
		
		_output = handler.createReply();
		octetlistHelper.write (_output, result);
		return _output;
	}

	private org.omg.CORBA.portable.OutputStream _OB_op_getScriptConfiguration(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
    org.omg.CORBA.portable.OutputStream _output = null;
		
    // Parameters:
    // [in] String aDbId
		
		byte [] result = this.getScriptConfiguration (
			    _input.read_string ());
		
		_output = handler.createReply();
		octetlistHelper.write (_output, result);
		return _output;
	}

	/**
	 * Takes no arguments. The ValuePair array is written as a sequence through
	 * ValuePairListHelper.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_getState(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
    org.omg.CORBA.portable.OutputStream _output = null;
		
		ValuePair [] result = this.getState ();
		
		_output = handler.createReply();
		ValuePairListHelper.write (_output, result);
		return _output;
	}

	/**
	 * Takes no arguments; only the returned bytes go into the reply.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_getVBSTemplate(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
    org.omg.CORBA.portable.OutputStream _output = null;
		
		byte [] result = this.getVBSTemplate ();
		
		_output = handler.createReply();
		octetlistHelper.write (_output, result);
		return _output;
	}

	/**
	 * Returns an empty reply, so a normal return tells the caller that isAlive ran without raising
	 * an exception.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_isAlive(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
    org.omg.CORBA.portable.OutputStream _output = null;
		
		this.isAlive ();
		
		_output = handler.createReply();
		return _output;
	}

	/**
	 * Like isAlive, the reply has no body and is sent only after killServer returns.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_killServer(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
    org.omg.CORBA.portable.OutputStream _output = null;
		
		this.killServer ();
		
		_output = handler.createReply();
		return _output;
	}

	/**
	 * Unlike the other life-cycle operations, restart returns a flag that is written into the
	 * reply.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_restart(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
    org.omg.CORBA.portable.OutputStream _output = null;
		
		boolean result = this.restart ();
		
		_output = handler.createReply();
		_output.write_boolean (result);
		return _output;
	}

	/**
	 * Sends an empty reply once shutdown has returned.
	 */
	private org.omg.CORBA.portable.OutputStream _OB_op_shutdown(org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
	{
    org.omg.CORBA.portable.OutputStream _output = null;
		
		this.shutdown ();
		
		_output = handler.createReply();
		return _output;
	}

}
