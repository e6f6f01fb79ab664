/*
 * Gives report scripts one entry point to a database: lookups by GUID, OID, type, group path or
 * search item; creation and deletion of users, user groups, text definitions, font styles and
 * languages; bulk attribute reads and writes; object-to-model assignment maps; and consolidation
 * of object definitions. Most public methods follow one pattern. They return an empty result or an
 * invalid null object when IsValid() is false, run a numbered or text-defined use case through
 * getArisReportRoot().executeUseCase, wrap each server object in its report counterpart, and send
 * any exception to handleError. Write paths persist changes with saveModifiedObjects on the shared
 * report root, usually once after all changes. CreateUserCopy switches automatic saving off while
 * it copies attributes and back on afterwards.
 */
package com.quadetro.aris.server.bl.common.reportobjects.aris.logic;

import com.quadetro.aris.common.annotations.scripthelp.ArisType;
import com.quadetro.aris.common.annotations.scripthelp.OMDefaultValue;
import com.quadetro.aris.common.arisobjects.IArisItem;
import com.quadetro.aris.common.datatypes.ALogfont;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.common.uml.metamodel.UmlElementFactory;
import com.quadetro.aris.common.uml.metamodel.UmlRuntimeEnvironment;
import com.quadetro.aris.common.uml.metamodel.foundation.core.IUmlElement;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlElementBase;
import com.quadetro.aris.common.uml.metamodel.foundation.core.UmlId;
import com.quadetro.aris.common.uml.metamodel.foundation.datatypes.UmlDiagramDescriptor;
import com.quadetro.aris.common.umlaris.baseobjects.ArisElementBase;
import com.quadetro.aris.common.umlaris.baseobjects.IHasArisModelInfo;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.AArisReportObjectException;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IAttr;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IConnectableDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IConsolidateSet;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IDatabase;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IFontStyle;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IItem;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ILanguage;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IMethodFilter;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IOcc;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ISearchItem;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.ITextDef;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IUser;
import com.quadetro.aris.cscommon.webreportbase.reportobjects.IUserGroup;
import com.quadetro.aris.server.arisom.aris.IArisContext;
import com.quadetro.aris.server.arisom.aris.IArisRoot;
import com.quadetro.aris.server.arisom.aris.IAttrDef;
import com.quadetro.aris.server.arisom.aris.IAttrTextDef;
import com.quadetro.aris.server.arisom.aris.IComObjOcc;
import com.quadetro.aris.server.arisom.aris.ICxnDef;
import com.quadetro.aris.server.arisom.aris.ICxnOcc;
import com.quadetro.aris.server.arisom.aris.IExtCxnDef;
import com.quadetro.aris.server.arisom.aris.IExtCxnOcc;
import com.quadetro.aris.server.arisom.aris.IFontStyleSheet;
import com.quadetro.aris.server.arisom.aris.IGroup;
import com.quadetro.aris.server.arisom.aris.IHasAttr;
import com.quadetro.aris.server.arisom.aris.IHasGUID;
import com.quadetro.aris.server.arisom.aris.ILane;
import com.quadetro.aris.server.arisom.aris.IModel;
import com.quadetro.aris.server.arisom.aris.IObjDef;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.arisom.aris.IShortcut;
import com.quadetro.aris.server.arisom.aris.ITextOcc;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.AUCParam;
import com.quadetro.aris.server.arisom.base.AUCParamGUID;
import com.quadetro.aris.server.arisom.base.AUCParamInt;
import com.quadetro.aris.server.arisom.base.AUCParamIntArray;
import com.quadetro.aris.server.arisom.base.AUCParamLockType;
import com.quadetro.aris.server.arisom.base.AUCParamOID;
import com.quadetro.aris.server.arisom.base.AUCParamOIDArray;
import com.quadetro.aris.server.arisom.base.AUCParamString;
import com.quadetro.aris.server.arisom.base.IArisObject;
import com.quadetro.aris.server.bl.common.reportobjects.IClientInfoSupport;
import com.quadetro.aris.server.bl.logic.consolidation.AConsolidationSettings;
import com.quadetro.aris.server.bl.logic.consolidation.IConsolidateController;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.dlutils.AAttrQueryPlanGenerator;
import com.quadetro.aris.server.dlutils.ADynamicQueryPlanGenerator;
import com.quadetro.aris.server.dlutils.AGeneratedQuery;
import com.quadetro.aris.server.dlutils.ALockMode;
import com.quadetro.aris.server.dlutils.ATableManager;
import com.quadetro.aris.server.umlaris.arisom.ArisItem;
import com.quadetro.aris.server.umlaris.arisom.ArisItemFactory;
import com.quadetro.aris.server.umlaris.arisom.ArisModel;
import com.quadetro.aris.server.umlaris.arisom.ArisOmEnvironment;
import com.quadetro.arismethod.content.schema.AttrTypeTbl;
import com.quadetro.dl.ALockType;
import com.quadetro.dl.DLException;
import com.quadetro.utils.locale.ALocaleConverter;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Represents the database.
 */
class ADatabase extends AItem implements IDatabase {

  /**
   *  Constructor of class.
   */
    public ADatabase(IArisRoot root, AArisReportRoot rootLog) {
        // Both arguments may be null; getNullObject builds an instance this way whose IsValid() is
        // false.
        super(root, rootLog);
    }

    /**
     * @see IDatabase#ActiveFilter()
     */
    public IMethodFilter ActiveFilter() throws AArisReportObjectException{
        // An invalid database yields a method filter built from nulls instead of null.
        if(!IsValid()) return new AMethodFilter(null,null,null);

      try{
          return getArisReportRoot().getActiveFilter();
      }catch(Throwable exception){
          // If handleError returns instead of throwing, control falls through to the trailing
          // return null.
          handleError("Database.ActiveFilter()",exception, true, true);
      }
      return null;
    }

    /**
     * @see IDatabase#ActiveUser()
     */
    public IUser ActiveUser() throws AArisReportObjectException{
        if(!IsValid()) return new AUser(null, null);

        try{
            return getArisReportRoot().getActiveUser();
        }catch(Throwable exception){
            handleError("Database.ActiveUser()",exception, true, true);
        }
        return null;
    }

    /**
     * @see IDatabase#getDbLanguage()
     */
    public ILanguage getDbLanguage(){
        // There is no try block here, so failures while resolving the maintenance language
        // propagate directly to the caller.
        if(!IsValid()) return new ALanguage(null, null);
        return new ALanguage(getArisReportRoot().getArisContext().getDbMaintainanceLanguage(),
                             getArisReportRoot());
    }

    /**
     *  @see IDatabase#CreateTextDef(String, int)
     */
    public ITextDef CreateTextDef(String text, int lang)
        throws AArisReportObjectException {

        // Both guards return an invalid text definition wrapper, and no server object is created.
        if(!IsValid()) return new ATextDef(null, null);
        if(text == null) return new ATextDef(null, null);

        try{
            // The new text definition is created on the root first, so the attribute of type 1 can
            // be attached through its report wrapper in the requested language.
            com.quadetro.aris.server.arisom.aris.ITextDef textDef = getArisReportRoot().getRoot().createTextDef();
            ATextDef atextDef = new ATextDef(textDef, getArisReportRoot());
                atextDef.Attribute(1, lang).setValue(text);

                // One save persists the new definition together with its text attribute; the
                // boolean it returns does not change what this method returns.
                getArisReportRoot().saveModifiedObjects();

            return atextDef;
        }catch(Throwable exception){
            handleError("Database.CreateTextDef()", exception, true, true);
        }
        return null;
    }

    /**
     *  Appends a numeric suffix to the name until no item in the list has that name.
     */
    private String makeItemNameUnique(IItem[] items, String itemNameToTest, int locale){
        // Each pass scans all items and restarts after the first clash, so the suffix is always
        // appended to the original name and never stacked. Trace with existing "Bob" and "Bob_1":
        // "Bob" clashes and becomes "Bob_1"; that clashes and becomes "Bob_2"; the third pass
        // finds no clash. An empty list returns the name unchanged, and comparison is
        // case-sensitive.
        boolean isUnique = true;
        int iPostFix = 1;
        String itemName = itemNameToTest;
        do {
            isUnique = true;
            for(int i = 0; i < items.length; i++) {
              if(items[i].Name(locale).equals(itemName)) {
                itemName = itemNameToTest + "_"+iPostFix;
                isUnique = false;
                break;
              }
            }
            // The counter advances after every pass, including the last one, which has no effect
            // because the loop then ends.
            iPostFix++;
        } while(!isUnique);
        return itemName;
    }

  /**
   * Each call fetches the complete user list again, so uniqueness is checked against every user in
   * the database, not against a cached list.
   */
  private String makeUserNameUnique(IDatabase db, String userName, int locale) {
    IUser[] users = db.UserList();
    return makeItemNameUnique(users, userName, locale);
  }

  /**
   * Group names are checked against the full list of user groups in the same way as user names.
   */
  private String makeUserGroupNameUnique(IDatabase db, String groupName, int locale) {
    IUserGroup[] userGroups = db.UserGroupList();
    return makeItemNameUnique(userGroups, groupName, locale);
  }
    
     /**
      * The length limit comes from the attribute type table entry of attribute type 1, the
      * attribute that createFontStyle writes the name into. incrementName is then applied until
      * the name no longer occurs among the existing style names. Example: existing {"Std",
      * "Std(1)"} and name "Std" give "Std(1)", then "Std(2)".
      */
     private String makeUniqueName(String name, IFontStyleSheet[] styles, com.quadetro.aris.server.arisom.aris.ILanguage language) {
     int remaining = 0;
     try {
     remaining = getReportRoot().getMethod().getIAttributeMethod().getAttrTypeTblEntry(1).AttrTypeLen;
     } catch (AMethodException mex) {}
     Set<String> names = getNames(styles, language);
     while (names.contains(name)) {
     name = incrementName(name, remaining);
     }
     return name;
     }
    
    /**
     * Only text attributes of type 1 in the given language are collected. Sheets without such an
     * attribute are skipped, and an exception on one sheet is swallowed so that the remaining
     * sheets are still read.
     */
    private Set<String> getNames(IFontStyleSheet[] styles, com.quadetro.aris.server.arisom.aris.ILanguage language) {
      Set<String> result = new HashSet<String>();
      for(IFontStyleSheet s : styles) {
            try {
              IAttrDef attrDef = s.getAttr(1, language);
              if (!(attrDef instanceof IAttrTextDef)) 
                continue;
              result.add(((IAttrTextDef) attrDef).getText());
            } catch (Throwable t) {}
      }
      return result;
    }
    
    /**
     * Examples: "Report" becomes "Report(1)"; "Report(3)" becomes "Report(4)"; "Report(x)" fails
     * to parse, so number stays 0 and the result is "Report(1)". A name ending in ")" without any
     * "(" such as "a)" becomes "a)(1)". Every result passes through appendSuffix, so it is cut to
     * fit remaining.
     */
    static String incrementName(String name, int remaining) {
      if (!name.endsWith(")")) {
            return appendSuffix(name, "(1)", remaining);
      }
      int a = name.lastIndexOf('(');
      int b = name.lastIndexOf(')');
      if(a == -1 || b == -1) {
        return appendSuffix(name, "(1)", remaining);
      }
      // The text between the last "(" and the last ")" is the counter to increment. Everything
      // before the "(" is kept as the base for the new suffix.
      String numberStr = name.substring(a + 1, b);
      int number = 0;
      try {
            number = Integer.parseInt(numberStr);
      } catch (NumberFormatException ignore){}
      number++;
      return appendSuffix(name.substring(0, a), "(" + number + ")", remaining);
      }
    
      /**
       * The suffix is always kept whole and only the base is shortened. With remaining 10 and
       * suffix "(1)", "LongNameHere" is trimmed to 7 characters and gives "LongNam(1)".
       */
      private static String appendSuffix(String name, String suffix, int remaining) {
      return trimToLength(name, remaining - suffix.length()) + suffix;
      }
    
      /**
       * Returns the name unchanged when it already fits; otherwise it keeps the first remaining
       * characters.
       */
      private static String trimToLength(String name, int remaining) {
      if (name.length() <= remaining)
            return name;
      return name.substring(0, remaining);
      }
  
  /**
   * @see IDatabase#CreateUser(String,String)
   */
  public IUser CreateUser(String userName, String userPassword) throws AArisReportObjectException {
    // The simple overloads delegate with an empty rights array and a non-system user.
    return createNewUser(userName, userPassword, new int[0], false);
  }
  public IUser CreateUser(String userName, String userPassword, int[] functionRights)
      throws AArisReportObjectException
  {
    return createNewUser(userName, userPassword, functionRights, false);
  }


  public IUser CreateUser(String userName, String userPassword, boolean isSystemUser) throws AArisReportObjectException {
    return createNewUser(userName, userPassword, new int[0], isSystemUser);
  }
  public IUser CreateUser(String userName, String userPassword, int[] functionRights, boolean isSystemUser)
      throws AArisReportObjectException
  {
    return createNewUser(userName, userPassword, functionRights, isSystemUser);
  }


