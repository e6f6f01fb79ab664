/*
 * Wraps one stored model record and exposes its fields, its contained occurrences and its place in
 * the group tree through the IModel interface. Scalar settings are read and written through
 * numbered slots on the underlying DB object. Each occurrence kind is reached through its own
 * numbered relation, and AArisObjectFactory turns the related DB objects into typed wrappers. The
 * plain listing methods check model read permission, the method rules of the current method
 * instance and the definition's read right before returning an occurrence; the filter-type
 * overloads skip the model permission check. Permissions come from the parent group's entry in the
 * permission cache and drop to read-only while another user holds the permanent lock. Variants are
 * linked by storing the master model's GUID as this model's reference GUID.
 */
package com.quadetro.aris.server.ul.aris.logic;

import com.quadetro.aris.common.AException;
import com.quadetro.aris.common.datatypes.ABrush;
import com.quadetro.aris.common.datatypes.APen;
import com.quadetro.aris.common.datatypes.ATimeStamp;
import com.quadetro.aris.common.datatypes.AXIHelper;
import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.common.method.ILaneMethod;
import com.quadetro.aris.common.method.IObjectMethod;
import com.quadetro.aris.common.method.ISymbolMethod;
import com.quadetro.aris.common.method.logic.AMethodException;
import com.quadetro.aris.server.common.ADebug;
import com.quadetro.aris.server.common.AServerRuntime;
import com.quadetro.aris.server.common.cfg.AArisServerCfgReader;
import com.quadetro.aris.server.method.IMethodInstance;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.AULNotAllowedByMethodException;
import com.quadetro.aris.server.ul.AULPermissionException;
import com.quadetro.aris.server.ul.AULRecordLockedException;
import com.quadetro.aris.server.ul.AULUniqueNameException;
import com.quadetro.aris.server.ul.aris.IPermission;
import com.quadetro.aris.server.ul.aris.IArisObject;
import com.quadetro.aris.server.ul.aris.IAttrDef;
import com.quadetro.aris.server.ul.aris.IAttrTextDef;
import com.quadetro.aris.server.ul.aris.IAttrTimeStampDef;
import com.quadetro.aris.server.ul.aris.IComDef;
import com.quadetro.aris.server.ul.aris.IComOcc;
import com.quadetro.aris.server.ul.aris.IConnectableDef;
import com.quadetro.aris.server.ul.aris.ICxnDef;
import com.quadetro.aris.server.ul.aris.ICxnOcc;
import com.quadetro.aris.server.ul.aris.IGfxObj;
import com.quadetro.aris.server.ul.aris.IGroup;
import com.quadetro.aris.server.ul.aris.IHasParentGroup;
import com.quadetro.aris.server.ul.aris.IHasPermanentLock;
import com.quadetro.aris.server.ul.aris.ILane;
import com.quadetro.aris.server.ul.aris.ILanguage;
import com.quadetro.aris.server.ul.aris.IModel;
import com.quadetro.aris.server.ul.aris.IObjDef;
import com.quadetro.aris.server.ul.aris.IObjOcc;
import com.quadetro.aris.server.ul.aris.IOcc;
import com.quadetro.aris.server.ul.aris.IRelationOcc;
import com.quadetro.aris.server.ul.aris.IRename;
import com.quadetro.aris.server.ul.aris.ITextDef;
import com.quadetro.aris.server.ul.aris.ITextOcc;
import com.quadetro.aris.server.ul.aris.IUnion;
import com.quadetro.aris.server.ul.aris.IVariant;
import com.quadetro.arismethod.content.schema.AllowedModelLaneKey;
import com.quadetro.arismethod.content.schema.LaneTypeTbl;
import com.quadetro.utils.AFlagHelper;
import com.quadetro.utils.container.AMultiIntKey;

import java.awt.Color;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * Server-side model object; every operation works on the DB object inherited from ANamedObject, so
 * any instance must be built around a DB object that holds model-shaped slots and relations.
 */
final class AModel extends ANamedObject implements IModel, IHasParentGroup, IRename, IVariant, IHasPermanentLock, IPermission {
   /**
    * This HashMap keeps track of allowed CxnOccs. It is initialized by isCxnOccAllowedByMethodFilter() when needed.
    */
   private HashMap<IOID, Boolean> m_CxnOccMethodAllowed = null;

   public AModel(IDBObject dbObj, AUserObjectNet userObjNet) {
      super(dbObj, userObjNet);
   }

   /**
    * Checks the name against sibling models in the current parent group. Only siblings of the same
    * model type count, a sibling with an empty name never conflicts, and the model itself is
    * skipped by OID comparison, so renaming a model to its own current name is reported as unique.
    */
   protected boolean isNameUnique(String p_name, ILanguage p_language) throws AULException {
      ADebug.Assert(p_name != null);
      ADebug.Assert(p_language != null);

      // The assertions only report in debug builds; this explicit check makes null arguments fail
      // with error 30108 in every build.
      if (p_name == null || p_language == null) {
         throw new AULException(30108L, (AException)null);
      } else {
         IGroup parent = this.getParentGroup();
         IModel[] children = parent.getModels();

         for(int i = 0; i < children.length; ++i) {
            if (this.getTypeNum() == children[i].getTypeNum()) {
               String strChildName = children[i].getName(p_language);
               if (strChildName.compareTo("") != 0 && strChildName.compareTo(p_name) == 0 && !this.getOID().equals(children[i].getOID())) {
                  return false;
               }
            }
         }

         return true;
      }
   }

   /**
    * Same sibling scan as the public overload, but against a caller-supplied group, so
    * changeParentGroup can test names in the target group before the move happens.
    */
   private boolean isNameUnique(String p_name, ILanguage p_language, IGroup p_group) throws AULException {
      ADebug.Assert(p_name != null);
      ADebug.Assert(p_language != null);
      ADebug.Assert(p_group != null);
      if (p_name != null && p_language != null && p_group != null) {
         IModel[] children = p_group.getModels();

         for(int i = 0; i < children.length; ++i) {
            if (this.getTypeNum() == children[i].getTypeNum()) {
               String strChildName = children[i].getName(p_language);
               if (strChildName.compareTo("") != 0 && strChildName.compareTo(p_name) == 0 && !this.getOID().equals(children[i].getOID())) {
                  return false;
               }
            }
         }

         return true;
      } else {
         throw new AULException(30108L, (AException)null);
      }
   }

   /**
    * Moves the model to another group. The order matters: move permission is checked first, then
    * name uniqueness in the target group, and only when every check passes is the parent slot
    * changed, so a rejected move leaves the model where it was.
    */
   public boolean changeParentGroup(IGroup p_parent) throws AULException {
      ADebug.Assert(p_parent != null);
      if (p_parent == null) {
         throw new AULException(30108L, (AException)null);
      } else {
         AMovePermissionHelper.canMove(this.isWriteAllowed(), this.isDeleteAllowed(), p_parent);
         // The current language is checked on its own first so that the exception names that
         // locale; the loop below then checks every language of the root, the current one included
         // again.
         if (!this.isNameUnique(this.getName(this.getCurrentLanguage()), this.getCurrentLanguage(), p_parent)) {
            throw new AULUniqueNameException(30105L, (AException)null, this.getCurrentLanguage().getLocaleId());
         } else {
            ILanguage[] langs = this.getUserObjectNet().getArisRoot().getLanguages();

            for(int i = 0; i < langs.length; ++i) {
               if (!this.isNameUnique(this.getName(langs[i]), langs[i], p_parent)) {
                  throw new AULUniqueNameException(30105L, (AException)null, langs[i].getLocaleId());
               }
            }

            try {
               // Slot 4 holds the parent group OID; getParentGroup and getParentGroupID read the
               // same slot.
               this.getDbObject().changeParent(4, p_parent.getOID());
               return true;
            } catch (OLException e) {
               ADebug.printStackTrace(e);
               throw new AULException(30103L, e);
            }
         }
      }
   }

