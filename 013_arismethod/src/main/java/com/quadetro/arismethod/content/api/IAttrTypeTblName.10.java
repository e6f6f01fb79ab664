package com.quadetro.arismethod.content.api;

/**
 * Every field here is a compile-time String constant, and the modifiers written on each are the
 * ones an interface field has anyway. Java copies such constants into each class compiled against
 * them, so a changed value reaches a caller only after that caller is recompiled; a class built
 * earlier keeps the old key. Each value spells its own field name, and no two fields share a
 * value, so a key read back from elsewhere maps to exactly one field. Renaming a field while
 * keeping its literal leaves the key unchanged; editing the literal changes the key itself.
 */
public interface IAttrTypeTblName {

  /*
   * ARIS Method Attributes
   */

  // additional user attributes
  public static final String AT_UA_VAL_176                                = "AT_UA_VAL_176";
  /**
   * This run continues AT_UA_VAL_176 without a gap up to AT_UA_VAL_220. The series picks up again
   * at AT_UA_VAL_221 further down, under the multiprofile comment, so finding the highest number
   * in use means looking at both places.
   */
  public static final String AT_UA_VAL_177                                = "AT_UA_VAL_177";
  public static final String AT_UA_VAL_178                                = "AT_UA_VAL_178";
  public static final String AT_UA_VAL_179                                = "AT_UA_VAL_179";
  public static final String AT_UA_VAL_180                                = "AT_UA_VAL_180";
  public static final String AT_UA_VAL_181                                = "AT_UA_VAL_181";
  public static final String AT_UA_VAL_182                                = "AT_UA_VAL_182";
  public static final String AT_UA_VAL_183                                = "AT_UA_VAL_183";
  public static final String AT_UA_VAL_184                                = "AT_UA_VAL_184";
  public static final String AT_UA_VAL_185                                = "AT_UA_VAL_185";
  public static final String AT_UA_VAL_186                                = "AT_UA_VAL_186";
  public static final String AT_UA_VAL_187                                = "AT_UA_VAL_187";
  public static final String AT_UA_VAL_188                                = "AT_UA_VAL_188";
  public static final String AT_UA_VAL_189                                = "AT_UA_VAL_189";
  public static final String AT_UA_VAL_190                                = "AT_UA_VAL_190";
  public static final String AT_UA_VAL_191                                = "AT_UA_VAL_191";
  public static final String AT_UA_VAL_192                                = "AT_UA_VAL_192";
  public static final String AT_UA_VAL_193                                = "AT_UA_VAL_193";
  public static final String AT_UA_VAL_194                                = "AT_UA_VAL_194";
  public static final String AT_UA_VAL_195                                = "AT_UA_VAL_195";
  public static final String AT_UA_VAL_196                                = "AT_UA_VAL_196";
  public static final String AT_UA_VAL_197                                = "AT_UA_VAL_197";
  public static final String AT_UA_VAL_198                                = "AT_UA_VAL_198";
  public static final String AT_UA_VAL_199                                = "AT_UA_VAL_199";
  public static final String AT_UA_VAL_200                                = "AT_UA_VAL_200";
  public static final String AT_UA_VAL_201                                = "AT_UA_VAL_201";
  public static final String AT_UA_VAL_202                                = "AT_UA_VAL_202";
  public static final String AT_UA_VAL_203                                = "AT_UA_VAL_203";
  public static final String AT_UA_VAL_204                                = "AT_UA_VAL_204";
  public static final String AT_UA_VAL_205                                = "AT_UA_VAL_205";
  public static final String AT_UA_VAL_206                                = "AT_UA_VAL_206";
  public static final String AT_UA_VAL_207                                = "AT_UA_VAL_207";
  public static final String AT_UA_VAL_208                                = "AT_UA_VAL_208";
  public static final String AT_UA_VAL_209                                = "AT_UA_VAL_209";
  public static final String AT_UA_VAL_210                                = "AT_UA_VAL_210";
  public static final String AT_UA_VAL_211                                = "AT_UA_VAL_211";
  public static final String AT_UA_VAL_212                                = "AT_UA_VAL_212";
  public static final String AT_UA_VAL_213                                = "AT_UA_VAL_213";
  public static final String AT_UA_VAL_214                                = "AT_UA_VAL_214";
  public static final String AT_UA_VAL_215                                = "AT_UA_VAL_215";
  public static final String AT_UA_VAL_216                                = "AT_UA_VAL_216";
  public static final String AT_UA_VAL_217                                = "AT_UA_VAL_217";
  public static final String AT_UA_VAL_218                                = "AT_UA_VAL_218";
  public static final String AT_UA_VAL_219                                = "AT_UA_VAL_219";
  public static final String AT_UA_VAL_220                                = "AT_UA_VAL_220";

  
  // ARISMx Test Attributes
  public static final String AT_AAM_TEST_TYPE_ATG                         = "AT_AAM_TEST_TYPE_ATG";
  public static final String AT_AAM_TEST_TYPE_DESIGN                      = "AT_AAM_TEST_TYPE_DESIGN";
  public static final String AT_AAM_TEST_TYPE_EFFECTIVENESS               = "AT_AAM_TEST_TYPE_EFFECTIVENESS";
  public static final String AT_AAM_SIGN_OFF_RELEVANT                     = "AT_AAM_SIGN_OFF_RELEVANT";
  public static final String AT_AAM_OBJ_LINK                              = "AT_AAM_OBJ_LINK";
  public static final String AT_AAM_MOD_LINK                              = "AT_AAM_MOD_LINK";
  public static final String AT_AAM_EXPORT_RELEVANT                       = "AT_AAM_EXPORT_RELEVANT";
  