  /**
   * Validation runs in a fixed order: database validity, name, password, then whether every
   * requested right is among those the method allows. Each failure reports through handleError and
   * returns null before anything is created.
   */
  private IUser createNewUser(String userName, String userPassword, int[] functionRights, boolean isSystemUser)
      throws AArisReportObjectException
  {
    if(!IsValid()) {
      handleError("Database.CreateUser()", "invalid database object", false);
      return null;
    }
    if(userName == null) {
      handleError("Database.CreateUser()", "invalid parameter 'sUserName'", false);
      return null;
    }
    if(userPassword == null) {
      handleError("Database.CreateUser()", "invalid parameter 'sPassword'", false);
      return null;
    }
    if(!checkFunktionRights(functionRights, getArisReportRoot())) {
      handleError("Database.CreateUser()", "given function-rights are not valid", false);
      return null;
    }

    try{
      IUser activeUser = getArisReportRoot().getActiveUser();
      // The active user must be an AUser, because the server-side user is needed to ask whether it
      // is a system user.
      com.quadetro.aris.server.arisom.aris.IUser activeDelUser = ((AUser)activeUser).getUserDelegationObject();

      // only system users may create system users
      if(isSystemUser && !activeDelUser.isSystem()) {
        handleError("Database.CreateUser()", "only system users are allowed to create system users.", false);
        return null;
      }

      // system users need no special rights
      if(! activeDelUser.isSystem()) {
        int[] activeFunctionRights = activeUser.getFunctionRights();
        BitSet functionBits = new BitSet();
        for(int i=0;i<activeFunctionRights.length;i++) functionBits.set(activeFunctionRights[i]);
        if(!functionBits.get(1002)) {
          handleError("Database.CreateUser()", "logged-in user is not allowed to administrate users.", false);
          return null;
        }
        for(int i=0;i<functionRights.length;i++) {
          if(!functionBits.get(functionRights[i])) {
            handleError("Database.CreateUser()", "logged-in user does not own the given function rights.", false);
            return null;
          }
        }
      }

      // The name is made unique before the server object exists, so the new user cannot clash with
      // itself.
      userName = makeUserNameUnique(this, userName, getArisReportRoot().getDBLocaleID());
      com.quadetro.aris.server.arisom.aris.IUser user = getArisReportRoot().getRoot().createUser();
      // A null from createUser becomes an exception, which the Throwable handler below reports.
      if(user == null) throw new AArisReportObjectException
                          (getArisReportRoot().getBundle(),
                           3,
                           "cannot create new user");
      // uniqueness is checked with the DB locale, but the name attribute is written in the DB maintenance language
      com.quadetro.aris.server.arisom.aris.ILanguage dbMaintLang = getArisReportRoot().getLanguageObjectDBMaintenance();

      user.setPassword(userPassword);
      user.createAttr(1000, dbMaintLang, userName);

      // A system user gets only the system flag, and the requested function rights are not
      // written. Other users get one attribute per right, created with value 5 in the maintenance
      // language.
      if (isSystemUser) {
        user.setSystem(isSystemUser);
      } else {
        // create function right attributes
        for(int i=0;i<functionRights.length;i++) {
          user.createAttr(functionRights[i], dbMaintLang, 5);
        }
      }

      // Nothing is returned until the save succeeds; a failed save yields null instead of a
      // wrapper around an unsaved user.
      if (!getArisReportRoot().saveModifiedObjects()) {
        return null;
      }
      IUser newAUser = new AUser(user, getArisReportRoot());

      return newAUser;
    } catch(AAOMException aomex){
        handleError("Database.CreateUser()",aomex, true, false);
    } catch(Throwable exception){
        handleError("Database.CreateUser()",exception, true, true);
    }
    return null;
  }


  /**
   * Copies another user's password, assigned filters, system flag, attributes and prefix into a
   * newly created user under a unique name. The same permission rules apply as for CreateUser,
   * with the source user's rights as the rights requested.
   */
  public IUser CreateUserCopy(IUser userToCopy) throws AArisReportObjectException {
    // -------------------------
    // check that all parameters are present
    if(!IsValid()) {
      handleError("Database.CreateUser()", "invalid database object", false);
      return null;
    }
    if(userToCopy == null) {
      handleError("Database.CreateUser()", "invalid parameter 'userToCopy'", false);
      return null;
    }
    if(!userToCopy.IsValid()) {
      handleError("Database.CreateUser()", "invalid parameter 'userToCopy'", false);
      return null;
    }

    try{
      // check function rights
      IUser activeUser = getArisReportRoot().getActiveUser();
      com.quadetro.aris.server.arisom.aris.IUser activeDelUser = ((AUser)activeUser).getUserDelegationObject();
      com.quadetro.aris.server.arisom.aris.IUser oldDelUser = ((AUser)userToCopy).getUserDelegationObject();

      // Copying a system user counts as creating one, so only a system user may do it.
      if (oldDelUser.isSystem() && !activeDelUser.isSystem()) {
        handleError("Database.CreateUser()", "only system users are allowed to create system users.", false);
        return null;
      }

      if(! activeDelUser.isSystem()) {
        int[] activeFunctionRights = activeUser.getFunctionRights();
        BitSet functionBits = new BitSet();
        for(int i=0;i<activeFunctionRights.length;i++) functionBits.set(activeFunctionRights[i]);
        if(!functionBits.get(1002)) {
          handleError("Database.CreateUser()", "logged-in user is not allowed to administrate users.", false);
          return null;
        }
        int[] functionRights = userToCopy.getFunctionRights();
        for(int i=0;i<functionRights.length;i++) {
          if(!functionBits.get(functionRights[i])) {
            handleError("Database.CreateUser()", "logged-in user does not own the given function rights.", false);
            return null;
          }
        }
      }
      // -------------------------

      // deal with name
      String sNewName = userToCopy.Name(((AUser)userToCopy).getArisReportRoot().getDBLocaleID());
      if(sNewName.length() == 0) sNewName = getArisReportRoot().getBundle().getString("REPORT.DefaultUserName.STR");
      sNewName = makeUserNameUnique(this, sNewName, getArisReportRoot().getDBLocaleID());
      // -------------------------

      com.quadetro.aris.server.arisom.aris.IUser newDelUser = getArisReportRoot().getRoot().createUser();
      // Password, filter assignments and system flag are copied directly between the server-side
      // users and not through report attributes.
      newDelUser.transferPassword(oldDelUser);
      newDelUser.setAssignedFilters(oldDelUser.getAssignedFilters());
      newDelUser.setSystem(oldDelUser.isSystem());

      AUser newUser = new AUser(newDelUser, getArisReportRoot());
      IAttrDef[] attrs = oldDelUser.getAttrs();

      getReportRoot().setSaveModifiedObjects(false);
      for(int i=0;i<attrs.length;i++){
        try{
          // Attribute type 1000 is skipped here because the new user receives its own unique name
          // after the loop.
          if(attrs[i].getTypeNum() != 1000) {
            // Each attribute is read and written with the same type number and locale, so
            // language-specific values stay in their languages.
            IAttr oAttrFrom = userToCopy.Attribute(attrs[i].getTypeNum(), attrs[i].getLanguage().getLocaleID());
            IAttr oAttrTo   = newUser.Attribute(  attrs[i].getTypeNum(), attrs[i].getLanguage().getLocaleID());
            oAttrTo.setValue(oAttrFrom.getValue());
          }
        }catch(Throwable ex){
          handleError("Database.CreateUserCopy(): error copying attribute", ex, false, false);
        }
      }

      getReportRoot().setSaveModifiedObjects(true);

      // the name is set after the other attributes have been copied
      com.quadetro.aris.server.arisom.aris.ILanguage dbMaintenanceLang = getArisReportRoot().getLanguageObjectDBMaintenance();
      newDelUser.createAttr(1000, dbMaintenanceLang, sNewName);
      // The prefix is copied through the report wrappers after the name is set, and one final save
      // persists the whole copy.
      newUser.SetPrefix(userToCopy.Prefix());

      if(!getArisReportRoot().saveModifiedObjects()) return null;
      return newUser;
    } catch(AArisReportObjectException aomex){
        handleError("Database.CreateUserCopy()",aomex, true, false);
    } catch(Throwable exception){
        handleError("Database.CreateUserCopy()",exception, true, true);
    }
    return null;
  }

    /**
     *  @see IDatabase#CreateUserGroup(String)
     */
    public IUserGroup CreateUserGroup(String sGroup, int[] rights) throws AArisReportObjectException
    {
      if(!IsValid()) return new AUserGroup(null, null);
      if(sGroup == null) return new AUserGroup(null, null);
      if(!checkFunktionRights(rights, getArisReportRoot())) {
        handleError("Database.CreateUserGroup()", "given function-rights are not valid", false);
        return new AUserGroup(null, null);
      }

      try{
        // The group name is made unique against all user groups in the database locale, using the
        // same suffix scheme as user names.
        sGroup = makeUserGroupNameUnique(this, sGroup, getArisReportRoot().getDBLocaleID());
            com.quadetro.aris.server.arisom.aris.IUserGroup group = getArisReportRoot().getRoot().createUserGroup();
            if(group == null) throw new AArisReportObjectException
                                (getArisReportRoot().getBundle(),
                                 3,
                                 "cannot create new user");

            com.quadetro.aris.server.arisom.aris.ILanguage iLang = getArisReportRoot().getIndepLangunge();
            // The group name and the right attributes are written in the language-independent
            // language, whereas users get theirs in the maintenance language. Rights are again
            // stored as attributes with value 5.
            group.createAttr(1000,  iLang, sGroup);
            // create function right attributes
            for(int i=0; i<rights.length; i++){
        group.createAttr(rights[i], iLang, 5);
            }

            AUserGroup userGroup = new AUserGroup(group, getArisReportRoot());

            // The group wrapper is returned only after a successful save; otherwise the null
            // object is returned.
            if(getArisReportRoot().saveModifiedObjects()){ return userGroup; }
            return(AUserGroup)AUserGroup.getNullObject();
        }catch(AAOMException aomex){
            handleError("Database.CreateUserGroup()",aomex, true, false);
            return(AUserGroup)AUserGroup.getNullObject();
        }catch(Throwable exception){
            handleError("Database.CreateUserGroup()",exception, true, true);
            return(AUserGroup)AUserGroup.getNullObject();
        }
    }
    public IUserGroup CreateUserGroup(String sGroup) throws AArisReportObjectException
    { return CreateUserGroup(sGroup, new int[0]); }

    /**
     *  @see IDatabase#DeleteUser(IUser)
     */
    public boolean DeleteUser(IUser user) throws AArisReportObjectException{
      // Deletion and save run together; a report object exception from either one turns into
      // false.
      if(!IsValid()) return false;
      if(user == null) return false;
      if (!user.IsValid()) return false;
      try {
        ((AUser)user).deleteArisObject();
        return getArisReportRoot().saveModifiedObjects();
      } catch (AArisReportObjectException e) {
        return false;
      }
    }

    /**
     *  @see IDatabase#DeleteUserGroup(IUserGroup)
     */
    public boolean DeleteUserGroup(IUserGroup userGroup) throws AArisReportObjectException{
      // The result of deleteArisObject is returned directly, and this method does not call
      // saveModifiedObjects.
      if(!IsValid()) return false;
      if(userGroup == null) return false;
      if (!userGroup.IsValid()) return false;
        return ((AUserGroup)userGroup).deleteArisObject();
    }

    /**
     *  @see IDatabase#deleteTextDef(ITextDef)
     */
    public boolean deleteTextDef(ITextDef textDef) throws AArisReportObjectException{
      // Text definitions are deleted the same way as user groups, with no separate save call here.
      if(!IsValid()) return false;
      if(textDef == null) return false;
      if (!textDef.IsValid()) return false;
        return ((ATextDef)textDef).deleteArisObject();
    }

    /**
     *  Creates an <code>IItem</code> of the needed type.
     *  @param iAObject        the representing <code>IArisObject</code>
     *  @param  arisReportRoot the report-root
     */
    static IItem createCorrectItemType(IArisObject iAObject, AArisReportRoot arisReportRoot){

      // Dispatches on the server item kind to the matching report wrapper. Kind 10010 yields null.
      // Any kind not listed yields an anonymous AItem with a null delegate, whose IsValid() is
      // false.
      switch(iAObject.getItemKind()){
        case 10003:
          return new AGroup((IGroup)iAObject, arisReportRoot);
        case 10005:
          return new AModel((IModel)iAObject, arisReportRoot);
        case 10006:
          return new AUser((com.quadetro.aris.server.arisom.aris.IUser)iAObject, arisReportRoot);
        case 10007:
          return new AUserGroup((com.quadetro.aris.server.arisom.aris.IUserGroup)iAObject, arisReportRoot);
        case 10008:
          return new ACxnDef((ICxnDef)iAObject, arisReportRoot);
        case 10009:
          return new AObjDef((IObjDef)iAObject, arisReportRoot);
        case 10010:
          // no report object for this item kind
          return null;
        case 10011:
          return new AFontStyle((IFontStyleSheet)iAObject, arisReportRoot);
        case 10012:
          return new ATextDef((com.quadetro.aris.server.arisom.aris.ITextDef)iAObject, arisReportRoot);
        case 10017:
          return new AModelShortcut((IShortcut)iAObject, arisReportRoot);
        case 10018:
          return new AObjDefShortcut((IShortcut)iAObject, arisReportRoot);
        case 10020:
          return new ALane((ILane)iAObject, arisReportRoot);
        case 10021:
          return new AExtCxnDef((IExtCxnDef) iAObject, arisReportRoot);
      }
      // Callers such as FindGUID receive this invalid item for unknown kinds, while kind 10010
      // gives them null.
      return new AItem(null, null) {};
    }

