/*
 * Implements IMTAdminBI by forwarding each call to an IMTAdmin stub held by the AAdapter base
 * class. Every method follows the same path: record entry with _entering, convert core argument
 * types into the stub's types with the matching Convertor, call the stub with _getKey() prepended,
 * convert the result back, and record exit with _exiting in a finally clause. Server errors of the
 * ejb ServerException type are mapped to the core ServerException, and RemoteException goes
 * through _createCLException. The adapter holds no state of its own beyond what the base class
 * keeps, so methods can be called in any order.
 */
package com.quadetro.aris.cltech.common.ejb.mtadmin;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.cltech.common.core.ariscommon.VGUID;
import com.quadetro.aris.cltech.common.core.mtadmin.IGenerateProgressBI;
import com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID;
import com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationInfo;
import com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation;
import com.quadetro.aris.cltech.common.core.web.ModelInitialValues;
import com.quadetro.aris.cltech.common.ejb.ariscommon.ServerExceptionConvertor;
import com.quadetro.aris.cltech.common.ejb.ariscommon.VGUIDConvertor;
import com.quadetro.aris.cltech.common.ejb.mtcommon.VMTLocalizedDataConvertor;
import com.quadetro.aris.cltech.common.ejb.mtcommon.VMTProfileInfoConvertor;
import com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationIDConvertor;
import com.quadetro.aris.cltech.common.ejb.mtcommon.VMTTransformationInfoConvertor;
import com.quadetro.aris.cltech.common.ejb.mtcommon.VTemplateInformationConvertor;
import com.quadetro.aris.cltech.common.ejb.web.ModelInitialValuesConvertor;
import com.quadetro.aris.common.cl.framework.ILogInfo;
import com.quadetro.aris.common.cl.framework.ejb.AAdapter;

import java.rmi.RemoteException;

/**
 * This class is an adapter for the IMTAdmin interface.
 */
public class IMTAdminAdapter extends AAdapter implements IMTAdminBI {

