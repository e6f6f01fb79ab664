/*
 * Integer codes for kinds of BI objects, numbered consecutively from 0 to 27. Several kinds appear
 * a second time under a distinct code with a _2 suffix. As interface fields, these are implicitly
 * public static final constants.
 */
package com.quadetro.aris.server.bl.logic.bimodeler.logic;

public interface BIObjectType {
   int TRANSFER_STRUCTURE = 0;
   int UPDATE_RULES = 1;
   int TRANSFER_UPDATE_RULES = 2;
   int INFO_PACKAGE = 3;
   int PROCESS_CHAIN = 4;
   int QUERIES = 5;
   int DIMENSION = 6;
   int WEB_TEMPLATES = 7;
   int INFO_OBJECT = 8;
   int INFO_CUBE = 9;
   int AGGREGATES = 10;
   int ODS_OBJECT = 11;
   int PSA = 12;
   int DATA_SOURCE = 13;
   int INFO_SOURCE = 14;
   int COMMUNICATIONS_STRUCTURE = 15;
   int TRANSFER_STRUCTURE_2 = 16;
   int MAPPING = 17;
   int INFO_SPOKE = 18;
   int SAP_BW_STATISTICS = 19;
   int INFO_SOURCE_2 = 20;
   int APPLICATION = 21;
   int DTP = 22;
   int INFO_AREA = 23;
   int TRANSFORMATION = 24;
   int MULTI_PROVIDER = 25;
   int INFO_SET = 26;
   int DATA_SOURCE_2 = 27;
}
