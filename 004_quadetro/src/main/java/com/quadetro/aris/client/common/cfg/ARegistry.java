/*
 * Reads and writes user settings held by an IConfigManager through one shared instance, which init
 * sets up and destroy clears. Each setting is a userdata node. Its type attribute is the property
 * name and its value attribute holds the text, and it sits under a user node whose type attribute
 * is the section name. Typed getters all go through getStringProperty, which looks in the section,
 * then in its "default:" twin, and returns the caller's default on any miss or error. Setters
 * create missing section and property nodes before writing, and lists are stored as numbered
 * properties "name:0", "name:1" and so on. The IConfigAccess methods map a dialog source to a
 * fixed section and key prefix and reuse the same get and set paths.
 */
package com.quadetro.aris.client.common.cfg;

import com.quadetro.aris.client.common.logic.AClientDebug;
import com.quadetro.aris.client.common.oem.AOEMHelper;
import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.cfg.ICMNode;
import com.quadetro.aris.common.cfg.IConfigManager;
import com.quadetro.framework.config.AConfigAccessTypeEnum;
import com.quadetro.framework.config.IConfigAccess;
import com.quadetro.framework.gui.dialog.handler.implementation.ADefaultDialogHandler;

import java.util.ArrayList;
import java.util.LinkedList;

public class ARegistry implements IConfigAccess {
  //the only instance of the registry
  private static ARegistry g_instance;
  //the underlying config manager
  private final IConfigManager m_configManager;
  //node tags
  private static final String TAG_USER = "user";
  /**
   * userdata nodes carry one property each, and user nodes group them by section.
   */
  private static final String TAG_USERDATA = "userdata";
  //attributes
  private static final String ATTRIBUTE_TYPE = "type";
  /**
   * type names a node (a section or a property), and value holds the stored text of a property.
   */
  private static final String ATTRIBUTE_VALUE = "value";
  //pathes
  private static final String PATH_USER_TYPE = TAG_USER+"^"+ATTRIBUTE_TYPE+"=";
  /**
   * Path prefixes completed by a name: "user^type=" + "dialog" selects the dialog section node,
   * and createNodeXPath joins the two prefixes with a comma.
   */
  private static final String PATH_USERDATA_TYPE = TAG_USERDATA+"^"+ATTRIBUTE_TYPE+"=";
  //values
  private static final String VALUE_TRUE = "true";
  /**
   * Booleans are written as these two strings, and reading treats only "true", in any letter case,
   * as true.
   */
  private static final String VALUE_FALSE = "false";
  /**
   * Placeholder value given to a newly created property node before the caller's value overwrites
   * it.
   */
  private static final String VALUE_UNDEFINED = "undefined";



  /**
   * Only the first call after startup or after destroy takes effect, so a later call with another
   * manager is ignored. The instance is assigned before the dialog handler and OEM options are set
   * up, so getInstance already succeeds while they run.
   */
  public static void init(IConfigManager configManager){
    if (null==g_instance){
      g_instance = new ARegistry (configManager);
      ADefaultDialogHandler.initConfigAccess(ARegistry.getInstance());
      AOEMHelper.initOEMOptions();
    }
  }

  /**
   * Clears the instance and unregisters it from the dialog handler, so isInitialized turns false
   * and the next init builds a fresh registry.
   */
  public static void destroy () {
    g_instance = null;
    ADefaultDialogHandler.destroyConfigAccess();
  }

  /**
   * Checks through ADebug.Assert that init has run, so callers that may run earlier should test
   * isInitialized first.
   */
  public static ARegistry getInstance() {
    ADebug.Assert(g_instance != null, "The registry must be initialized by the client container!");
    return g_instance;
  }

  public static boolean isInitialized(){
    return g_instance != null;
  }

  /**
   * Public, so a registry can also be built directly without becoming the shared instance that
   * getInstance returns.
   */
  public ARegistry(IConfigManager configManager ) {
    m_configManager = configManager;
  }

  /**
   * The overloads taking typed sections and properties only unwrap the section and property names
   * and delegate to the String-based methods below.
   */
  public String getStringProperty(AUserSectionType section,AUserPropertyType propertyName, String defaultValue){
    return getStringProperty(section.getSectionName(), propertyName.getPropertyName(), defaultValue);
  }