   public IGroup getParentGroup() throws AULException {
      try {
         IOID OID = this.getDbObject().getOID(4);
         return (IGroup)this.getUserObjectNet().getArisObject(OID);
      } catch (OLException e) {
         ADebug.printStackTrace(e);
         throw new AULException(30104L, e);
      }
   }

   /**
    * Unlike getParentGroup this never throws: any lookup failure gives null, which
    * getAccessPermissions then hands to the permission cache as the group ID.
    */
   public IOID getParentGroupID() {
      try {
         IOID OID = this.getDbObject().getOID(4);
         return OID;
      } catch (OLException e) {
         return null;
      } catch (AULException e) {
         return null;
      }
   }

   /**
    * Builds the path from the parent group's full path plus, when requested, a slash and this
    * model's name, e.g. a parent path "Main/Sales" and name "Order" give "Main/Sales/Order", or
    * "Main/Sales" with p_withItem false.
    */
   public String getPathString(ILanguage p_lang, boolean p_withItem) throws AULException {
      ADebug.Assert(p_lang != null);
      if (p_lang == null) {
         throw new AULException(30108L, (AException)null);
      } else {
         String s = this.getParentGroup().getPathString(p_lang, true);
         if (p_withItem) {
            s = s + "/" + this.getName(p_lang);
         }

         return s;
      }
   }

   /**
    * Permission bits come from getAccessPermissions: 1 is read, 2 is write, 4 is delete, and each
    * test masks out one bit.
    */
   public boolean isDeleteAllowed() throws AULException {
      return (this.getAccessPermissions() & 4) == 4;
   }

   public boolean isReadAllowed() throws AULException {
      return (this.getAccessPermissions() & 1) == 1;
   }

   public boolean isWriteAllowed() throws AULException {
      return (this.getAccessPermissions() & 2) == 2;
   }

   /**
    * Takes the absolute right of the parent group from the permission cache. If another user holds
    * the permanent lock the value is masked with 1, keeping only read; for example a right of 7
    * (read, write, delete) becomes 1.
    */
   public int getAccessPermissions() throws AULException {
      int right = this.getUserObjectManager().getPermissionCache().getAbsolutRight(this.getParentGroupID());
      if (this.isPermanentLockedByOtherUser()) {
         right &= 1;
      }

      return right;
   }

   /**
    * True only when both a current user and a lock owner are known and they differ; with no lock
    * owner, or no current user, the model counts as not locked by another user.
    */
   public boolean isPermanentLockedByOtherUser() throws AULException {
      return this.getUserObjectManager().getCurrentUserOID() != null && this.getLockOwnerID() != null && !this.getLockOwnerID().equals(this.getUserObjectManager().getCurrentUserOID());
   }

   /**
    * Copies the display and handling settings of another model onto this one, including its
    * last-updated timestamp in slot 17, so the copy carries the source's timestamp instead of one
    * set by touch().
    */
   public void copyDataMembers(IModel p_object) throws AULException {
      ADebug.Assert(p_object != null);
      if (p_object == null) {
         throw new AULException(30108L, (AException)null);
      } else {
         this.setFlags(p_object.getFlags());
         this.setScale(p_object.getScale());
         this.setPrintScale(p_object.getPrintScale());
         this.setGridSize(p_object.getGridSize());
         this.setBgColor(p_object.getBgColor());
         this.setArcRadius(p_object.getArcRadius());
         this.setCurveRadius(p_object.getCurveRadius());
         this.setAttributeHandling(p_object.getAttributeHandling());

         try {
            this.getDbObject().setTimeStamp(17, p_object.getLastUpdated());
         } catch (OLException e) {
            ADebug.printStackTrace(e);
            throw new AULException(30106L, e);
         }
      }
   }

   /**
    * Creates a new DB object for the comment occurrence in this model's SWCV and links it from
    * both sides: relation 113 on the model, which getComOccs reads back, and relation 221 on the
    * definition.
    */
   public IComOcc createComOcc(IComDef p_Def) throws AULException {
      if (!this.isWriteAllowed()) {
         throw new AULPermissionException(30101L, (AException)null);
      } else {
         ADebug.Assert(p_Def != null);
         if (p_Def == null) {
            throw new AULException(30108L, (AException)null);
         } else {
            try {
               IDBObject dbObj = this.getObjectNet().createDBObject(35, (IOID)null, this.getOID().getSwcv());
               this.getDbObject().addToRelation(113, dbObj.getOID());
               ((AComDef)p_Def).getDbObject().addToRelation(221, dbObj.getOID());
               return (IComOcc)AArisObjectFactory.createArisObject(dbObj, this.getUserObjectNet());
            } catch (OLException e) {
               ADebug.printStackTrace(e);
               throw new AULException(30130L, e);
            }
         }
      }
   }

   /**
    * Graphic objects are linked only to the model, through relation 115, which getGfxObjs reads.
    */
   public IGfxObj createGfxObj() throws AULException {
      if (!this.isWriteAllowed()) {
         throw new AULPermissionException(30101L, (AException)null);
      } else {
         try {
            IDBObject dbObj = this.getObjectNet().createDBObject(37, (IOID)null, this.getOID().getSwcv());
            this.getDbObject().addToRelation(115, dbObj.getOID());
            return (IGfxObj)AArisObjectFactory.createArisObject(dbObj, this.getUserObjectNet());
         } catch (OLException e) {
            ADebug.printStackTrace(e);
            throw new AULException(30132L, e);
         }
      }
   }

   /**
    * Creates an object occurrence after three gates in order: write permission, a non-null
    * definition, and the method rules for this symbol, model type and object type. Only then may
    * the definition be permanently locked and the DB object created.
    */
   public IObjOcc createObjOcc(int p_symbol, IObjDef p_objDef) throws AULException {
      if (!this.isWriteAllowed()) {
         throw new AULPermissionException(30101L, (AException)null);
      }

      ADebug.Assert(p_objDef != null);
      if (p_objDef == null) {
         throw new AULException(30108L, (AException)null);
      } else if (!isObjOccAllowedByMethodFilter(this.getEntireMethodInstance(), p_symbol, this.getTypeNum(), p_objDef.getTypeNum())) {
         throw new AULNotAllowedByMethodException(30051L);
      } else {
         // A lock conflict throws here, before any DB object exists, so a failed lock leaves no
         // half-created occurrence; the boolean result is not used.
         this.lockObjDefPermanentlyIfNeeded(p_objDef);

         try {
            // The low 16 bits hold the stored symbol number. Higher bits make p_symbol differ from
            // symbolNum, and only then is a user-defined symbol GUID looked up; e.g. 0x10005
            // stores 5 and queries a GUID, while 5 stores 5 with a null GUID.
            int symbolNum = p_symbol & '\uffff';
            IGUID impOccGuid = null;
            if (p_symbol != symbolNum) {
               try {
                  // A method exception leaves impOccGuid null, so the occurrence is still created,
                  // just without a user-defined symbol GUID.
                  impOccGuid = this.getCurrentMethodInstance().getIMiscMethod().getUserDefinedSymbolGUID(p_symbol);
               } catch (AMethodException e) {
                  // no user-defined symbol GUID available
               }
            }

            IDBObject dbObj = this.getObjectNet().createDBObject(33, (IOID)null, this.getOID().getSwcv());
            // The masked symbol number goes into slot 10 and the GUID, possibly null, into slot 11
            // of the new occurrence; the occurrence is then linked from the model (111) and from
            // the definition (131).
            dbObj.setInt(10, symbolNum);
            dbObj.setGUID(11, impOccGuid);
            this.getDbObject().addToRelation(111, dbObj.getOID());
            ((AObjDef)p_objDef).getDbObject().addToRelation(131, dbObj.getOID());
            return (IObjOcc)AArisObjectFactory.createArisObject(dbObj, this.getUserObjectNet());
         } catch (OLException e) {
            ADebug.printStackTrace(e);
            throw new AULException(30131L, e);
         }
      }
   }

