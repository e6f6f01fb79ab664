/*
 * Static helpers that write attribute values onto repository elements and restructure the object
 * net when project nodes are deleted or moved. Every attribute setter follows one path: get or
 * create the attribute through AARISHelper, then write the value only if the attribute has the
 * expected text, long or GUID subtype. loadProjectRootNode climbs from an object to the first
 * ancestor whose attribute 673 equals 1325, collecting attribute 1018 texts on the way.
 * deleteSlaves and moveNode each load a working net in the state's transaction, change it, then
 * save it and commit without releasing the transaction. moveNode must remove the old occurrence
 * first, because that removed occurrence supplies the active flag and sequence number for the new
 * one.
 */
package com.quadetro.aris.server.bl.logic.solar.logic;

import com.quadetro.aris.common.datatypes.APosition;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISNode;
import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISProcessStepNode;
import com.quadetro.aris.server.bl.logic.solar.ARISNode.AARISProjectNode;
import com.quadetro.aris.server.bl.logic.solar.AState;
import com.quadetro.aris.server.bl.logic.solar.EnumSapType;
import com.quadetro.aris.server.bl.logic.solar.EnumTransactionType;
import com.quadetro.aris.server.bl.logic.solar.IProjectNode;
import com.quadetro.aris.server.bl.logic.solar.SolarError;
import com.quadetro.aris.server.bl.logic.solar.logic.common.ALaneWrapper;
import com.quadetro.aris.server.bl.logic.solar.logic.common.ILaneContent;
import com.quadetro.aris.server.bl.logic.solar.logic.exceptions.ASolarException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULObjectNotInNetException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.AULUniqueNameException;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;
import com.quadetro.aris.server.ul.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.ul.aris.IAttrLongDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IFontStyleSheet;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IUserObjectNet;
import com.quadetro.aris.server.usecasemgt.AUCParam;
import com.quadetro.aris.server.usecasemgt.AUCParamOID;
import com.quadetro.aris.server.usecasemgt.AUCParamOIDArray;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.text.ATextHelper;

import java.util.Collection;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Every member is static and the class holds no fields, so calls share nothing except the AState
 * and nets passed in.
 */
public class AARISRepository
{
  /**
   * Returns null without touching the element when the text is null; otherwise the returned
   * attribute is the one found or created.
   */
  public static IAttrDef createRoleType(IAttrDefObject p_element, String p_text, AState p_state, IUserObjectNet p_dsn)
    throws AULException, ASolarException
  {
    if (p_text == null)
    {
      return null;
    }
    // The attribute type number comes from the method manager rather than a literal, so it follows
    // the active method configuration.
    IAttrDef attrDef = AARISHelper.getOrCreateAttrDef(p_element, p_state
                                                                    .getMethodManager().getAttrRoleType(), p_state, p_dsn);
    // If the found attribute is not a text attribute, it is returned unchanged and no value is
    // written.
    if (attrDef instanceof IAttrTextDef)
    {
      ((IAttrTextDef)attrDef).setText(p_text);
    }
    return attrDef;
  }
  
  /**
   * Unlike most setters here there is no null guard, so the attribute is created even for null
   * text and null is passed to setText.
   */
  public static IAttrDef createSourceId(IAttrDefObject p_element, String p_text, AState p_state, IUserObjectNet p_dsn) throws AULException, ASolarException
  {
    IAttrDef attrDef = AARISHelper.getOrCreateAttrDef(p_element, p_state.getMethodManager().getAttrSourceId(), p_state, p_dsn);
    if (attrDef instanceof IAttrTextDef)
    {
      ((IAttrTextDef)attrDef).setText(p_text);
    }
    return attrDef;
  }
  
  /**
   * Same shape as createSourceId: no null guard, and the type number is taken from the method
   * manager.
   */
  public static IAttrDef createSolutionId(IAttrDefObject p_element, String p_text, AState p_state, IUserObjectNet p_dsn) throws AULException, ASolarException
  {
    IAttrDef attrDef = AARISHelper.getOrCreateAttrDef(p_element, p_state.getMethodManager().getAttrSolutionId(), p_state, p_dsn);
    if (attrDef instanceof IAttrTextDef)
    {
      ((IAttrTextDef)attrDef).setText(p_text);
    }
    return attrDef;
  }
  
  /**
   * Takes no input value; it always writes the fixed long value 688 into attribute type 1854, and
   * only when that attribute is a long attribute.
   */
  public static IAttrDef createBusinessActivity(IAttrDefObject p_element, AState p_state, IUserObjectNet p_dsn)
    throws AULException, ASolarException
  {
    IAttrDef attrDef = AARISHelper.getOrCreateAttrDef(p_element, 1854, p_state, p_dsn);
    if (attrDef instanceof IAttrLongDef) {
      ((IAttrLongDef)attrDef).setInt(688);
    }
    return attrDef;
  }
  
  /**
   * Null text returns null before any attribute is created; the same guard-then-set pattern is
   * repeated for attribute types 2112, 2108, 2104, 3448, 2109, 2110, 9, 2105 and 1018 below.
   */
  public static IAttrDef createSolutionBuilderID(IAttrDefObject p_element, String p_text, AState p_state, IUserObjectNet p_dsn)
    throws AULException, ASolarException
  {
    if (p_text == null)
    {
      return null;
    }
    IAttrDef attrDef = AARISHelper.getOrCreateAttrDef(p_element, 1312, p_state, p_dsn);
    if (attrDef instanceof IAttrTextDef)
    {
      ((IAttrTextDef)attrDef).setText(p_text);
    }
    return attrDef;
  }
  