  public String getStringProperty(AUserSectionType section,String propertyName, String defaultValue){
    return getStringProperty(section.getSectionName(), propertyName, defaultValue);
  }
    
  public int getIntProperty(AUserSectionType section,AUserPropertyType propertyName, int defaultValue){
    return getIntProperty(section.getSectionName(), propertyName.getPropertyName(), defaultValue);
  }


  /**
   * Reads through getIntProperty and casts to short, which keeps the low 16 bits: a stored 70000
   * comes back as 4464.
   */
  public short getShortProperty(AUserSectionType section,AUserPropertyType propertyName, int defaultValue){
    return getShortProperty(section.getSectionName(), propertyName.getPropertyName(), defaultValue);
  }

  public boolean getBooleanProperty(AUserSectionType section,AUserPropertyType propertyName, boolean defaultValue){
    return getBooleanProperty(section.getSectionName(), propertyName.getPropertyName(), defaultValue);
  }

  /**
   * Only properties whose value type is LIST are read, and any other type yields an empty array.
   * Entries are separate nodes named "name:0", "name:1" and so on.
   */
  public String[] getListProperty(AUserSectionType section,AUserPropertyType propertyName){
    if (propertyName.getValueType()!=APropertyValueType.LIST)
      return new String[0];
    
    LinkedList list = new LinkedList();
    String actPropName = propertyName.getPropertyName()+":";
    int i=0;
    try{
      // Each index is looked up in the section and then in its default section, so entries may
      // come from either.
      ICMNode node = this.getNode(section.getSectionName(), actPropName+i);
      while (node!=null){
        String value = node.getAttributeValue(ATTRIBUTE_VALUE);
        // Reading stops at the first index whose node is missing or has no value attribute, so
        // with entries 0, 1 and 3 present only two values are returned.
        if (value==null)
          break;
        else{
          list.add(value);
          i++;
          node = this.getNode(section.getSectionName(), actPropName+i);
        }
      }
      return (String[])list.toArray(new String[list.size()]);
    }
    catch (Exception e){
      // Any exception during the scan drops the entries gathered so far and yields an empty array.
      return new String[0];
    }
  }

  /**
   * Looks in the section first and then in "default:" + section via getNode. A missing node, a
   * missing value attribute or any exception gives defaultValue.
   */
  public String getStringProperty(String sectionName, String propertyName, String defaultValue) {
    try {
      ICMNode userDataNode = getNode(sectionName, propertyName);
      if ( userDataNode == null )
        return defaultValue;

      String userDataNodeValue = userDataNode.getAttributeValue(ATTRIBUTE_VALUE);
      if (userDataNodeValue != null)
        return userDataNodeValue;
      else
        return defaultValue;
   }
   catch( Exception e ) {
     return defaultValue;
   }
  }

  public int getIntProperty(String sectionName, String propertyName, int defaultValue){
    // Passing null as the default tells an absent value apart from a stored one.
    String value = getStringProperty(sectionName, propertyName, null);
    if (value!=null){
       try {
        // A stored "42" gives 42, while text that does not parse, such as "4x2", gives
        // defaultValue.
        return Integer.parseInt(value);
      }
      catch( Exception e ) {
        return defaultValue;
      }
    }
    return defaultValue;
  }

  private short getShortProperty(String sectionName, String propertyName, int defaultValue){
    return (short)this.getIntProperty(sectionName, propertyName, defaultValue);
  }

  public boolean getBooleanProperty(String sectionName, String propertyName, boolean defaultValue){
    String value = getStringProperty(sectionName, propertyName, null);
    // Any stored text other than "true" (case ignored), for example "yes", returns false rather
    // than defaultValue.
    if (value!=null)
      return value.equalsIgnoreCase(VALUE_TRUE);
    else
      return defaultValue;
  }

   /**
   * @return the boolean value as java.lang.Boolean
   */
  public Boolean getBooleanProperty(String sectionName, String propertyName, Boolean defaultValue){

    // defaultValue must not be null, since it is unboxed before the lookup, and the result is
    // never null.
    boolean value = this.getBooleanProperty(sectionName, propertyName, defaultValue.booleanValue());

     return Boolean.valueOf(value);
  }