   /**
    * Text occurrences follow the same pattern as comment occurrences: model relation 114, which
    * getTextOccs reads, and definition relation 201.
    */
   public ITextOcc createTextOcc(ITextDef p_Def) throws AULException {
      if (!this.isWriteAllowed()) {
         throw new AULPermissionException(30101L, (AException)null);
      } else {
         ADebug.Assert(p_Def != null);
         if (p_Def == null) {
            throw new AULException(30108L, (AException)null);
         } else {
            try {
               IDBObject dbObj = this.getObjectNet().createDBObject(36, (IOID)null, this.getOID().getSwcv());
               this.getDbObject().addToRelation(114, dbObj.getOID());
               ((ATextDef)p_Def).getDbObject().addToRelation(201, dbObj.getOID());
               return (ITextOcc)AArisObjectFactory.createArisObject(dbObj, this.getUserObjectNet());
            } catch (OLException e) {
               ADebug.printStackTrace(e);
               throw new AULException(30133L, e);
            }
         }
      }
   }

   /**
    * Builds a union whose members are the given occurrences (relation 14) and nested unions
    * (relation 406); both arrays must be non-null but may be empty, giving a union with no members
    * of that kind.
    */
   public IUnion createUnion(IOcc[] p_lowLevelChildren, IUnion[] p_union) throws AULException {
      if (!this.isWriteAllowed()) {
         throw new AULPermissionException(30101L, (AException)null);
      } else {
         ADebug.Assert(p_lowLevelChildren != null);
         ADebug.Assert(p_union != null);
         if (p_lowLevelChildren != null && p_union != null) {
            try {
               IDBObject dbObj = this.getObjectNet().createDBObject(32, (IOID)null, this.getOID().getSwcv());

               for(IOcc aP_lowLevelChildren : p_lowLevelChildren) {
                  dbObj.addToRelation(14, aP_lowLevelChildren.getOID());
               }

               for(IUnion aP_union : p_union) {
                  dbObj.addToRelation(406, aP_union.getOID());
               }

               // The union is attached to the model through relation 116 only after all members
               // are added; getTopLevelUnions later keeps just the unions whose slot 4 is null.
               this.getDbObject().addToRelation(116, dbObj.getOID());
               return (IUnion)AArisObjectFactory.createArisObject(dbObj, this.getUserObjectNet());
            } catch (OLException e) {
               ADebug.printStackTrace(e);
               throw new AULException(30134L, e);
            }
         } else {
            throw new AULException(30108L, (AException)null);
         }
      }
   }

   public int getBgColor() throws AULException {
      try {
         int i = this.getDbObject().getInt(9);
         return i;
      } catch (OLException e) {
         ADebug.printStackTrace(e);
         throw new AULException(30106L, e);
      }
   }

   /**
    * Returns every comment occurrence of the model with no method or per-definition filter, only
    * the model read check. A HashSet collects the results, so equal wrappers collapse and the
    * array order is not defined.
    */
   public IComOcc[] getComOccs() throws AULException {
      if (!this.isReadAllowed()) {
         throw new AULPermissionException(30101L, (AException)null);
      } else {
         Collection children = this.getRelationCollection(113);
         Iterator it = children.iterator();
         HashSet occs = new HashSet();
         AUserObjectNet net = this.getUserObjectNet();

         while(it.hasNext()) {
            occs.add((IComOcc)AArisObjectFactory.createArisObject((IDBObject)it.next(), net));
         }

         IComOcc[] ret = new IComOcc[occs.size()];
         occs.toArray(ret);
         return ret;
      }
   }

   /**
    * Lists connection occurrences that pass the method rules and whose definition the user may
    * read. The do-while skips occurrences rejected by the method filter; the if after it drops
    * those with an unreadable definition.
    */
   public ICxnOcc[] getCxnOccs() throws AULException {
      if (!this.isReadAllowed()) {
         throw new AULPermissionException(30101L, (AException)null);
      } else {
         Collection children = this.getRelationCollection(112);
         HashSet occs = new HashSet();
         Iterator it = children.iterator();
         AUserObjectNet net = this.getUserObjectNet();
         // Per-call cache from source and target symbol pair to the set of allowed connection
         // types, shared with isCxnOccAllowedByMethodFilter so each symbol pair asks the method
         // instance only once per listing.
         HashMap<AMultiIntKey, Set> allowedCxns = new HashMap<>(children.size());

         while(true) {
            ICxnOcc cxnOcc;
            ICxnDef cxnDef;
            do {
               if (!it.hasNext()) {
                  ICxnOcc[] ret = new ICxnOcc[occs.size()];
                  occs.toArray(ret);
                  return ret;
               }

               cxnOcc = (ICxnOcc)AArisObjectFactory.createArisObject((IDBObject)it.next(), net);
               cxnDef = (ICxnDef)cxnOcc.getDefinition();
            } while(!this.isCxnOccAllowedByMethodFilter(cxnOcc, allowedCxns));

            if (cxnDef.isReadAllowed()) {
               occs.add(cxnOcc);
            }
         }
      }
   }

   /**
    * Filter type 1 returns the complement of getCxnOccs(): occurrences rejected by the method
    * rules or with an unreadable definition. Type 2 returns all of them unfiltered. Any other
    * value asserts and returns an empty array. Unlike getCxnOccs() there is no model read check.
    */
   public ICxnOcc[] getCxnOccs(int p_FilterType) throws AULException {
      Collection children = this.getRelationCollection(112);
      HashSet occs = new HashSet();
      Iterator it = children.iterator();
      AUserObjectNet net = this.getUserObjectNet();
      HashMap<AMultiIntKey, Set> allowedCxns = new HashMap<>(children.size());
      switch(p_FilterType) {
      case 1:
         while(it.hasNext()) {
            ICxnOcc cxnOcc = (ICxnOcc)AArisObjectFactory.createArisObject((IDBObject)it.next(), net);
            if (!this.isCxnOccAllowedByMethodFilter(cxnOcc, allowedCxns)) {
               // Rejected by the method filter, so collected without looking at the definition.
               occs.add(cxnOcc);
            } else {
               ICxnDef cxnDef = (ICxnDef)cxnOcc.getDefinition();
               if (!cxnDef.isReadAllowed()) {
                  occs.add(cxnOcc);
               }
            }
         }
         break;
      case 2:
         while(it.hasNext()) {
            occs.add((ICxnOcc)AArisObjectFactory.createArisObject((IDBObject)it.next(), net));
         }
         break;
      default:
         ADebug.Assert(false, "AModel.getCxnOccs(int): Unknown FilterType!");
         return new ICxnOcc[0];
      }

      ICxnOcc[] ret = new ICxnOcc[occs.size()];
      occs.toArray(ret);
      return ret;
   }