  public static IAttrDef createAreaID(IAttrDefObject p_element, String p_text, AState p_state, IUserObjectNet p_dsn)
    throws AULException, ASolarException
  {
    if (p_text == null)
    {
      return null;
    }
    IAttrDef attrDef = AARISHelper.getOrCreateAttrDef(p_element, 2112, p_state, p_dsn);
    if (attrDef instanceof IAttrTextDef)
    {
      ((IAttrTextDef)attrDef).setText(p_text);
    }
    return attrDef;
  }
  
  public static IAttrDef createOriginalName(IAttrDefObject p_element, String p_text, AState p_state, IUserObjectNet p_dsn)
    throws AULException, ASolarException
  {
    if (p_text == null)
    {
      return null;
    }
    IAttrDef attrDef = AARISHelper.getOrCreateAttrDef(p_element, 2108, p_state, p_dsn);
    if (attrDef instanceof IAttrTextDef)
    {
      ((IAttrTextDef)attrDef).setText(p_text);
    }
    return attrDef;
  }
  
  public static IAttrDef createLogicalComponent(IAttrDefObject p_element, String p_text, AState p_state, IUserObjectNet p_dsn)
    throws AULException, ASolarException
  {
    if (p_text == null)
    {
      return null;
    }
    IAttrDef attrDef = AARISHelper.getOrCreateAttrDef(p_element, 2104, p_state, p_dsn);
    if (attrDef instanceof IAttrTextDef)
    {
      ((IAttrTextDef)attrDef).setText(p_text);
    }
    return attrDef;
  }
  
  public static IAttrDef createMethodConfiguration(IAttrDefObject p_element, String p_text, AState p_state, IUserObjectNet p_dsn)
    throws AULException, ASolarException
  {
    if (p_text == null)
    {
      return null;
    }
    IAttrDef attrDef = AARISHelper.getOrCreateAttrDef(p_element, 3448, p_state, p_dsn);
    if (attrDef instanceof IAttrTextDef)
    {
      ((IAttrTextDef)attrDef).setText(p_text);
    }
    return attrDef;
  }
  
  public static IAttrDef createSolutionNameAttr(IAttrDefObject p_element, String p_text, AState p_state, IUserObjectNet p_dsn)
    throws AULException, ASolarException
  {
    if (p_text == null)
    {
      return null;
    }
    IAttrDef attrDef = AARISHelper.getOrCreateAttrDef(p_element, 2109, p_state, p_dsn);
    if (attrDef instanceof IAttrTextDef)
    {
      ((IAttrTextDef)attrDef).setText(p_text);
    }
    return attrDef;
  }
  
  public static IAttrDef createEnterpriseAreaNameAttr(IAttrDefObject p_element, String p_text, AState p_state, IUserObjectNet p_dsn)
    throws AULException, ASolarException
  {
    if (p_text == null)
    {
      return null;
    }
    IAttrDef attrDef = AARISHelper.getOrCreateAttrDef(p_element, 2110, p_state, p_dsn);
    if (attrDef instanceof IAttrTextDef)
    {
      ((IAttrTextDef)attrDef).setText(p_text);
    }
    return attrDef;
  }
  
  public static IAttrDef createDescription(IAttrDefObject p_element, String p_text, AState p_state, IUserObjectNet p_dsn)
    throws AULException, ASolarException
  {
    if (p_text == null)
    {
      return null;
    }
    IAttrDef attrDef = AARISHelper.getOrCreateAttrDef(p_element, 9, p_state, p_dsn);
    if (attrDef instanceof IAttrTextDef)
    {
      ((IAttrTextDef)attrDef).setText(p_text);
    }
    return attrDef;
  }
  
  public static IAttrDef createContext(IAttrDefObject p_element, String p_text, AState p_state, IUserObjectNet p_dsn)
    throws AULException, ASolarException
  {
    if (p_text == null)
    {
      return null;
    }
    IAttrDef attrDef = AARISHelper.getOrCreateAttrDef(p_element, 2105, p_state, p_dsn);
    if (attrDef instanceof IAttrTextDef)
    {
      ((IAttrTextDef)attrDef).setText(p_text);
    }
    return attrDef;
  }
  
  /**
   * p_text is not read; the stored text is always whatever AARISHelper.getOrigin returns for the
   * state.
   */
  public static IAttrDef createOrigin(IAttrDefObject p_element, String p_text, AState p_state, IUserObjectNet p_dsn)
    throws AULException, ASolarException
  {
    IAttrDef attrDef = AARISHelper.getOrCreateAttrDef(p_element, 2793, p_state, p_dsn);
    if (attrDef instanceof IAttrTextDef) {
      ((IAttrTextDef)attrDef).setText(AARISHelper.getOrigin(p_state));
    }
    return attrDef;
  }
  
  /**
   * Stores a GUID, not text, so the input must first convert through AHelper.sapGuid2Guid.
   */
  public static IAttrDef createForgin_ID(IAttrDefObject p_element, String p_text, AState p_state, IUserObjectNet p_dsn) throws AULException, ASolarException
  {
    // Both null and empty text return null before any attribute is created.
    if ((p_text == null) || (p_text.equals(""))) {
      return null;
    }
    IGUID guid = AHelper.sapGuid2Guid(p_text);
    // Text that sapGuid2Guid cannot convert also yields null, so a bad ID leaves the element
    // without attribute 740.
    if (guid == null) {
      return null;
    }
    IAttrDef attrDef = AARISHelper.getOrCreateAttrDef(p_element, 740, p_state, p_dsn);
    if (attrDef instanceof IAttrGUIDAndLongDef) {
      ((IAttrGUIDAndLongDef)attrDef).setGUID(guid);
    }
    return attrDef;
  }
  