  /**
   * Saves the currently cached runtime settings to the file
   */
  @Deprecated
  public synchronized void save(){
    // Writes the manager's whole state. Failures are only printed, so callers cannot tell whether
    // saving succeeded.
    try {
      m_configManager.writeToFile();
      AClientDebug.println("[config] save user.cfg");
    } catch (Exception e) {
      ADebug.printStackTrace(e);
    }
  }

  public void setProperty(AUserSectionType section,AUserPropertyType propertyName, String value){
    this.setProperty(section, propertyName.getPropertyName(), value);
  }

  public void setProperty(AUserSectionType section,String propertyName, String value){
    this.setProperty(section.getSectionName(), propertyName, value);
  }
  
  public void setListProperty(AUserSectionType section, AUserPropertyType propertyName, String[] values){
    this.setProperty(section.getSectionName(), propertyName.getPropertyName(), values);
  }

  public void setIntProperty(AUserSectionType section,AUserPropertyType propertyName, int value){
    this.setIntProperty(section.getSectionName(), propertyName.getPropertyName(), value);
  }

  public void setBooleanProperty(  AUserSectionType section,AUserPropertyType propertyName, boolean value){
    // Stored as the strings "true" or "false", which getBooleanProperty reads back.
    String result = VALUE_FALSE;
    if (value) result = VALUE_TRUE;
    this.setProperty(section.getSectionName(), propertyName.getPropertyName(), result);
  }

  public synchronized void setProperty(String sectionName, String propertyName, String value){
    // getPropertyNode also makes sure the section node exists, and it returns null both for a
    // missing node and for one without a value attribute.
    ICMNode userDataNode = this.getPropertyNode(sectionName, propertyName);

    if ( userDataNode == null ) {
      // Picks up an existing node that has no value attribute, so no second node with the same
      // type is added.
      userDataNode = this.getNodeInternal(sectionName, propertyName);

      if (userDataNode == null){
        // getPropertyNode() does return only nodes with a valid value attribute,
        // but userDataNode must not be null!
        // Create a new userdata node (if it does not exist) ...
        userDataNode = (m_configManager.getNode(PATH_USER_TYPE + sectionName)).addNode(TAG_USERDATA);
        // A new node gets its type and a placeholder value, and the caller's value replaces the
        // placeholder below.
        userDataNode.setAttribute(ATTRIBUTE_TYPE, propertyName);
        userDataNode.setAttribute(ATTRIBUTE_VALUE,VALUE_UNDEFINED);
      }
    }

    userDataNode.setAttributeValue(ATTRIBUTE_VALUE, value);
  }

  /**
   * Replaces a list. The single node named propertyName and the numbered entries from index 0 are
   * removed, then the values are written as "name:0" to "name:n-1".
   */
  private synchronized void setProperty(String sectionName, String propertyName, String[] values) {
    ICMNode userDataNode;
    //delete all existing entries for the list
    userDataNode = this.getNodeInternal(sectionName, propertyName);
    if ( userDataNode != null )
      userDataNode.delete();

    String actPropName = propertyName+":";
    int i=0;

    // Deletion stops at the first index without a node carrying a value attribute, so entries past
    // such a gap are not reached.
    userDataNode = this.getPropertyNode(sectionName, actPropName+i);
    while (userDataNode!=null){
      userDataNode.delete();
      i++;
      userDataNode = this.getPropertyNode(sectionName, actPropName+i);
    }

    //and set all from the array
    for (int j=0; j<values.length; j++){
      // With values {"a","b"} the nodes "name:0" and "name:1" are written, and an empty array
      // leaves the list with no entries.
      String propName = propertyName+":"+j;
      userDataNode = this.getPropertyNode(sectionName, propName);
      if ( userDataNode == null ) {
          // getPropertyNode() does return only nodes with a valid value attribute,
          // but userDataNode must not be null!
          // Create a new userdata node (if it does not exist) ...
          userDataNode = (m_configManager.getNode(PATH_USER_TYPE + sectionName)).addNode(TAG_USERDATA);
          userDataNode.setAttribute(ATTRIBUTE_TYPE, propName);
          userDataNode.setAttribute(ATTRIBUTE_VALUE,VALUE_UNDEFINED);
      }

      userDataNode.setAttributeValue(ATTRIBUTE_VALUE, values[j]);
    }
  }