  /*
   *  SAP PO Attributes
   */
  public static final String AT_COMPONENT_NAME                            = "AT_COMPONENT_NAME";
  /**
   * Together with AT_COMPONENT_NAME above, the component keys form a set of four: name, namespace,
   * SWCV and maintenance flag. The channel-template keys below use the same four suffixes in the
   * same order, and so do the AT_DATA_TYPE_* keys.
   */
  public static final String AT_COMPONENT_NAMESPACE                       = "AT_COMPONENT_NAMESPACE";
  public static final String AT_COMPONENT_SWCV                            = "AT_COMPONENT_SWCV";
  public static final String AT_COMPONENT_IS_MAINTAINED                   = "AT_COMPONENT_IS_MAINTAINED";
  /**
   * Same four suffixes as the AT_COMPONENT_* keys above, in the same order, with
   * AT_COMMUNICATION_CHANNEL_TEMPLATE_ as the prefix.
   */
  public static final String AT_COMMUNICATION_CHANNEL_TEMPLATE_NAME       = "AT_COMMUNICATION_CHANNEL_TEMPLATE_NAME";
  public static final String AT_COMMUNICATION_CHANNEL_TEMPLATE_NAMESPACE  = "AT_COMMUNICATION_CHANNEL_TEMPLATE_NAMESPACE";
  public static final String AT_COMMUNICATION_CHANNEL_TEMPLATE_SWCV       = "AT_COMMUNICATION_CHANNEL_TEMPLATE_SWCV";
  public static final String AT_COMMUNICATION_CHANNEL_TEMPLATE_IS_MAINTAINED = "AT_COMMUNICATION_CHANNEL_TEMPLATE_IS_MAINTAINED";

