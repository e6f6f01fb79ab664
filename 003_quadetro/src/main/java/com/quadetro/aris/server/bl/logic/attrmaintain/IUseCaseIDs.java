/*
 * Holds the numeric identifiers of the attribute-maintenance use cases, on top of the identifiers
 * inherited from IUsecaseBaseIDs. Within this interface the values run without gaps from 38001 to
 * 38036, one per constant, so the next free value here is 38037. Blank lines separate the prefix
 * lookup, the per-item attribute reads and locks, the group navigation and model content reads,
 * and the extended connection use cases.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain;

import com.quadetro.aris.server.common.IUsecaseBaseIDs;

public interface IUseCaseIDs extends IUsecaseBaseIDs {
    int UCID_GETPREFIXES                                     = 38001;

    /**
     * Per item kind the ids run from a read of the selected items' attributes, through any further
     * reads, to a LOCK id; for users these are 38018, 38019 and 38020.
     */
    int UCID_GET_SELECTEDMODELATTRIBUTES                     = 38002;
    int UCID_GET_MODEL_VARIANT_ATTRIBUTES                    = 38003;
    int UCID_MODEL_ATTRIBUTE_LOCK                            = 38004;
    int UCID_GET_SELECTEDOBJDEFATTRIBUTES                    = 38005;
    int UCID_GET_OBJDEFS_FROM_OBJOCCS                        = 38006;
    int UCID_GET_OBJDEF_VARIANT_ATTRIBUTES                   = 38007;
    int UCID_OBJDEF_ATTRIBUTE_LOCK                           = 38008;
    int UCID_GET_SELECTEDFONTSTYLESHEETATTRIBUTES            = 38009;
    int UCID_GET_FONTSTYLESHEETATTRIBUTES                    = 38010;
    int UCID_FONTSTYLESHEET_ATTRIBUTE_LOCK                   = 38011;
    int UCID_GET_SELECTEDGROUPATTRIBUTES                     = 38012;
    int UCID_GROUP_ATTRIBUTE_LOCK                            = 38013;
    int UCID_GET_SELECTEDCXNDEFATTRIBUTES                    = 38014;
    int UCID_GET_CXNDEFS_FROM_CXNOCCS                        = 38015;
    int UCID_GET_CXNDEFATTRIBUTES_FOR_OBJDEFS                = 38016;
    int UCID_CXN_ATTRIBUTE_LOCK                              = 38017;
    int UCID_GET_SELECTEDUSERATTRIBUTES                      = 38018;
    int UCID_GET_USERATTRIBUTES                              = 38019;
    int UCID_USER_ATTRIBUTE_LOCK                             = 38020;
    int UCID_GET_SELECTEDUSERGROUPSATTRIBUTES                = 38021;
    int UCID_GET_USERGROUPSATTRIBUTES                        = 38022;
    int UCID_USERGROUPS_ATTRIBUTE_LOCK                       = 38023;

    int UCID_GET_MODEL_ATTRIBUTES_IN_GROUPS                  = 38024;
    int UCID_GET_OBJDEF_ATTRIBUTES_IN_GROUPS                 = 38025;
    int UCID_GET_ALLOBJDEFS_IN_GROUPS                        = 38026;
    int UCID_GET_GROUP_ATTRIBUTES_IN_GROUPS                  = 38027;
    int UCID_GETROOTGROUP                                    = 38028;
    int UCID_GET_CHILDGROUPS                                 = 38029;
    int UCID_GET_OBJDEFS_IN_MODELS                           = 38030;
    int UCID_GET_CXNDEFS_IN_MODELS                           = 38031;
    int UCID_GET_LOGIN_USER_INFOS                            = 38032;

    /**
     * Extended connection ids continue the sequence at 38033 rather than sitting with the other
     * connection ids at 38014 to 38017.
     */
    int UCID_GET_EXTCXNDEFS_FROM_EXTCXNOCCS                  = 38033;
    int UCID_GET_EXTCNDEFS_IN_MODELS                         = 38034;
    int UCID_EXTCXNDEF_ATTRIBUTE_LOCK                        = 38035;
    int UCID_GET_GROUP_ATTIBUTES                             = 38036;
}