  public static IAttrDef createSAP_ID(IAttrDefObject p_element, String p_text, AState p_state, IUserObjectNet p_dsn)
    throws AULException, ASolarException
  {
    if (p_text == null)
    {
      return null;
    }
    IAttrDef attrDef = AARISHelper.getOrCreateAttrDef(p_element, 1018, p_state, p_dsn);
    if (attrDef instanceof IAttrTextDef)
    {
      ((IAttrTextDef)attrDef).setText(p_text);
    }
    return attrDef;
  }
  
  /**
   * The function type value is derived from the state and the SAP type; a result of -1 means no
   * mapping, and then nothing is created and null is returned.
   */
  public static IAttrDef createSAPFktType(IAttrDefObject p_element, EnumSapType p_saptype, AState p_state, IUserObjectNet p_dsn)
    throws AULException, ASolarException
  {
    int sapFktTypeValue = AARISHelper.getSAPFunctionType(p_state, p_saptype);
    if (sapFktTypeValue == -1) {
      return null;
    }
    IAttrDef attrDef = AARISHelper.getOrCreateAttrDef(p_element, 673, p_state, p_dsn);
    if (attrDef instanceof IAttrLongDef) {
      ((IAttrLongDef)attrDef).setInt(sapFktTypeValue);
    }
    return attrDef;
  }
  
  /**
   * Same -1 rule as createSAPFktType, but the value comes from ATransactionHelper and depends only
   * on the transaction type.
   */
  public static IAttrDef createTransactionType(IAttrDefObject p_element, EnumTransactionType p_transactionType, AState p_state, IUserObjectNet p_dsn)
    throws AULException, ASolarException
  {
    int transactionValue = ATransactionHelper.getTransactionType(p_transactionType);
    if (transactionValue == -1) {
      return null;
    }
    IAttrDef attrDef = AARISHelper.getOrCreateAttrDef(p_element, 2689, p_state, p_dsn);
    if (attrDef instanceof IAttrLongDef) {
      ((IAttrLongDef)attrDef).setInt(transactionValue);
    }
    return attrDef;
  }
  
  /**
   * No null guard, so null text still creates attribute 942 and passes null to setText.
   */
  public static IAttrDef createURLTitle(IAttrDefObject p_element, String p_text, AState p_state, IUserObjectNet p_dsn)
    throws AULException, ASolarException
  {
    IAttrDef attrDef = AARISHelper.getOrCreateAttrDef(p_element, 942, p_state, p_dsn);
    if (attrDef instanceof IAttrTextDef)
    {
      ((IAttrTextDef)attrDef).setText(p_text);
    }
    return attrDef;
  }
  