  /*
   *  SAP NetWeaver Attributes
   */
  public static final String AT_SAP_NETWEAV_TRG_CARDINALITY_1             = "AT_SAP_NETWEAV_TRG_CARDINALITY_1";
  /**
   * Target cardinality has keys _1 and _2, while source cardinality has only _1 in this interface.
   * The three AT_SAP_NETWEAV_CARD_NUM_* keys below are separate entries for minimum, maximum and
   * average.
   */
  public static final String AT_SAP_NETWEAV_TRG_CARDINALITY_2             = "AT_SAP_NETWEAV_TRG_CARDINALITY_2";
  public static final String AT_SAP_NETWEAV_SRC_CARDINALITY_1             = "AT_SAP_NETWEAV_SRC_CARDINALITY_1";
  public static final String AT_SAP_NETWEAV_CARD_NUM_MIN                  = "AT_SAP_NETWEAV_CARD_NUM_MIN";
  public static final String AT_SAP_NETWEAV_CARD_NUM_MAX                  = "AT_SAP_NETWEAV_CARD_NUM_MAX";
  public static final String AT_SAP_NETWEAV_CARD_NUM_AVG                  = "AT_SAP_NETWEAV_CARD_NUM_AVG";
  public static final String AT_SAP_NETWEAV_TEMP                          = "AT_SAP_NETWEAV_TEMP";
  
  /*
   *  Progress Attributes
   */
  public static final String AT_FOR_SAP_NW_CALCULATION                    = "AT_FOR_SAP_NW_CALCULATION";
  public static final String AT_FOR_SAP_NW_OBJECTIVE_CAT                  = "AT_FOR_SAP_NW_OBJECTIVE_CAT";
  public static final String AT_FOR_SAP_NW_PARTNER_PROD                   = "AT_FOR_SAP_NW_PARTNER_PROD";
  public static final String AT_FOR_SAP_NW_PROD_AVAILABILITY              = "AT_FOR_SAP_NW_PROD_AVAILABILITY";
  public static final String AT_FOR_SAP_NW_PROJ_STATUS                    = "AT_FOR_SAP_NW_PROJ_STATUS";
  
  /*
   * Model Methods SEC, SWC attributes
   */
  
  public static final String AT_UML_FULL_NAME                             = "AT_UML_FULL_NAME";
  public static final String AT_PORT                                      = "AT_PORT";
  /**
   * Only the data type name is declared here. Its namespace, SWCV and maintenance-flag keys
   * (AT_DATA_TYPE_NAMESPACE, AT_DATA_TYPE_SWCV, AT_DATA_TYPE_IS_MAINTAINED) sit further down,
   * after AT_LOC_DETAILS, so this four-part set is split across two groups.
   */
  public static final String AT_DATA_TYPE_NAME                            = "AT_DATA_TYPE_NAME";
  
  /*
   * Application management attributes
   */ 
  public static final String AT_SYSTEM_STATE                              = "AT_SYSTEM_STATE";
  public static final String AT_NUMBER_USER_INTERNAL                      = "AT_NUMBER_USER_INTERNAL";
  public static final String AT_NUMBER_USER_EXTERNAL                      = "AT_NUMBER_USER_EXTERNAL";
  public static final String AT_CRITICALITY                               = "AT_CRITICALITY";
  public static final String AT_MAX_DOWNTIME                              = "AT_MAX_DOWNTIME";
  public static final String AT_AVAILABILITY                              = "AT_AVAILABILITY";
  public static final String AT_GUARANTY                                  = "AT_GUARANTY";
  public static final String AT_OPERATING_STATE                           = "AT_OPERATING_STATE";
  
  /*
   * Vendor management attributes
   */
  public static final String AT_STATUS_STANDARDIZATION                    = "AT_STATUS_STANDARDIZATION";
    
