package com.quadetro.aris.client.components.businessrulesdesigner.config;

/**
 * This enum holds all configuration keys. Keys should be defined in this file
 * (only). Here are defined default values as well.
 */
public enum EBRDConfigItem {
  /**
   * Each constant reads its value once, while the enum class initializes. The type of its default
   * (Boolean, Integer or String) decides which getValueAs method works.
   */
  DEVELOPMENT_MESSAGES_ARE_ON("development-messages", false),

  USE_MACRO_INTERFACE("server-access.use-macro-interface", true),
  
  //flag indicates if garbage collection mechanism in pool of ComponentModels is turned on/off
  USE_COMPONENT_MODEL_GARBAGE_COLLECTION("component-model.garbage-collection", false),
  
  //defines max pool size for ComponentModels
  MAX_COMPONENT_MODEL_POOL_SIZE("component-model.max-pool-size", 10),
  
  VOCABULARY_ANNOTATION_SOURCE("constants.server.eannotation.source-name", "Vocabulary"),
  
  VOCABULARY_ANNOTATION_VISIBILITY("constants.server.eannotation.Visibility-details-key-name", "Visible"),
  
  VOCABULARY_ANNOTATION_DEFAULT_DB_LANGUAGE("constants.server.eannotation.DefaultDatabaseLanguage", "DefaultDatabaseLanguage"),
  
  VOCABULARY_ANNOTATION_CREATED_IN_LANGUAGE("constants.server.eannotation.VocabularyCreatedIntLanguage", "VocabularyCreatedIntLanguage"),
  
  VOCABULARY_ANNOTATION_LANGUAGE("<language_key>", "<language>"),
  
  VOCABULARY_ANNOTATION_USER_DEFINED_DATA_TYPE("constants.server.eannotation.UserDefinedDataType-details-key-name", "UserDefinedDataType"),
  
  VOCABULARY_ANNOTATION_ATTRIBUTE_TO_REFERENCE("constants.server.eannotation.AttributeToReference-details-key-name", "AttribtuteToReference"),
  
  VOCABULARY_ANNOTATION_ATTRIBUTE_SOURCE_TYPE("constants.server.eannotation.SourceObjectTypeName-details-key-name", "SourceObjectTypeName"),
  
  VOCABULARY_ANNOTATION_ATTRIBUTE_SUBTYPE("constants.server.eannotation.Subtype-details-key-name", "Subtype");
  
  private String mKey;
  
  private Object mValue;
  
  private Object mDefaultValue;
  
  /**
   * Field initializers run before the constructor body, so mConfig is already set when the
   * constructor reads the value.
   */
  private BRDConfig mConfig = BRDConfig.getInstance();

  /**
   * @param aKey configuration key
   * @param aDefaultValue value used when the key is not configured
   */
  EBRDConfigItem(String aKey, Object aDefaultValue) {
    this.mKey = aKey;
    // BRDConfig returns the default unless a file was loaded, and throws if a loaded value cannot
    // be read.
    this.mValue = this.mConfig.getObject(aKey, aDefaultValue);
    this.mDefaultValue = aDefaultValue;
  }

  /**
   * @return the Key
   */
  public String getKey(){
    return this.mKey;
  }
  
  /**
   * @param aKey the Key to set
   */
  public void setKey(String aKey){
    // Changes only the key; the value read for the old key stays.
    this.mKey = aKey;
  }
  
  /**
   * @return the Value
   */
  public Object getValue(){
    return this.mValue;
  }
  
  /**
   * @param aValue the Value to set
   */
  public void setValue(Object aValue){
    // The typed getters cast this value, so it has to keep the type of the default.
    this.mValue = aValue;
  }
  
  /**
   * @return the Value as boolean if it was read as boolean. <br>
   * If config item wasn't initialized with boolean type exception 
   * will be thrown!
   */
  public boolean getValueAsBoolean(){
    return (Boolean)this.mValue;
  }
  
  /**
   * @return the Value as int if it was read as integer. <br>
   * If config item wasn't initialized with Integer type exception 
   * will be thrown!
   */
  public int getValueAsInt(){
    // A non-Integer value throws ClassCastException, e.g. for DEVELOPMENT_MESSAGES_ARE_ON; a null
    // value throws NullPointerException on unboxing.
    return (Integer)this.mValue;
  }
  
  /**
   * @return the Value as String if it was read as string. <br>
   * If config item wasn't initialized with String type exception 
   * will be thrown!
   */
  public String getValueAsString(){
    return (String)this.mValue;
  }
  
  /**
   * @return the DefaultValue
   */
  public Object getDefaultValue(){
    return this.mDefaultValue;
  }
}