   /**
    * Graphic objects carry no definition, so only the model read check applies.
    */
   public IGfxObj[] getGfxObjs() throws AULException {
      if (!this.isReadAllowed()) {
         throw new AULPermissionException(30101L, (AException)null);
      } else {
         Collection children = this.getRelationCollection(115);
         Iterator it = children.iterator();
         HashSet occs = new HashSet();
         AUserObjectNet net = this.getUserObjectNet();

         while(it.hasNext()) {
            occs.add((IGfxObj)AArisObjectFactory.createArisObject((IDBObject)it.next(), net));
         }

         IGfxObj[] ret = new IGfxObj[occs.size()];
         occs.toArray(ret);
         return ret;
      }
   }

   /**
    * Same shape as getCxnOccs(): checkRelationOcc accepts every occurrence, so in practice only
    * the definition's read right decides which relation occurrences are returned.
    */
   public IRelationOcc[] getRelationOccs() throws AULException {
      if (!this.isReadAllowed()) {
         throw new AULPermissionException(30101L, (AException)null);
      } else {
         Collection children = this.getRelationCollection(117);
         Iterator it = children.iterator();
         HashSet occs = new HashSet();
         AUserObjectNet net = this.getUserObjectNet();

         while(true) {
            IRelationOcc relationOcc;
            do {
               if (!it.hasNext()) {
                  IRelationOcc[] ret = new IRelationOcc[occs.size()];
                  occs.toArray(ret);
                  return ret;
               }

               relationOcc = (IRelationOcc)AArisObjectFactory.createArisObject((IDBObject)it.next(), net);
            } while(!this.checkRelationOcc(relationOcc));

            // The cast to ARelationDef limits this to definitions from this layer.
            if (((ARelationDef)relationOcc.getDefinition()).isReadAllowed()) {
               occs.add(relationOcc);
            }
         }
      }
   }

   /**
    * Accepts every relation occurrence; getRelationOccs and its filter-type overload route through
    * it.
    */
   private boolean checkRelationOcc(IRelationOcc p_relationOcc) {
      return true;
   }

   /**
    * Filter type 1 is meant as the complement of getRelationOccs(); since checkRelationOcc always
    * returns true, it yields exactly the occurrences whose definition is unreadable. Type 2
    * returns all of them. There is no model read check here.
    */
   public IRelationOcc[] getRelationOccs(int p_FilterType) throws AULException {
      Collection children = this.getRelationCollection(117);
      HashSet occs = new HashSet();
      Iterator it = children.iterator();
      AUserObjectNet net = this.getUserObjectNet();
      switch(p_FilterType) {
      case 1:
         while(it.hasNext()) {
            IRelationOcc relationOcc = (IRelationOcc)AArisObjectFactory.createArisObject((IDBObject)it.next(), net);
            if (!this.checkRelationOcc(relationOcc)) {
               occs.add(relationOcc);
            } else {
               ARelationDef relationDef = (ARelationDef)relationOcc.getDefinition();
               if (!relationDef.isReadAllowed()) {
                  occs.add(relationOcc);
               }
            }
         }
         break;
      case 2:
         while(it.hasNext()) {
            occs.add((IRelationOcc)AArisObjectFactory.createArisObject((IDBObject)it.next(), net));
         }
         break;
      default:
         ADebug.Assert(false, "AModel.getRelationOccs(int): Unknown FilterType!");
         return new IRelationOcc[0];
      }

      IRelationOcc[] ret = new IRelationOcc[occs.size()];
      occs.toArray(ret);
      return ret;
   }

   public short getGridSize() throws AULException {
      try {
         short s = this.getDbObject().getShort(8);
         return s;
      } catch (OLException e) {
         ADebug.printStackTrace(e);
         throw new AULException(30106L, e);
      }
   }

   public IGUID getGUID() throws AULException {
      try {
         IGUID guid = this.getDbObject().getGUID(2);
         return guid;
      } catch (OLException e) {
         ADebug.printStackTrace(e);
         throw new AULException(30106L, e);
      }
   }

   /**
    * Follows relation 501 and keeps only object definitions; other connectable definitions are
    * dropped. A definition is returned only if the current method allows its type and the user may
    * read it.
    */
   public IObjDef[] getLinkedObjDefs() throws AULException {
      Collection children = this.getRelationCollection(501);
      Iterator it = children.iterator();
      HashSet defs = new HashSet();
      AUserObjectNet net = this.getUserObjectNet();

      while(it.hasNext()) {
         IConnectableDef def = (IConnectableDef)AArisObjectFactory.createArisObject((IDBObject)it.next(), net);
         if (def instanceof IObjDef) {
            IObjDef objDef = (IObjDef)def;
            if (this.isObjDefALlowedByMethodFilter(objDef.getTypeNum()) && objDef.isReadAllowed()) {
               defs.add(objDef);
            }
         }
      }

      IObjDef[] ret = new IObjDef[defs.size()];
      defs.toArray(ret);
      return ret;
   }

   /**
    * Checks only the object type against the current method instance, with no symbol or model type
    * involved.
    */
   private boolean isObjDefALlowedByMethodFilter(int p_objDefTypeNum) {
      return this.getCurrentMethodInstance().getIObjectMethod().isAllowedObj(p_objDefTypeNum);
   }

   /**
    * Keeps object occurrences that the method rules allow for their symbol, this model's type and
    * the definition's type, and whose definition is readable.
    */
   public IObjOcc[] getObjOccs() throws AULException {
      if (!this.isReadAllowed()) {
         throw new AULPermissionException(30101L, (AException)null);
      } else {
         Collection children = this.getRelationCollection(111);
         HashSet occs = new HashSet();
         Iterator it = children.iterator();
         AUserObjectNet net = this.getUserObjectNet();

         while(it.hasNext()) {
            IObjOcc objOcc = (IObjOcc)AArisObjectFactory.createArisObject((IDBObject)it.next(), net);
            IObjDef objDef = (IObjDef)objOcc.getDefinition();
            if (isObjOccAllowedByMethodFilter(this.getCurrentMethodInstance(), objOcc.getSymbolNum(), this.getTypeNum(), objDef.getTypeNum()) && objDef.isReadAllowed()) {
               occs.add(objOcc);
            }
         }

         IObjOcc[] ret = new IObjOcc[occs.size()];
         occs.toArray(ret);
         return ret;
      }
   }

   /**
    * Shared rule for object occurrences, used both when creating and when listing. A user-defined
    * symbol that is not itself in the allowed symbol set is checked through its original symbol
    * number; otherwise the symbol is checked as given. Both the symbol for the model type and the
    * object type must be allowed.
    */
   static boolean isObjOccAllowedByMethodFilter(IMethodInstance methodInstance, int p_symbol, int p_modelTypeNum, int p_objTypeNum) throws AULException {
      ISymbolMethod symbolMethod = methodInstance.getISymbolMethod();
      IObjectMethod objMethod = methodInstance.getIObjectMethod();
      int symbolToCheck = p_symbol;
      if (symbolMethod.isUserDefinedSymbol(p_symbol) && !symbolMethod.getAllowedSymbolNums().contains(p_symbol)) {
         symbolToCheck = symbolMethod.getOrgSymbolNum(p_symbol);
      }

      boolean symbolAllowed = symbolMethod.isAllowedSymbol(symbolToCheck, p_modelTypeNum);
      boolean objAllowed = objMethod.isAllowedObj(p_objTypeNum);
      return symbolAllowed && objAllowed;
   }

