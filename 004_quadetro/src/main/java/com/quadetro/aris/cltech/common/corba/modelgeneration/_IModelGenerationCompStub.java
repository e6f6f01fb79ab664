/*
 * Client-side proxy for the model generation component: each method either sends a request to a
 * remote server or, when the object is served in this process, calls the servant directly.
 * createModel and createModelEx send a session id, generation options (plain or extended) and
 * initial values. They return an IResultProgress reference through which the caller follows the
 * job, and getVersionNr returns an int. Each method loops until an attempt returns or throws.
 */
package com.quadetro.aris.cltech.common.corba.modelgeneration;

/**
 * Client stub of the IModelGenerationComp CORBA component.
 */
public class _IModelGenerationCompStub extends org.omg.CORBA.portable.ObjectImpl implements IModelGenerationComp
{

  /**
   * Returns the repository ids of the interfaces this reference supports, most derived first, used
   * when the reference's type is checked.
   */
  public String[] _ids ()
  {
    return __ids;
  }

  private final static String[] __ids = {
    "IDL:modelgeneration/IModelGenerationComp:1.0", 
    "IDL:aris/IArisComponent:1.0"};

  public IResultProgress createModel (long sessionOID, VModelGenerationOptions generationOptions, VModelInitialValues initialValues) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    // Only two paths repeat: a RemarshalException from the ORB, or _servant_preinvoke returning
    // null; every other path returns or throws.
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream istr = null;
        try
        {
          // true means a reply is awaited; arguments go in the IDL order session id, options,
          // initial values, because the server reads them by position.
          org.omg.CORBA.portable.OutputStream ostr = _request ("createModel", true);
          com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write (ostr, sessionOID);
          VModelGenerationOptionsHelper.write (ostr, generationOptions);
          VModelInitialValuesHelper.write (ostr, initialValues);
          istr = _invoke (ostr);
          IResultProgress $result = IResultProgressHelper.read (istr);
          return $result;
        }
        catch (org.omg.CORBA.portable.RemarshalException $ex)
        {
          // The ORB wants the request built again, for instance after a location forward, so
          // marshalling restarts from scratch.
          continue;
        }
        catch (org.omg.CORBA.portable.ApplicationException $ex)
        {
          // A user exception arrives with its repository id and a stream at its body;
          // ServerException is the only declared one and is decoded and thrown, any other id
          // becomes UNKNOWN.
          String _id = $ex.getId ();
          istr = $ex.getInputStream ();
          if (_id.equals (com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id ()))
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read (istr);
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
        }
        finally
        {
          // Runs on every exit, retries included, so the ORB gets the reply stream back.
          _releaseReply (istr);
        }
      } // if
      else
      {
        // Null means the servant can't take a local call now, so the loop starts over and checks
        // _is_local() again.
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("createModel", _ob_opsClass);
        if ($so == null)
          continue;
        IModelGenerationCompOperations measuringReporting = (IModelGenerationCompOperations)$so.servant;
        try
        {
          // local call: the servant gets copies of the arguments
          org.omg.CORBA.portable.OutputStream $out = _orb ().create_output_stream ();
          // The two structs are read back in the order they were written; sessionOID is a
          // primitive and is passed unchanged.
          VModelGenerationOptionsHelper.write ($out, generationOptions);
          VModelInitialValuesHelper.write ($out, initialValues);
          org.omg.CORBA.portable.InputStream $in = $out.create_input_stream ();
          generationOptions = VModelGenerationOptionsHelper.read ($in);
          initialValues = VModelInitialValuesHelper.read ($in);
          return measuringReporting.createModel (sessionOID, generationOptions, initialValues);
        }
        finally
        {
          // Paired with the preinvoke even when the servant throws, so what the ORB set up for the
          // local call is released.
          _servant_postinvoke ($so);
        }
      } // else
    } // while
  } // createModel

  /**
   * Same flow as createModel; only the operation name and the options type and its helper differ.
   */
  public IResultProgress createModelEx (long sessionOID, VModelGenerationOptionsEx generationOptions, VModelInitialValues initialValues) throws com.quadetro.aris.cltech.common.corba.ariscommon.ServerException
  {
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream istr = null;
        try
        {
          org.omg.CORBA.portable.OutputStream ostr = _request ("createModelEx", true);
          com.quadetro.aris.cltech.common.corba.ariscommon.SessionIdHelper.write (ostr, sessionOID);
          VModelGenerationOptionsExHelper.write (ostr, generationOptions);
          VModelInitialValuesHelper.write (ostr, initialValues);
          istr = _invoke (ostr);
          IResultProgress $result = IResultProgressHelper.read (istr);
          return $result;
        }
        catch (org.omg.CORBA.portable.RemarshalException $ex)
        {
          continue;
        }
        catch (org.omg.CORBA.portable.ApplicationException $ex)
        {
          String _id = $ex.getId ();
          istr = $ex.getInputStream ();
          if (_id.equals (com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.id ()))
            throw com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.read (istr);
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply (istr);
        }
      } // if
      else
      {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("createModelEx", _ob_opsClass);
        if ($so == null)
          continue;
        IModelGenerationCompOperations measuringReporting = (IModelGenerationCompOperations)$so.servant;
        try
        {
          // local call: the servant gets copies of the arguments
          org.omg.CORBA.portable.OutputStream $out = _orb ().create_output_stream ();
          // Write and read must both use the Ex helper, or the read side would misparse the
          // stream.
          VModelGenerationOptionsExHelper.write ($out, generationOptions);
          VModelInitialValuesHelper.write ($out, initialValues);
          org.omg.CORBA.portable.InputStream $in = $out.create_input_stream ();
          generationOptions = VModelGenerationOptionsExHelper.read ($in);
          initialValues = VModelInitialValuesHelper.read ($in);
          return measuringReporting.createModelEx (sessionOID, generationOptions, initialValues);
        }
        finally
        {
          _servant_postinvoke ($so);
        }
      } // else
    } // while
  } // createModelEx

  public int getVersionNr ()
  {
    while (true)
    {
      if (!_is_local ())
      {
        org.omg.CORBA.portable.InputStream istr = null;
        try
        {
          org.omg.CORBA.portable.OutputStream ostr = _request ("getVersionNr", true);
          istr = _invoke (ostr);
          int $result = istr.read_long ();
          return $result;
        }
        catch (org.omg.CORBA.portable.RemarshalException $ex)
        {
          continue;
        }
        catch (org.omg.CORBA.portable.ApplicationException $ex)
        {
          String _id = $ex.getId ();
          istr = $ex.getInputStream ();
          // No user exception is declared for this operation, so any ApplicationException becomes
          // UNKNOWN carrying its id.
          throw new org.omg.CORBA.UNKNOWN ("Unexpected User Exception: " + _id);
        }
        finally
        {
          _releaseReply (istr);
        }
      } // if
      else
      {
        org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("getVersionNr", _ob_opsClass);
        if ($so == null)
          continue;
        IModelGenerationCompOperations measuringReporting = (IModelGenerationCompOperations)$so.servant;
        try
        {
          return measuringReporting.getVersionNr ();
        }
        finally
        {
          _servant_postinvoke ($so);
        }
      } // else
    } // while
  } // getVersionNr

  /**
   * Passed to _servant_preinvoke as the type a local servant must implement before the stub casts
   * it.
   */
  public final static Class _ob_opsClass = IModelGenerationCompOperations.class;
} // class _IModelGenerationCompStub
