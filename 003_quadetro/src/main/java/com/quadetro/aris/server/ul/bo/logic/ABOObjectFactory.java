/*
 * Wraps a database object in the business-object class that matches its numeric object type. The
 * type is read from the IDBObject, and an object-layer failure while reading it is rethrown as
 * AULException 32420. A type with no case is logged at SEVERE and yields null instead of an
 * exception. ABOObjectNet calls this for every object it hands out and passes itself as the owning
 * net.
 */
package com.quadetro.aris.server.ul.bo.logic;

import com.quadetro.aris.server.dlcustom.schema.bo.IBOConstants;
import com.quadetro.aris.server.ol.IDBObject;
import com.quadetro.aris.server.ol.OLException;
import com.quadetro.aris.server.ul.AULException;
import com.quadetro.aris.server.ul.IExceptionIDs;
import com.quadetro.aris.server.ul.bo.IBOObject;

import java.util.logging.Level;
import java.util.logging.Logger;

final class ABOObjectFactory implements IBOConstants, IExceptionIDs {

  /**
   * The private constructor prevents instances; the class is used only through its static method.
   */
  private ABOObjectFactory()
  {
    //end constructor
  }

  /**
   * Builds a new wrapper on every call, so two calls for the same database object return distinct
   * instances.
   */
  public static IBOObject createBOObject (IDBObject obj,
                                            ABOObjectNet objectNet) throws AULException
  {
    IBOObject boObject = null;
    // The -1 start value never reaches the switch, because a failing getObjectType throws before
    // that point.
    int iItemKind = -1;
    try {
      iItemKind = obj.getObjectType();
    }
    catch (OLException ole) {
      throw new AULException(32420L, ole);
    }

    // Each case passes the same object and net to the wrapper's constructor. For example, type 14
    // yields an AUser, which ABOObjectManager.checkUser relies on when it casts.
    switch (iItemKind) {

      case 92:
        boObject = new ABORules(obj, objectNet); break;
      case 95:
        boObject = new AChart(obj, objectNet); break;
      case 10:
        boObject = new AStyle(obj, objectNet); break;
      case 12:
        boObject = new AStructuralCategory(obj, objectNet); break;
      case 13:
        boObject = new ASubCategory(obj, objectNet); break;
      case 14:
        boObject = new AUser(obj, objectNet); break;
      case 104:
        boObject = new AUserGroup(obj, objectNet); break;
      case 18:
        boObject = new ASymbol(obj, objectNet); break;
      case 19:
        boObject = new AUserType(obj, objectNet); break;
      case 25:
        boObject = new ATreeSubject(obj, objectNet); break;
      case 30:
        boObject = new AHEdge(obj, objectNet); break;
      case 55:
        boObject = new AKPIDef(obj, objectNet); break;
      case 59:
        boObject = new AKPIGroup(obj, objectNet); break;
      case 40:
        boObject = new ASetDef(obj, objectNet); break;
      case 42:
        boObject = new ASetMember(obj, objectNet); break;
      case 44:
        boObject = new ASetInstance(obj, objectNet); break;
      case 62:
        boObject = new ASheet(obj, objectNet); break;
      case 79:
        boObject = new ASimpleRatioNode(obj, objectNet); break;

      case 78:
          boObject = new ANormalRatioNode(obj, objectNet); break;
      case 81:
          boObject = new ARatioNodeCxn(obj, objectNet); break;
      case 80:
          boObject = new ATemplateFolder(obj, objectNet); break;
      case 82:
          boObject = new AInstanceFolder(obj, objectNet); break;
      case 86:
          boObject = new AAnalysisInstance(obj, objectNet); break;
      case 84:
          boObject = new AAnalysisTemplate(obj, objectNet); break;
      case 20:
      	  boObject = new ASubjectFolder(obj, objectNet); break;
      case 87:
      	  boObject = new AAnalysisInstanceTreeSubjectRelation(obj, objectNet); break;
      // Falls through to return null, so callers such as getBOItemKind can end up with null
      // entries in their result arrays.
      default:
        Logger.getLogger("com.quadetro.aris.server.ServerOutput")
              .log(Level.SEVERE, "ABOObjectFactory.createBOObject: invalid Itemkind!");
    }

    return boObject;
  }
}