  /**
   * Stored as decimal text, so getIntProperty can parse it back.
   */
  public void setIntProperty(String sectionName, String propertyName, int value){
    this.setProperty(sectionName, propertyName, Integer.toString(value));
  }

  /**
   * Returns the property node only when it has a value attribute. When the first lookup misses,
   * the section node is added if absent and the lookup is retried. If the node is still missing,
   * the exception raised on the null node is caught and null is returned.
   */
  private ICMNode getPropertyNode(String sectionName, String propertyName){

    try {
      ICMNode userDataNode = getNodeInternal(sectionName, propertyName);
      if ( userDataNode ==null){
        createSubNode(sectionName);
        userDataNode = getNodeInternal(sectionName, propertyName);
      }
      if (null==userDataNode.getAttributeValue(ATTRIBUTE_VALUE))
        return null;
      return userDataNode;
    }
    catch( Exception e ) {
      return null;
    }
  }


  /**
   * Get a node from the configuration manager
   * @param sectionName  the section name
   * @param propertyName   the property name
   * @return ICMNode if neither the property in the section nor the property in the default
   *  section where found then <code>null</code> is return.
   */
  private ICMNode getNode(final String sectionName, final String propertyName){
    // Falls back to the default section only when the section has no such node at all, so a node
    // there without a value attribute still wins.
    ICMNode userDataNode = getNodeInternal(sectionName, propertyName );
    if ( userDataNode == null )
      userDataNode = getNodeInternal(getDefaultSection(sectionName), propertyName );
    return userDataNode;
  }

  private static String getDefaultSection(final String sectionName){
    // For section "dialog" this gives "default:dialog", the same text that
    // AUserSectionType.concatPrefix("default") yields.
    return new StringBuffer("default").append(":").append(sectionName).toString();
  }

  /**
   * Serialized: reading the document walks its child lists, whose cache is shared, and the DMS pages
   * read their login from a thread of their own while the dialog reads its settings.
   */
  private synchronized ICMNode getNodeInternal(String sectionName, String propertyName){
    return m_configManager.getNode(createNodeXPath(sectionName, propertyName));
  }

  private String createNodeXPath(String sectionName, String propertyName){
    // For section "dialog" and property "size" the path is "user^type=dialog,userdata^type=size".
    StringBuffer xpathBuf = new StringBuffer(PATH_USER_TYPE);
    xpathBuf.append(sectionName);
    xpathBuf.append(",");
    xpathBuf.append(PATH_USERDATA_TYPE );
    xpathBuf.append(propertyName);
    return xpathBuf.toString();
  }

  /**
   * Adds a user node for the section unless one exists. A user node counts as a match when any of
   * its attribute values, not only type, equals the name.
   */
  private void createSubNode(String name) {
    ICMNode root = m_configManager.getRootNode();
    ICMNode[] subNodes = root.getChildNodes();
    boolean found=false;

    for (int i=0; i< subNodes.length; i++) {
      if ( subNodes[i].getTag().equals(TAG_USER)) {
        String[] attributes = subNodes[i].getAttributeNames();
         for (int j=0; j< attributes.length; j++) {
           if ((subNodes[i].getAttributeValue(attributes[j])).equals(name)){
            found = true;
            break;
          }
        }
      }
      if (found)
        break;
    }

    if (found==false) {
      // The new node carries only the type attribute, and property nodes are added under it later
      // by the setters.
      root.addNode(TAG_USER).setAttribute(ATTRIBUTE_TYPE, name);
    }
  }

  /**
   * Looks only in the given section, not in its default section, and removes the node if present.
   */
  public void deleteNode(AUserSectionType section, AUserPropertyType propertyName){
    ICMNode node = this.getNodeInternal(section.getSectionName(), propertyName.getPropertyName());
    if (node != null)
      node.delete();
  }