  /**
   * Text longer than the maximum length of attribute type 152 is cut to fit before it is stored.
   */
  public static IAttrDef createURL(IAttrDefObject p_element, String p_text, AState p_state, IUserObjectNet p_dsn)
    throws AULException, ASolarException
  {
    String attrValue = p_text;
    try
    {
      // The maximum length is read from the attribute type table of the current method instance;
      // for example, with a length of 10 a 25-character URL is stored as its first 10 characters.
      int length = p_state.getUserObjectManager().getCurrentMethodInstance().getIAttributeMethod().getAttrTypeTblEntry(152).AttrTypeLen;
      if ((attrValue != null) && (attrValue.length() > length)) {
        attrValue = attrValue.substring(0, length);
      }
      IAttrDef attrDef = AARISHelper.getOrCreateAttrDef(p_element, 152, p_state, p_dsn);
      if (attrDef instanceof IAttrTextDef)
      {
        ((IAttrTextDef)attrDef).setText(attrValue);
      }
      return attrDef;
    }
    catch (AMethodException mException)
    {
      String message = "";
      if (mException.getMessage() != null) {
        message = mException.getMessage();
      }
      // Method-layer failures are rethrown as ERROR_CANNOTBE with the original message, or an
      // empty one when it is null.
      throw p_state.getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, mException, message);
    }
  }
  
  /**
   * No null guard; attribute 3119 is created and set even for null text.
   */
  public static IAttrDef createProjectStatusDescription(IAttrDefObject p_element, String p_text, AState p_state, IUserObjectNet p_dsn)
    throws AULException, ASolarException
  {
    IAttrDef attrDef = AARISHelper.getOrCreateAttrDef(p_element, 3119, p_state, p_dsn);
    if (attrDef instanceof IAttrTextDef)
    {
      ((IAttrTextDef)attrDef).setText(p_text);
    }
    return attrDef;
  }
  
  /**
   * The whole keyword list is stored as one text value built by
   * AProjectStatusAndKeyWordEntry.createStringFromCollection.
   */
  public static IAttrDef createKeyWords(IAttrDefObject p_element, List<String> p_keywords, AState p_state, IUserObjectNet p_dsn)
    throws AULException, ASolarException
  {
    IAttrDef attrDef = AARISHelper.getOrCreateAttrDef(p_element, p_state
                                                                    .getMethodManager().getAttrKeyWord(), p_state, p_dsn);
    if (attrDef instanceof IAttrTextDef) {
      ((IAttrTextDef)attrDef).setText(AProjectStatusAndKeyWordEntry.createStringFromCollection(p_keywords));
    }
    return attrDef;
  }
  
  /**
   * Uses the same SAP function type mapping as createSAPFktType but stores the value in model
   * attribute type 852; -1 again means nothing is created.
   */
  public static IAttrDef createSAPModelType(IAttrDefObject p_element, EnumSapType p_saptype, AState p_state, IUserObjectNet p_dsn)
    throws AULException, ASolarException
  {
    int sapModultype = AARISHelper.getSAPFunctionType(p_state, p_saptype);
    if (sapModultype == -1) {
      return null;
    }
    IAttrDef attrDef = AARISHelper.getOrCreateAttrDef(p_element, 852, p_state, p_dsn);
    if (attrDef instanceof IAttrLongDef) {
      ((IAttrLongDef)attrDef).setInt(sapModultype);
    }
    return attrDef;
  }
  
  /**
   * There is no net parameter; the attribute is created in the element's own net.
   */
  public static IAttrDef createProjectType(IAttrDefObject p_element, ProjectType p_projectType, AState p_state)
    throws AULException, ASolarException
  {
    int sapProjectType = AARISHelper.getSAPProjectType(p_projectType);
    if (sapProjectType == -1) {
      return null;
    }
    IAttrDef attrDef = AARISHelper.getOrCreateAttrDef(p_element, p_state
                                                                    .getMethodManager().getAttrProjectType(), p_state, p_element.getNet());
    if (attrDef instanceof IAttrLongDef) {
      ((IAttrLongDef)attrDef).setInt(sapProjectType);
    }
    return attrDef;
  }
  
  /**
   * The text goes through uniqueName, so the stored name can end up with a "(n)" suffix.
   */
  public static IAttrDef createName(IAttrDefObject p_element, String p_text, AState p_state, IUserObjectNet p_dsn)
    throws AULException, ASolarException
  {
    IAttrDef attrDef = AARISHelper.getOrCreateAttrDef(p_element, 1, p_state, p_dsn);
    uniqueName(attrDef, p_text);
    return attrDef;
  }
  
  /** Sets the text, appending "(n)" while the name is not unique. */
  private static void uniqueName(IAttrDef p_attrDef, String p_text)
  {
    // Non-text attributes are left untouched; for text attributes, error codes 30105 and 30333
    // trigger a retry with "(1)", "(2)" and so on, e.g. "Order" then "Order(1)".
    if ((p_attrDef instanceof IAttrTextDef))
    {
      StringBuffer newText = new StringBuffer(p_text);
      int i = 1;
      while (true)
      {
        try
        {
          ((IAttrTextDef)p_attrDef).setText(newText.toString());
          break;
        }
        catch (AULException e)
        {
          // The buffer is rebuilt from the original text on each retry, so suffixes are replaced,
          // never stacked: "Order(2)", not "Order(1)(2)".
          if ((e.getErrorCode() == 30105L) ||
            (e.getErrorCode() == 30333L)) {
            newText.delete(0, newText.length());
            newText.append(p_text).append("(").append(i).append(")");
            i++;
          } else {
            // Any other AULException ends the loop without rethrowing, so the text may be left
            // unset.
            break;
          }
        }
        catch (Exception ex)
        {
          // Non-AUL exceptions are swallowed the same way; the caller gets the attribute back
          // either way.
          break;
        }
      }
    }
  }
  
  /**
   * Same as createName, except that the attribute is looked up or created for the given language
   * instead of the one AARISHelper selects.
   */
  public static IAttrDef createName(IAttrDefObject p_element, String p_text, ILanguage p_langauge, AState p_state, IUserObjectNet p_dsn)
    throws AULException
  {
    IAttrDef attrDef = AARISHelper.getOrCreateAttrDefForGivenLanguage(p_element, 1, p_langauge, p_state, p_dsn);
    uniqueName(attrDef, p_text);
    return attrDef;
  }
  
  /**
   * Only the model's template GUID is set; no attribute object is created or returned.
   */
  public static void createTemplateAttr(IModel p_element, IGUID p_template, AState p_state, IUserObjectNet p_dsn)
    throws AULException
  {
    p_element.setTemplateGUID(p_template);
  }
  
  /**
   * Scans all font style sheets (item kind 10011) in the net and returns the first one marked as
   * default.
   */
  public static IFontStyleSheet getDefaultFontStyle(IUserObjectNet p_dsn)
  {
    IArisObject[] fontStyles = null;
    IFontStyleSheet styles = null;
    try
    {
      fontStyles = p_dsn.getArisItemKind(10011);
      for (int i = 0; i < fontStyles.length; i++)
      {
        styles = (IFontStyleSheet)fontStyles[i];
        // Each element is cast before the default check, so styles always holds the last sheet
        // examined.
        if (((IFontStyleSheet)fontStyles[i]).isDefaultFontStyleSheet()) {
          return (IFontStyleSheet)fontStyles[i];
        }
      }
    }
    catch (AULException e)
    {
      ASolarDebug.println("*** DefaultFontStyleSheet not in objectnet !!");
    }
    // If no sheet is the default, the last sheet scanned is returned; an empty net returns null,
    // and an AULException is only logged, returning whatever was reached.
    return styles;
  }
  
  /**
   * Returns the OID of the nearest object whose attribute 673 equals 1325, starting from p_oid and
   * recursing upward through parent models; p_path, if not null, collects attribute 1018 texts
   * from each matched level, nearest first.
   */
  public static IOID loadProjectRootNode(IOID p_oid, AState p_state, Collection p_path)
    throws ASolarException
  {
    long transaction = 0L;
    try
    {
      // Each recursion level opens its own transaction, and the finally block releases it before
      // control returns to the level above.
      transaction = p_state.getUserObjectManager().createTransaction(2);
      AUCParam[] params = { new AUCParamOID(p_oid) };
      
      IUserObjectNet dsn = p_state.getUserObjectManager().loadArisObjects(13214, params, transaction);
      IArisObject object = dsn.getArisObject(p_oid);
      if ((object instanceof IObjDef))
      {
        IObjDef objDef = (IObjDef)object;
        
        // The start object is checked first: if its attribute 673 is 1325, it is itself the root
        // and the walk stops there.
        IAttrLongDef attrLong = (IAttrLongDef)objDef.getAttrDef(673, AARISHelper.getLanguage(dsn, p_state, 673));
        if ((attrLong != null) && (attrLong.getInt() == 1325))
        {
          addSapIdToPath(object, dsn, p_state, p_path);
          return object.getOID();
        }
      }
      // Otherwise the containing model is found and its linked object definitions are searched for
      // the next level up.
      IModel model = getParentModel(dsn, object, p_state);
      if (model != null)
      {
        IObjDef[] objDefs = model.getLinkedObjDefs();
        for (int i = 0; i < objDefs.length; i++)
        {
          IAttrLongDef attrLong = (IAttrLongDef)objDefs[i].getAttrDef(673, AARISHelper.getLanguage(dsn, p_state, 673));
          // Only the first linked object definition that matches the model and has attribute 673
          // is followed; later candidates are ignored.
          if ((isMatchingObjDef(objDefs[i], model, p_state)) && (attrLong != null))
          {
            addSapIdToPath(objDefs[i], dsn, p_state, p_path);
            // A matched definition is added to the path before the check, so the root's own 1018
            // text is the last entry.
            if (attrLong.getInt() == 1325)
            {
              return objDefs[i].getOID();
            }
            // Recursing with the parent's OID repeats the same lookup one level higher; for
            // example, a chain with 673 values 1267, 293, 242 and 1325 takes three recursive
            // steps.
            return loadProjectRootNode(objDefs[i].getOID(), p_state, p_path);
          }
        }
      }
      // Null means no root was reached; the path may still hold entries from the levels already
      // passed.
      return null;
    }
    catch (AULException e)
    {
      ASolarDebug.printStackTrace(e);
      String message = "";
      if (e.getMessage() != null) {
        message = e.getMessage();
      }
      throw p_state.getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, e, message);
    }
    finally
    {
      // The release runs even after a return or throw; a failure here replaces any result with
      // ERROR_CANNOTBE.
      try
      {
        p_state.getUserObjectManager().releaseTransaction(transaction);
      }
      catch (Exception e)
      {
        ASolarDebug.printStackTrace(e);
        String message = "";
        if (e.getMessage() != null) {
          message = e.getMessage();
        }
        throw p_state.getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, e, message);
      }
    }
  }
  
  /**
   * Adds nothing when the path is null or the object has no attribute 1018; the cast assumes
   * p_object is an object definition.
   */
  private static void addSapIdToPath(IArisObject p_object, IUserObjectNet p_dsn, AState p_state, Collection p_path)
    throws AULException, ASolarException
  {
    if (p_path != null)
    {
      IAttrTextDef attr = (IAttrTextDef)((IObjDef)p_object).getAttrDef(1018, AARISHelper.getLanguage(p_dsn, p_state, 1018));
      if (attr != null) {
        p_path.add(attr.getText());
      }
    }
  }
  
  /**
   * For an object definition, returns the first model of kind 10005 that is not FAD-typed and
   * satisfies isMatchingModel; for any other object, returns the first model carrying an attribute
   * of type 852.
   */
  private static IModel getParentModel(IUserObjectNet p_dsn, IArisObject p_object, AState p_state)
    throws AULObjectNotInNetException, AULException, AULPermissionException, ASolarException
  {
    if ((p_object instanceof IObjDef))
    {
      IArisObject[] models = p_dsn.getArisItemKind(10005);
      for (IArisObject currentModel : models) {
        // FAD models are skipped, so an object that appears only in such models gets no parent
        // model, and the root search returns null.
        if ((!p_state.getMethodManager().isModelFAD(((IModel)currentModel).getTypeNum())) &&
          (isMatchingModel(p_object, currentModel, p_state))) {
          return (IModel)currentModel;
        }
      }
    }
    else
    {
      // This branch does not look at the object at all; it picks the first model in net order that
      // has attribute type 852.
      IArisObject[] models = p_dsn.getArisItemKind(10005);
      for (int i = 0; i < models.length; i++)
      {
        IAttrDef[] attrs = ((IModel)models[i]).getAttrDefs();
        for (int j = 0; j < attrs.length; j++) {
          if (attrs[j].getAttrTypeNum() == 852) {
            return (IModel)models[i];
          }
        }
      }
    }
    return null;
  }
  
  /**
   * Matches an object's 673 value to the 852 value the parent model must have: 293 needs 242, 242
   * needs 1325, 1267 needs 293 and 575 needs 1325.
   */
  private static boolean isMatchingModel(IArisObject p_object, IArisObject p_model, AState p_state)
    throws AULException, ASolarException
  {
    IAttrLongDef objAttr = (IAttrLongDef)((IObjDef)p_object).getAttrDef(673, AARISHelper.getLanguage(p_object.getNet(), p_state, 673));
    
    IAttrLongDef modelAttr = (IAttrLongDef)((IModel)p_model).getAttrDef(852, AARISHelper.getLanguage(p_object.getNet(), p_state, 852));
    if ((modelAttr != null) && (objAttr != null)) {
      // Any other 673 value, or a missing attribute on either side, gives false.
      switch (objAttr.getInt())
      {
      case 293: 
        return modelAttr.getInt() == 242;
      case 242: 
        return modelAttr.getInt() == 1325;
      case 1267: 
        return modelAttr.getInt() == 293;
      case 575: 
        return modelAttr.getInt() == 1325;
      }
    }
    return false;
  }
  
  /**
   * Decides which object definition linked to a model is its own level: the 673 and 852 values
   * must be equal, except that 575 matches a model value of 242.
   */
  private static boolean isMatchingObjDef(IArisObject p_object, IArisObject p_model, AState p_state)
    throws AULException, ASolarException
  {
    IAttrLongDef objAttr = (IAttrLongDef)((IObjDef)p_object).getAttrDef(673, AARISHelper.getLanguage(p_object.getNet(), p_state, 673));
    
    IAttrLongDef modelAttr = (IAttrLongDef)((IModel)p_model).getAttrDef(852, AARISHelper.getLanguage(p_object.getNet(), p_state, 852));
    if ((modelAttr != null) && (objAttr != null)) {
      switch (objAttr.getInt())
      {
      case 575: 
        return modelAttr.getInt() == 242;
      }
      // For example, an object with 673 value 293 matches a model whose 852 value is 293.
      return modelAttr.getInt() == objAttr.getInt();
    }
    return false;
  }
  
  /**
   * Removes or deactivates slave and shortcut occurrences of the node, loaded through query 13224,
   * then saves and commits in the state's transaction.
   */
  public static void deleteSlaves(IProjectNode p_node, AState p_state)
    throws ASolarException
  {
    try
    {
      AUCParam[] params = { new AUCParamOID(((AARISNode)p_node).getOid()) };
      
      IUserObjectNet dsn = p_state.getUserObjectManager().loadArisObjects(13224, params, p_state
                                                                                             .getTransaction());
      
      IArisObject[] objOccs = dsn.getArisItemKind(30002);
      
      // The missing-write-permission warning is logged at most once per call, however many locked
      // models are met.
      boolean printedMessage = false;
      for (int i = 0; i < objOccs.length; i++)
      {
        IModel model = AARISHelper.getModelSafe((IObjOcc)objOccs[i]);
        if (model != null) {
          // Occurrences in models without write access are skipped, not failed, so the rest of the
          // node's slaves are still processed.
          if (!model.isWriteAllowed())
          {
            if (!printedMessage)
            {
              AHelper.logMessageWithName("ID_LOG_WARNING_NO_ACCESS_RIGHT_SLAVE_MODEL.WRG", p_node, p_state);
              
              printedMessage = true;
            }
          }
          else if ((((IObjOcc)objOccs[i]).getSymbolNum() == p_state.getMethodManager().getSlaveSymbolForActivity(model.getTypeNum())) || (((IObjOcc)objOccs[i]).getSymbolNum() == p_state.getMethodManager().getSymbolForShortcut(model.getTypeNum())))
          {
            // With the out-of-scope-deleted option set, matching occurrences are only set
            // inactive; otherwise they are deleted.
            if (p_state.getTransferOptions().isOutscopeDeleted()) {
              ((IObjOcc)objOccs[i]).setActive(false);
            } else {
              objOccs[i].delete();
            }
          }
        }
      }
      // Changes reach the repository only through this save; committing without release leaves the
      // state's transaction usable for later steps.
      dsn.save();
      p_state.getUserObjectManager().commitTransactionNoRelease(p_state.getTransaction());
    }
    catch (AULRecordLockedException e)
    {
      // A record lock is reported as ERROR_RECORD_LOCKED, with the lock holder's server and client
      // names added to the message, which is then formatted with the node name.
      String errorMessage = AHelper.getResourceString("ID_LOG_ERROR_LOCK_DURING_DELETE_SLAVE.ERR", p_state
                                                                                                                 .getLocaleGUI()) + " " + e
                                                                                                                                              .getAppServerName() + ": " + e
                                                                                                                                                                             .getClientName();
      throw p_state.getExceptionFactory().createException(SolarError.ERROR_RECORD_LOCKED, e, ATextHelper.FormatString(errorMessage, p_node
                                                                                                                                                          .getName()));
    }
    catch (Exception e)
    {
      ASolarDebug.printStackTrace(e);
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Solar Error: deleteSlaves failed.", e);
      throw p_state.getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, e, "Solar Error: deleteSlaves failed." + (e
                                                                                                                                      .getMessage() == null ? "" : new StringBuilder().append(" ").append(e.getMessage()).toString()));
    }
  }
  
  /**
   * Moves p_oldNode under p_node: loads a net through query 13220, removes the old structure
   * occurrence, recreates it in the target's structure models, moves the groups, then saves and
   * commits.
   */
  public static void moveNode(IProjectNode p_node, IProjectNode p_oldNode, AState p_state)
    throws ASolarException
  {
    long transaction = 0L;
    try
    {
      transaction = p_state.getTransaction();
      
      String sysXName = null;
      // The component name is taken from the node when it has one; otherwise it is read from
      // attribute type 2104 in the repository.
      if ((p_oldNode instanceof AARISProcessStepNode))
      {
        AARISProcessStepNode prNode = (AARISProcessStepNode)p_oldNode;
        sysXName = prNode.getComponent();
        if (sysXName == null)
        {
          long lTransaction = 0L;
          try
          {
            lTransaction = p_state.getUserObjectManager().createTransaction(2);
            AUCParam[] params = { new AUCParamOID(prNode.getOid()) };
            IUserObjectNet dsn = p_state.getUserObjectManager().loadArisObjects(13213, params, transaction);
            
            IArisObject[] objDefs = dsn.getArisItemKind(10009);
            // The loop ends after the first object definition, so only that one's 2104 value is
            // used; getTextValue yields "" rather than null when the attribute is absent.
            for (int i = 0; i < objDefs.length; i++)
            {
              IObjDef objDef = (IObjDef)objDefs[i];
              sysXName = getTextValue(dsn, p_state.getUserObjectManager().getLanguage(), objDef, 2104);
              break;
            }
          }
          finally
          {
            p_state.getUserObjectManager().releaseTransaction(lTransaction);
          }
        }
      }
      // With no component name the OID array parameter is empty; otherwise it holds the one system
      // OID the state maps that name to.
      IOID[] sysXs = null;
      if (sysXName == null) {
        sysXs = new IOID[0];
      } else {
        sysXs = new IOID[] { p_state.getSystemOid(sysXName) };
      }
      AUCParamOIDArray arrParam = new AUCParamOIDArray(sysXs);
      // The parameter order is old node, new node, system OIDs, then language.
      AUCParam[] params = {

        new AUCParamOID(((AARISNode)p_oldNode).getOid()),
        
        new AUCParamOID(((AARISNode)p_node).getOid()), arrParam, 
        
        new AUCParamOID(p_state.getUserObjectManager().getLanguage()) };
      
      IUserObjectNet dsn = p_state.getUserObjectManager().loadArisObjects(13220, params, transaction);
      
      // Removal must run first: its returned occurrence supplies the state copied onto the new
      // one.
      IObjOcc movedOcc = removeNodeFromSourceModel(p_oldNode, dsn, p_state);
      // If no qualifying occurrence was removed, nothing is added or moved, but the net is still
      // saved and committed.
      if (movedOcc != null)
      {
        addNodeToTargetModel(p_node, p_oldNode, dsn, p_state, movedOcc);
        moveNodeInStructure(p_node, p_oldNode, dsn, p_state);
      }
      dsn.save();
      p_state.getUserObjectManager().commitTransactionNoRelease(transaction);
    }
    catch (AULRecordLockedException e)
    {
      String errorMessage = AHelper.getResourceString("ID_LOG_ERROR_LOCK_DURING_MOVE.ERR", p_state
                                                                                                      .getLocaleGUI()) + " " + e
                                                                                                                                   .getAppServerName() + ": " + e
                                                                                                                                                                  .getClientName();
      throw p_state.getExceptionFactory().createException(SolarError.ERROR_RECORD_LOCKED, e, ATextHelper.FormatString(errorMessage, p_oldNode
                                                                                                                                                               .getName()));
    }
    catch (Exception e)
    {
      ASolarDebug.printStackTrace(e);
      Logger.getLogger("com.quadetro.aris.server.CannotBe").log(Level.SEVERE, "Solar Error: moveNode failed.", e);
      throw p_state.getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, e, "Solar Error: moveNode failed." + (e
                                                                                                                              .getMessage() == null ? "" : new StringBuilder().append(" ").append(e.getMessage()).toString()));
    }
  }
  
  /**
   * Reparents the source node's structure group under the target's group, then moves the old
   * object definition into the target group as well.
   */
  private static void moveNodeInStructure(IProjectNode p_node, IProjectNode p_oldNode, IUserObjectNet p_dsn, AState p_state)
    throws ASolarException
  {
    try
    {
      IObjDef newObjDef = (IObjDef)p_dsn.getArisObject(((AARISNode)p_node).getOid());
      IObjDef oldObjDef = (IObjDef)p_dsn.getArisObject(((AARISNode)p_oldNode).getOid());
      
      IGroup destinationGroup = getLinkedModelGroup(newObjDef, p_state);
      IGroup sourceGroup = getLinkedModelGroup(oldObjDef, p_state);
      // With no source group, only the object definition is moved.
      if (sourceGroup != null) {
        try
        {
          sourceGroup.changeParentGroup(destinationGroup);
        }
        catch (AULUniqueNameException e)
        {
          // rename the group until it can be moved into the destination group
          IAttrTextDef attr = (IAttrTextDef)sourceGroup.getAttrDef(1, AARISHelper.getLanguage(sourceGroup.getNet(), p_state, 1));
          String baseText = attr.getText();
          StringBuffer buffer = new StringBuffer(baseText);
          int i = 1;
          while (true)
          {
            try
            {
              // The first pass writes back the unchanged name and retries the move; suffixes start
              // on the next pass, e.g. "Sales" then "Sales(1)".
              attr.setText(buffer.toString());
              sourceGroup.changeParentGroup(destinationGroup);
              break;
            }
            catch (AULException ae)
            {
              if ((ae.getErrorCode() == 30105L) ||
                (ae.getErrorCode() == 30333L)) {
                buffer.delete(0, buffer.length());
                buffer.append(baseText).append("(").append(i).append(")");
                i++;
              } else {
                // Any other error code ends renaming silently; the object definition below is
                // still moved.
                break;
              }
            }
            catch (Exception ex)
            {
              break;
            }
          }
        }
      }
      // Runs whether or not the group move succeeded.
      oldObjDef.changeParentGroup(destinationGroup);
    }
    catch (AULException e)
    {
      e.printStackTrace();
      String message = e.getMessage() != null ? e.getMessage() : "";
      throw p_state.getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, e, message);
    }
  }
  
  /**
   * Returns the parent group of the first linked model that is a linked-structure or FAD model;
   * null when there is none.
   */
  private static IGroup getLinkedModelGroup(IObjDef p_objDef, AState p_state)
    throws AULException
  {
    IModel[] models = p_objDef.getLinkedModels();
    for (IModel model : models) {
      if ((p_state.getMethodManager().isLinkedStructureModel(model.getTypeNum())) || 
        (p_state.getMethodManager().isModelFAD(model.getTypeNum()))) {
        return model.getParentGroup();
      }
    }
    return null;
  }
  
  /**
   * Creates an occurrence of the old object definition in every linked-structure model of the new
   * node's definition, copying state from the removed occurrence.
   */
  private static void addNodeToTargetModel(IProjectNode p_node, IProjectNode p_oldNode, IUserObjectNet p_dsn, AState p_state, IObjOcc p_movedOcc)
    throws ASolarException
  {
    try
    {
      IObjDef newObjDef = (IObjDef)p_dsn.getArisObject(((AARISNode)p_node).getOid());
      IObjDef oldObjDef = (IObjDef)p_dsn.getArisObject(((AARISNode)p_oldNode).getOid());
      
      IModel[] models = newObjDef.getLinkedModels();
      for (IModel aModel1 : models) {
        // Only linked-structure models get an occurrence; other linked models of the target are
        // left alone.
        if (p_state.getMethodManager().isLinkedStructureModel(aModel1.getTypeNum()))
        {
          IObjOcc newOcc = aModel1.createObjOcc(p_state
                                                  .getStrategy().getSymbolTypeForSapType(p_oldNode
                                                                                                  .getSapType(), aModel1.getTypeNum(), 
                                                                                                 
                                                                                                 AHelper.getSymbolBySapType(p_oldNode
                                                                                                                                                .getSapType(), p_state, aModel1.getTypeNum()), p_state), 
                                                  
                          oldObjDef);
          
          // The occurrence is placed at the origin and sized to the default size of the same
          // symbol type used to create it.
          newOcc.setPosition(new APosition(0, 0));
          APosition def = p_state.getUserObjectManager().getCurrentMethodInstance().getISymbolMethod().getSymbolSize(p_state
                                                                                                                                 .getStrategy().getSymbolTypeForSapType(p_oldNode
                                                                                                                                                                                                   .getSapType(), aModel1.getTypeNum(), 
                                                                                                                                                                                                  
                                                                                                                                                                                                  AHelper.getSymbolBySapType(p_oldNode
                                                                                                                                                                                                                                                .getSapType(), p_state, aModel1.getTypeNum()), p_state));
          
          newOcc.setSize(new APosition(def.getX(), def.getY()));
          // Active flag and sequence number come from the occurrence removed from the source
          // model, which keeps the node's order and active state.
          newOcc.setActive(p_movedOcc.getActive());
          
          newOcc.setSequenceNumber(p_movedOcc.getSequenceNumber());
          // Flag 32 is set on the model's existing flags through AFlagHelper, keeping the other
          // bits.
          aModel1.setFlags(AFlagHelper.setFlag(aModel1.getFlags(), 32));
          // In lane EPC models, lane content nodes are also placed into their lane; a process step
          // first refreshes its component from attribute 2104 so that the lane lookup uses the
          // current value.
          if ((p_state.getMethodManager().isModelLaneEPC(aModel1.getTypeNum())) && 
            ((p_oldNode instanceof ILaneContent)))
          {
            if ((p_oldNode instanceof AARISProcessStepNode))
            {
              AARISProcessStepNode prNode = (AARISProcessStepNode)p_oldNode;
              prNode.setComponent(getTextValue(oldObjDef
                                                      .getNet(), p_state.getUserObjectManager().getLanguage(), oldObjDef, 2104));
            }
            ALaneWrapper laneWrapper = new ALaneWrapper(aModel1, (ILaneContent)p_oldNode, p_state);
            laneWrapper.createContentOccInLane(newOcc);
          }
          // p_node must be an AARISProjectNode, since its default font style is used for the
          // attribute occurrence shown on the new symbol.
          newOcc.createAttrOcc(1, (short)5, ((AARISProjectNode)p_node).getDefaultFontStyle()).setAlignment((short)1);
        }
      }
    }
    catch (AULException e)
    {
      String message = e.getMessage() != null ? e.getMessage() : "";
      throw p_state.getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, e, message);
    }
  }
  
  /**
   * Deletes every occurrence of the node in a linked-structure model, except ones that
   * AConsistencyChecker marks ignorable or that use a shortcut symbol.
   */
  private static IObjOcc removeNodeFromSourceModel(IProjectNode p_node, IUserObjectNet p_dsn, AState p_state)
    throws ASolarException
  {
    IObjOcc occOfMovedNode = null;
    try
    {
      IObjDef objDef = (IObjDef)p_dsn.getArisObject(((AARISNode)p_node).getOid());
      IObjOcc[] occs = objDef.getObjOccs();
      for (int j = 0; j < occs.length; j++) {
        if (AARISHelper.getModelSafe(occs[j]) != null) {
          // getModelSafe is called twice per occurrence; occurrences without a model are skipped.
          if ((p_state.getMethodManager().isLinkedStructureModel(AARISHelper.getModelSafe(occs[j]).getTypeNum())) && (!AConsistencyChecker.isOccIgnorable(occs[j], p_state)) && (!p_state.getMethodManager().isShortcutSymbol(occs[j]
                                                                                                                                                                                                                                              .getSymbolNum())))
          {
            occOfMovedNode = occs[j];
            occs[j].delete();
          }
        }
      }
    }
    catch (AULException e)
    {
      e.printStackTrace();
      String message = e.getMessage() != null ? e.getMessage() : "";
      throw p_state.getExceptionFactory().createException(SolarError.ERROR_CANNOTBE, e, message);
    }
    // If several occurrences qualify, all are deleted and the last one is returned; null means
    // none qualified.
    return occOfMovedNode;
  }
  
  /**
   * Returns "" when the attribute is absent in the given language; a present attribute is assumed
   * to be a text attribute.
   */
  static String getTextValue(IUserObjectNet p_dsn, IOID p_language, IAttrDefObject p_object, int p_type)
    throws AULException, ASolarException
  {
    String returnValue = "";
    IAttrDef attributeDef = p_object.getAttrDef(p_type, 
      getILanguage(p_dsn, p_language));
    if (attributeDef != null) {
      returnValue = ((IAttrTextDef)attributeDef).getText();
    }
    return returnValue;
  }
  
  /**
   * Resolves the language OID through the given net; the result is cast to ILanguage.
   */
  static ILanguage getILanguage(IUserObjectNet p_dsn, IOID p_language)
    throws AULException, ASolarException
  {
    return (ILanguage)p_dsn.getArisObject(p_language);
  }
}