  /*
   * Application governance attributes
   */
  public static final String AT_EVALUATION_START                          = "AT_EVALUATION_START";
  /**
   * Pairs with AT_EVALUATION_START above. From here down, each phase has an adjacent _START and
   * _END key, eleven pairs and 22 keys in all, ending with the test phase. A phase with only one
   * half declared would break that pattern.
   */
  public static final String AT_EVALUATION_END                            = "AT_EVALUATION_END";
  public static final String AT_REQUESTED_FOR_STANDARD_START              = "AT_REQUESTED_FOR_STANDARD_START";
  public static final String AT_REQUESTED_FOR_STANDARD_END                = "AT_REQUESTED_FOR_STANDARD_END";
  public static final String AT_TO_BE_PHASED_IN_START                     = "AT_TO_BE_PHASED_IN_START";
  public static final String AT_TO_BE_PHASED_IN_END                       = "AT_TO_BE_PHASED_IN_END";
  public static final String AT_STANDARD_START                            = "AT_STANDARD_START";
  public static final String AT_STANDARD_END                              = "AT_STANDARD_END";
  public static final String AT_TO_BE_PHASED_OUT_START                    = "AT_TO_BE_PHASED_OUT_START";
  public static final String AT_TO_BE_PHASED_OUT_END                      = "AT_TO_BE_PHASED_OUT_END";
  public static final String AT_DEVELOPMENT_PHASE_START                   = "AT_DEVELOPMENT_PHASE_START";
  public static final String AT_DEVELOPMENT_PHASE_END                     = "AT_DEVELOPMENT_PHASE_END";
  public static final String AT_OPERATION_PHASE_START                     = "AT_OPERATION_PHASE_START";
  public static final String AT_OPERATION_PHASE_END                       = "AT_OPERATION_PHASE_END";
  public static final String AT_DEACTIVATION_PHASE_START                  = "AT_DEACTIVATION_PHASE_START";
  public static final String AT_DEACTIVATION_PHASE_END                    = "AT_DEACTIVATION_PHASE_END";
  public static final String AT_PROCUREMENT_PHASE_START                   = "AT_PROCUREMENT_PHASE_START";
  public static final String AT_PROCUREMENT_PHASE_END                     = "AT_PROCUREMENT_PHASE_END";
  public static final String AT_PLANNING_PHASE_START                      = "AT_PLANNING_PHASE_START";
  public static final String AT_PLANNING_PHASE_END                        = "AT_PLANNING_PHASE_END";
  public static final String AT_TEST_PHASE_START                          = "AT_TEST_PHASE_START";
  public static final String AT_TEST_PHASE_END                            = "AT_TEST_PHASE_END";
  /**
   * AT_INDIVIDUAL_DEVELOPMENT has no _START or _END partner, so it is the one key in this group
   * that is not part of a phase pair.
   */
  public static final String AT_INDIVIDUAL_DEVELOPMENT                    = "AT_INDIVIDUAL_DEVELOPMENT";
  
  /*
   * LDAP User categories
   */
  
   public static final String AT_LDAP_USR_ID                               = "AT_LDAP_USR_ID";
   public static final String AT_LDAP_USRGRP_IDS                           = "AT_LDAP_USRGRP_IDS";
   public static final String AT_LDAP_INTEGRATION                          = "AT_LDAP_INTEGRATION";
   
   /*
    * Local repository management
    */
   public static final String AT_IP_ADDRESS                                = "AT_IP_ADDRESS";
   public static final String AT_HOSTNAME                                  = "AT_HOSTNAME";
   
   /**
    * ATG attribute
    */
   public static final String AT_ATG_LIFE_CYCLE                            = "AT_ATG_LIFE_CYCLE";

   /**
    * ESI mapping type
    */
   public static final String AT_SUPPORT_TYPE                              = "AT_SUPPORT_TYPE";
   
   /**
    * Location details, contains detailed location information
    */
   public static final String AT_LOC_DETAILS                               = "AT_LOC_DETAILS";
   /**
    * The block comment above applies to AT_LOC_DETAILS; the keys from here on follow other
    * patterns. AT_DATA_TYPE_NAMESPACE, AT_DATA_TYPE_SWCV and AT_DATA_TYPE_IS_MAINTAINED complete
    * the NAME, NAMESPACE, SWCV, IS_MAINTAINED set that AT_COMPONENT_* and
    * AT_COMMUNICATION_CHANNEL_TEMPLATE_* also follow.
    */
   public static final String AT_BPEL_DEFINES_PROC_PARTNERLINK             = "AT_BPEL_DEFINES_PROC_PARTNERLINK";
   public static final String AT_DATA_TYPE_NAMESPACE                       = "AT_DATA_TYPE_NAMESPACE";
   public static final String AT_DATA_TYPE_SWCV                            = "AT_DATA_TYPE_SWCV";
   public static final String AT_DATA_TYPE_IS_MAINTAINED                   = "AT_DATA_TYPE_IS_MAINTAINED";
   
