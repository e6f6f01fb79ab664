/*
 * Receives CORBA requests for the web-administrator interface and turns each one into a call on an
 * abstract operation that a subclass implements. The ORB calls _invoke with an operation name. A
 * binary search over a sorted name table turns that name into an index, and a switch on the index
 * picks one private $invoke helper. Each helper reads its arguments from the request stream in
 * wire order, calls the operation, and writes either the result into a normal reply or a
 * ServerException into an exception reply, both taken from the ResponseHandler. The _this methods
 * give the typed object reference for this servant.
 */
package com.quadetro.aris.cltech.common.corba.webadministrator;


/**
 * Subclasses supply the business methods of IWebAdministratorOperations. Implementing
 * InvokeHandler is what lets the ORB dispatch incoming requests to this servant through _invoke.
 */
public abstract class IWebAdministratorPOA extends org.omg.PortableServer.Servant
 implements IWebAdministratorOperations, org.omg.CORBA.portable.InvokeHandler
{


  /**
   * Repository ids this servant reports as its interfaces, with the most derived interface first
   * and then the two interfaces it inherits. Because of the two inherited ids, type checks against
   * either base interface also succeed for this servant.
   */
  static final String[] _ob_ids_ =
  {
    "IDL:webadministrator/IWebAdministrator:1.0", 
    "IDL:web/IArisWebComponent:1.0", 
    "IDL:aris/IArisComponent:1.0"
  };

  /**
   * Takes the generic reference that Servant._this_object() returns for this servant and narrows
   * it through the helper to the typed IWebAdministrator interface.
   */
  public IWebAdministrator _this()
  {
    return IWebAdministratorHelper.narrow(_this_object());
  }

  /**
   * Does the same as the no-argument form, but first hands the given ORB to the Servant so that
   * the reference can be obtained with that ORB.
   */
  public IWebAdministrator _this(org.omg.CORBA.ORB orb)
  {
    return IWebAdministratorHelper.narrow(_this_object(orb));
  }

  /**
   * Both the POA and the object id are ignored, so every object incarnated by this servant reports
   * the same fixed id list.
   */
  @Override
  public String[] _all_interfaces(org.omg.PortableServer.POA poa, byte[] objectId)
  {
    return _ob_ids_;
  }

  /**
   * Dispatches one request by name and returns the reply stream built by the chosen helper. A name
   * found in neither search pass raises BAD_OPERATION instead of returning.
   */
  public org.omg.CORBA.portable.OutputStream _invoke(final String $method, final org.omg.CORBA.portable.InputStream in, final org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // The table must stay sorted in String.compareTo order for the binary search to work. Position
    // i in the table must also equal case i in the switch below. Adding an operation therefore
    // means inserting its name in sorted place and renumbering every case after it.
    final String[] _methods =
    {
      "createFont", "createLanguage", "createPrefix", "editFont", "editLanguage", 
      "editPrefix", "getAllFilters", "getAllFonts", "getAllLanguages", "getAllPrefixes", 
      "getArisComponent", "getAutoId", "getFiltersForUserBase", "getFiltersForUserBaseExt", "getFontByOid", 
      "getPrefixesForUserBase", "getVersionNr", "removeObject", "setAutoId", "setDefaultFilter", 
      "setFiltersForUserBase", "setPrefixesForUserBase"
    };
    // -1 means the name is not found yet. It stays -1 through both passes when the name is
    // unknown, and that routes to the default branch.
    int _methodIndex = -1;
    int _methodCount = _methods.length;


    // binary search over the sorted operation names
    int _methodH = _methodCount;
    int _methodL = 0;
    while (_methodL < _methodH)
    {
      // Worked example for "removeObject" with 22 names: L=0 and H=22 give i=11, where "getAutoId"
      // sorts before it, so L becomes 12. Then i=(12+22)/2=17, which holds "removeObject", so the
      // index is 17.
      int i = (_methodL + _methodH) / 2;
      int _comp = _methods[i].compareTo($method);
      if (_comp == 0)
      {
        _methodIndex = i;
        break;
      }
      // A positive result means the table entry sorts after the requested name, so the search
      // keeps the lower half. H is an exclusive bound, so setting H=i drops index i itself.
      if (_comp > 0)
      {
        _methodH = i;
      }
      else
      {
        _methodL = i + 1;
      }
    }
    // the operation name may also come with a leading underscore
    if ((_methodIndex == -1) && ($method.charAt (0) == '_'))
    {
      // Runs only when the exact name was not found. The bounds are reset and the same search is
      // repeated on the name without its first character, so for example "_getAutoId" resolves to
      // index 11 just as "getAutoId" does.
      _methodL = 0;
      _methodH = _methodCount;
      String mName = $method.substring (1);
      while (_methodL < _methodH)
      {
        int i = (_methodL + _methodH) / 2;
        int _comp = _methods[i].compareTo (mName);
        if (_comp == 0)
        {
          _methodIndex = i;
          break;
        }
        if (_comp > 0)
          _methodH = i;
        else
          _methodL = i + 1;
      }
    }


    // Each case number is the index of the operation name in the sorted table, so this switch and
    // the table must be changed together.
    switch (_methodIndex)
    {
    
     case 0:
      out = $invokecreateFont (in, $rh);
      break;

     case 1:
      out = $invokecreateLanguage (in, $rh);
      break;

     case 2:
      out = $invokecreatePrefix (in, $rh);
      break;

     case 3:
      out = $invokeeditFont (in, $rh);
      break;

     case 4:
      out = $invokeeditLanguage (in, $rh);
      break;

     case 5:
      out = $invokeeditPrefix (in, $rh);
      break;

     case 6:
      out = $invokegetAllFilters (in, $rh);
      break;

     case 7:
      out = $invokegetAllFonts (in, $rh);
      break;

     case 8:
      out = $invokegetAllLanguages (in, $rh);
      break;

     case 9:
      out = $invokegetAllPrefixes (in, $rh);
      break;

     case 10:
      out = $invokegetArisComponent (in, $rh);
      break;

     case 11:
      out = $invokegetAutoId (in, $rh);
      break;

     case 12:
      out = $invokegetFiltersForUserBase (in, $rh);
      break;

     case 13:
      out = $invokegetFiltersForUserBaseExt (in, $rh);
      break;

     case 14:
      out = $invokegetFontByOid (in, $rh);
      break;

     case 15:
      out = $invokegetPrefixesForUserBase (in, $rh);
      break;

     case 16:
      out = $invokegetVersionNr (in, $rh);
      break;

     case 17:
      out = $invokeremoveObject (in, $rh);
      break;

     case 18:
      out = $invokesetAutoId (in, $rh);
      break;

     case 19:
      out = $invokesetDefaultFilter (in, $rh);
      break;

     case 20:
      out = $invokesetFiltersForUserBase (in, $rh);
      break;

     case 21:
      out = $invokesetPrefixesForUserBase (in, $rh);
      break;

     // Reached when both passes left the index at -1. BAD_OPERATION is a CORBA system exception,
     // so it leaves _invoke and the ORB reports it to the caller.
     default:
      throw new org.omg.CORBA.BAD_OPERATION ();
    }

    // The stream was created by the helper from the ResponseHandler, either as a normal reply or
    // as an exception reply.
    return out;
  }


  /**
   * Sets the pattern every helper below follows. Arguments are read outside the try block, so
   * failures while reading them are not turned into a ServerException reply. A normal reply is
   * created only after the operation returns. Only ServerException is caught, so any other
   * exception leaves through _invoke to the ORB.
   */
  private org.omg.CORBA.portable.OutputStream $invokecreateFont (
    org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // Every operation except getArisComponent and getVersionNr reads this session id as its first
    // argument.
    final long dbSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read (in);

    try
    {
      final VFontStyleSheetInfo _result = createFont (dbSessionId);
      // createReply is called only after the operation returns successfully. If the operation
      // throws a ServerException, no normal reply is started.
      out = $rh.createReply ();

      VFontStyleSheetInfoHelper.write (out, _result);
    }
    catch (final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exp) {
      // The exception reply carries only the ServerException, written by its helper. No result is
      // written in this case.
      out = $rh.createExceptionReply ();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write (out, exp);
    }
    return out;
  }

  private org.omg.CORBA.portable.OutputStream $invokecreateLanguage (
    org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    final long dbSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read (in);
    // The reads must follow the caller's marshalling order exactly: session id, locale id as an
    // int, log font, and then the boolean. Reordering them would misread every field after the
    // first one that moved.
    final int localeIdInt = com.quadetro.aris.cltech.common.corba.ariscommon.LocaleId_tHelper.read (in);
    final com.quadetro.aris.cltech.common.corba.ariscommon.VLogFont font = com.quadetro.aris.cltech.common.corba.ariscommon.VLogFontHelper.read (in);
    final boolean useSrc = in.read_boolean ();

    try
    {
      final VLangInfo _result = createLanguage (dbSessionId, localeIdInt, font, useSrc);
      out = $rh.createReply ();

      VLangInfoHelper.write (out, _result);
    }
    catch (final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exp) {
      out = $rh.createExceptionReply ();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write (out, exp);
    }
    return out;
  }

  private org.omg.CORBA.portable.OutputStream $invokecreatePrefix (
    org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    final long dbSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read (in);
    // The same helper reads the prefix argument and writes the returned prefix.
    final VPrefix prefix = VPrefixHelper.read (in);

    try
    {
      final VPrefix _result = createPrefix (dbSessionId, prefix);
      out = $rh.createReply ();

      VPrefixHelper.write (out, _result);
    }
    catch (final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exp) {
      out = $rh.createExceptionReply ();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write (out, exp);
    }
    return out;
  }

  private org.omg.CORBA.portable.OutputStream $invokeeditFont (
    org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    final long dbSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read (in);
    final VFontStyleSheetInfo fontInfo = VFontStyleSheetInfoHelper.read (in);

    try
    {
      editFont (dbSessionId, fontInfo);
      // editFont returns nothing, so the reply stream carries no body.
      out = $rh.createReply ();
    }
    catch (final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exp) {
      out = $rh.createExceptionReply ();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write (out, exp);
    }
    return out;
  }

  private org.omg.CORBA.portable.OutputStream $invokeeditLanguage (
    org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    final long dbSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read (in);
    final VLangInfo langInfo = VLangInfoHelper.read (in);

    try
    {
      editLanguage (dbSessionId, langInfo);
      out = $rh.createReply ();
    }
    catch (final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exp) {
      out = $rh.createExceptionReply ();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write (out, exp);
    }
    return out;
  }

  private org.omg.CORBA.portable.OutputStream $invokeeditPrefix (
    org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    final long dbSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read (in);
    final VPrefix prefix = VPrefixHelper.read (in);

    try
    {
      editPrefix (dbSessionId, prefix);
      out = $rh.createReply ();
    }
    catch (final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exp) {
      out = $rh.createExceptionReply ();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write (out, exp);
    }
    return out;
  }

  private org.omg.CORBA.portable.OutputStream $invokegetAllFilters (
    org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    final long dbSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read (in);

    try
    {
      // The result array is written through a list helper rather than element by element.
      final com.quadetro.aris.cltech.common.corba.web.VFilterInfo[] _result = getAllFilters (dbSessionId);
      out = $rh.createReply ();

      com.quadetro.aris.cltech.common.corba.web.VFilterInfoListHelper.write (out, _result);
    }
    catch (final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exp) {
      out = $rh.createExceptionReply ();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write (out, exp);
    }
    return out;
  }

  private org.omg.CORBA.portable.OutputStream $invokegetAllFonts (
    org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    final long dbSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read (in);

    try
    {
      final VFontStyleSheetInfo[] _result = getAllFonts (dbSessionId);
      out = $rh.createReply ();

      FontStyleSheetInfoListHelper.write (out, _result);
    }
    catch (final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exp) {
      out = $rh.createExceptionReply ();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write (out, exp);
    }
    return out;
  }

  private org.omg.CORBA.portable.OutputStream $invokegetAllLanguages (
    org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    final long dbSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read (in);

    try
    {
      final VLangInfo[] _result = getAllLanguages (dbSessionId);
      out = $rh.createReply ();

      LanguageInfoListHelper.write (out, _result);
    }
    catch (final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exp) {
      out = $rh.createExceptionReply ();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write (out, exp);
    }
    return out;
  }

  private org.omg.CORBA.portable.OutputStream $invokegetAllPrefixes (
    org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    final long dbSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read (in);

    try
    {
      final VPrefix[] _result = getAllPrefixes (dbSessionId);
      out = $rh.createReply ();

      PrefixListHelper.write (out, _result);
    }
    catch (final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exp) {
      out = $rh.createExceptionReply ();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write (out, exp);
    }
    return out;
  }

  private org.omg.CORBA.portable.OutputStream $invokegetArisComponent (
    org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // This is the only operation that takes a class id string instead of a session id.
    final java.lang.String classID = in.read_string ();

    try
    {
      final com.quadetro.aris.cltech.common.corba.aris.IArisComponent _result = getArisComponent (classID);
      out = $rh.createReply ();

      // The result is written as an object reference through the component helper, not as a value.
      com.quadetro.aris.cltech.common.corba.aris.IArisComponentHelper.write (out, _result);
    }
    catch (final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exp) {
      out = $rh.createExceptionReply ();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write (out, exp);
    }
    return out;
  }

  private org.omg.CORBA.portable.OutputStream $invokegetAutoId (
    org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    final long dbSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read (in);

    try
    {
      final boolean _result = getAutoId (dbSessionId);
      out = $rh.createReply ();

      // A primitive result is written straight onto the stream without a helper.
      out.write_boolean (_result);
    }
    catch (final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exp) {
      out = $rh.createExceptionReply ();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write (out, exp);
    }
    return out;
  }

  private org.omg.CORBA.portable.OutputStream $invokegetFiltersForUserBase (
    org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    final long dbSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read (in);
    // The filters for a user base are looked up by a single node id.
    final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId node = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read (in);

    try
    {
      final com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] _result = getFiltersForUserBase (dbSessionId, node);
      out = $rh.createReply ();

      com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDList_tHelper.write (out, _result);
    }
    catch (final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exp) {
      out = $rh.createExceptionReply ();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write (out, exp);
    }
    return out;
  }

  private org.omg.CORBA.portable.OutputStream $invokegetFiltersForUserBaseExt (
    org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    final long dbSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read (in);
    // The Ext variant takes an array of node ids instead of one node, but it returns the same GUID
    // list type.
    final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] nodes = com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper.read (in);

    try
    {
      final com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] _result = getFiltersForUserBaseExt (dbSessionId, nodes);
      out = $rh.createReply ();

      com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDList_tHelper.write (out, _result);
    }
    catch (final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exp) {
      out = $rh.createExceptionReply ();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write (out, exp);
    }
    return out;
  }

  private org.omg.CORBA.portable.OutputStream $invokegetFontByOid (
    org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    final long dbSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read (in);
    final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId node = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read (in);

    try
    {
      final VFontStyleSheetInfo _result = getFontByOid (dbSessionId, node);
      out = $rh.createReply ();

      VFontStyleSheetInfoHelper.write (out, _result);
    }
    catch (final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exp) {
      out = $rh.createExceptionReply ();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write (out, exp);
    }
    return out;
  }

  private org.omg.CORBA.portable.OutputStream $invokegetPrefixesForUserBase (
    org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    final long dbSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read (in);
    final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId node = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read (in);

    try
    {
      final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] _result = getPrefixesForUserBase (dbSessionId, node);
      out = $rh.createReply ();

      com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper.write (out, _result);
    }
    catch (final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exp) {
      out = $rh.createExceptionReply ();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write (out, exp);
    }
    return out;
  }

  private org.omg.CORBA.portable.OutputStream $invokegetVersionNr (
    org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    // This helper has no try/catch because getVersionNr declares no ServerException, and it reads
    // nothing from the request stream.
    final int _result = getVersionNr ();
    out = $rh.createReply ();

    // A CORBA long is 32 bits wide, which matches the Java int it holds.
    out.write_long (_result);
    return out;
  }

  private org.omg.CORBA.portable.OutputStream $invokeremoveObject (
    org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    final long dbSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read (in);
    // Despite the singular name, the argument is read as a list of node ids.
    final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] node = com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper.read (in);

    try
    {
      removeObject (dbSessionId, node);
      out = $rh.createReply ();
    }
    catch (final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exp) {
      out = $rh.createExceptionReply ();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write (out, exp);
    }
    return out;
  }

  private org.omg.CORBA.portable.OutputStream $invokesetAutoId (
    org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    final long dbSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read (in);
    // The boolean flag comes after the session id on the wire.
    final boolean autoId = in.read_boolean ();

    try
    {
      setAutoId (dbSessionId, autoId);
      out = $rh.createReply ();
    }
    catch (final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exp) {
      out = $rh.createExceptionReply ();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write (out, exp);
    }
    return out;
  }

  private org.omg.CORBA.portable.OutputStream $invokesetDefaultFilter (
    org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    final long dbSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read (in);
    // The filter to use as the default is identified by a single GUID.
    final com.quadetro.aris.cltech.common.corba.ariscommon.VGUID filter = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDHelper.read (in);

    try
    {
      setDefaultFilter (dbSessionId, filter);
      out = $rh.createReply ();
    }
    catch (final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exp) {
      out = $rh.createExceptionReply ();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write (out, exp);
    }
    return out;
  }

  private org.omg.CORBA.portable.OutputStream $invokesetFiltersForUserBase (
    org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    final long dbSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read (in);
    final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId node = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read (in);
    // The wire order is session id, then node, then the list of filter GUIDs to associate with
    // that node.
    final com.quadetro.aris.cltech.common.corba.ariscommon.VGUID[] assocFilters = com.quadetro.aris.cltech.common.corba.ariscommon.VGUIDList_tHelper.read (in);

    try
    {
      setFiltersForUserBase (dbSessionId, node, assocFilters);
      out = $rh.createReply ();
    }
    catch (final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exp) {
      out = $rh.createExceptionReply ();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write (out, exp);
    }
    return out;
  }

  private org.omg.CORBA.portable.OutputStream $invokesetPrefixesForUserBase (
    org.omg.CORBA.portable.InputStream in,
    org.omg.CORBA.portable.ResponseHandler $rh)
  {
    org.omg.CORBA.portable.OutputStream out = null;
    final long dbSessionId = com.quadetro.aris.cltech.common.corba.ariscommon.DbSessionIdHelper.read (in);
    final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId node = com.quadetro.aris.cltech.common.corba.webactionobject.VNodeIdHelper.read (in);
    // The wire order is session id, then node, then the list of prefix node ids.
    final com.quadetro.aris.cltech.common.corba.webactionobject.VNodeId[] prefixes = com.quadetro.aris.cltech.common.corba.webactionobject.NodeIdListHelper.read (in);

    try
    {
      setPrefixesForUserBase (dbSessionId, node, prefixes);
      out = $rh.createReply ();
    }
    catch (final com.quadetro.aris.cltech.common.corba.ariscommon.ServerException exp) {
      out = $rh.createExceptionReply ();
      com.quadetro.aris.cltech.common.corba.ariscommon.ServerExceptionHelper.write (out, exp);
    }
    return out;
  }

}