   /**
    * Filter type 1 returns occurrences failing either check, unreadable definition or method
    * rules; type 2 returns all; any other value asserts and returns an empty array.
    */
   public IObjOcc[] getObjOccs(int p_FilterType) throws AULException {
      Collection children = this.getRelationCollection(111);
      HashSet occs = new HashSet();
      Iterator it = children.iterator();
      AUserObjectNet net = this.getUserObjectNet();
      switch(p_FilterType) {
      case 1:
         while(it.hasNext()) {
            IObjOcc objOcc = (IObjOcc)AArisObjectFactory.createArisObject((IDBObject)it.next(), net);
            IObjDef objDef = (IObjDef)objOcc.getDefinition();
            // The read check comes first, so the method filter is only consulted for occurrences
            // with a readable definition.
            if (!objDef.isReadAllowed() || !isObjOccAllowedByMethodFilter(this.getCurrentMethodInstance(), objOcc.getSymbolNum(), this.getTypeNum(), objDef.getTypeNum())) {
               occs.add(objOcc);
            }
         }
         break;
      case 2:
         while(it.hasNext()) {
            occs.add((IObjOcc)AArisObjectFactory.createArisObject((IDBObject)it.next(), net));
         }
         break;
      default:
         ADebug.Assert(false, "AModel.getObjOccs(int): Unknown FilterType!");
         return new IObjOcc[0];
      }

      IObjOcc[] ret = new IObjOcc[occs.size()];
      occs.toArray(ret);
      return ret;
   }

   public IOcc[] getOccs() throws AULException {
      return this.getOccs(false);
   }

   public IOcc[] getOccsEx() throws AULException {
      return this.getOccs(true);
   }

   /**
    * Concatenates the filtered occurrence lists in the order object, connection, relation, text,
    * comment; relation occurrences are included only when p_withArcs is true. Each list does its
    * own permission checks, so this model's read right is tested more than once.
    */
   private IOcc[] getOccs(boolean p_withArcs) throws AULException {
      if (!this.isReadAllowed()) {
         throw new AULPermissionException(30101L, (AException)null);
      } else {
         IObjOcc[] objOccs = this.getObjOccs();
         ICxnOcc[] cxnOccs = this.getCxnOccs();
         IRelationOcc[] relationOccs = (p_withArcs ? this.getRelationOccs() : new ARelationOcc[0]);
         ITextOcc[] textOccs = this.getTextOccs();
         IComOcc[] comOccs = this.getComOccs();
         // The result is sized exactly to the sum of the five lists, so the copy loops fill every
         // slot.
         IOcc[] retArr = new IOcc[objOccs.length + cxnOccs.length + relationOccs.length + textOccs.length + comOccs.length];
         int index = 0;

         for(IObjOcc objOcc : objOccs) {
            retArr[index++] = objOcc;
         }

         for(ICxnOcc cxnOcc : cxnOccs) {
            retArr[index++] = cxnOcc;
         }

         for(IRelationOcc relationOcc : relationOccs) {
            retArr[index++] = relationOcc;
         }

         for(ITextOcc textOcc : textOccs) {
            retArr[index++] = textOcc;
         }

         for(IComOcc comOcc : comOccs) {
            retArr[index++] = comOcc;
         }

         return retArr;
      }
   }

   public IOcc[] getOccs(int p_FilterType) throws AULException {
      return this.getOccs(p_FilterType, false);
   }

   public IOcc[] getOccsEx(int p_FilterType) throws AULException {
      return this.getOccs(p_FilterType, true);
   }

   /**
    * Combines the filter-type overloads. With type 1 the comment and text lists are empty because
    * they have no rejected form; with type 2 they come from the normal listing methods, which do
    * check model read permission. The order here is object, connection, relation, comment, text,
    * unlike the unfiltered getOccs.
    */
   private IOcc[] getOccs(int p_FilterType, boolean p_withArcs) throws AULException {
      IObjOcc[] objOccs;
      ICxnOcc[] cxnOccs;
      IRelationOcc[] relationOccs;
      IComOcc[] comOccs;
      ITextOcc[] textOccs;
      switch(p_FilterType) {
      case 1:
         objOccs = this.getObjOccs(p_FilterType);
         cxnOccs = this.getCxnOccs(p_FilterType);
         relationOccs = (p_withArcs ? this.getRelationOccs(p_FilterType) : new ARelationOcc[0]);
         comOccs = new IComOcc[0];
         textOccs = new ITextOcc[0];
         break;
      case 2:
         objOccs = this.getObjOccs(p_FilterType);
         cxnOccs = this.getCxnOccs(p_FilterType);
         relationOccs = (p_withArcs ? this.getRelationOccs(p_FilterType) : new ARelationOcc[0]);
         comOccs = this.getComOccs();
         textOccs = this.getTextOccs();
         break;
      default:
         ADebug.Assert(false, "AModel.getOccs(int): Unknown FilterType!");
         return new IOcc[0];
      }

      IOcc[] retArr = new IOcc[objOccs.length + cxnOccs.length + relationOccs.length + comOccs.length + textOccs.length];
      int index = 0;

      for(IObjOcc objOcc : objOccs) {
         retArr[index++] = objOcc;
      }

      for(ICxnOcc cxnOcc : cxnOccs) {
         retArr[index++] = cxnOcc;
      }

      for(IRelationOcc relationOcc : relationOccs) {
         retArr[index++] = relationOcc;
      }

      for(IComOcc comOcc : comOccs) {
         retArr[index++] = comOcc;
      }

      for(ITextOcc textOcc : textOccs) {
         retArr[index++] = textOcc;
      }

      return retArr;
   }

   public short getPrintScale() throws AULException {
      try {
         short s = this.getDbObject().getShort(7);
         return s;
      } catch (OLException e) {
         ADebug.printStackTrace(e);
         throw new AULException(30106L, e);
      }
   }

   public short getScale() throws AULException {
      try {
         short s = this.getDbObject().getShort(6);
         return s;
      } catch (OLException e) {
         ADebug.printStackTrace(e);
         throw new AULException(30106L, e);
      }
   }

   public ITextOcc[] getTextOccs() throws AULException {
      if (!this.isReadAllowed()) {
         throw new AULPermissionException(30101L, (AException)null);
      } else {
         Collection children = this.getRelationCollection(114);
         Iterator it = children.iterator();
         HashSet occs = new HashSet();
         AUserObjectNet net = this.getUserObjectNet();

         while(it.hasNext()) {
            occs.add((ITextOcc)AArisObjectFactory.createArisObject((IDBObject)it.next(), net));
         }

         ITextOcc[] ret = new ITextOcc[occs.size()];
         occs.toArray(ret);
         return ret;
      }
   }

   /**
    * Relation 116 holds every union attached to the model; only those whose slot 4 OID is null
    * count as top level. Read failures on any union abort the whole call with error 30135.
    */
   public IUnion[] getTopLevelUnions() throws AULException {
      try {
         Collection children = this.getRelationCollection(116);
         Iterator it = children.iterator();
         HashSet unions = new HashSet();
         AUserObjectNet net = this.getUserObjectNet();

         while(it.hasNext()) {
            IDBObject relObj = (IDBObject)it.next();
            IOID parentOid = relObj.getOID(4);
            if (parentOid == null) {
               unions.add((IUnion)AArisObjectFactory.createArisObject(relObj, net));
            }
         }

         IUnion[] ret = new IUnion[unions.size()];
         unions.toArray(ret);
         return ret;
      } catch (OLException e) {
         ADebug.printStackTrace(e);
         throw new AULException(30135L, e);
      }
   }

   /**
    * Each setter writes one slot and wraps storage failures as error 30106, the same code the
    * matching getters use.
    */
   public void setBgColor(int p_BgColor) throws AULException {
      try {
         this.getDbObject().setInt(9, p_BgColor);
      } catch (OLException e) {
         ADebug.printStackTrace(e);
         throw new AULException(30106L, e);
      }
   }

   public void setFlags(int p_Flags) throws AULException {
      try {
         this.getDbObject().setInt(5, p_Flags);
      } catch (OLException e) {
         ADebug.printStackTrace(e);
         throw new AULException(30106L, e);
      }
   }

