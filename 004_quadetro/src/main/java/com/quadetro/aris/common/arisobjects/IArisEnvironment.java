/*
 * Central access point of the object layer. It supplies languages and font stylesheets, creates
 * definitions, occurrences, connections and new models, and hands out the method tables for
 * attributes, connections, lanes, models, objects, symbols and miscellaneous types. It also holds
 * session state: the current transaction, the current group and a flag for locking refreshed
 * objects. UML helpers load object nets around given components, optionally locking them, and look
 * up definitions and diagrams by GUID string.
 */
package com.quadetro.aris.common.arisobjects;

import com.quadetro.aris.common.datatypes.IGUIDFactory;
import com.quadetro.aris.common.method.IAttributeMethod;
import com.quadetro.aris.common.method.IConnectionMethod;
import com.quadetro.aris.common.method.ILaneMethod;
import com.quadetro.aris.common.method.IMethod;
import com.quadetro.aris.common.method.IMiscMethod;
import com.quadetro.aris.common.method.IModelMethod;
import com.quadetro.aris.common.method.IObjectMethod;
import com.quadetro.aris.common.method.ISymbolMethod;

import java.util.List;
import java.util.Locale;

public interface IArisEnvironment
{
  /**
   * Languages come as the environment's own, one matched to a Locale, or a fallback, and
   * getAllDBLanguages lists every database language.
   */
  public IArisLanguage getIArisLanguage();

  public IArisLanguage getIArisLanguage(Locale locale);

  public IArisLanguage getFallbackLanguage();

  public IArisLanguage[] getAllDBLanguages();

  public Locale getInterfaceLocale();

  public IArisFontStylesheet[] getAllFontStylesheets();

  public IArisFontStylesheet getDefaultFontStyleSheet();

  /**
   * Places an existing object definition into a model, passing a symbol number as its default.
   */
  public IArisObjOcc createObjOcc(IArisModel theModel, IArisObjDef theObjDef, int defaultSymbolNum) ;

  /**
   * Accepts any connectable definitions, connections included, whereas createCxnDef is limited to
   * object definitions and returns IArisCxnDef.
   */
  public IArisBaseCxnDef createBaseCxnDef(IArisConnectableDef theSourceDef,
                                          IArisConnectableDef theTargetDef,
                                          int connectionType);

  public IArisCxnDef createCxnDef(IArisObjDef theSourceDef, IArisObjDef theTargetDef,
                                  int connectionType) ;

  public IArisObjDef createObjDef(IArisGroup theGroup, int theTypeNum);

  /**
   * A connection occurrence is built from an existing connection definition plus the two
   * connectable occurrences at its ends.
   */
  public IArisBaseCxnOcc createBaseCxnOcc(IArisBaseCxnDef theBaseCxnDef, IArisConnectableOcc theSource, IArisConnectableOcc theTarget);

  public IArisGfxRectOcc createGfxRectOcc(IArisModel theModel);

  public IArisTextOcc createTextOcc(IArisModel theModel);

  public IArisUnion createUnionOcc(IArisModel theModel);
  
  /**
   * Takes the same object data, metafile bytes and link that IArisComOcc exposes through getData,
   * getMetafileData and getLink.
   */
  public IArisComOcc createComOcc(IArisModel theModel, byte[] theObjectData, byte[] theMetaData, String theLink);
  
  /**
   * orderNum is a short, the type that IArisAttrOcc uses for getOrderNum and setOrderNum.
   */
  public IArisAttrOcc createAttrOcc(IArisOcc theObject, int attrType, short orderNum);

  /**
   * The only factory here that declares the checked ArisObjectsException, and it returns a model
   * descriptor rather than the model itself.
   */
  public IArisModelInfo createNewModel(IArisGroup group, int modelNum, String modelName)
          throws ArisObjectsException;


  /**
   * An IAttributeMethod such as this is what AAttrDefHelper.getMaxAttrLen queries through
   * getAttrTypeTblEntry for length limits.
   */
  public IAttributeMethod getIAttributeMethod();

  public IConnectionMethod getIConnectionMethod();

  public IMiscMethod  getIMiscMethod();

  public IModelMethod getIModelMethod();


  public IObjectMethod getIObjectMethod();

  public ISymbolMethod getISymbolMethod();

  
	public ILaneMethod getILaneMethod();
	
	
  public IMethod getIMethod();

  /**
   * Two overloads, one for a single component and one for an array, each with flags for following
   * outgoing and incoming connections and a boolean result.
   */
  public boolean getUMLObjectNet(IArisConnectableDef theTopComponent,
                                 boolean outgoing, boolean incoming);

  public boolean getUMLObjectNet(IArisConnectableDef[] theTopComponentArray,
                                 boolean outgoing,
                                 boolean incoming);

  /**
   * Node identifiers go through an AStringlistHolder, so the callee can replace the array that the
   * caller then reads.
   */
  public boolean getAndLockUMLObjectNet(IArisConnectableDef[] topComponentArray,
                                        AStringlistHolder nodesToLock,
                                        boolean forDelete);

  public boolean loadAdditionalData();

  /**
   * The current transaction and current group are environment state that their getters read back.
   */
  public void setCurrentTransaction(ITransaction aTransaction);

  public ITransaction getCurrentTransaction();

  public void setCurrentGroup(IArisGroup aGroup);

  public IArisGroup getCurrentGroup();

  public IArisGroup getRootGroup();

  /**
   * Returns a raw List, so each element must be cast by the caller.
   */
  public List findOccs(IArisDefinition theDefinition);

  public void setShouldLockRefreshtObjects(boolean doIt);

  public boolean getShouldLockRefreshtObjects();

  public IArisConnectableDef[] getUMLPackageRoots();

  public IArisModelInfo[] getUMLDiagramsInNamespaceRoot();

  public IArisConnectableDef[] getAllStereotypes();

  /**
   * GUID lookups here take plain strings, while getGuidFactory supplies the factory for IGUID
   * objects.
   */
  public IArisModelInfo[] getUMLDiagramsInNamespace(String guidOfNamespace);

  public IArisObjDef getObjdefByGUID(String guidOfObject);

  public IArisConnectableDef getConnectabledefByGUID(String guidOfObject);

  public IArisConnectableDef[] getConnectableDefsByGUIDs(String[] guidsOfObjects);


  public boolean addElementsToRoot();

  public IGUIDFactory getGuidFactory();
  
  public String getConfigDir();
}