   /**
    * AT_ESI_LINK_ATG has no block comment of its own. It sits between the location-details group
    * and the model filter attribute.
    */
   public static final String AT_ESI_LINK_ATG                              = "AT_ESI_LINK_ATG";
   
   /**
    * Model Filter attribute
    */
   public static final String AT_ARCH_ELEMENT                              = "AT_ARCH_ELEMENT";
   
   /**
    * Model Manager help text field
    */
   public static final String AT_BW_FULL_UPLOAD                            = "AT_BW_FULL_UPLOAD";
   
   /**
    * Application management help text field
    */
   public static final String AT_SWCV_ID                                   = "AT_SWCV_ID";
   
   /**
    * ARISMx User attributs values (needed for multiprofile page generation)
    */
   public static final String AT_UA_VAL_221                                = "AT_UA_VAL_221";
   /**
    * Together with AT_UA_VAL_221 above, this block runs without a gap from 221 to 320, which is
    * 320 - 221 + 1 = 100 keys. It continues the earlier run from 176 to 220 (45 keys), so the two
    * runs form one unbroken sequence of 145 numbered keys, 176 to 320. The next unused number is
    * 321.
    */
   public static final String AT_UA_VAL_222                                = "AT_UA_VAL_222";
   public static final String AT_UA_VAL_223                                = "AT_UA_VAL_223";
   public static final String AT_UA_VAL_224                                = "AT_UA_VAL_224";
   public static final String AT_UA_VAL_225                                = "AT_UA_VAL_225";
   public static final String AT_UA_VAL_226                                = "AT_UA_VAL_226";
   public static final String AT_UA_VAL_227                                = "AT_UA_VAL_227";
   public static final String AT_UA_VAL_228                                = "AT_UA_VAL_228";
   public static final String AT_UA_VAL_229                                = "AT_UA_VAL_229";
   public static final String AT_UA_VAL_230                                = "AT_UA_VAL_230";
   public static final String AT_UA_VAL_231                                = "AT_UA_VAL_231";
   public static final String AT_UA_VAL_232                                = "AT_UA_VAL_232";
   public static final String AT_UA_VAL_233                                = "AT_UA_VAL_233";
   public static final String AT_UA_VAL_234                                = "AT_UA_VAL_234";
   public static final String AT_UA_VAL_235                                = "AT_UA_VAL_235";
   public static final String AT_UA_VAL_236                                = "AT_UA_VAL_236";
   public static final String AT_UA_VAL_237                                = "AT_UA_VAL_237";
   public static final String AT_UA_VAL_238                                = "AT_UA_VAL_238";
   public static final String AT_UA_VAL_239                                = "AT_UA_VAL_239";
   public static final String AT_UA_VAL_240                                = "AT_UA_VAL_240";
   public static final String AT_UA_VAL_241                                = "AT_UA_VAL_241";
   public static final String AT_UA_VAL_242                                = "AT_UA_VAL_242";
   public static final String AT_UA_VAL_243                                = "AT_UA_VAL_243";
   public static final String AT_UA_VAL_244                                = "AT_UA_VAL_244";
   public static final String AT_UA_VAL_245                                = "AT_UA_VAL_245";
   public static final String AT_UA_VAL_246                                = "AT_UA_VAL_246";
   public static final String AT_UA_VAL_247                                = "AT_UA_VAL_247";
   public static final String AT_UA_VAL_248                                = "AT_UA_VAL_248";
   public static final String AT_UA_VAL_249                                = "AT_UA_VAL_249";
   public static final String AT_UA_VAL_250                                = "AT_UA_VAL_250";
   public static final String AT_UA_VAL_251                                = "AT_UA_VAL_251";
   public static final String AT_UA_VAL_252                                = "AT_UA_VAL_252";
   public static final String AT_UA_VAL_253                                = "AT_UA_VAL_253";
   public static final String AT_UA_VAL_254                                = "AT_UA_VAL_254";
   public static final String AT_UA_VAL_255                                = "AT_UA_VAL_255";
   public static final String AT_UA_VAL_256                                = "AT_UA_VAL_256";
   public static final String AT_UA_VAL_257                                = "AT_UA_VAL_257";
   public static final String AT_UA_VAL_258                                = "AT_UA_VAL_258";
   public static final String AT_UA_VAL_259                                = "AT_UA_VAL_259";
   public static final String AT_UA_VAL_260                                = "AT_UA_VAL_260";
   public static final String AT_UA_VAL_261                                = "AT_UA_VAL_261";
   public static final String AT_UA_VAL_262                                = "AT_UA_VAL_262";
   public static final String AT_UA_VAL_263                                = "AT_UA_VAL_263";
   public static final String AT_UA_VAL_264                                = "AT_UA_VAL_264";
   public static final String AT_UA_VAL_265                                = "AT_UA_VAL_265";
   public static final String AT_UA_VAL_266                                = "AT_UA_VAL_266";
   public static final String AT_UA_VAL_267                                = "AT_UA_VAL_267";
   public static final String AT_UA_VAL_268                                = "AT_UA_VAL_268";
   public static final String AT_UA_VAL_269                                = "AT_UA_VAL_269";
   public static final String AT_UA_VAL_270                                = "AT_UA_VAL_270";
   public static final String AT_UA_VAL_271                                = "AT_UA_VAL_271";
   public static final String AT_UA_VAL_272                                = "AT_UA_VAL_272";
   public static final String AT_UA_VAL_273                                = "AT_UA_VAL_273";
   public static final String AT_UA_VAL_274                                = "AT_UA_VAL_274";
   public static final String AT_UA_VAL_275                                = "AT_UA_VAL_275";
   public static final String AT_UA_VAL_276                                = "AT_UA_VAL_276";
   public static final String AT_UA_VAL_277                                = "AT_UA_VAL_277";
   public static final String AT_UA_VAL_278                                = "AT_UA_VAL_278";
   public static final String AT_UA_VAL_279                                = "AT_UA_VAL_279";
   public static final String AT_UA_VAL_280                                = "AT_UA_VAL_280";
   public static final String AT_UA_VAL_281                                = "AT_UA_VAL_281";
   public static final String AT_UA_VAL_282                                = "AT_UA_VAL_282";
   public static final String AT_UA_VAL_283                                = "AT_UA_VAL_283";
   public static final String AT_UA_VAL_284                                = "AT_UA_VAL_284";
   public static final String AT_UA_VAL_285                                = "AT_UA_VAL_285";
   public static final String AT_UA_VAL_286                                = "AT_UA_VAL_286";
   public static final String AT_UA_VAL_287                                = "AT_UA_VAL_287";
   public static final String AT_UA_VAL_288                                = "AT_UA_VAL_288";
   public static final String AT_UA_VAL_289                                = "AT_UA_VAL_289";
   public static final String AT_UA_VAL_290                                = "AT_UA_VAL_290";
   public static final String AT_UA_VAL_291                                = "AT_UA_VAL_291";
   public static final String AT_UA_VAL_292                                = "AT_UA_VAL_292";
   public static final String AT_UA_VAL_293                                = "AT_UA_VAL_293";
   public static final String AT_UA_VAL_294                                = "AT_UA_VAL_294";
   public static final String AT_UA_VAL_295                                = "AT_UA_VAL_295";
   public static final String AT_UA_VAL_296                                = "AT_UA_VAL_296";
   public static final String AT_UA_VAL_297                                = "AT_UA_VAL_297";
   public static final String AT_UA_VAL_298                                = "AT_UA_VAL_298";
   public static final String AT_UA_VAL_299                                = "AT_UA_VAL_299";
   public static final String AT_UA_VAL_300                                = "AT_UA_VAL_300";
   public static final String AT_UA_VAL_301                                = "AT_UA_VAL_301";
   public static final String AT_UA_VAL_302                                = "AT_UA_VAL_302";
   public static final String AT_UA_VAL_303                                = "AT_UA_VAL_303";
   public static final String AT_UA_VAL_304                                = "AT_UA_VAL_304";
   public static final String AT_UA_VAL_305                                = "AT_UA_VAL_305";
   public static final String AT_UA_VAL_306                                = "AT_UA_VAL_306";
   public static final String AT_UA_VAL_307                                = "AT_UA_VAL_307";
   public static final String AT_UA_VAL_308                                = "AT_UA_VAL_308";
   public static final String AT_UA_VAL_309                                = "AT_UA_VAL_309";
   public static final String AT_UA_VAL_310                                = "AT_UA_VAL_310";
   public static final String AT_UA_VAL_311                                = "AT_UA_VAL_311";
   public static final String AT_UA_VAL_312                                = "AT_UA_VAL_312";
   public static final String AT_UA_VAL_313                                = "AT_UA_VAL_313";
   public static final String AT_UA_VAL_314                                = "AT_UA_VAL_314";
   public static final String AT_UA_VAL_315                                = "AT_UA_VAL_315";
   public static final String AT_UA_VAL_316                                = "AT_UA_VAL_316";
   public static final String AT_UA_VAL_317                                = "AT_UA_VAL_317";
   public static final String AT_UA_VAL_318                                = "AT_UA_VAL_318";
   public static final String AT_UA_VAL_319                                = "AT_UA_VAL_319";
   public static final String AT_UA_VAL_320                                = "AT_UA_VAL_320";