    private IItem createCorrectItemType(IArisObject iAObject){
      // Shortcut that uses this database's report root for the wrapper.
      return createCorrectItemType(iAObject, getArisReportRoot());
    }

    static IOcc createCorrectOccType(IArisObject iAObject, AArisReportRoot arisRoot){
        // Occurrence kinds map to occurrence wrappers; unknown kinds return null, which
        // getObjectsByOID filters out.
        switch(iAObject.getItemKind()){
            case 30001:
                return new ACxnOcc((ICxnOcc)iAObject, arisRoot);
            case 30002:
                return new AObjOcc((IObjOcc)iAObject, arisRoot);
            case 30003:
                return new AComObjOcc((IComObjOcc)iAObject, arisRoot);
            case 30004:
                return new ATextOcc((ITextOcc)iAObject, arisRoot);
            case 30005:
                return new AExtCxnOcc((IExtCxnOcc)iAObject, arisRoot);
        }
        return null;
    }


  /**
   *  @see IDatabase#FindRefGUID(String)
   */
  public IItem[] FindRefGUID(String sRefGUID) throws AArisReportObjectException{

    // Item kind 0 falls through to the default branch, which searches both tables.
    return FindRefGUID(sRefGUID, 0);

  }

  /**
   *  @see IDatabase#FindRefGUID(String, int)
   */
  public IItem[] FindRefGUID(String sRefGUID, int iItemKind) throws AArisReportObjectException{

    if( !IsValid() ) throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0,
                                                  "- cannot run FindGUID(). Database-object invalid");