  /**
   * Removes every user node that has any attribute value equal to one of the given section names.
   * The user nodes are listed once, before the loops.
   */
  public void deleteNode(String[] sections){
    ICMNode[] subNodes = getUserNodes();
    int length = subNodes.length;

    for(int i=0; i < sections.length; i++){
      for (int j=0; j < length; j++) {
        String[] attributes = subNodes[j].getAttributeNames();
         for (int k=0; k< attributes.length; k++) {
          if ((subNodes[j].getAttributeValue(attributes[k])).equals(sections[i])){
            subNodes[j].delete();
            break;
          }
        }
      }
    }
  }

  /**
   * Collects the type attribute of each user node, and nodes without one add nothing.
   */
  public ArrayList getUserSections(){
    ArrayList sections = new ArrayList();
    ICMNode[] subNodes = getUserNodes();

    for (int i=0; i< subNodes.length; i++) {
      String[] attributes = subNodes[i].getAttributeNames();

      for (int j=0; j< attributes.length; j++) {
        if (attributes[j].equals(ATTRIBUTE_TYPE))
          sections.add(subNodes[i].getAttributeValue(attributes[j]));
      }
    }
    return sections;
  }

  /**
   * Keeps only the root's direct children tagged user, so nodes nested deeper are not considered.
   */
  private ICMNode[] getUserNodes() {
    ICMNode[] subNodes = this.m_configManager.getRootNode().getChildNodes();
    ArrayList userNodes = new ArrayList();
    for (int i=0; i< subNodes.length; i++) {
      if ( subNodes[i].getTag().equals(TAG_USER))
        userNodes.add(subNodes[i]);
    }
    return (ICMNode[])userNodes.toArray(new ICMNode[0]);
  }

  /* 
   * IConfigAccess methods
   */
  private String getConfigSection(AConfigAccessTypeEnum source){               
    // Maps each known source to its section, and any other source maps to the empty section name.
    if (source.equals(AConfigAccessTypeEnum.DIALOG))
      return AUserSectionType.DIALOG.getSectionName();
    else if (source.equals(AConfigAccessTypeEnum.OPTIONSDIALOG))
      return AUserSectionType.OPTIONSDIALOG.getSectionName();
    else if (source.equals(AConfigAccessTypeEnum.DIALOGFACTORY))
      return AUserSectionType.DIALOGFACTORY.getSectionName();
    else if (source.equals(AConfigAccessTypeEnum.JIDE))
      return AUserSectionType.JIDE_LAYOUT.getSectionName();  
    else 
      return "";
  }

  private String getConfigProperty(AConfigAccessTypeEnum source, String key){               
    // The property name is the source's key prefix plus the caller's key, so each dialog setting
    // is a separate node. An unknown source yields an empty property name.
    if (source.equals(AConfigAccessTypeEnum.DIALOG))                   
      return AUserPropertyType.DIALOG_KEY.getPropertyName() + key;
    else if (source.equals(AConfigAccessTypeEnum.OPTIONSDIALOG))            
      return AUserPropertyType.OPTIONSDIALOG_KEY.getPropertyName() + key;                 
    else if (source.equals(AConfigAccessTypeEnum.DIALOGFACTORY))            
      return AUserPropertyType.DIALOGFACTORY_KEY.getPropertyName() + key;     
    else if (source.equals(AConfigAccessTypeEnum.JIDE))            
      return AUserPropertyType.JIDE_LAYOUT_DATA.getPropertyName() + key;     
    else 
      return "";
  }

  public String getValue(AConfigAccessTypeEnum source, String key) {                  
    // Returns null, not an empty string, when nothing is stored.
    return this.getStringProperty (getConfigSection(source), getConfigProperty(source, key), null);
  }

  public boolean isValueSet(AConfigAccessTypeEnum source, String key) {                         
    // True when a node exists in the section or its default section, even one without a value
    // attribute.
    return this.getNode(getConfigSection(source), getConfigProperty(source, key)) != null;
  }

  public void setValue(AConfigAccessTypeEnum source, String key, String value) {
    // Creates the section and property nodes if needed, as every setProperty call does.
    this.setProperty (getConfigSection(source), getConfigProperty(source, key), value);
  }
}