   /**
    * Attributes Definition (for Oracle ATG)
    */
   public static final String AT_ORACLE_ATG                                 = "AT_ORACLE_ATG";
   /**
    * AT_ORACLE_ATG and the two keys after it end in _ATG. So do AT_ATG_LIFE_CYCLE,
    * AT_ESI_LINK_ATG, AT_TRANSFORM_ACTIVITY_ATG and AT_AAM_TEST_TYPE_ATG, which are spread across
    * several other groups.
    */
   public static final String AT_ORACLE_AUTOMATED_ACTIVITY_ATG              = "AT_ORACLE_AUTOMATED_ACTIVITY_ATG";
   public static final String AT_ORACLE_HUMAN_TASK_ATG                      = "AT_ORACLE_HUMAN_TASK_ATG";
   public static final String AT_ORACLE_AUTOMATED_ACTIVITY_REPRESENTED_BY   = "AT_ORACLE_AUTOMATED_ACTIVITY_REPRESENTED_BY";
   public static final String AT_ORACLE_COST                                = "AT_ORACLE_COST";
   public static final String AT_ORACLE_KIND_OF_COPY                        = "AT_ORACLE_KIND_OF_COPY";
   public static final String AT_ORACLE_MODEL_STATUS                        = "AT_ORACLE_MODEL_STATUS";
   public static final String AT_ORACLE_LAST_TRANSFORMATION_TIME            = "AT_ORACLE_LAST_TRANSFORMATION_TIME";
   public static final String AT_ORACLE_ORIGIN                              = "AT_ORACLE_ORIGIN";
   public static final String AT_ORACLE_XSLT                                = "AT_ORACLE_XSLT";