   public void setGridSize(short p_GridSize) throws AULException {
      try {
         this.getDbObject().setShort(8, p_GridSize);
      } catch (OLException e) {
         ADebug.printStackTrace(e);
         throw new AULException(30106L, e);
      }
   }

   public void setPrintScale(short p_PrintScale) throws AULException {
      try {
         this.getDbObject().setShort(7, p_PrintScale);
      } catch (OLException e) {
         ADebug.printStackTrace(e);
         throw new AULException(30106L, e);
      }
   }

   public void setScale(short p_Scale) throws AULException {
      try {
         this.getDbObject().setShort(6, p_Scale);
      } catch (OLException e) {
         ADebug.printStackTrace(e);
         throw new AULException(30106L, e);
      }
   }

   /**
    * Delegates to ANamedObject and adds no model-specific behaviour.
    */
   public String getName(ILanguage p_language) throws AULException {
      return super.getName(p_language);
   }

   /**
    * Passes false for the ignore flag whatever the caller gives, so the base rename's name checks
    * always run.
    */
   public void rename(ILanguage p_language, String p_name, boolean p_ignoreNameDoubleChecks) throws AULException {
      super.rename(p_language, p_name, false);
   }

   public IOID getNamedObjectOID() throws AULException {
      return super.getNamedObjectOID();
   }

   /**
    * Attribute type 1 is handled apart from all others: if it already exists in that language the
    * call becomes a rename and returns the existing attribute; if not, it is created only when the
    * text is unique among sibling models, otherwise an exception carrying the locale is thrown.
    */
   public IAttrTextDef createAttrTextDef(int p_attrTypeNum, ILanguage p_language, String p_text) throws AULException {
      if (p_attrTypeNum != 1) {
         return super.createAttrTextDef(p_attrTypeNum, p_language, p_text);
      } else {
         IAttrTextDef attrTextDef = (IAttrTextDef)this.getAttrDef(1, p_language);
         if (attrTextDef != null) {
            this.rename(p_language, p_text, false);
            return attrTextDef;
         } else if (this.isNameUnique(p_text, p_language)) {
            return super.createAttrTextDef(p_attrTypeNum, p_language, p_text);
         } else {
            throw new AULUniqueNameException(30137L, (AException)null, p_language.getLocaleId());
         }
      }
   }

   public int getFlags() throws AULException {
      try {
         int i = this.getDbObject().getInt(5);
         return i;
      } catch (OLException e) {
         ADebug.printStackTrace(e);
         throw new AULException(30106L, e);
      }
   }

   /**
    * Resolves the model type in two steps. When a type GUID is stored, the method instance maps it
    * to a user-defined model type number; if that mapping fails with a method exception, or no
    * GUID is stored, the plain type number in slot 3 is returned.
    */
   public int getTypeNum() throws AULException {
      IGUID modelTypeGUID = this.getTypeGUID();
      if (modelTypeGUID != null) {
         // When the server config's integration flag is set, the GUID is rebuilt from its string
         // form plus "#" and the SWCV of the current filter, so the lookup uses the SWCV-qualified
         // type GUID.
         if (AArisServerCfgReader.theInstance().isSapIntegration()) {
            short swcv = AXIHelper.getSWCV(this.getUserObjectManager().getCurrentFilter().getGUID());
            modelTypeGUID = AServerRuntime.theInstance().getGUIDFactory().createGUID(modelTypeGUID.toString() + "#" + swcv);
         }

         try {
            return this.getCurrentMethodInstance().getIMiscMethod().getUserDefinedModelTypeNum(modelTypeGUID);
         } catch (AMethodException e) {
            // fall back to the stored type number
         }
      }

      try {
         int i = this.getDbObject().getInt(3);
         return i;
      } catch (OLException e) {
         ADebug.printStackTrace(e);
         throw new AULException(30106L, e);
      }
   }

   public void setGUID(IGUID modelGUID) throws AULException {
      ADebug.Assert(modelGUID != null);
      if (modelGUID == null) {
         throw new AULException(30108L, (AException)null);
      } else {
         try {
            this.getDbObject().setGUID(2, modelGUID);
         } catch (OLException e) {
            ADebug.printStackTrace(e);
            throw new AULException(30106L, e);
         }
      }
   }

   public IGUID getReferenceGUID() throws AULException {
      try {
         IGUID referenceGuid = this.getDbObject().getGUID(11);
         return referenceGuid;
      } catch (OLException e) {
         ADebug.printStackTrace(e);
         throw new AULException(30106L, e);
      }
   }

   /**
    * Slot 11 holds the master model's GUID; getMaster, getVariants and getMasterGUID all read it
    * back, and setMaster and setMasterGUID write it.
    */
   private void setReferenceGUID(IGUID referenceGuid) throws AULException {
      try {
         this.getDbObject().setGUID(11, referenceGuid);
      } catch (OLException e) {
         ADebug.printStackTrace(e);
         throw new AULException(30106L, e);
      }
   }

   public IOID getBizModelID() throws AULException {
      try {
         IOID bizOid = this.getDbObject().getOID(12);
         return bizOid;
      } catch (OLException e) {
         ADebug.printStackTrace(e);
         throw new AULException(30106L, e);
      }
   }

   public void setBizModelID(IOID p_bizModelId) throws AULException {
      try {
         this.getDbObject().setOID(12, p_bizModelId);
      } catch (OLException e) {
         ADebug.printStackTrace(e);
         throw new AULException(30106L, e);
      }
   }

   public short getAttributeHandling() throws AULException {
      try {
         short s = this.getDbObject().getShort(10);
         return s;
      } catch (OLException e) {
         ADebug.printStackTrace(e);
         throw new AULException(30106L, e);
      }
   }

   public void setAttributeHandling(short p_attributeHandling) throws AULException {
      try {
         this.getDbObject().setShort(10, p_attributeHandling);
      } catch (OLException e) {
         ADebug.printStackTrace(e);
         throw new AULException(30106L, e);
      }
   }

   public IAttrTimeStampDef getChangeTimeStamp() throws AULException {
      if (this.isAttrTypeNumAllowedByMethodFilter(1175)) {
         return null;
      } else {
         // The timestamp attribute 1175 is looked up under the user object manager's
         // language-independent language, without creating it when absent.
         IOID langOid = this.getUserObjectManager().getIndependantLanguage();
         IArisObject arisObject = this.getUserObjectNet().getArisObject(langOid);
         return (IAttrTimeStampDef)this.getAttrDef(1175, (ILanguage)arisObject, false);
      }
   }

   /**
    * Used when copying a model. The name attribute is not copied verbatim: a unique name is built
    * from the source text, limited to the allowed model name length, and written into the copy,
    * either creating the attribute or replacing its text. Other attribute types are copied by the
    * base class only when canCopyAttribute allows them.
    */
   void copyAttrDef(AAttrDefObject p_copy, IAttrDef p_org) throws AULException {
      int attrTypeNum = p_org.getAttrTypeNum();
      ILanguage lang = p_org.getLanguage();
      if (p_org.getAttrTypeNum() == 1) {
         String newName = ARenameNameHelper.createUniqueName(((IAttrTextDef)p_org).getText(), (IModel)p_copy, lang, this.getAllowedModelNameLength());
         IAttrTextDef newAttr = (IAttrTextDef)p_copy.getAttrDef(1, lang, false);
         if (newAttr == null) {
            p_copy.createAttrTextDef(1, lang, newName);
         } else {
            newAttr.setText(newName);
         }
      } else if (this.canCopyAttribute(attrTypeNum)) {
         super.copyAttrDef(p_copy, p_org);
      }

   }

