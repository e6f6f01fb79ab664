/*
 * Use case IDs as consecutive offsets from a base of 32000: for example UCID_MODELS is 32003 and
 * UCID_MODELS_WITH_SPECIFIED_ATTRS is 32015.
 */
package com.quadetro.aris.server.bl.logic.queryexecution;

public interface IUseCaseIDs
{
   final static int USE_CASE_BASE = 32000;

   final static int UCID_GROUPATHS = USE_CASE_BASE + 0;
   final static int UCID_LANGUAGES = USE_CASE_BASE + 1;
   final static int UCID_ROOTGROUP = USE_CASE_BASE + 2;
   final static int UCID_MODELS = USE_CASE_BASE + 3;
   final static int UCID_OBJDEFS = USE_CASE_BASE + 4;
   final static int UCID_GROUPS = USE_CASE_BASE + 5;
   final static int UCID_MODEL_ASSIGNEMT_QUERY = USE_CASE_BASE + 6;
   final static int UCID_MODEL_OCC_QUERY = USE_CASE_BASE + 7;
   final static int UCID_OBJDEF_ASSIGNEMT_QUERY = USE_CASE_BASE + 8;
   final static int UCID_OBJDEF_OCC_QUERY = USE_CASE_BASE + 9;
   final static int UCID_OBJDEF_CXN_QUERY = USE_CASE_BASE + 10;
   final static int UCID_GROUP_TREE = USE_CASE_BASE + 11;
   final static int UCID_OBJDEF_CXN_QUERY2 = USE_CASE_BASE + 12;
   final static int UCID_OBJOCC_SYMBOLTYPE_ASSIGNMENT1 = USE_CASE_BASE + 13;
   final static int UCID_OBJOCC_SYMBOLTYPE_ASSIGNMENT2 = USE_CASE_BASE + 14;
   /**
    * The three WITH_SPECIFIED_ATTRS IDs are chosen when attribute type numbers to load are given;
    * the load then gets an int array of those numbers as a second parameter after the OID array.
    */
   final static int UCID_MODELS_WITH_SPECIFIED_ATTRS = USE_CASE_BASE + 15;
   final static int UCID_OBJDEFS_WITH_SPECIFIED_ATTRS = USE_CASE_BASE + 16;
   final static int UCID_GROUPS_WITH_SPECIFIED_ATTRS = USE_CASE_BASE + 17;
}