  /**
    * Attributes definitions for Human Task (for the Oracle ATG)
    */

   public static final String AT_ORACLE_HUMAN_TASK_TITLE                    = "AT_ORACLE_HUMAN_TASK_TITLE";
   public static final String AT_ORACLE_HUMAN_TASK_PAYLOAD                  = "AT_ORACLE_HUMAN_TASK_PAYLOAD";
   public static final String AT_ORACLE_HUMAN_TASK_OWNER                    = "AT_ORACLE_HUMAN_TASK_OWNER";
   public static final String AT_ORACLE_HUMAN_TASK_PRIO                     = "AT_ORACLE_HUMAN_TASK_PRIO";
   public static final String AT_ORACLE_HUMAN_TASK_ATTACHMENT               = "AT_ORACLE_HUMAN_TASK_ATTACHMENT";
   public static final String AT_ORACLE_HUMAN_TASK_WORKFLOW_PATTERN         = "AT_ORACLE_HUMAN_TASK_WORKFLOW_PATTERN";
   public static final String AT_ORACLE_HUMAN_TASK_RESTRICTED_ACTIONS       = "AT_ORACLE_HUMAN_TASK_RESTRICTED_ACTIONS";
   public static final String AT_ORACLE_HUMAN_TASK_NOTIFY_REMINDER          = "AT_ORACLE_HUMAN_TASK_NOTIFY_REMINDER";
   public static final String AT_ORACLE_HUMAN_TASK_DISPLAY                  = "AT_ORACLE_HUMAN_TASK_DISPLAY";
   