   public int getItemTypeNum() throws AULException {
      return this.getTypeNum();
   }

   /**
    * Vertical lanes are created first, in column 0, then horizontal ones in column 1; each call
    * starts its own position count at zero.
    */
   void createDefaultLanes() throws AULException {
      this.createDefaultLanes(true);
      this.createDefaultLanes(false);
   }

   /**
    * A lane is accepted only if its type appears in the method's allowed list for this model type
    * and orientation, where column 0 counts as vertical. The new lane is linked through relation
    * 124, which getLanes reads, and gets its type, column and two further int slots set to zero.
    */
   public ILane createLane(int p_laneTypeNum, short p_column) throws AULException {
      if (!this.isWriteAllowed()) {
         throw new AULPermissionException(30101L, (AException)null);
      }

      boolean laneTypeGiven = false;

      try {
         int[] allowedLaneTypeNums = this.getCurrentMethodInstance().getILaneMethod().getAllowedLaneTypeNums(this.getTypeNum(), p_column == 0);

         for(int typeNum : allowedLaneTypeNums) {
            if (typeNum == p_laneTypeNum) {
               laneTypeGiven = true;
               break;
            }
         }

         if (!laneTypeGiven) {
            throw new AULNotAllowedByMethodException(30051L);
         } else {
            IDBObject dbObj = this.getObjectNet().createDBObject(40, (IOID)null, this.getOID().getSwcv());
            this.getDbObject().addToRelation(124, dbObj.getOID());
            dbObj.setInt(7, p_laneTypeNum);
            dbObj.setShort(8, p_column);
            dbObj.setInt(5, 0);
            dbObj.setInt(6, 0);
            return (ILane)AArisObjectFactory.createArisObject(dbObj, this.getUserObjectNet());
         }
      } catch (OLException e) {
         // Storage failures become error 30140; the permission and method-rule exceptions thrown
         // above pass through unchanged.
         throw new AULException(30140L, e);
      }
   }

   public ILane[] getLanes() throws AULException {
      Collection relObjs = this.getRelationCollection(124);
      HashSet lanes = new HashSet();
      Iterator iterator = relObjs.iterator();
      AUserObjectNet userObjectNet = this.getUserObjectNet();

      while(iterator.hasNext()) {
         lanes.add((ILane)AArisObjectFactory.createArisObject((IDBObject)iterator.next(), userObjectNet));
      }

      ILane[] ret = new ILane[lanes.size()];
      lanes.toArray(ret);
      return ret;
   }

   public void setArcRadius(int p_arcRadius) throws AULException {
      try {
         this.getDbObject().setInt(13, p_arcRadius);
      } catch (OLException e) {
         ADebug.printStackTrace(e);
         throw new AULException(30106L, e);
      }
   }

   public int getArcRadius() throws AULException {
      try {
         int i = this.getDbObject().getInt(13);
         return i;
      } catch (OLException e) {
         ADebug.printStackTrace(e);
         throw new AULException(30106L, e);
      }
   }

   public void setCurveRadius(int p_curveRadius) throws AULException {
      try {
         this.getDbObject().setInt(14, p_curveRadius);
      } catch (OLException e) {
         ADebug.printStackTrace(e);
         throw new AULException(30106L, e);
      }
   }

   public int getCurveRadius() throws AULException {
      try {
         int i = this.getDbObject().getInt(14);
         return i;
      } catch (OLException e) {
         ADebug.printStackTrace(e);
         throw new AULException(30106L, e);
      }
   }

   /**
    * Decides whether one connection occurrence is allowed by the method rules, using two caches:
    * the instance-wide verdict per occurrence OID, and the per-call map from symbol pair to
    * allowed connection types. The source and target occurrences are read only on a verdict miss.
    */
   private boolean isCxnOccAllowedByMethodFilter(ICxnOcc p_cxnOcc, HashMap<AMultiIntKey, Set> p_cxnCache) throws AULException {
      try {
         ADebug.Assert(p_cxnOcc != null);
         if (p_cxnOcc == null) {
            throw new AULException(30108L, (AException)null);
         } else {
            // On the first call the map is created and the lookup skipped, since the new map
            // cannot hold the verdict yet.
            if (this.m_CxnOccMethodAllowed == null) {
               this.m_CxnOccMethodAllowed = new HashMap<>();
            } else {
               Boolean allowedBool = this.m_CxnOccMethodAllowed.get(p_cxnOcc.getOID());
               if (allowedBool != null) {
                  return allowedBool;
               }
            }

            int sourceSymNum = p_cxnOcc.getSource().getSymbolNum();
            int targetSymNum = p_cxnOcc.getTarget().getSymbolNum();
            // The cache key holds only the two symbol numbers; the object types passed to
            // getAllowedCxns are read only when this key is first seen in the current listing.
            AMultiIntKey key = new AMultiIntKey(sourceSymNum, targetSymNum);
            Set cxnTypeNums = p_cxnCache.get(key);
            if (cxnTypeNums == null) {
               int sourceTypeNum = ((AObjDef)p_cxnOcc.getSource().getDefinition()).getTypeNum();
               int targetTypeNum = ((AObjDef)p_cxnOcc.getTarget().getDefinition()).getTypeNum();
               cxnTypeNums = this.getCurrentMethodInstance().getIConnectionMethod().getAllowedCxns(this.getTypeNum(), sourceSymNum, targetSymNum, sourceTypeNum, targetTypeNum);
               p_cxnCache.put(key, cxnTypeNums);
            }

            // The verdict is stored under the occurrence OID before returning, so the next listing
            // answers from m_CxnOccMethodAllowed without calling the method instance.
            boolean allowed = cxnTypeNums.contains(p_cxnOcc.getTypeNum());
            this.m_CxnOccMethodAllowed.put(p_cxnOcc.getOID(), allowed ? Boolean.TRUE : Boolean.FALSE);
            return allowed;
         }
      } catch (AException e) {
         // Every AException from the checks, including AULException, is rewrapped with code 0.
         throw new AULException(0L, e);
      }
   }

   /**
    * For each allowed lane type of this orientation, creates the method's default number of lanes,
    * laid side by side. Each lane spans its default width from the current position, then one unit
    * is skipped; with width 100, three lanes span 0-100, 101-201 and 202-302. Position carries on
    * across lane types.
    */
   private void createDefaultLanes(boolean p_isVertical) throws AULException {
      int[] laneTypeNums = null;
      int index = 0;

      try {
         ILaneMethod laneMethod = this.getCurrentMethodInstance().getILaneMethod();
         laneTypeNums = laneMethod.getAllowedLaneTypeNums(this.getTypeNum(), p_isVertical);
         IOID langOid = this.getUserObjectManager().getCurrentLanguageOID();
         ILanguage language = (ILanguage)this.getUserObjectNet().getArisObject(langOid);
         int position = 0;
         short column = (short)(p_isVertical ? 0 : 1);
         // All default lanes share one solid grey brush built from RGB 127,127,127; the pen comes
         // from the method's default pen and color for this lane type.
         Color color = new Color(127, 127, 127);
         ABrush brush = new ABrush(0, color.getRGB(), 0);

         for(index = 0; index < laneTypeNums.length; ++index) {
            AllowedModelLaneKey allowedModelLaneKey = laneMethod.getAllowedModelLaneKeyEntry(this.getTypeNum(), laneTypeNums[index], p_isVertical);
            LaneTypeTbl laneTypeTbl = laneMethod.getLaneTypeTblEntry(laneTypeNums[index]);
            APen pen = new APen(0, allowedModelLaneKey.DefaultPen, allowedModelLaneKey.DefaultColor);

            for(int j = 0; j < allowedModelLaneKey.DefaultLanes; ++j) {
               // createLane runs its own write-permission and allowed-type checks for each lane,
               // so a refusal stops the loop with lanes already made left in place.
               ILane lane = this.createLane(allowedModelLaneKey.LaneTypeNum, column);
               lane.setPen(pen);
               lane.setBrush(brush);
               lane.setStartBorder(position);
               position += allowedModelLaneKey.LaneDefaultWidth;
               lane.setEndBorder(position);
               ++position;
               // Each lane gets a name attribute in the user's current language, taken from the
               // lane type's default text.
               lane.createAttrTextDef(1, language, laneTypeTbl.LaneDefaultText);
            }
         }
      } catch (AMethodException e) {
         ADebug.println("Method error in CreateLanes (ModelTypeNum, LaneTypeNum, Column) = (" + this.getTypeNum() + ", " + laneTypeNums[index] + ", " + p_isVertical + ").");
         throw new AULException(30138L, e);
      } catch (AULException e) {
         ADebug.printStackTrace(e);
         throw e;
      }
   }

