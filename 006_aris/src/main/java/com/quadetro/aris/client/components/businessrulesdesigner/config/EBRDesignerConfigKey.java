/*
 * Lists the designer's configuration keys with their XML paths and typed defaults. Each constant's
 * constructor resolves its value through the singleton's getObject while the enum initializes.
 * That loads the XML file and fills the shared cache, so a load failure surfaces as an
 * initialization error of this enum.
 */
package com.quadetro.aris.client.components.businessrulesdesigner.config;

public enum EBRDesignerConfigKey
{
   DEVELOPMENT_MESSAGES_ARE_ON("development-messages", false),

   USE_MACRO_INTERFACE("server-access.use-macro-interface", true),

   USE_COMPONENT_MODEL_GARBAGE_COLLECTION("component-model.garbage-collection", true),

   MAX_COMPONENT_MODEL_POOL_SIZE("component-model.max-pool-size", 10),

   VOCABULARY_ANNOTATION_SOURCE("constants.server.eannotation.source-name", "Vocabulary"),

   VOCABULARY_ANNOTATION_VISIBILITY("constants.server.eannotation.Visibility-details-key-name", "Visible"),

   VOCABULARY_ANNOTATION_USER_DEFINED_DATA_TYPE("constants.server.eannotation.UserDefinedDataType-details-key-name", "UserDefinedDataType"),

   VOCABULARY_ANNOTATION_ATTRIBUTE_TO_REFERENCE("constants.server.eannotation.AttributeToReference-details-key-name", "AttribtuteToReference"),

   VOCABULARY_ANNOTATION_ATTRIBUTE_SOURCE_TYPE("constants.server.eannotation.SourceObjectTypeName-details-key-name", "SourceObjectTypeName"),

   VOCABULARY_ANNOTATION_ATTRIBUTE_SUBTYPE("constants.server.eannotation.Subtype-details-key-name", "Subtype");

   private String mKey;
   /**
    * Resolved once at class initialization and never refreshed.
    */
   private Object mValue;
   private Object mDefaultValue;

   private BRDesignerConfig mConfig;

   private EBRDesignerConfigKey(String key, Object defaultValue)
   {
      mConfig = BRDesignerConfig.getInstance();
      mKey = key;
      // The default's type decides how the file value is read, so each default must be a Boolean,
      // Integer or String.
      mValue = mConfig.getObject(key, defaultValue);
      mDefaultValue = defaultValue;
   }

   public String getKey()
   {
      return mKey;
   }

   public Object getValue()
   {
      return mValue;
   }

   public Object getDefaultValue()
   {
      return mDefaultValue;
   }
}