   /**
    * Attributes definition for Compatibility Diagram Transformation (for the Oracle ATG)
    */
   public static final String AT_TRANSFORM_ACTIVITY_ATG                     = "AT_TRANSFORM_ACTIVITY_ATG";
   

   /**
    * Attribute definitions for XML data and BPEL workflow patterns
    */
   public static final String AT_XML_DATA                                   = "AT_XML_DATA";
   public static final String AT_BPEL_WORKFLOW_PATTERN                      = "AT_BPEL_WORKFLOW_PATTERN";
   /**
    * Shares the AT_ORACLE_HUMAN_TASK_ prefix with the Human Task block above, yet it is declared
    * here. AT_ORACLE_HUMAN_TASK_ATG sits in the general Oracle block, so the keys with that prefix
    * are spread over three groups.
    */
   public static final String AT_ORACLE_HUMAN_TASK_PAGE_FLOW                = "AT_ORACLE_HUMAN_TASK_PAGE_FLOW";
   
   /**
    * Each AT_UA_BT_ name is a type word followed by an index that restarts at 1 for each type.
    * There are three multiline keys, two boolean, one integer, two value, three float, and one
    * each of date, timestamp, timespan and file, 15 keys in all. The index alone names no key;
    * AT_UA_BT_FLOAT_1 and AT_UA_BT_VALUE_1 are different entries.
    */
   public static final String AT_UA_BT_MULTILINE_1                          = "AT_UA_BT_MULTILINE_1";
   public static final String AT_UA_BT_MULTILINE_2                          = "AT_UA_BT_MULTILINE_2";
   public static final String AT_UA_BT_MULTILINE_3                          = "AT_UA_BT_MULTILINE_3";
   public static final String AT_UA_BT_BOOL_1                               = "AT_UA_BT_BOOL_1";
   public static final String AT_UA_BT_BOOL_2                               = "AT_UA_BT_BOOL_2";
   public static final String AT_UA_BT_INTEGER_1                            = "AT_UA_BT_INTEGER_1";
   public static final String AT_UA_BT_VALUE_1                              = "AT_UA_BT_VALUE_1";
   public static final String AT_UA_BT_VALUE_2                              = "AT_UA_BT_VALUE_2";
   public static final String AT_UA_BT_FLOAT_1                              = "AT_UA_BT_FLOAT_1";
   public static final String AT_UA_BT_FLOAT_2                              = "AT_UA_BT_FLOAT_2";
   public static final String AT_UA_BT_FLOAT_3                              = "AT_UA_BT_FLOAT_3";
   public static final String AT_UA_BT_DATE_1                               = "AT_UA_BT_DATE_1";
   public static final String AT_UA_BT_TIMESTAMP_1                          = "AT_UA_BT_TIMESTAMP_1";
   public static final String AT_UA_BT_TIMESPAN_1                           = "AT_UA_BT_TIMESPAN_1";
   public static final String AT_UA_BT_FILE_1                               = "AT_UA_BT_FILE_1";
   
   /**
    * Archive FW - default attr names
    */
   public static final String AT_REPOSITORY                                 = "AT_REPOSITORY";
   public static final String AT_CATALOG                                    = "AT_CATALOG";
   public static final String AT_RULES                                      = "AT_RULES";

}