   /**
    * Searches all items of kind 10005 for the first model whose GUID equals the stored reference
    * GUID. A match the user cannot read throws a permission exception instead of the search going
    * on; no reference, or no match, gives null.
    */
   public IVariant getMaster() throws AULException {
      IArisObject[] models = this.getNet().getArisItemKind(10005);
      IGUID referenceGUID = this.getReferenceGUID();
      if (referenceGUID == null) {
         return null;
      } else {
         for(IArisObject model : models) {
            IModel modelCast = (IModel)model;
            IGUID modelGUID = modelCast.getGUID();
            if (modelGUID != null && modelGUID.equals(referenceGUID)) {
               if (modelCast.isReadAllowed()) {
                  return modelCast;
               }

               throw new AULPermissionException(30100L, (AException)null);
            }
         }

         return null;
      }
   }

   /**
    * Scans the same item kind for models whose reference GUID equals this model's GUID and that
    * the user may read; null entries are skipped. The HashSet drops duplicate wrappers.
    */
   public IVariant[] getVariants() throws AULException {
      HashSet variants = new HashSet();
      IGUID myGUID = this.getGUID();
      IArisObject[] models = this.getNet().getArisItemKind(10005);
      int nModels = models.length;

      for(int i = 0; i < nModels; ++i) {
         IModel model = (IModel)models[i];
         if (model != null) {
            IGUID refGUID = model.getReferenceGUID();
            if (refGUID != null && refGUID.equals(myGUID) && model.isReadAllowed()) {
               variants.add(model);
            }
         }
      }

      return ((IVariant[])variants.toArray(new IVariant[variants.size()]));
   }

   public IGUID getMasterGUID() throws AULException {
      return this.getReferenceGUID();
   }

   /**
    * Only IModel masters are accepted; the master's GUID is stored as the reference with no
    * permission or cycle check, unlike setMasterGUID.
    */
   public void setMaster(IVariant p_master) throws AULException {
      if (!(p_master instanceof IModel)) {
         AException substitute = new AException("Master is not of IModel type!");
         throw new AULException(0L, substitute);
      } else {
         this.setReferenceGUID(((IModel)p_master).getGUID());
      }
   }

   /**
    * Without write permission this returns without doing anything. Otherwise the variant cycle
    * check runs on this GUID and the proposed master before the reference is stored.
    */
   public void setMasterGUID(IGUID p_masterGUID) throws AULException {
      if (this.isWriteAllowed()) {
         AVariantCycleChecker cycleChecker = new AVariantCycleChecker(10005, 1010, this.getUserObjectManager());
         cycleChecker.checkVariantCycle(this.getGUID(), p_masterGUID);
         this.setReferenceGUID(p_masterGUID);
      }

   }

   public IGUID getTypeGUID() throws AULException {
      try {
         IGUID guid = this.getDbObject().getGUID(15);
         return guid;
      } catch (OLException e) {
         ADebug.printStackTrace(e);
         throw new AULException(30106L, e);
      }
   }

   public void setTypeGUID(IGUID p_GUID) throws AULException {
      try {
         this.getDbObject().setGUID(15, p_GUID);
      } catch (OLException e) {
         ADebug.printStackTrace(e);
         throw new AULException(30106L, e);
      }
   }

   /**
    * The factory's NULL GUID is reported as null, so callers see one empty value for a slot that
    * holds either form.
    */
   public IGUID getTemplateGUID() throws AULException {
      try {
         IGUID ret = this.getDbObject().getGUID(16);
         if (AServerRuntime.theInstance().getGUIDFactory().getNULLGUID().equals(ret)) {
            ret = null;
         }

         return ret;
      } catch (OLException e) {
         ADebug.printStackTrace(e);
         throw new AULException(30106L, e);
      }
   }

   /**
    * The factory's NULL GUID is stored as null, matching how getTemplateGUID reads it.
    */
   public void setTemplateGUID(IGUID p_guid) throws AULException {
      try {
         if (AServerRuntime.theInstance().getGUIDFactory().getNULLGUID().equals(p_guid)) {
            p_guid = null;
         }

         this.getDbObject().setGUID(16, p_guid);
      } catch (OLException e) {
         ADebug.printStackTrace(e);
         throw new AULException(30106L, e);
      }
   }

   public ATimeStamp getLastUpdated() throws AULException {
      try {
         ATimeStamp ts = this.getDbObject().getTimeStamp(17);
         return ts;
      } catch (OLException e) {
         throw new AULException(30106L, e);
      }
   }

   public IOID getLockOwnerID() throws AULException {
      try {
         IOID owner = this.getDbObject().getOID(18);
         return owner;
      } catch (OLException e) {
         throw new AULException(30106L, e);
      }
   }

   /**
    * Stamps slot 17 with the current time after the base touch; copyDataMembers and getLastUpdated
    * use the same slot.
    */
   public void touch() throws AULException {
      super.touch();

      try {
         this.getDbObject().setTimeStamp(17, new ATimeStamp(System.currentTimeMillis()));
      } catch (OLException e) {
         throw new AULException(30106L, e);
      }
   }

   /**
    * Gives the object definition the same permanent lock owner as this model when the model is
    * locked and its flags ask for that policy. A definition locked by a different owner raises a
    * record-locked exception; an unlocked, writable definition takes the model's owner and true is
    * returned; anything else returns false and changes nothing.
    */
   private boolean lockObjDefPermanentlyIfNeeded(IObjDef p_objDef) throws AULException {
      if (p_objDef != null && this.mustPermanentlyLockObjDef()) {
         AObjDef objDef = (AObjDef)p_objDef;
         if (objDef.getLockOwnerID() != null && !this.getLockOwnerID().equals(objDef.getLockOwnerID())) {
            throw new AULRecordLockedException(30443L, (com.quadetro.aris.server.ol.OLRecordLockedException)null);
         } else if (objDef.getLockOwnerID() == null && objDef.isWriteAllowed()) {
            objDef.setLockOwnerID(this.getLockOwnerID());
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   /**
    * Requires both a lock owner on the model and the policy flag; with no owner no definition is
    * ever locked.
    */
   private boolean mustPermanentlyLockObjDef() throws AULException {
      return this.getLockOwnerID() != null && this.isTakingCareOfPermanentlyLockedObjDefsPolicy();
   }

   private boolean isTakingCareOfPermanentlyLockedObjDefsPolicy() throws AULException {
      // The policy is bit 32768 of the model's flags in slot 5, set through setFlags or copied by
      // copyDataMembers.
      return AFlagHelper.getFlag(this.getFlags(), 32768);
   }
}