    try{

      // A malformed GUID string makes the factory throw; the handler below then returns an empty
      // array.
      IGUID iGUID = AServerRuntime.theInstance().getGUIDFactory().createGUID(sRefGUID);

      AUCParamGUID iGUIDParam = new AUCParamGUID(iGUID);

      // search
      IArisObject[] iResults = null;

      // The plan text is built at run time with one bound parameter, :refguid. Kind 10009 searches
      // object definitions only, kind 10005 models only, and any other kind appends both selects
      // so the search covers both tables.
      String sDefinePlan = "define plan ExtSearch(AGUID :refguid) as ";

      switch (iItemKind) {
        case 10009 :
          sDefinePlan += "(select * from ObjDefTbl WHERE RefGlobalID = :refguid)";
          break;
        case 10005 :
          sDefinePlan += "(select * from ModelTbl WHERE RefGlobalID = :refguid)";
          break;
        default :
          sDefinePlan += "(select * from ModelTbl WHERE RefGlobalID = :refguid)";
          sDefinePlan += "(select * from ObjDefTbl WHERE RefGlobalID = :refguid)";
      }

            //do it...
      iResults = getArisReportRoot().executeUseCase(sDefinePlan, new AUCParam[]{iGUIDParam} );

      // One wrapper per result, created by item kind through createCorrectItemType.
      IItem[] iAItems = new IItem[iResults.length];

      for(int i=0; i<iResults.length; i++)
        iAItems[i] = createCorrectItemType(iResults[i]);

      return iAItems;

    }catch(Throwable exception){

      // Failures are reported with both flags false and give an empty array instead of null.
      handleError("Database.FindRefGUID(" + sRefGUID + "," +
                  iItemKind + ")", exception, false, false);
      return new IItem[0];

    }

  } // END FindRefGUID(String, int)

  /**
   *  @see IDatabase#FindGUID(String)
   */
  public IItem FindGUID(String sGUID) throws AArisReportObjectException{

    // This method throws on an invalid database instead of returning a null object.
    if( !IsValid() ) throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0,
                                                  "- cannot run FindGUID(). Database-object invalid");

    try{

      IGUID iGUID = AServerRuntime.theInstance().getGUIDFactory().createGUID(sGUID);

      AUCParamGUID iGUIDParam = new AUCParamGUID(iGUID);

      // search
      IArisObject[] iResults = getArisReportRoot().executeUseCase(31054,
                                                    new AUCParam[]{iGUIDParam} );

      // Only the first result is used. An empty result or a null first entry gives an invalid
      // anonymous item.
      if (iResults.length == 0) return new AItem(null, null) {};
      if (iResults[0] == null) return new AItem(null, null) {};

      IItem iAItem = createCorrectItemType(iResults[0]);

      return iAItem;

    }catch(Throwable exception){

      handleError("Database.FindGUID(" + sGUID + ")", exception, false, false);
      return new AItem(null, null) {};

    }

  } // END FindGUID(String)

  /**
   *  @see IDatabase#FindGUID(String, int)
   */
  public IItem FindGUID(String sGUID, int iItemKind) throws AArisReportObjectException{

    if( !IsValid() ) throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0,
                                                  "- cannot run FindGUID(). Database-object invalid");

    try{

      IGUID iGUID = AServerRuntime.theInstance().getGUIDFactory().createGUID(sGUID);

      AUCParamGUID iGUIDParam = new AUCParamGUID(iGUID);

      // search
      IArisObject[] iResults = null;

      // The plan selects from one table or view per requested kind and binds :GlobalID to the
      // parsed GUID.
      String sDefinePlan = "define plan ExtSearch(AGUID :GlobalID) as ";

      switch(iItemKind) {
        case 10003 :
          sDefinePlan += "(select * from Group where GlobalID = :GlobalID)";
          break;
        case 10005 :
          sDefinePlan += "(select * from Model where GlobalID = :GlobalID)";
          break;
        // Kinds 10006 and 10007 share the UserBase query, so either kind can find users or user
        // groups. The wrapper is then chosen from the item kind of the result, not from the
        // requested kind.
        case 10006 :
        case 10007 :
          sDefinePlan += "(select * from UserBase where GlobalID = :GlobalID)";
          break;
        case 10008 :
          sDefinePlan += "(select * from CxnDef where GlobalID = :GlobalID)";
          break;
        case 10009 :
          sDefinePlan += "(select * from ObjDef where GlobalID = :GlobalID)";
          break;
        // For kind 10010 the query runs, but createCorrectItemType yields null for that kind, so
        // this method returns null.
        case 10010 :
          sDefinePlan += "(select * from ComObjDef where GlobalID = :GlobalID)";
          break;
        case 10011 :
          sDefinePlan += "(select * from FontStyleSheet where GlobalID = :GlobalID)";
          break;
        case 10012 :
          sDefinePlan += "(select * from TextDef where GlobalID = :GlobalID)";
          break;
        case 10017 :
          sDefinePlan += "(select * from ModelShortcut where GlobalID = :GlobalID)";
          break;
        case 10018 :
          sDefinePlan += "(select * from ObjDefShortcut where GlobalID = :GlobalID)";
          break;
        case 10020 :
          sDefinePlan += "(select * from Lane where GlobalID = :GlobalID)";
          break;
        case 10021 :
          sDefinePlan += "(select * from RelationDef where GlobalID = :GlobalID)";
          break;
        default :
          // An unlisted kind returns null at once, without a query and without a null object.
          return null;
      }

      //do it...
      iResults = getArisReportRoot().executeUseCase(sDefinePlan, new AUCParam[]{iGUIDParam} );
    
      if (iResults.length == 0) return new AItem(null, null) {};
      if (iResults[0] == null) return new AItem(null, null) {};
      IItem iAItem = createCorrectItemType(iResults[0]);
      return iAItem;

    }catch(Throwable exception){

      handleError("Database.FindGUID(" + sGUID + "," +
                  iItemKind + ")", exception, false, false);
      return new AItem(null, null) {};

    }

  } // END FindGUID(String, int)

  /**
   *  @see IDatabase#FindOID(String)
   */
  public Object FindOID(String oid) throws AArisReportObjectException{

    // Invalid databases throw here, as in FindGUID.
    if( !IsValid() )
      throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0,
                                           "- cannot run FindOID(). Database-object invalid");

    try{

      IOID iOID = AServerRuntime.theInstance().getOIDFactory().createOID(oid);
      // Looks up the single OID through getObjectsByOID. Its result may be an attribute, an item
      // or an occurrence, which is why the return type is Object.
      Map map = getObjectsByOID(new IOID[] {iOID});
      // An empty map, or any failure, leads to an anonymous invalid AArisObject.
      if (!map.isEmpty()) return map.get(iOID);
    }catch(Throwable exception){

      handleError("Database.FindOID(" + oid + ")", exception, false, false);
    }
    return new AArisObject(null, null) {};

  } // END FindOID(String)

  /**
   * Empty input yields an empty map. Only the first OID's table decides the branch, so all ids
   * must come from the same kind of table. Keys are the ids of the objects found, so ids that
   * match nothing, or produce a null or invalid wrapper, are missing from the map.
   */
  public Map<IOID, com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject> getObjectsByOID(IOID[] ids) {
    Map<IOID, com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject> result = new HashMap<IOID, com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject>();
    if (ids.length > 0) {
      if (ATableManager.getInstance().isAttrDefTable(ids[0].getTableID())) {
        // For attribute tables, the table name goes into a hand-built plan that selects attribute
        // objects whose id is in the bound OID array.
        String sql = ATableManager.getInstance().getTableName(ids[0].getTableID());
        AUCParam[] iParams = new AUCParam[] {new AUCParamOIDArray(ids)};
        sql = "define plan UCID_GET_ATTR_BY_OID(IOID[] :oids) as "+
              "(select * from "+ sql+"<AttrDefObject> where id in :oids)";
        IArisObject[] iResult = getArisReportRoot().executeUseCase(sql, iParams);
        IAttributeMethod method = getReportRoot().getMethod().getIAttributeMethod();
        for (IArisObject iaobject : iResult) {
          IAttrDef adef = (IAttrDef) iaobject;
          try {
            // Each attribute wrapper needs the base type number from the attribute type table for
            // the attribute's type number.
            IAttr attr = AItem.Attribute(adef, adef.getParent(), getReportRoot(), adef.getTypeNum(),
                                         method.getAttrTypeTblEntry(adef.getTypeNum()).AttrBaseTypeNum, adef.getLanguage());
            if (attr != null) {
							if(attr.IsValid()) result.put(iaobject.getID(), attr);
						}
          } catch (AMethodException e) {
              // A method lookup failure for one attribute is reported; if handleError returns, the
              // remaining attributes are still processed.
              handleError("Database.getObjectsByOID()", e, true, true);
          }
        }
      } else {
        // Other tables use a generated query for the OID list with no locking.
        AGeneratedQuery aql = new ADynamicQueryPlanGenerator(ids, ALockMode.NONE).createQuery();

        AUCParam[] iParams = convertParams(aql.getQueryParams());

        IArisObject[] iResult = getArisReportRoot().executeUseCase(aql.getQuery(), iParams);
        // The map is replaced by one sized to the number of results.
        result = new HashMap(iResult.length);
        for (IArisObject obj : iResult) {
          com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject ao = null;
          // Objects that carry attributes are wrapped as items and everything else as occurrences,
          // so one call can mix both.
          if (obj instanceof IHasAttr)
            ao = createCorrectItemType(obj);
          else
            ao = createCorrectOccType(obj, getArisReportRoot());

          if (ao != null)
					{
						if (ao.IsValid()) result.put(obj.getID(), ao);
					}
        }
      }
    }
    return result;
  }


  //declared in IDatabase
  public IItem[] Find(int iItemKind, int[] iTypeNums,
                      int iSAPDisplayType, int iSearchIn,
                      String sSearchPattern, int iSearchScope)
         throws AArisReportObjectException {

    // All list-returning Find overloads call the seven-argument Find with null as its first
    // argument and then copy the list into a typed array through inCorrectType.
    return inCorrectType(Find(null, iItemKind, iTypeNums, iSAPDisplayType, iSearchIn, sSearchPattern, iSearchScope), iItemKind);

  }

  public IItem[] Find(int iItemKind, int[] iTypeNums,
                      int iSAPDisplayType, int iSearchIn,
                      String sSearchPattern)
         throws AArisReportObjectException {

    // Without a search scope argument the scope is 0.
    return inCorrectType(Find(null, iItemKind, iTypeNums, iSAPDisplayType, iSearchIn, sSearchPattern, 0), iItemKind);

  }


  public IItem[] Find(int iItemKind, int iTypeNum,
                      int iSAPDisplayType, int iSearchIn,
                      String sSearchPattern, int iSearchScope)
         throws AArisReportObjectException {

    // a type number of -1 means all type numbers
    return Find(iItemKind,
                (iTypeNum==-1) ? new int[0] : new int[]{iTypeNum},
                iSAPDisplayType,
                iSearchIn,
                sSearchPattern,
                iSearchScope);

  }


  public IItem[] Find(int iItemKind, int iTypeNum,
                      int iSAPDisplayType, int iSearchIn,
                      String sSearchPattern)
         throws AArisReportObjectException {

    // Same -1 rule as the overload above, with scope 0.
    return Find(iItemKind,
                (iTypeNum==-1) ? new int[0] : new int[]{iTypeNum},
                iSAPDisplayType,
                iSearchIn,
                sSearchPattern,
                0);

  }


  public IItem[] Find(int iItemKind, int iSAPDisplayType, int iSearchIn,
                      String sSearchPattern, int iSearchScope)
         throws AArisReportObjectException {

    // A null type array is passed on as null, not as an empty array.
    return inCorrectType(Find(null, iItemKind,
                null,
                iSAPDisplayType,
                iSearchIn,
                sSearchPattern,
                iSearchScope), iItemKind);

  }

  //declared in IDatabase
  public IItem[] Find(int iItemKind, int[] iTypeNums)
    throws AArisReportObjectException {

      // No SAP display type, no search-in value and no pattern are given, so -1, -1, an empty
      // pattern and scope 0 are passed.
      return inCorrectType(Find(null, iItemKind, iTypeNums, -1, -1, "", 0), iItemKind);
  }

  //declared in IDatabase
  public IItem[] Find(int iItemKind, int iTypeNum)
    throws AArisReportObjectException {

    // Type number -1 again becomes an empty array.
    return Find(iItemKind,
                (iTypeNum==-1) ? new int[0] : new int[]{iTypeNum} );

  }

  //declared in IDatabase
  public IItem[] Find(int iItemKind)
    throws AArisReportObjectException {

    // Finds every item of the kind, with null as the type array.
    return inCorrectType(Find(null, iItemKind, null, -1, -1, "", 0), iItemKind);

  }


  /**
   *  Copies the list into an array whose component type matches the searched kind.
   */
  private static IItem[] inCorrectType(LinkedList<IItem> itemList, int iItemKind) {
    // Kinds 1, 2, 3, 5, 7 and 8 get arrays whose component type is a specific report interface;
    // kind 6 and all other kinds keep IItem. Example: kind 1 with three models yields an
    // IModel[3]. An element that does not match the component type would make toArray throw
    // ArrayStoreException.
    Class cl = IItem.class;
    switch (iItemKind) {
      case 1:
        cl = com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel.class;
        break;
      case 2:
        cl = com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef.class;
        break;
      case 3:
        cl = com.quadetro.aris.cscommon.webreportbase.reportobjects.ICxnDef.class;
        break;
      case 5:
        cl = com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup.class;
      break;
      case 6:
        cl = IItem.class;
        break;
      case 7:
        cl = IUser.class;
        break;
      case 8:
        cl = IUserGroup.class;
        break;
    }
    // The array is created with the exact list size, so toArray fills it in place and returns it.
    IItem[] array = (IItem[])Array.newInstance(cl, itemList.size());
    return itemList.toArray(array);
  }

  /**
   *      @see IDatabase#createSearchItem(int, int, boolean)
   */
  public ISearchItem createSearchItem(int attrType, int locale, boolean invertMask)
    throws AArisReportObjectException{

    // Attribute types of zero or below are refused before any language is resolved.
    if (attrType <= 0)
      throw new AArisReportObjectException(-1,
                                           "Database.createSearchItem: Invalid attribute type");

    // Locale -1 means the database maintenance language.
    if (locale == -1)
      locale = getArisReportRoot().getLanguageObjectDBMaintenance().getLocaleID();

    //if the method does not allow to use a language dependent attribute
    if (getArisReportRoot().isAttrLanIndep(attrType))
      locale = getArisReportRoot().getIndepLangunge().getLocaleID();
    else
      if (getArisReportRoot().isAttrLanFamilyDep(attrType) && locale > 0)
        locale = getArisReportRoot().getLanguageObjectByID(locale).getLanguageFamily().getLocaleID();
    // Language-independent attribute types are always searched in the independent language.
    // Family-dependent types with a positive locale are searched in that locale's language family;
    // other locales stay unchanged. The result is an existence test, optionally inverted.
    return new ASearchItemExistence(attrType, locale, invertMask);

  }

  /**
   *      @see IDatabase#createSearchItem(int, int, String, int, boolean, boolean)
   */
  public ISearchItem createSearchItem(int attrType, int locale, String regExp,
                                      int attrTypeNum, boolean invertMask, boolean ignoreCase)
    throws AArisReportObjectException{

      // Same validation and language resolution as the existence search item above.
      if (attrType <= 0)
        throw new AArisReportObjectException(-1,
                                             "Database.createSearchItem: Invalid attribute type");

      if (locale == -1)
        locale = getArisReportRoot().getLanguageObjectDBMaintenance().getLocaleID();

      //if the method does not allow to use a language dependent attribute
      if (getArisReportRoot().isAttrLanIndep(attrType))
        locale = getArisReportRoot().getIndepLangunge().getLocaleID();
      else
        if (getArisReportRoot().isAttrLanFamilyDep(attrType) && locale > 0)
          locale = getArisReportRoot().getLanguageObjectByID(locale).getLanguageFamily().getLocaleID();

      // Builds a pattern search item carrying the resolved locale, the pattern, attrTypeNum and
      // the invert and case flags.
      return new ASearchItemAttr(getArisReportRoot(), attrType, locale, regExp, attrTypeNum,
                                 invertMask, ignoreCase);

  }

  public IItem [] Find(int iItemKind, int [] iTypeNum, ISearchItem iSearchItem) {
    // The group-array variant of Find is called with a null group array, and its result list is
    // copied into a plain IItem[].
    IItem [] iItems = Find((com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup[]) null, iItemKind, iTypeNum, iSearchItem)
        .toArray(new IItem[0]);
    return iItems;
  }

  /**
   * returns an HashMap with assigned IModels (all type numbers) for each IObjDef.
   * Attention GUID is used as a key, not the ObjDef.
   */
  public Map FindAssignments() throws AArisReportObjectException {
    // Empty arrays mean no filtering, so this finds every object definition with every assigned
    // model.
    return FindAssignments(new int[0]);
  } 

  public Map FindAssignments(int modelTypeNum) throws AArisReportObjectException {
    // A single model type limits the models but still covers object definitions of all types.
    return FindAssignments(new int[]{modelTypeNum});
  }

  public Map FindAssignments(int objTypeNum, int modelTypeNum) throws AArisReportObjectException {
    return FindAssignments(new int[]{objTypeNum}, new int[]{modelTypeNum});
   }

  public Map FindAssignments(int objTypeNum, int[] modelTypeNum) throws AArisReportObjectException {
    return FindAssignments(new int[]{objTypeNum}, modelTypeNum);
  }

  public Map FindAssignments(int[] objTypeNums) throws AArisReportObjectException {
    return FindAssignments(objTypeNums, new int[0]) ;
  }

  public Map FindAssignments(int[] objTypeNum, int modelTypeNum) throws AArisReportObjectException {
    return FindAssignments(objTypeNum, new int[]{modelTypeNum});
  }

  /**
   *
   * @param objTypeNums (Integer)
   * @param modelTypeNums (Integer)
   * @return HashMap<String(GUID), com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel[]>
   * @throws AArisReportObjectException
   */
	public Map FindAssignments(int[] objTypeNums, int[] modelTypeNums) throws AArisReportObjectException {
    Map result;
		try{
      // An invalid database gives an immutable empty map, not null.
      if(!IsValid()) return Collections.EMPTY_MAP;

      //search for all ObjDefs with the typenum
      IObjDef[] foundObjDefs;

      // Without object types, use case 31091 runs with no parameters. Otherwise use case 31090
      // runs with the type array. Either way each result must be an object definition.
      if (objTypeNums == null || objTypeNums.length == 0 ) {
        AUCParam[] myParams = new AUCParam[0];
        IArisObject[] foundObject = getArisReportRoot().executeUseCase(31091, myParams);
        foundObjDefs = new IObjDef[foundObject.length];
        for (int i = 0; i < foundObject.length; i++) {
          foundObjDefs[i] = (IObjDef)foundObject[i];
        }
      } else {
        AUCParam[] myParams = new AUCParam[]{new AUCParamIntArray(objTypeNums)};
        IArisObject[] foundObject = getArisReportRoot().executeUseCase(31090, myParams);
        foundObjDefs = new IObjDef[foundObject.length];
        for (int i = 0; i < foundObject.length; i++) {
            foundObjDefs[i] =(IObjDef)foundObject[i];
        }
      }

      result = findAssignments(foundObjDefs, modelTypeNums);
    }catch(Throwable exception){
        // Any failure is reported and null is returned, unlike the empty map returned for an
        // invalid database.
        handleError("Database.FindAssignments()",exception, true, true);
        return null;
    }
    return result;
  }

  public Map FindObjDefAssignments(com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef[] objDefs, int[] modelTypeNums)
                                                                throws AArisReportObjectException {
    try{
        // Invalid report object definitions are skipped silently, and only the server-side
        // delegates of valid ones are passed on.
        LinkedList<IObjDef> listObjDefs = new LinkedList<IObjDef>();
        for (int i=0; i<objDefs.length; i++) {
            if (objDefs[i].IsValid()) {
                listObjDefs.add(((AObjDef)objDefs[i]).getMyDelegationObject());
            }
        }
        return findAssignments((IObjDef[])listObjDefs.toArray(new IObjDef[listObjDefs.size()]), modelTypeNums);
    }catch(Throwable exception){
        handleError("Database.FindObjDefAssignments(ObjDef[], modelTypes)",exception, true, true);
        return null;
    }
  }

  /**
   *
   * @param objDefs the object definitions
   * @param modelTypeNums model type numbers to keep, null or empty for all
   * @return HashMap<String(GUID), com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel[]>
   * @throws AArisReportObjectException
   */
  private Map findAssignments(IObjDef[] objDefs, int[] modelTypeNums) throws AArisReportObjectException {
     // Builds the map from object definition GUID string to an array of assigned model wrappers.
     Map assignedObjDefs = new HashMap();
    if(!IsValid()) return assignedObjDefs;

    // A null BitSet means every model type is kept. Otherwise the BitSet gives constant-time
    // membership tests while models are filtered.
    BitSet modelTypes = null;
    if(modelTypeNums != null && modelTypeNums.length > 0) {
        modelTypes = new BitSet(); // for faster search
        for (int i=0; i<modelTypeNums.length; i++) {
            modelTypes.set(modelTypeNums[i]);
        }
    }

    // All object definitions are loaded again in one query by OID, use case 31092, instead of one
    // call per definition.
    IOID[] ids = new IOID[objDefs.length];
    for (int i = 0; i < objDefs.length; i++) {
        ids[i] = objDefs[i].getID();
    }
    AUCParam [] myParams = new AUCParam[]{new AUCParamOIDArray(ids)};
    IArisObject[] foundObject = getArisReportRoot().executeUseCase(31092, myParams);

    for (int i=0; i<foundObject.length; i++) {
        IObjDef tmpMObjDef = (IObjDef)foundObject[i];
        IModel[] assignedModels =tmpMObjDef.getAssignedModels();
        // Unfiltered, every assigned model is wrapped. Filtered, only models whose type is in the
        // set are kept. Example: filter {5} and models of types 5 and 7 give a one-element array.
        // Definitions without matching models still get an entry with an empty array.
        if (modelTypes == null) {
             com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel[] foundModels =
                new com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel[assignedModels.length];
            for (int j=0; j<assignedModels.length; j++) {
                foundModels[j] = new AModel(assignedModels[j], getReportRoot());
            }
            // Keys are GUID strings, so two definitions with the same GUID would share one entry
            // and the later one would win.
            assignedObjDefs.put(tmpMObjDef.getGUID().toString(), foundModels);
        } else {
            LinkedList<com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel> foundModels =
                new LinkedList<com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel>();
            for (int j=0; j<assignedModels.length; j++) {
                if (modelTypes.get(assignedModels[j].getTypeNum())) {
                  foundModels.add(new AModel(assignedModels[j], getReportRoot()));
                }
            }
            assignedObjDefs.put(tmpMObjDef.getGUID().toString(),(com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel[])
                                           foundModels.toArray(new com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel[foundModels.size()]));
        }
    }
    return assignedObjDefs;
  }

  /**
   * @return HashMap<String(GUID), map of attribute type to IAttr>
   * @see IDatabase#ItemAttrMap(IItem[], int, int[])
   */
  public Map ItemAttrMap(IItem[] iItems, int locale)
  {
    // An empty type array means every attribute type allowed for the first item.
    return ItemAttrMap(iItems, locale, new int[]{});
  }

  public Map ItemAttrMap(IItem[] iItems, int locale, int attrType)
  {
    return ItemAttrMap(iItems, locale, new int[]{attrType});
  }

  public Map ItemAttrMap(IItem[] iItems, int locale, int[] attrType)
  {
    // Empty, null or invalid input gives an immutable empty map.
    if (!IsValid() || iItems == null || iItems.length <= 0)
    {
      return Collections.EMPTY_MAP;
    }
    try
    {
      // When no types are given, the allowed attribute types are read from the item kind and type
      // number of the first item only, so all items must share the kind and type of the first one.
      if (attrType == null || attrType.length == 0) {
        IHasAttr objToSearch = (IHasAttr)((AItem)iItems[0]).getDelegationObject();
        Set allowed = getReportRoot().getMethod().getIAttributeMethod()
                .getAllowedAttrTypeNums(objToSearch.getItemKind(), objToSearch.getTypeNum(), false);
        attrType = new int[allowed.size()];
        Iterator it = allowed.iterator();
        int i = 0;
        while (it.hasNext()) {
          Integer a = (Integer)it.next();
          attrType[i++] = a.intValue();
        }
      }
      // Maps each item's OID to its server object, so query results can be matched to their owners
      // by parent id.
      Map toSearch = new HashMap(iItems.length);
      IOID[] adefIDs = new IOID[iItems.length];
      for (int i = 0; i < iItems.length; i++)
      {
        IHasAttr objToSearch = (IHasAttr)((AItem)iItems[i]).getDelegationObject();
        adefIDs[i] = objToSearch.getID();
        toSearch.put(adefIDs[i], objToSearch);
      }
      IOID[] langids = new IOID[3];
      com.quadetro.aris.server.arisom.aris.ILanguage pref;
      // Locale -1 means the maintenance language. An unknown locale ends the method with an empty
      // mutable map.
      if (locale == -1)
      {
        pref = getArisReportRoot().getLanguageObjectDBMaintenance();
      }
      else
      {
        try
        {
          pref = getArisReportRoot().getLanguageObjectByID(locale);
        }
        catch (AArisReportObjectException are)
        {
          return new HashMap();
        }
      }
      // The query matches three language ids: the preferred language, its family and the
      // independent language. This covers attributes stored at any of those levels.
      langids[0] = pref.getID();
      langids[1] = pref.getLanguageFamily().getID();
      langids[2] = getArisReportRoot().getIndepLangunge().getID();
      int[] orgAttrType = new int[attrType.length];
      // User-defined attribute types are queried by their original attribute number, while results
      // are still looked up by the type numbers the caller asked for.
      for (int i = 0; i < attrType.length; i++)
      {
        if (getArisReportRoot().getMethod().getIAttributeMethod().isUserDefinedAttrType(attrType[i]))
          orgAttrType[i] = getArisReportRoot().getMethod().getIAttributeMethod().getOrgAttrNum(attrType[i]);
        else
          orgAttrType[i] = attrType[i];
      }

      AGeneratedQuery query = new AAttrQueryPlanGenerator().createByATNAndLanguageQuery(adefIDs, orgAttrType, langids);
      IArisObject[] iResult = getArisReportRoot().executeUseCase(query.getQuery(), convertParams(query.getQueryParams()));

      IAttributeMethod attrMethod = getReportRoot().getMethod().getIAttributeMethod();

      // The type table entries are fetched once per requested type, keyed by type number, and
      // reused for every result row.
      Map attrTypeMap = new HashMap(attrType.length);
      for (int each : attrType)
      {
        attrTypeMap.put(each, attrMethod.getAttrTypeTblEntry(each));
      }

      Map resultSet = new HashMap(iItems.length);
      for (int i = 0; i < iResult.length; i++)
      {
        IAttrDef adef = (IAttrDef)iResult[i];
        // Rows whose parent was not in the request are ignored.
        IHasAttr parent = (IHasAttr)toSearch.get(adef.getParentID());
        if (parent != null)
        {
          // Results are keyed by GUID string, built from the OID for items without a GUID. Each
          // value is a map from attribute type number to attribute, and items with no matching
          // attribute get no entry.
          String guid = ADatabase.getItemGUID(parent);
          ALooseTypedAttrMap itemData = (ALooseTypedAttrMap)resultSet.get(guid);
          if (itemData == null)
          {
            itemData = new ALooseTypedAttrMap();
            resultSet.put(guid, itemData);
          }

          AttrTypeTbl attrTypeTbl = (AttrTypeTbl)attrTypeMap.get(adef.getTypeNum());
          // Rows whose type has no table entry are dropped. When one type is returned at several
          // language levels, the row the query returns last overwrites the earlier ones.
          if (attrTypeTbl != null)
          {
            IAttr attr = AItem.Attribute(adef, parent, getReportRoot(), adef.getTypeNum(), attrTypeTbl.AttrBaseTypeNum,
                    adef.getLanguage());
            itemData.put(adef.getTypeNum(), attr);
          }
        }
      }

      return resultSet;

    }
    catch (Throwable e)
    {
      handleError("Database.ItemAttrMap(IItem[], " + locale + ", int[] listAttrTypes)", e, true, true);
    }
    return Collections.EMPTY_MAP;
  }

  /**
   * Linear scan that returns true when attrType appears in the list; an empty list gives false.
   */
  private boolean isValidAttr(int[] listAttrType, int attrType)
  {
    for (int each : listAttrType) {
      if (each == attrType) return true;
    }
    return false;
  }

  /**
   * Returns the GUID of the item, or a GUID built from its OID if it has none.
   */
  protected static String getItemGUID(IHasAttr adef)
  {
    // Items with a GUID return it as a string. Other items get a GUID built from their OID: bytes
    // 0 to 3 hold the low value big-endian, bytes 4 and 5 the low 16 bits of the table id, bytes 6
    // and 7 are zero, bytes 8 to 11 hold the high value, and bytes 12 to 15 stay zero from array
    // initialisation. Example: low value 0x01020304 fills bytes 0 to 3 with 01 02 03 04.
    if (adef instanceof IHasGUID)
    {
      return ((IHasGUID)adef).getGUID().toString();
    }
    else
    {
      IOID oid = adef.getID();
      byte keyData[] = new byte[16];
      int item = oid.getLVal();
      keyData[0] = (byte)((item & 0xff000000) >> 24);
      keyData[1] = (byte)((item & 0xff0000) >> 16);
      keyData[2] = (byte)((item & 0xff00) >> 8);
      keyData[3] = (byte)(item & 0xff);
      item = oid.getTableID();
      keyData[4] = (byte)((item & 0xff00) >> 8);
      keyData[5] = (byte)(item & 0xff);
      keyData[6] = 0;
      keyData[7] = 0;
      item = oid.getHVal();
      keyData[8] = (byte)((item & 0xff000000) >> 24);
      keyData[9] = (byte)((item & 0xff0000) >> 16);
      keyData[10] = (byte)((item & 0xff00) >> 8);
      keyData[11] = (byte)(item & 0xff);
      return AServerRuntime.theInstance().getGUIDFactory().createGUID(keyData).toString();
    }
  }

  /**
   * @see IDatabase#WriteAttrToItemList(Object[], int, int, String, boolean)
   */
  public IAttr[] WriteAttrToItemList(Object[] items, int attrType, int locale, String value, boolean deleteAll)
      throws AArisReportObjectException {
    // Null or empty input, or a first element that is not an IItem, yields null. Every element is
    // then cast to AItem, which each element must be.
    if (!IsValid()) return null;
    if (items == null) return null;
    if (items.length == 0) return null;
    if (!(items[0] instanceof IItem)) return null;

    // Items are collected by ID, so duplicates in the input collapse into a single write.
    Map saves = new HashMap();
    for (Object each : items) {
      AItem aitem = (AItem)each;
      saves.put(aitem.getID(), aitem);
    }
    // A null or empty value turns the call into a deletion of that attribute on all items, and the
    // deletion's result is returned.
    if (value == null) return deleteAttrAtItemList((IItem[])saves.values().toArray(new IItem[saves.size()]), attrType, locale);
    if (value.length() == 0) return deleteAttrAtItemList((IItem[])saves.values().toArray(new IItem[saves.size()]), attrType, locale);

    // ------------------------
    // step 1 - get the attribute-objects from the items
    if (deleteAll) {
      deleteAttrAtItemList((IItem[])saves.values().toArray(new IItem[saves.size()]), attrType, locale);
    } else {
      IArisObject[] objs = getItemListAttribute((IItem[])saves.values().toArray(new IItem[saves.size()]), attrType, locale);
      for (IArisObject obj : objs) {
        IAttrDef adef = (IAttrDef)obj;
        saves.remove(adef.getParentID());
      }
    }

    // get the correct parameter
    IGUID udAttr = null;
    // For user-defined attribute types, the GUID of the user-defined attribute is looked up and
    // passed along when the attribute is written. A lookup failure leaves it null.
    if (getReportRoot().getMethod().getIAttributeMethod().isUserDefinedAttrType(attrType)) {
      try {
        udAttr = getReportRoot().getMethod().getIMiscMethod().getUserDefinedAttributeGUID(attrType);
      } catch (AMethodException mex) {
        udAttr = null;
      }
    }

    if (locale == -1)
      locale = getArisReportRoot().getLanguageObjectDBMaintenance().getLocaleID();

    // preparing language
    AttrTypeTbl atTbl = null;
    try {
      atTbl = getArisReportRoot().getMethod().getIAttributeMethod().getAttrTypeTblEntry(attrType);
    } catch (AMethodException mex) {
      handleError("Database.writeAttrToItemList(): invalid attribute type(" + attrType + ")", mex, true, true);
    }

    // LanguageIndep: 1 = language independent, 2 = dependent on the language family
    com.quadetro.aris.server.arisom.aris.ILanguage lang = null;
    // LanguageIndep 1 writes to the independent language. Value 2 with a non-negative locale id
    // writes to the language family. Everything else, including a negative locale id, writes to
    // the specific language.
    if (atTbl.LanguageIndep == 1)
    {
      lang = getArisReportRoot().getIndepLangunge();
    }
    else
    {
      com.quadetro.aris.server.arisom.aris.ILanguage specialLanguage = getArisReportRoot().getLanguageObjectByID(locale);
      if (atTbl.LanguageIndep == 2 &&
              specialLanguage.getLocaleID() >= 0)
        lang = specialLanguage.getLanguageFamily();
      else
        lang = specialLanguage;
    }

    // step 2 - write the new value
    LinkedList result = new LinkedList();
    // Each remaining item is written separately; a failure is reported and the loop moves on to
    // the next item.
    for (Object each : saves.values()) {
      IHasAttr item = (IHasAttr)((AItem)each).getDelegationObject();
      try {
        IAttr newAttr = createAttributeFast(atTbl, udAttr, lang, value, item);
        if (newAttr != null) result.add(newAttr);
      } catch (Throwable e) {
        handleError("Database.writeAttrToItemList(): cannot set new value", e, true, false);
      }
    }

    // save the value
    try {
      // One save covers all writes. If it fails, the method returns null even though the
      // attributes were created in memory.
      getReportRoot().saveModifiedObjects();
    } catch (AArisReportObjectException e) {
      handleError("Database.writeAttrToItemList()", e, false, false);
      return null;
    }

    // Only newly created attributes are returned; items skipped because they already had the
    // attribute do not appear.
    return (IAttr[])result.toArray(new IAttr[result.size()]);
  }

  /**
   * Returns the stored attribute objects of one type for all given items, choosing language ids by
   * the same LanguageIndep rule as WriteAttrToItemList.
   */
  private IArisObject[] getItemListAttribute(IItem[] items, int attrType, int locale)
    throws AArisReportObjectException {
    IOID[] itemIDs = new IOID[items.length];
    for (int i = 0; i < items.length; i++) {
      IHasAttr item = (IHasAttr)((AItem)items[i]).getDelegationObject();
      itemIDs[i] = item.getID();
    }

    IGUID udAttr = null;
    if (getReportRoot().getMethod().getIAttributeMethod().isUserDefinedAttrType(attrType)) {
      try {
        udAttr = getReportRoot().getMethod().getIMiscMethod().getUserDefinedAttributeGUID(attrType);
      } catch (AMethodException mex) {
        udAttr = null;
      }
    }

    if (locale == -1)
      locale = getArisReportRoot().getLanguageObjectDBMaintenance().getLocaleID();

    // preparing language
    AttrTypeTbl atTbl = null;
    try {
      atTbl = getArisReportRoot().getMethod().getIAttributeMethod().getAttrTypeTblEntry(attrType);
    } catch (AMethodException mex) {
      handleError("Database.writeAttrToItemList(): invalid attribute type(" + attrType + ")", mex, true, true);
    }

    // LanguageIndep: 1 = language independent, 2 = dependent on the language family
    IOID lang = null;
    if (atTbl.LanguageIndep == 1)
    {
      lang = getArisReportRoot().getIndepLangunge().getID();
    }
    else
    {
      com.quadetro.aris.server.arisom.aris.ILanguage specialLanguage = getArisReportRoot().getLanguageObjectByID(locale);
      if (atTbl.LanguageIndep == 2)
      {
        if (specialLanguage.getLocaleID() >= 0)
        {
          lang = specialLanguage.getLanguageFamily().getID();
        }
        else
        {
          lang = specialLanguage.getID();
        }
      }
      else
      {
        lang = specialLanguage.getID();
      }
    }

    IArisObject[] allOldAttrs = new IArisObject[0];
    try {
      // User-defined types are queried by their original attribute number together with the
      // user-defined GUID, the pair the index query needs.
      if (udAttr != null) {
        attrType = getReportRoot().getMethod().getIAttributeMethod().getOrgAttrNum(attrType);
      }
      AGeneratedQuery query = new AAttrQueryPlanGenerator().createByIndexQuery(itemIDs, attrType, udAttr, lang);
      allOldAttrs = getArisReportRoot().executeUseCase(query.getQuery(), convertParams(query.getQueryParams()));
    } catch (DLException re) {
      handleError("Database.writeAttrToItemList(): cannot query attribute to be deleted", re, true, true);
    }
    return allOldAttrs;
  }

  private IAttr[] deleteAttrAtItemList(IItem[] items, int attrType, int locale)
    throws AArisReportObjectException
  {
    // Looks up the same set of attributes that WriteAttrToItemList would find and deletes each
    // one; a failed delete is reported and the rest continue.
    IArisObject[] allOldAttrs = getItemListAttribute(items, attrType, locale);

    // step 1 - delete the attributes
    for (int i = 0; i < allOldAttrs.length; i++)
    {
      try {
        IAttrDef attr = (IAttrDef)allOldAttrs[i];
        attr.delete();
      } catch (AAOMException e) {
        handleError("Database.writeAttrToItemList(): cannot delete attribute", e, false, false);
      }
    }

    // step 2 - save the delete operation
    try {
      // One save persists all deletions. The method returns an empty array on success and null
      // when the save throws.
      getReportRoot().saveModifiedObjects();
    } catch (AArisReportObjectException e) {
      handleError("Database.writeAttrToItemList()", e, false, false);
      return null;
    }

    return new IAttr[0];
  }

  /**
   *  @see IDatabase#FontStyleList()
   */
  public IFontStyle[] FontStyleList() throws AArisReportObjectException{
    if(!IsValid()) return new IFontStyle[0];

    try{
      AUCParam[] iParams = new AUCParam[0];// no params

      // Use case 31073 returns every font style sheet, and each one is wrapped.
      IArisObject[] foundObjects = getArisReportRoot().executeUseCase(31073, iParams);
      IFontStyle[] fontStyleObjs = new IFontStyle[foundObjects.length];
      for(int i=0; i<foundObjects.length; i++)
        fontStyleObjs[i] = new AFontStyle((IFontStyleSheet)foundObjects[i], getArisReportRoot());
      return fontStyleObjs;
    }catch(Throwable exception){
      handleError("Database.FontStyleList()", exception, true, true);
    }
    return null;
  }

  /**
   *  @see IDatabase#defaultFontStyle()
   */
  public IFontStyle defaultFontStyle() throws AArisReportObjectException{
    if(!IsValid()) return new AFontStyle(null, null);

    try{
      AUCParam[] iParams = new AUCParam[0];// no params

      // The first sheet flagged as default is returned; without one, an invalid AFontStyle is
      // returned.
      IArisObject[] foundObjects = getArisReportRoot().executeUseCase(31073, iParams);
      for(int i=0; i<foundObjects.length; i++)
        if(((IFontStyleSheet)foundObjects[i]).isDefault())
          return new AFontStyle((IFontStyleSheet)foundObjects[i], getArisReportRoot());
      return new AFontStyle(null, null);
    }catch(Throwable exception){
      handleError("Database.defaultFontStyle()", exception, true, true);
    }
    return null;
  }

  /**
   *  @see IDatabase#createFontStyle(String, int, boolean)
   */
  public IFontStyle createFontStyle(String sName, final int iLanguageID, final boolean bDefault) throws AArisReportObjectException{
    if(!IsValid()) return null;

    try{
      AUCParam[] iParams = new AUCParam[0];// no params

      // The existing sheets are collected before the new one is created, so the uniqueness check
      // covers only sheets that already existed.
      IArisObject[] foundObjects = getArisReportRoot().executeUseCase(31073, iParams);
      IFontStyleSheet[] fontStylesObj = new IFontStyleSheet[foundObjects.length];
      for(int i=0; i<fontStylesObj.length; i++)
        fontStylesObj[i] = (IFontStyleSheet)foundObjects[i];

      com.quadetro.aris.server.arisom.aris.ILanguage iLanguage = this.getArisReportRoot().getLanguageObjectByID(iLanguageID);
      IFontStyleSheet newSheet = getArisReportRoot().getRoot().createFontStyleSheet();
      // The default flag is set only on the new sheet; this method does not change other sheets.
      newSheet.setDefault(bDefault);
      // The name is made unique within the requested language and stored as attribute type 1 of
      // the new sheet.
      final String name = makeUniqueName(sName, fontStylesObj, iLanguage);
      
      newSheet.createAttr(1, iLanguage, name);
      if(!getArisReportRoot().saveModifiedObjects()) return null;
      return new AFontStyle(newSheet, getArisReportRoot());
    }catch(Throwable exception){
      handleError("Database.createFontStyle(" + sName + ", " + iLanguageID + ", " + bDefault + ")", exception, true, true);
    }
    return null;
  }


  public com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup Group(String sGroupName, int localeId )
                        throws AArisReportObjectException{

    // An invalid database returns an invalid AGroup, while a null name throws.
    if( !IsValid() ) return new AGroup(null, null);

    if( sGroupName == null ) throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0,
                                                          "- cannot run Group(). Param-object \"sPath\" must not be null");

    try{

      // Forward slashes are normalised to backslashes, so "Main/Sub" is compared as "Main\Sub".
      sGroupName = sGroupName.replace('/','\\');

      // Candidates are all groups named like the last path segment, "Sub" in the example. Each
      // candidate's full path is then compared.
      IArisObject[] results = getGroupObjectsByPath(sGroupName);

      AGroup foundGroup = null;

      for( int i=0; i<results.length; i++ ){

        AGroup currGroup = new AGroup((IGroup)results[i], getArisReportRoot());

        String sCurrPath = currGroup.getPath(localeId, false, false);
		String aribaPath =currGroup.Path(localeId);
		// A candidate matches when either of its two path forms for the locale equals the request,
		// ignoring case. The first match wins.
		if( sCurrPath.equalsIgnoreCase( sGroupName )||aribaPath.equalsIgnoreCase(sGroupName)){

          foundGroup = currGroup;
          break;
        }
      }
      // No match gives the group null object, not null.
      if(foundGroup == null)
        return (com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup)AGroup.getNullObject(getArisReportRoot());
      return foundGroup;
    }catch(Throwable exception){

      handleError("Database.Group()", exception, true, true);
      return null;

    }

  }

  public com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup Group(String[] sGroupPath , @ArisType(ArisType.Type.LOC)  @OMDefaultValue(-1) int localeId)
                        throws AArisReportObjectException{

    if( !IsValid() ) return new AGroup(null, null);

    if( sGroupPath == null ) throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0,
                                                          "- error running Database.Group(). Param-object \"path\" must not be null");

    // The array must hold at least one name, because the last element is the search key and the
    // join below removes a trailing separator.
    if( sGroupPath.length == 0 ) throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0,
                                  "- error running Database.Group(). Param-object \"path\" must containt at least one group name");


    try{

      AUCParamInt iParamType = new AUCParamInt(1);
      // the group must exist, get him by his name
      AUCParamString iParamName =  new AUCParamString(sGroupPath[sGroupPath.length-1]);

      AUCParam[] iParams = new AUCParam[] {iParamType, iParamName};

      IArisObject[] results = getArisReportRoot().executeUseCase(31066, iParams);

      // compare both paths
      StringBuilder pathToFind = new StringBuilder();
      // Segments are joined with backslashes. ["Main", "Sub"] builds "Main\Sub\", and the
      // substring below cuts the last character to give "Main\Sub".
      for( String curr : sGroupPath ){

        pathToFind.append(curr);
        pathToFind.append("\\");

      } // END FOR

      // remove last "\"
      String sCurrPath = pathToFind.substring(0, pathToFind.length()-1 );

      AGroup foundGroup = null;

      for( int i=0; i<results.length; i++ ){

        AGroup currGroup = new AGroup((IGroup)results[i], getArisReportRoot());


        String thisPath = currGroup.getPath(localeId, false, false);
		String aribaPath =currGroup.Path(localeId);
                // Same case-insensitive comparison against both path forms as in Group(String,
                // int); the first match wins.
                if( thisPath.equalsIgnoreCase( sCurrPath )||aribaPath.equalsIgnoreCase(sCurrPath)){

          foundGroup = currGroup;
          break;
        }
      }
		if(foundGroup == null)
			return (com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup)AGroup.getNullObject(getArisReportRoot());
      return foundGroup;
    }catch(Throwable exception){

      handleError("Database.Group()", exception, true, true);
      return null;

    }

  }


  /**
   *  @see IDatabase#Groups(String, int)
   */
  public com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup[] Groups(String sGroupName, int localeId )
                        throws AArisReportObjectException{

    if( !IsValid() ) return new AGroup[0];

    if( sGroupName == null ) throw new AArisReportObjectException(getArisReportRoot().getBundle(), 0,
                                                          "- cannot run Groups(). Param-object \"sPath\" must not be null");

    try{

      // Collects every group whose path matches, not only the first one.
      IArisObject[] results = getGroupObjectsByPath(sGroupName);

      ArrayList<com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup> resultList = new ArrayList<com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup>();

      for( int i=0; i<results.length; i++ ){

        AGroup currGroup = new AGroup((IGroup)results[i], getArisReportRoot());
        String thisPath = currGroup.getPath(localeId, false, false);
		String aribaPath =currGroup.Path(localeId);

        if( thisPath.equalsIgnoreCase( sGroupName )|| aribaPath.equalsIgnoreCase(sGroupName))
                resultList.add( currGroup );

      }
	  // No match gives an empty array.
	  if ( resultList.size() == 0 ) return new AGroup[0];

      // copy all childs into the result array
      com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup[] resultArray = new com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup[resultList.size()];

      for( int i=0; i<resultList.size(); i++ )
        resultArray[i] = resultList.get(i);

      return resultArray;
    }catch(Throwable exception){

      handleError("Database.Groups()", exception, true, true);
      return null;

    }

  }


  private IArisObject[] getGroupObjectsByPath(String path){
      // The path is split on both separators. Empty segments disappear, so "\Main\\Sub" yields
      // ["Main", "Sub"]. An empty path returns no results without a query.
      String[] sNames = getGroupNames(path.replace('/', '\\'));
      if (sNames.length == 0) return new IArisObject[0];
      final String name = sNames[sNames.length - 1];
      if (name == null) return new IArisObject[0];
      AUCParamInt iParamType = new  AUCParamInt(1);
      // the group must exist, get him by his name
      AUCParamString iParamName =  new AUCParamString(name);
      AUCParam[] iParams = new AUCParam[] {iParamType, iParamName};

      // Use case 31066 runs with the integer 1 and the last segment's name, so this finds groups
      // by that name alone; callers compare full paths afterwards.
      return getArisReportRoot().executeUseCase(31066, iParams);
  }

  /**
   * Get the names of the Groups in the path
   */

  private String[] getGroupNames(String path) {
      LinkedList<String> groupNameList = new LinkedList<String>();
      // StringTokenizer treats both backslash and slash as delimiters and never returns empty
      // tokens.
      StringTokenizer st = new StringTokenizer(path, "\\/");
      while (st.hasMoreElements())
      {
          groupNameList.add(st.nextToken());
      }
      return groupNameList.toArray(new String[0]);
  }

  /**
   *  @see IDatabase#GroupList(IGroup)
   */
  public com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup[] GroupList(com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup parent_i)
                        throws AArisReportObjectException{

    if( !IsValid() ) return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup[0];


    // An invalid parent gives an empty array.
    if (!parent_i.IsValid()) return new com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup[0];

    try{

      com.quadetro.aris.server.arisom.aris.IGroup group = ((AGroup)parent_i).getDelGroupObj();

      // check if a parent-group exists .....
      if( group.getParentGroup() == null ){

        AUCParam[] iParams = new AUCParam[0];// no parameter here

        IArisObject[] iResults = getArisReportRoot().executeUseCase(31081, iParams);

        // create groups
        com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup[] iGroups =
          new com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup[iResults.length];

        for( int i=0; i<iResults.length; i++ ){

          iGroups[i] = new AGroup((IGroup)iResults[i], getArisReportRoot());

        }

        return iGroups;
      }
      else return ((AGroup)parent_i).getChildGroups(true, true);

    }catch(Throwable exception){

      handleError("Database.GroupList()", exception, true, true);
      return null;

    }

  }

  /**
   *  @see IDatabase#LanguageList()
   */
  public ILanguage[] LanguageList() throws AArisReportObjectException{
    if(!IsValid()) return new ILanguage[0];

    try{
      AUCParam[] params = new AUCParam[0];// no params

      // Use case 31061 returns all languages, and each one is wrapped.
      IArisObject[] languages =
        getArisReportRoot().executeUseCase(31061, params );
      ILanguage[] languageObjs = new ILanguage[languages.length];
      for(int i=0; i<languages.length; i++)
        languageObjs[i] = new ALanguage((com.quadetro.aris.server.arisom.aris.ILanguage)languages[i], getArisReportRoot());
      return languageObjs;
    }catch(Throwable exception){
      handleError("Database.LanguageList()", exception, true, true);
    }
    return null;
  }

  /**
   *   @see IDatabase#createLanguage(int, String, int)
   */
  public ILanguage createLanguage( int lan_id, String unicodefontname, int fontsize )
  throws AArisReportObjectException{

    if( !IsValid() ) return null;

    try{

      // The code page is derived from the locale id. It identifies the language family, whose
      // locale id is stored as the negative code page.
      short iDosID = ALocaleConverter.getCodePage( lan_id );
      com.quadetro.aris.server.arisom.aris.ILanguage iLanguage = null;

      // get all existing languages
      AUCParam[] iParams = new AUCParam[0];// no params

      IArisObject[] iResults = getArisReportRoot().executeUseCase(31061, iParams);

      for( int i=0; i<iResults.length; i++ ){

        com.quadetro.aris.server.arisom.aris.ILanguage iCurrLang = (com.quadetro.aris.server.arisom.aris.ILanguage)iResults[i];
        // An existing language with the same locale id is returned as it is, and the font
        // arguments are then ignored. The loop also remembers the family language, whose locale id
        // is the negative code page.
        if( iCurrLang.getLocaleID() == lan_id ) // language exists
          return new ALanguage( iCurrLang, getArisReportRoot() );
        // remember the dos-family for family-id
        if( iCurrLang.getLocaleID() == -iDosID ) iLanguage = iCurrLang;

      } // END FOR

      // create new languages
      ALogfont iLogFont = new ALogfont( -(fontsize*4/3),
                                        0, 0, 0, 400, (short)0,
                                        (short)0, (short)0, iDosID, (short)0,
                                        (short)0, (short)0, (short)0, 0, unicodefontname );

      // no dos-character-set for this family before
      if( iLanguage == null ){

        iLanguage = getArisReportRoot().getRoot().createLanguage( -iDosID, iDosID, iLogFont, null );

      } // END IF DOS-FAMILY NOT EXIST

      // create the language within its family
      iLanguage = getArisReportRoot().getRoot().createLanguage( lan_id, iDosID,
                                                    iLogFont, iLanguage );

      // Family and language are persisted by one save; a failed save returns null.
      if( !getArisReportRoot().saveModifiedObjects() ) return null;

      return new ALanguage(iLanguage, getArisReportRoot());

    } catch( Throwable exception ){

      handleError("Database.createLanguage(" + lan_id + ", " + unicodefontname + ", " + fontsize + ")",exception,true,true);
      return null;

    }

  } // END CREATELANGUAGE()

  /**
   *  @see IDatabase#RootGroup()
   *  @return the root group, or a null object if none is found
   */
  public com.quadetro.aris.cscommon.webreportbase.reportobjects.IGroup RootGroup() throws AArisReportObjectException{

    if( !IsValid() ) return new AGroup(null, null);

    try{

      // search
      IArisObject[] results = getArisReportRoot().executeUseCase(31075, new AUCParam[]{new AUCParamLockType(ALockType.NONE)});

      if( results == null || results.length == 0 || !(results[0] instanceof IGroup) )
        return (AGroup)AGroup.getNullObject(getArisReportRoot());

      // create the return object
      return new AGroup((IGroup)results[0], getArisReportRoot());

    }catch(Throwable exception){
      handleError("Database.RootGroup()", exception, true, true);
    }
    return null;

  } // END RootGroup()

  /**
   *  @see IDatabase#ServerName()
   */
  public String ServerName() throws AArisReportObjectException{

    if( !IsValid() ) return "";

    try{
        // Returns the server name held by the report root; an invalid database gives an empty
        // string.
        return getArisReportRoot().getServerName();
    }catch(Throwable exception){
        handleError("Database.ServerName()",exception, true, true);
    }
    return null;

  }

  /**
   *  @see IDatabase#TextDefList()
   */
  public ITextDef[] TextDefList() throws AArisReportObjectException{

    if( !IsValid() ) return new ITextDef[0];

    try{

      AUCParam[] iParams = new AUCParam[0];// no params

      // Use case 31053 returns every text definition, and each one is wrapped.
      IArisObject[] results = getArisReportRoot().executeUseCase(31053, iParams);
      ITextDef[] textDefs = new ITextDef[results.length];
      for(int i=0; i<results.length; i++)
        textDefs[i] = new ATextDef((com.quadetro.aris.server.arisom.aris.ITextDef)results[i], getArisReportRoot());
      return textDefs;

    }catch(Throwable exception){
      handleError("Database.TextDefList()", exception, true, true);
    }
    return null;

  }

  /**
   *  @see IDatabase#UserList(IUserGroup)
   */
  public IUser[] UserList(IUserGroup iGroup) throws AArisReportObjectException{

    if( !IsValid() ) return new IUser[0];

    // all users
    if(iGroup == null)
      return UserList();
    if (!iGroup.IsValid()) return new IUser[0];

    try{

      IOID iOID = ((AUserGroup)iGroup).getDelegationObject().getID();

      AUCParamOID iOIDParam = new AUCParamOID(iOID);

      // search
      IArisObject[] iResults = getArisReportRoot().executeUseCase(31063, new AUCParam[]{iOIDParam});

      // create users
      IUser[] usersObj = new IUser[iResults.length];
      for( int i=0; i<iResults.length; i++ )
        usersObj[i] = new AUser((com.quadetro.aris.server.arisom.aris.IUser)iResults[i], getArisReportRoot());

      return usersObj;
    }catch(Throwable exception){
        handleError("Database.UserList(userGroup)",exception, true, true);
    }
    return null;

  }

  /**
   *  @see IDatabase#UserList()
   */
  public IUser[] UserList() throws AArisReportObjectException{

    if( !IsValid() ) return new IUser[0];

    try{
      AUCParam[] params = new AUCParam[0];// no params

      // Use case 31062 returns every user in the database.
      IArisObject[] users =
        getArisReportRoot().executeUseCase( 31062, params );
      IUser[] userObjs = new IUser[users.length];
      for(int i=0; i<users.length; i++)
        userObjs[i] = new AUser((com.quadetro.aris.server.arisom.aris.IUser)users[i], getArisReportRoot());
      return userObjs;
    }catch(Throwable exception){
        handleError("Database.UserList()",exception, true, true);
    }
    return null;

  }

  /**
   *  @see IDatabase#UserGroupList()
   */
  public IUserGroup[] UserGroupList() throws AArisReportObjectException{

    if( !IsValid() ) return new IUserGroup[0];

    try{
      AUCParam[] params = new AUCParam[0];// no params

      // Use case 31065 returns every user group in the database.
      IArisObject[] groups =
        getArisReportRoot().executeUseCase( 31065, params );
      IUserGroup[] groupObjs = new IUserGroup[groups.length];
      for(int i=0; i<groups.length; i++)
        groupObjs[i] = new AUserGroup((com.quadetro.aris.server.arisom.aris.IUserGroup)groups[i], getArisReportRoot());
      return groupObjs;
    }catch(Throwable exception){
        handleError("Database.UserGroupList()",exception, true, true);
    }
    return null;

  }

  /**
   *  @see IDatabase#User(String, IUserGroup)
   */
  public IUser User(String sName, IUserGroup iGroup) throws AArisReportObjectException{

    if( !IsValid() ) return new AUser(null, null);

    // one user it must be !
    if(iGroup == null)
      return new AUser(null, null);
    if (!iGroup.IsValid()) return new AUser(null, null);
    try{

      IOID iOID = ((AUserGroup)iGroup).getDelegationObject().getID();

      // parameter 0 : type of attribute (the user name)
      AUCParamInt iParamType =  new AUCParamInt(1000);

      // parameter 1 : name of user
      AUCParamString iParamName =  new AUCParamString(sName);

      // parameter 2 : userGrp-oid
      AUCParamOID iParamOID =  new AUCParamOID(iOID);

      // Use case 31064 takes three parameters in this order: attribute type 1000, the name and the
      // group OID.
      AUCParam[] iParams = new AUCParam[] {iParamType, iParamName, iParamOID};

      // search
      IArisObject[] iResults = getArisReportRoot().executeUseCase(31064, iParams);

      // Exactly one hit is required; zero hits or several give the user null object.
      if( iResults.length != 1 ) return (AUser)AUser.getNullObject();

      return new AUser((com.quadetro.aris.server.arisom.aris.IUser)iResults[0], getArisReportRoot());

    }catch(Throwable exception){
      handleError("Database.User(" + sName + ", userGroup)", exception, true, true);
    }
    return null;
  }

  /**
   *  @see IDatabase#Name(int)
   */
  @Override
  public String Name(int iLangCode) throws AArisReportObjectException{

    if( !IsValid() ) return "";

    try{
            // The database name comes from the session and does not depend on iLangCode.
            return getArisReportRoot().getArisSession().getDatabase().getName();
    }catch(Throwable exception){
        handleError("Database.Name(" + iLangCode + ")",exception, true, true);
    }
    return "";
  }

  /**
   *  @see IDatabase#Name(int, boolean)
   */
  @Override
  public String Name(int iLangCode, boolean bForDBMaintLanguage)
    throws AArisReportObjectException {

    // The maintenance-language flag is ignored; this overload returns the same name as Name(int).
    return Name(iLangCode);

  }

    /**
     * @return Returns the UML-Element-Factory for this database.
     */
    public UmlElementFactory getUmlElementFactory()
    {
      // The UML element factory and the runtime environment both come from the report root.
      return getReportRoot().getUmlRuntimeEnvironment().getElementFactory();
    }

    /**
     * @return Returns the UML-Runtime-Environment for this database.
     */
    public UmlRuntimeEnvironment getUmlRuntimeEnvironment()
    {
      return getReportRoot().getUmlRuntimeEnvironment();
    }

    /**
     * @param iConnectableDef
     * @return Returns the UmlElement which ist linked to the given <code>IConnectableDef</code>
     */
    public IUmlElement getUmlElement(IConnectableDef iConnectableDef)
    {
      // Without a UML environment, or when no item can be created from the definition's delegate,
      // the result is null. The argument must be an AArisObject so its delegate can be reached.
      ArisOmEnvironment envi = getReportRoot().getArisUmlEnvironment();
      if (envi != null) {
        IArisItem aitem = ArisItemFactory.create(((AArisObject)iConnectableDef).getDelegationObject(), envi);
        if (aitem != null) {
          // The item is wrapped in an element base, which the factory loads as a UML element.
          ArisElementBase abase = ArisElementBase.create(aitem, envi);
          UmlElementFactory factory = getUmlElementFactory();
          return factory.loadElement(abase);
        }
      }

      return null;
    }

    /**
     * @param element
     * @return Returns the connected <code>IConnectableDef</code>
     * @throws AArisReportObjectException
     */
    public IConnectableDef getUmlArisElement(IUmlElement element) throws AArisReportObjectException {
      try {
          UmlElementBase base = element.getElementBase();
          // Elements not backed by this object model give null.
          if (!(base instanceof ArisElementBase)) return null;

          IArisObject iArisObject = ((ArisItem)((ArisElementBase)base).getArisItem()).getArisObject();
          // Only item kinds 10008, 10009 and 10021 map to connectable definitions; any other kind
          // gives null.
          switch (iArisObject.getItemKind()) {
              case 10008: return new ACxnDef((ICxnDef)iArisObject, getArisReportRoot());
              case 10009: return new AObjDef((IObjDef)iArisObject, getArisReportRoot());
              case 10021: return new AExtCxnDef((IExtCxnDef)iArisObject, getArisReportRoot());
              default: return null;
          }
      } catch (Throwable e) {
        handleError("Database.getUmlArisElement()", e, true, true);
      }
      return null;
    }

    /**
     * Returns the AModel which is connected to the given
     * <code>UmlDiagramDescriptor</code>.
     * @param descriptor the UmlDiagramDescriptor used to identify
     * the diagram.
     * @return the connected AModel
     * @throws AArisReportObjectException on any problem
     */
    public com.quadetro.aris.cscommon.webreportbase.reportobjects.IModel getUmlArisModel(UmlDiagramDescriptor descriptor) throws AArisReportObjectException {
      try {
        UmlId id = descriptor.getDiagramId();
        // The diagram id must carry model information. Otherwise the error is reported and null
        // returned.
        if (!(id instanceof IHasArisModelInfo)) {
          handleError("Database.getUmlArisModel(UmlDiagramDescriptor)", "UmlDiagramDescriptor does not have an ArisModelInfo", false);
          return null;
        }

        // The model object is reached through the model information and wrapped for the report.
        IModel iArisModel = (IModel)((ArisModel)((IHasArisModelInfo)id).getArisModelInfo()).getArisObject();
        return new AModel(iArisModel, getArisReportRoot());
      } catch (Throwable e) {
        handleError("Database.getUmlArisModel(UmlDiagramDescriptor)", e, true, true);
      }
      return null;
    }

  /**
   * Checks to see whether a list of function rights is legal (lies within allowed ones).
   */
  protected static boolean checkFunktionRights(int[] rights, AArisReportRoot root) {

    // Allowed rights are the children of 1001 in the method. An empty request is always valid.
    // Example: allowed {1002, 1003} accepts {1003} and refuses {42}.
    BitSet rightsBS = new BitSet( );
    final int[] allowedRights = root.getMethod().getIAttributeMethod().getAllowedChildren( 1001 ) ;

    for( int i = 0 ; i < allowedRights.length; i++ ) rightsBS.set( allowedRights[i] );
    for( int i = 0 ; i < rights.length      ; i++ ){

      if( rightsBS.get( rights[i] ) == false ) return false;

    } // END FOR

    return true;

  } // checkFunktionRights

  /**
   * Makes this object to an object which represents no entry.
   * The object IsValid() will return false.
   * @return IDatabase A Null-object representing no entry,
   */
  protected static IDatabase getNullObject(){
    // Both arguments are null, so the object is invalid from the start.
    return new ADatabase(null, null);
  }

  IArisRoot getMyDelegationObject(){
    // Cast assumes the delegate is the root object passed to the constructor.
    return (IArisRoot)getDelegationObject();
  }

  /**
   * Returns the font style sheets of the database.
   */
  IFontStyleSheet[] internalFontStyleList() throws AArisReportObjectException{

    // Same query as FontStyleList but returns the server sheets without report wrappers.
    if( !IsValid() ) return new IFontStyleSheet[0];

    try{

      AUCParam[] iParams = new AUCParam[0];// no params

      IArisObject[] foundObjects = getArisReportRoot().executeUseCase(31073, iParams);
      IFontStyleSheet[] gFontStyleObjs = new IFontStyleSheet[foundObjects.length];
      for(int i=0; i<foundObjects.length; i++)
        gFontStyleObjs[i] = (IFontStyleSheet)foundObjects[i];

      return gFontStyleObjs;
    }catch(Throwable exception){
      handleError("Database.FontStyleList()", exception, true, true);
    }
    return null;

  }




  /**
   * Collects consolidation jobs in insertion order. Each job pairs a master definition with the
   * definitions to merge into it. Consolidate reads the job list directly, so only sets created by
   * CreateConsolidateSet can be passed to it.
   */
  private static class AConsolidateSet implements IConsolidateSet {


    /**
     * Holds one job. Server-side delegates are resolved when the job is added, so invalid inputs
     * fail at add time and not during consolidation.
     */
    private static class ObjAndSlaves {
      IObjDef m_masterObjDef;
      IObjDef[] m_aConsObjDefList;
      /*
       * is only needed to invalidate all the object defs passed as parameters
       */
      com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef[] m_aOriginalConsObjDefList;

      private ObjAndSlaves(com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef master, com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef[] aConsObjDefList) {
        super();
        m_masterObjDef = ((AObjDef)master).getMyDelegationObject();
        m_aConsObjDefList = new IObjDef[aConsObjDefList.length];
        for (int i = 0; i < aConsObjDefList.length; i++) {
          // An invalid entry aborts the add with its array position in the message, and the job is
          // not stored.
          if (!aConsObjDefList[i].IsValid()) {
            throw new AArisReportObjectException(0, "Consolidate.add(): Position " + i + " of parameter array invalid");
          }
          m_aConsObjDefList[i] = ((AObjDef)aConsObjDefList[i]).getMyDelegationObject();
        }
        m_aOriginalConsObjDefList = aConsObjDefList;
      }
    }

    /**
     * Jobs are processed in this order by Consolidate.
     */
    private LinkedList<ObjAndSlaves> m_aConsolidate = new LinkedList<ObjAndSlaves>();

    public void add(com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef master, com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef[] aConsObjDefList) throws AArisReportObjectException {
      m_aConsolidate.add(new ObjAndSlaves(master, aConsObjDefList));
    }

  }




  public IConsolidateSet CreateConsolidateSet() {
    // Each call returns a fresh, empty set.
    return new AConsolidateSet();
  }

  public Object Consolidate(IConsolidateSet consolidateSetI, boolean recursiveSearch, boolean copyInputUnsure,
                            boolean doCopyProperties, boolean pinMode, boolean freeLockOnCommit)
      throws AArisReportObjectException
  {
    // Shorter overloads fill defaults from left to right: recursive search true, copy input unsure
    // true, copy properties false, pin mode true, free lock on commit false, return log false.
    return Consolidate(consolidateSetI, recursiveSearch, copyInputUnsure, doCopyProperties, pinMode, freeLockOnCommit, false);
  }

  public Object Consolidate(IConsolidateSet consolidateSetI, boolean recursiveSearch, boolean copyInputUnsure,
                            boolean doCopyProperties, boolean pinMode)
      throws AArisReportObjectException
  {
    return Consolidate(consolidateSetI, recursiveSearch, copyInputUnsure, doCopyProperties, pinMode, false, false);
  }

  public Object Consolidate(IConsolidateSet consolidateSetI, boolean recursiveSearch, boolean copyInputUnsure,
                            boolean doCopyProperties)
      throws AArisReportObjectException
  {
    return Consolidate(consolidateSetI, recursiveSearch, copyInputUnsure, doCopyProperties, true, false, false);
  }

  public Object Consolidate(IConsolidateSet consolidateSetI, boolean recursiveSearch, boolean copyInputUnsure)
      throws AArisReportObjectException
  {
    return Consolidate(consolidateSetI, recursiveSearch, copyInputUnsure, false, true, false, false);
  }

  public Object Consolidate(IConsolidateSet consolidateSetI, boolean recursiveSearch)
      throws AArisReportObjectException
  {
    return Consolidate(consolidateSetI, recursiveSearch, true, false, true, false, false);
  }

  public Object Consolidate(IConsolidateSet consolidateSetI) throws AArisReportObjectException
  {
    return Consolidate(consolidateSetI, true, true, false, true, false, false);
  }

  /**
   * @see IDatabase#CreateConsolidateSet()
   */
  public Object Consolidate(IConsolidateSet consolidateSetI,
                            boolean recursiveSearch,
                            boolean copyInputUnsure,
                            boolean doCopyProperties,
                            boolean pinMode,
                            boolean freeLockOnCommit,
                            boolean returnLog)
      throws AArisReportObjectException
  {
    try
    {
      // The cast requires a set created by CreateConsolidateSet.
      final AConsolidateSet consolidateSet = (AConsolidateSet)consolidateSetI;
      Set<com.quadetro.aris.server.arisom.aris.IConnectableDef> entriesToRefresh = new HashSet<com.quadetro.aris.server.arisom.aris.IConnectableDef>();
      HashSet<com.quadetro.aris.server.arisom.aris.IConnectableDef> refreshAllCxnDefs = new HashSet<com.quadetro.aris.server.arisom.aris.IConnectableDef>();
      StringBuilder log = new StringBuilder();
      boolean success = true;
      for (final AConsolidateSet.ObjAndSlaves job : consolidateSet.m_aConsolidate)
      {
        // consolidate
        LinkedList<IOID> aConsObjDefList = new LinkedList<IOID>();
        // The OIDs of the merged definitions are collected for the settings. Their connections and
        // connected objects are gathered before consolidation so they can be refreshed afterwards.
        for (final IObjDef consObjDef : job.m_aConsObjDefList)
        {
          aConsObjDefList.add(consObjDef.getID());
          // remember all connections and connected objects of each objdef for refresh
          AObjDef.addAllCxnsAndConnectedObjs(refreshAllCxnDefs, consObjDef);
        }
        IOID masterObjDefID = job.m_masterObjDef.getID();
        IOID[] aConsObjDefListArr = aConsObjDefList.toArray(new IOID[aConsObjDefList.size()]);

        // set flags
        int flags = recursiveSearch ? 1 : 0;
        if (pinMode)
          flags += 2;

        final AConsolidationSettings settings = new AConsolidationSettings(masterObjDefID, aConsObjDefListArr,
                copyInputUnsure, doCopyProperties, flags);
        IConsolidateController consolidate = getArisReportRoot().getConsolidationComponent(settings);
        boolean consolidateSuccess = true;
        // A failure in one job is logged and counts as unsuccessful, but the remaining jobs still
        // run. The log text is collected only on success when returnLog is set, and always on an
        // exception.
        try
        {
          consolidateSuccess = consolidate.consolidate();
          if (returnLog)
          {
            log.append("consolidate " + masterObjDefID.toString() + ": " + consolidate.getDurationAsString());
            if (!consolidateSuccess)
              log.append(": failed.\n");
            else
              log.append(".\n");
          }
        }
        catch (Throwable e)
        {
          log.append("consolidate " + masterObjDefID.toString() + " failed: ");
          log.append(e.toString());
          consolidateSuccess = false;
        }
        // The overall result is true only when every job succeeded.
        success &= consolidateSuccess;

        // clear the cache of the consolidated object definitions
        for (final com.quadetro.aris.cscommon.webreportbase.reportobjects.IObjDef consObjDef : job.m_aOriginalConsObjDefList)
        {
          // With recursive search, the caller's merged definitions that are still valid are marked
          // invalid so they are not reused from the cache.
          if (recursiveSearch && consObjDef.IsValid()) // still in cache
            ((AObjDef)consObjDef).makeObjectInvalid();
        }

        // schedule the master objdef for refresh
        refreshAllCxnDefs.add(job.m_masterObjDef);
        job.m_masterObjDef.invalidateLoadedRelations();
      }

      Set<IOID> groupsToRefresh = new HashSet<IOID>();
      for (final com.quadetro.aris.server.arisom.aris.IConnectableDef iCnxOrObjDef : refreshAllCxnDefs)
      {
        // Deleted objects are not refreshed. Their groups are still collected, so clients refresh
        // every group that held a master or merged definition, once per group.
        if (!iCnxOrObjDef.isDeleted())
        {
          entriesToRefresh.add(iCnxOrObjDef);
        }
        if (iCnxOrObjDef instanceof IObjDef)
        {
          IObjDef o = (IObjDef)iCnxOrObjDef;
          groupsToRefresh.add(o.getGroupID());
        }
      }
      for (IOID groupID : groupsToRefresh)
      {
        // tell the clients to refresh the group
        IClientInfoSupport.AReportClientTransfer trans = IClientInfoSupport.AReportClientTransfer.createRefresh(groupID);
        getArisReportRoot().addClientInfo(trans);
      }

      // One refresh call covers every surviving object collected across all jobs.
      getArisReportRoot().getArisContext().refreshObjects(entriesToRefresh.toArray(new IArisObject[entriesToRefresh.size()]));

      // Returns the log text when returnLog is set; otherwise the overall success flag as a
      // Boolean.
      return returnLog ? log.toString() : success;
    }
    catch (Throwable e)
    {
      // A failure outside the per-job handling is reported, and false is returned.
      handleError("Database.Consolidate()", e, true, true);
    }

    return false;
  }

  protected AArisReportRoot getReportRoot() {
    // Alias for getArisReportRoot, used throughout the method lookups above.
    return getArisReportRoot();
  }
  
  @Override
  public String toString() {
    // Three states: no report root means invalid, no delegate means closed, and a failure while
    // reading the name also reports invalid.
    if (getArisReportRoot() != null) {
        if (getDelegationObject() != null) {
            try {
                return "Database: " + getArisReportRoot().getArisSession().getDatabase().getName();
            } catch (Throwable e) {
                return "Database (invalid)";
            }
        } else {
            return "Database (closed)";
        }
    } else {
      return "Database (invalid)";
    }
  }
  
  /**
   * Enables or disables auto touch in the ARIS context of this report.
   */
  public void setAutoTouch(boolean autoTouch) {
   
    // Switches auto touch on or off in the report's context.
    if (autoTouch) {
      getArisReportRoot().getArisContext().enableAutoTouch();
    } else {
      getArisReportRoot().getArisContext().disableAutoTouch();
    }
  }     
          
  /**
   * Refreshes the given objects in the ARIS context.
   * <br>
   * Access rights are refreshed first if refreshAccessRights is set.
   * <br>
   * If objRefs array is null, all already loaded objects will be refreshed.
   */
  public boolean refreshObjects(com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject[] objRefs,
                                boolean refreshAccessRights) throws AArisReportObjectException {
    try {
      IArisContext context = getReportRoot().getArisContext();
      // Without a context nothing is refreshed and false is returned.
      if (context == null) {
        return false;
      }
      // Access rights are refreshed before the objects when requested.
      if (refreshAccessRights) {
        context.refreshAccessRights();
      }
      // A null array refreshes every loaded object. Otherwise only references that are AArisObject
      // instances are refreshed, and the rest are skipped.
      if (objRefs == null) {
        context.refreshObjects(context.getAllLoadedObjects());
      } 
      else {  
        LinkedList <IArisObject> objectList = new LinkedList <IArisObject>();
        for (com.quadetro.aris.cscommon.webreportbase.reportobjects.IArisObject ref : objRefs) {
          if (ref instanceof AArisObject) {
            objectList.add(((AArisObject) ref).getDelegationObject());
          }
        }
        context.refreshObjects(objectList.toArray(new IArisObject[objectList.size()]));
      }  
      return true;
    } 
    catch (Exception e) {
      // Exceptions are reported and turned into false; errors that are not exceptions are not
      // caught here.
      handleError("Database.refreshObjects() failed.", e, true, false);
      return false;
    }
  }

  /**
   * Closes the report root of this database and makes this object invalid.
   */
  public void close() {
    // The report root is closed only while both it and the delegate exist. The object is marked
    // invalid in every case, so repeated calls are harmless.
    if (getArisReportRoot() != null && getDelegationObject() != null) {
      getArisReportRoot().close();
    }
    makeObjectInvalid();
  }
}