  /**
   * Creates an adapter.
   * @param sService service name
   * @param stub IMTAdmin stub
   */
  public IMTAdminAdapter(String sService, IMTAdmin stub) {
    // The stub given here is the object that _stub() later reads back from the base class and
    // casts to IMTAdmin, so the cast there depends on this constructor being the only place the
    // stub is supplied.
    super(sService, stub);
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getTransformations(long)
   */
  public com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo[] getTransformations(long lDbID) throws ServerException
  {
    // The handle returned by _entering is handed to _exiting in the finally clause, so an exit is
    // recorded whether the method returns normally, throws a converted ServerException or throws
    // the wrapped remote failure.
    ILogInfo log = _entering("getTransformations");
    try {
      // _getKey() is always the first stub argument, ahead of the caller's values, so callers of
      // IMTAdminBI never pass it themselves. The stub returns its own array type, and
      // VMTInfoConvertor.convert turns it into the core VMTInfo array this interface declares.
      return VMTInfoConvertor.convert(_stub().getTransformations(_getKey(), lDbID));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      // A server-side failure arrives as the ejb-package ServerException; the convertor maps it to
      // the core ServerException named in the throws clause, so callers see only the core type for
      // errors reported by the server.
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      // Remote transport failures are turned into an exception by the base class and thrown here.
      // Java takes the first matching catch clause, so a server exception caught above never
      // reaches this clause.
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getTransformation(long, com.quadetro.aris.cltech.common.core.ariscommon.VGUID)
   */
  public com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo getTransformation(long lDbID, VGUID guid) throws ServerException
  {
    ILogInfo log = _entering("getTransformation");
    try {
      // The single VGUID is converted into the stub's identifier type before the call. For the
      // result the same VMTInfoConvertor used by getTransformations is applied, here to a single
      // object instead of an array.
      return VMTInfoConvertor.convert(_stub().getTransformation(_getKey(), lDbID, VGUIDConvertor.convert(guid)));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#generateTransformation(com.quadetro.aris.cltech.common.core.ariscommon.VGUID, com.quadetro.aris.cltech.common.core.ariscommon.VGUID[], long)
   */
  public IGenerateProgressBI generateTransformation(VGUID guid, VGUID[] guids,
      long lValue) throws ServerException
  {
    ILogInfo log = _entering("generateTransformation");
    try {
      // The VGUID array is converted through the array overload of VGUIDConvertor.convert, while
      // lValue is passed unchanged. The returned progress object is turned into
      // IGenerateProgressBI by IGenerateProgressConvertor, so the caller works with the core
      // interface rather than the remote type.
      return IGenerateProgressConvertor.convert(_stub().generateTransformation(_getKey(),
          VGUIDConvertor.convert(guid), VGUIDConvertor.convert(guids), lValue));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getReleasedTransformations(java.lang.String)
   */
  public VMTTransformationInfo[] getReleasedTransformations(String category)
      throws ServerException
  {
    ILogInfo log = _entering("getReleasedTransformations");
    try {
      // The category string needs no conversion and goes to the stub as is. Only the returned
      // array is converted, into core VMTTransformationInfo objects.
      return VMTTransformationInfoConvertor.convert(_stub().getReleasedTransformations(_getKey(), category));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getReleasedTransformation(com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID)
   */
  public VMTTransformationInfo getReleasedTransformation(
      VMTTransformationID id) throws ServerException
  {
    ILogInfo log = _entering("getReleasedTransformation");
    try {
      // The VMTTransformationID is converted into the stub form before the call and the single
      // result is converted back. No database id is passed here, unlike the methods that take
      // lDbID.
      return VMTTransformationInfoConvertor
          .convert(_stub().getReleasedTransformation(_getKey(), VMTTransformationIDConvertor.convert(id)));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getReleasedTransformationCategories()
   */
  public String[] getReleasedTransformationCategories() throws ServerException
  {
    ILogInfo log = _entering("getReleasedTransformationCategories");
    try {
      // A plain String array needs no convertor, so the stub's array is returned to the caller
      // directly.
      return _stub().getReleasedTransformationCategories(_getKey());
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#removeReleasedTransformation(com.quadetro.aris.cltech.common.core.mtcommon.VMTTransformationID)
   */
  public boolean removeReleasedTransformation(VMTTransformationID id)
    throws ServerException
  {
    ILogInfo log = _entering("removeReleasedTransformation");
    try {
      // The boolean from the stub is returned unchanged. What a false result means is decided by
      // the server; the adapter adds no check of its own.
      return _stub().removeReleasedTransformation(_getKey(), VMTTransformationIDConvertor.convert(id));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#removeReleasedTransformationCategory(java.lang.String)
   */
  public boolean removeReleasedTransformationCategory(String category)
    throws ServerException
  {
    ILogInfo log = _entering("removeReleasedTransformationCategory");
    try {
      // The category string goes to the stub unchanged, and the boolean comes back unchanged, so
      // this method only adds the key, the logging and the exception mapping.
      return _stub().removeReleasedTransformationCategory(_getKey(), category);
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#releaseTransformation(long, com.quadetro.aris.cltech.common.core.ariscommon.VGUID)
   */
  public boolean releaseTransformation(long lDbID, VGUID guid)
      throws ServerException
  {
    ILogInfo log = _entering("releaseTransformation");
    try {
      // The database id and converted VGUID are passed in the same order as in getTransformation,
      // and the stub's boolean is returned as is.
      return _stub().releaseTransformation(_getKey(), lDbID, VGUIDConvertor.convert(guid));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getAllProfiles(long, com.quadetro.aris.cltech.common.core.ariscommon.VGUID)
   */
  public VMTProfileInfo[] getAllProfiles(long lDbID, VGUID guid)
      throws ServerException
  {
    ILogInfo log = _entering("getAllProfiles");
    try {
      // The arguments have the same shape as in getAvailableProfiles below. The two methods differ
      // only in which stub method they call, so any difference in the returned profiles comes from
      // the server.
      return VMTProfileInfoConvertor.convert(_stub().getAllProfiles(_getKey(), lDbID,
          VGUIDConvertor.convert(guid)));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getAvailableProfiles(long, com.quadetro.aris.cltech.common.core.ariscommon.VGUID)
   */
  public VMTProfileInfo[] getAvailableProfiles(long lDbID, VGUID guid)
      throws ServerException
  {
    ILogInfo log = _entering("getAvailableProfiles");
    try {
      // This call mirrors getAllProfiles, with the same key, database id and converted VGUID, and
      // the same convertor applied to the returned array.
      return VMTProfileInfoConvertor.convert(_stub().getAvailableProfiles(_getKey(), lDbID,
          VGUIDConvertor.convert(guid)));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getAllPatterns(long, com.quadetro.aris.cltech.common.core.ariscommon.VGUID, com.quadetro.aris.cltech.common.core.ariscommon.VGUID, int)
   */
  public com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo[] getAllPatterns(long lDbID, VGUID guid,
      VGUID otherGuid, int type) throws ServerException
  {
    ILogInfo log = _entering("getAllPatterns");
    try {
      // The two VGUIDs have the same type and are forwarded in their declared order, guid then
      // otherGuid, followed by the int type. Swapping them at a call site would not be caught by
      // the compiler.
      return VMTPatternInfoConvertor.convert(_stub().getAllPatterns(_getKey(), lDbID,
          VGUIDConvertor.convert(guid), VGUIDConvertor.convert(otherGuid), type));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getPattern(long, com.quadetro.aris.cltech.common.core.ariscommon.VGUID)
   */
  public com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo getPattern(long lDbID, VGUID guid)
      throws ServerException
  {
    ILogInfo log = _entering("getPattern");
    try {
      // A single pattern is fetched by database id and VGUID, and VMTPatternInfoConvertor converts
      // the stub's object into the core VMTPatternInfo.
      return VMTPatternInfoConvertor.convert(_stub().getPattern(_getKey(), lDbID,
          VGUIDConvertor.convert(guid)));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getCategory(long, com.quadetro.aris.cltech.common.core.ariscommon.VGUID)
   */
  public com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo getCategory(long lDbID, VGUID guid)
      throws ServerException
  {
    ILogInfo log = _entering("getCategory");
    try {
      // A category lookup by database id and VGUID, with VMTCategoryInfoConvertor converting the
      // single result into the core type.
      return VMTCategoryInfoConvertor.convert(_stub().getCategory(_getKey(), lDbID,
          VGUIDConvertor.convert(guid)));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getProfile(long, com.quadetro.aris.cltech.common.core.ariscommon.VGUID)
   */
  public VMTProfileInfo getProfile(long lDbID, VGUID guid)
      throws ServerException
  {
    ILogInfo log = _entering("getProfile");
    try {
      // A profile lookup by database id and VGUID. This uses the same VMTProfileInfoConvertor as
      // the profile array methods, here for one object.
      return VMTProfileInfoConvertor.convert(_stub().getProfile(_getKey(), lDbID,
          VGUIDConvertor.convert(guid)));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getAllPatternCategories(long, com.quadetro.aris.cltech.common.core.ariscommon.VGUID, int)
   */
  public com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo[] getAllPatternCategories(long lDbID,
      VGUID guid, int type) throws ServerException
  {
    ILogInfo log = _entering("getAllPatternCategories");
    try {
      // The int type is forwarded unchanged after the converted VGUID, and the returned category
      // array goes through VMTCategoryInfoConvertor.
      return VMTCategoryInfoConvertor.convert(_stub().getAllPatternCategories(_getKey(),
          lDbID, VGUIDConvertor.convert(guid), type));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getAllCategoriesAndPatterns(long, com.quadetro.aris.cltech.common.core.ariscommon.VGUID, int)
   */
  public com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryAndPatternsInfo[] getAllCategoriesAndPatterns(long lDbID,
      VGUID guid, int type) throws ServerException
  {
    ILogInfo log = _entering("getAllCategoriesAndPatterns");
    try {
      // This follows the same argument order as getAllPatternCategories, but the result is a
      // combined category-and-patterns array converted by its own convertor.
      return VMTCategoryAndPatternsInfoConvertor.convert(_stub().getAllCategoriesAndPatterns(_getKey(),
          lDbID, VGUIDConvertor.convert(guid), type));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getTableMapping(long, com.quadetro.aris.cltech.common.core.ariscommon.VGUID)
   */
  public com.quadetro.aris.cltech.common.core.mtadmin.VMTTableMappingInfo getTableMapping(long lDbID, VGUID guid)
      throws ServerException
  {
    ILogInfo log = _entering("getTableMapping");
    try {
      // A table mapping lookup by database id and VGUID, converted into the core
      // VMTTableMappingInfo.
      return VMTTableMappingInfoConvertor.convert(_stub().getTableMapping(_getKey(),
          lDbID, VGUIDConvertor.convert(guid)));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getDefaultConnectionsInfo(long, com.quadetro.aris.cltech.common.core.ariscommon.VGUID)
   */
  public com.quadetro.aris.cltech.common.core.mtadmin.VMTDefaultConnectionsInfo getDefaultConnectionsInfo(long model,
      VGUID profile) throws ServerException
  {
    ILogInfo log = _entering("getDefaultConnectionsInfo");
    try {
      // The parameters are named model and profile, but they are passed in the same positions as
      // the lDbID and guid of the other lookups: the long second, after the key, and the converted
      // VGUID third.
      return VMTDefaultConnectionsInfoConvertor.convert(_stub().getDefaultConnectionsInfo(_getKey(),
          model, VGUIDConvertor.convert(profile)));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#addTransformation(long, com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData[], java.lang.String, java.lang.String, java.lang.String, java.lang.String, java.lang.String, boolean, boolean, boolean, boolean, boolean, com.quadetro.aris.cltech.common.core.web.ModelInitialValues, com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation[], int)
   */
  public com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo addTransformation(long lDbID, VMTLocalizedData[] localizedData,
      String text1, String text2, String text3, String text4,
      String text5, boolean flag1, boolean flag2, boolean flag3,
      boolean flag4, boolean flag5, ModelInitialValues initialValues,
      VTemplateInformation[] templateInfos, int type) throws ServerException
  {
    ILogInfo log = _entering("addTransformation");
    try {
      // The caller's 15 arguments are forwarded in order after the key, giving 16 stub arguments.
      // The five strings and the five booleans each share one type, so reordering them compiles
      // silently. The localized-data array, the initial values and the template array each get
      // their own convertor, and the new transformation is returned as a core VMTInfo.
      return VMTInfoConvertor.convert(_stub().addTransformation(_getKey(), lDbID,
          VMTLocalizedDataConvertor.convert(localizedData), text1, text2,
          text3, text4, text5, flag1, flag2, flag3, flag4,
          flag5, ModelInitialValuesConvertor.convert(initialValues),
          VTemplateInformationConvertor.convert(templateInfos), type));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#addPattern(long, com.quadetro.aris.cltech.common.core.ariscommon.VGUID, com.quadetro.aris.cltech.common.core.ariscommon.VGUID, int, com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData[], java.lang.String, java.lang.String, com.quadetro.aris.cltech.common.core.web.ModelInitialValues, com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation[])
   */
  public com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo addPattern(long lDbID, VGUID guid, VGUID otherGuid,
      int type, VMTLocalizedData[] localizedData, String text1,
      String text2, ModelInitialValues initialValues, VTemplateInformation[] templateInfos)
      throws ServerException
  {
    ILogInfo log = _entering("addPattern");
    try {
      // The 9 caller arguments become 10 stub arguments with the key first. As in
      // addTransformation, the two strings are positional and the two VGUIDs share a type, so
      // their order has to match the stub's signature exactly.
      return VMTPatternInfoConvertor.convert(_stub().addPattern(_getKey(), lDbID,
          VGUIDConvertor.convert(guid), VGUIDConvertor.convert(otherGuid), type,
          VMTLocalizedDataConvertor.convert(localizedData), text1, text2,
          ModelInitialValuesConvertor.convert(initialValues), 
          VTemplateInformationConvertor.convert(templateInfos)));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#addCategory(long, com.quadetro.aris.cltech.common.core.ariscommon.VGUID, int, com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData[])
   */
  public com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo addCategory(long lDbID, VGUID guid, int type,
      VMTLocalizedData[] localizedData) throws ServerException
  {
    ILogInfo log = _entering("addCategory");
    try {
      // A new category is created from the parent VGUID, the int type and the converted localized
      // data, and the stub's result is returned as a core VMTCategoryInfo.
      return VMTCategoryInfoConvertor.convert(_stub().addCategory(_getKey(), lDbID,
          VGUIDConvertor.convert(guid), type, VMTLocalizedDataConvertor.convert(localizedData)));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#addProfile(long, com.quadetro.aris.cltech.common.core.ariscommon.VGUID, com.quadetro.aris.cltech.common.core.mtcommon.VMTLocalizedData[], boolean, com.quadetro.aris.cltech.common.core.web.ModelInitialValues, com.quadetro.aris.cltech.common.core.mtcommon.VTemplateInformation[])
   */
  public VMTProfileInfo addProfile(long lDbID, VGUID guid,
      VMTLocalizedData[] localizedData, boolean flag,
      ModelInitialValues initialValues, VTemplateInformation[] templateInfos) throws ServerException
  {
    ILogInfo log = _entering("addProfile");
    try {
      // The single boolean flag sits between the converted localized data and the converted
      // initial values. It is forwarded unchanged, in that position.
      return VMTProfileInfoConvertor.convert(_stub().addProfile(_getKey(), lDbID,
          VGUIDConvertor.convert(guid), VMTLocalizedDataConvertor.convert(localizedData),
          flag, ModelInitialValuesConvertor.convert(initialValues),
          VTemplateInformationConvertor.convert(templateInfos)));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#deleteTransformation(long, com.quadetro.aris.cltech.common.core.ariscommon.VGUID)
   */
  public boolean deleteTransformation(long lDbID, VGUID guid)
      throws ServerException
  {
    ILogInfo log = _entering("deleteTransformation");
    try {
      // Only one VGUID identifies the transformation here, while the pattern, category and profile
      // deletions below also pass a parent VGUID first.
      return _stub().deleteTransformation(_getKey(), lDbID, VGUIDConvertor.convert(guid));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#deletePattern(long, com.quadetro.aris.cltech.common.core.ariscommon.VGUID, com.quadetro.aris.cltech.common.core.ariscommon.VGUID)
   */
  public boolean deletePattern(long lDbID, VGUID parentGUID, VGUID patternGUID)
      throws ServerException
  {
    ILogInfo log = _entering("deletePattern");
    try {
      // The parent VGUID comes before the pattern VGUID. Both are converted separately and passed
      // in that order.
      return _stub().deletePattern(_getKey(), lDbID, VGUIDConvertor.convert(parentGUID),
          VGUIDConvertor.convert(patternGUID));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#deleteCategory(long, com.quadetro.aris.cltech.common.core.ariscommon.VGUID, com.quadetro.aris.cltech.common.core.ariscommon.VGUID)
   */
  public boolean deleteCategory(long lDbID, VGUID parentGUID, VGUID categoryGUID)
      throws ServerException
  {
    ILogInfo log = _entering("deleteCategory");
    try {
      // The parent category VGUID is followed by the VGUID of the category being deleted, both
      // converted before the call.
      return _stub().deleteCategory(_getKey(), lDbID, VGUIDConvertor.convert(parentGUID),
          VGUIDConvertor.convert(categoryGUID));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#deleteProfile(long, com.quadetro.aris.cltech.common.core.ariscommon.VGUID, com.quadetro.aris.cltech.common.core.ariscommon.VGUID)
   */
  public boolean deleteProfile(long lDbID, VGUID categoryGUID, VGUID profileGUID)
      throws ServerException
  {
    ILogInfo log = _entering("deleteProfile");
    try {
      // For profiles the enclosing VGUID is named categoryGUID, and it precedes profileGUID in the
      // stub call.
      return _stub().deleteProfile(_getKey(), lDbID, VGUIDConvertor.convert(categoryGUID),
          VGUIDConvertor.convert(profileGUID));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#renameTransformation(long, com.quadetro.aris.cltech.common.core.ariscommon.VGUID, java.lang.String)
   */
  public boolean renameTransformation(long lDbID, VGUID guid, String newName)
      throws ServerException
  {
    ILogInfo log = _entering("renameTransformation");
    try {
      // The new name string is forwarded unconverted after the converted VGUID. Any check on its
      // content is left to the server.
      return _stub().renameTransformation(_getKey(), lDbID, VGUIDConvertor.convert(guid),
          newName);
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#renamePattern(long, com.quadetro.aris.cltech.common.core.ariscommon.VGUID, com.quadetro.aris.cltech.common.core.ariscommon.VGUID, java.lang.String)
   */
  public boolean renamePattern(long lDbID, VGUID categoryGUID, VGUID patternGUID,
      String newName) throws ServerException
  {
    ILogInfo log = _entering("renamePattern");
    try {
      // The rename methods for patterns, categories and profiles share this shape: two converted
      // VGUIDs followed by the unconverted new name.
      return _stub().renamePattern(_getKey(), lDbID, VGUIDConvertor.convert(categoryGUID),
          VGUIDConvertor.convert(patternGUID), newName);
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#renameCategory(long, com.quadetro.aris.cltech.common.core.ariscommon.VGUID, com.quadetro.aris.cltech.common.core.ariscommon.VGUID, java.lang.String)
   */
  public boolean renameCategory(long lDbID, VGUID parentGUID, VGUID categoryGUID,
      String newName) throws ServerException
  {
    ILogInfo log = _entering("renameCategory");
    try {
      // The parent VGUID comes first, then the category VGUID, then newName, matching the order
      // used by deleteCategory.
      return _stub().renameCategory(_getKey(), lDbID, VGUIDConvertor.convert(parentGUID),
          VGUIDConvertor.convert(categoryGUID), newName);
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#renameProfile(long, com.quadetro.aris.cltech.common.core.ariscommon.VGUID, com.quadetro.aris.cltech.common.core.ariscommon.VGUID, java.lang.String)
   */
  public boolean renameProfile(long lDbID, VGUID categoryGUID, VGUID profileGUID,
      String newName) throws ServerException
  {
    ILogInfo log = _entering("renameProfile");
    try {
      // The same order as renamePattern is used, with the category VGUID before the profile VGUID.
      return _stub().renameProfile(_getKey(), lDbID, VGUIDConvertor.convert(categoryGUID),
          VGUIDConvertor.convert(profileGUID), newName);
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#saveTransformation(long, com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo)
   */
  public boolean saveTransformation(long lDbID, com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo transformationInfo)
      throws ServerException
  {
    ILogInfo log = _entering("saveTransformation");
    try {
      // VMTInfoConvertor.convert runs in the opposite direction here, from the core VMTInfo to the
      // stub type, whereas getTransformation uses it from stub to core. The overload is chosen by
      // the argument type.
      return _stub().saveTransformation(_getKey(), lDbID, VMTInfoConvertor.convert(transformationInfo));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#savePattern(long, com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo)
   */
  public boolean savePattern(long lDbID, com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo patternInfo)
      throws ServerException
  {
    ILogInfo log = _entering("savePattern");
    try {
      // As in saveTransformation, the convertor turns the caller's core pattern info into the stub
      // type, and the boolean result is returned unchanged.
      return _stub().savePattern(_getKey(), lDbID, VMTPatternInfoConvertor.convert(patternInfo));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#saveCategory(long, com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo)
   */
  public boolean saveCategory(long lDbID, com.quadetro.aris.cltech.common.core.mtadmin.VMTCategoryInfo categoryInfo)
      throws ServerException
  {
    ILogInfo log = _entering("saveCategory");
    try {
      // The core category info is converted to the stub form before the call, in the same way as
      // savePattern.
      return _stub().saveCategory(_getKey(), lDbID, VMTCategoryInfoConvertor.convert(categoryInfo));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#saveProfile(long, com.quadetro.aris.cltech.common.core.mtcommon.VMTProfileInfo, com.quadetro.aris.cltech.common.core.ariscommon.VGUID)
   */
  public boolean saveProfile(long lDbID, VMTProfileInfo profileInfo,
      VGUID guid) throws ServerException
  {
    ILogInfo log = _entering("saveProfile");
    try {
      // Unlike the other save methods, an extra VGUID is forwarded here, placed after the
      // converted profile info rather than before it.
      return _stub().saveProfile(_getKey(), lDbID, VMTProfileInfoConvertor.convert(profileInfo),
          VGUIDConvertor.convert(guid));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#duplicateTransformation(long, com.quadetro.aris.cltech.common.core.ariscommon.VGUID)
   */
  public com.quadetro.aris.cltech.common.core.mtadmin.VMTInfo duplicateTransformation(long lDbID, VGUID guid)
      throws ServerException
  {
    ILogInfo log = _entering("duplicateTransformation");
    try {
      // The stub returns the newly created copy, which is converted into a core VMTInfo. The
      // caller's VGUID only names the source.
      return VMTInfoConvertor.convert(_stub().duplicateTransformation(_getKey(), lDbID,
          VGUIDConvertor.convert(guid)));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#duplicatePattern(long, com.quadetro.aris.cltech.common.core.ariscommon.VGUID, com.quadetro.aris.cltech.common.core.ariscommon.VGUID)
   */
  public com.quadetro.aris.cltech.common.core.mtadmin.VMTPatternInfo duplicatePattern(long lDbID, VGUID parentGUID,
      VGUID patternGUID) throws ServerException
  {
    ILogInfo log = _entering("duplicatePattern");
    try {
      // The parent VGUID and the pattern VGUID are passed in that order, and the copy comes back
      // as a core VMTPatternInfo.
      return VMTPatternInfoConvertor.convert(_stub().duplicatePattern(_getKey(), lDbID,
          VGUIDConvertor.convert(parentGUID), VGUIDConvertor.convert(patternGUID)));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#duplicateProfile(long, com.quadetro.aris.cltech.common.core.ariscommon.VGUID, com.quadetro.aris.cltech.common.core.ariscommon.VGUID)
   */
  public VMTProfileInfo duplicateProfile(long lDbID, VGUID categoryGUID,
      VGUID profileGUID) throws ServerException
  {
    ILogInfo log = _entering("duplicateProfile");
    try {
      // As in duplicatePattern, the enclosing category VGUID precedes the profile VGUID, and the
      // returned copy is converted with VMTProfileInfoConvertor.
      return VMTProfileInfoConvertor.convert(_stub().duplicateProfile(_getKey(), lDbID,
          VGUIDConvertor.convert(categoryGUID), VGUIDConvertor.convert(profileGUID)));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#changeCategory(long, com.quadetro.aris.cltech.common.core.ariscommon.VGUID, com.quadetro.aris.cltech.common.core.ariscommon.VGUID, com.quadetro.aris.cltech.common.core.ariscommon.VGUID)
   */
  public boolean changeCategory(long lDbID, VGUID categoryGUID,
      VGUID originalParentCategoryGUID, VGUID targetParentCategoryGUID) throws ServerException
  {
    ILogInfo log = _entering("changeCategory");
    try {
      // Three VGUIDs of the same type are forwarded in this fixed order: the category, its
      // original parent, then the target parent. The compiler cannot detect a mix-up between them.
      return _stub().changeCategory(_getKey(), lDbID, VGUIDConvertor.convert(categoryGUID),
          VGUIDConvertor.convert(originalParentCategoryGUID),
          VGUIDConvertor.convert(targetParentCategoryGUID));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getTransformationConstants(long, com.quadetro.aris.cltech.common.core.ariscommon.VGUID)
   */
  public String[] getTransformationConstants(long lDbID, VGUID guid)
      throws ServerException
  {
    ILogInfo log = _entering("getTransformationConstants");
    try {
      // The constants come back as a plain String array and are returned without conversion.
      return _stub().getTransformationConstants(_getKey(), lDbID, VGUIDConvertor.convert(guid));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getAvailablePluginOperators()
   */
  public String[] getAvailablePluginOperators() throws ServerException
  {
    ILogInfo log = _entering("getAvailablePluginOperators");
    try {
      // Only the key is sent to the stub, since this query takes no caller arguments. The String
      // array is returned as is.
      return _stub().getAvailablePluginOperators(_getKey());
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getSupportedTransformationTypes(long)
   */
  public com.quadetro.aris.cltech.common.core.mtadmin.VMTTransformationTypeInfo[] getSupportedTransformationTypes(long lDbID)
      throws ServerException
  {
    ILogInfo log = _entering("getSupportedTransformationTypes");
    try {
      // The returned type-info array is converted into core VMTTransformationTypeInfo objects, by
      // the same pattern as the other array lookups.
      return VMTTransformationTypeInfoConvertor.convert(_stub()
          .getSupportedTransformationTypes(_getKey(), lDbID));
    }
    catch (com.quadetro.aris.cltech.common.ejb.ariscommon.ServerException e) {
      throw ServerExceptionConvertor.convert(e);
    }
    catch (RemoteException e) {
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /* (non-Javadoc)
   * @see com.quadetro.aris.cltech.common.core.mtadmin.IMTAdminBI#getVersionNr()
   */
  public int getVersionNr()
  {
    // No throws clause is declared and no ServerException clause appears below. The stub's
    // getVersionNr therefore cannot declare the ejb ServerException, or this method would not
    // compile.
    ILogInfo log = _entering("getVersionNr");
    try {
      return _stub().getVersionNr(_getKey());
    }
    catch (RemoteException e) {
      // The method declares no checked exceptions, so the exception returned by _createCLException
      // must be unchecked for this throw to compile. The same thrown type applies to the
      // RemoteException clauses of every other method here.
      throw _createCLException(e);
    }
    finally {
      _exiting(log);
    }
  }

  /**
   * Gets the stub object called by this adapter.
   * @return stub
   */
  private IMTAdmin _stub() {
    // Every stub call in this class goes through this cast. It holds as long as the base class
    // keeps the IMTAdmin passed to the constructor.
    return (IMTAdmin) _getStub();
  }
}
