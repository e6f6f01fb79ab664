/*
 * Holds the element, attribute and value names that the whiteboard loader puts together into its
 * XPath queries.
 */
package com.quadetro.aris.common.designerbase.alignspace.whiteboard.builder;

public class AASWhiteboardXMLElements
{
  /**
   * Names with the ns: prefix are qualified element names. They resolve only through the loader's
   * namespace context, which maps NS to NS_URI, so the prefix and that mapping must be changed
   * together.
   */
  public static String WHITEBOARD = "ns:whiteboard";
  public static String COLUMN = "ns:stageColumn";
  public static String STICKY = "ns:sticky";
  public static String STICKY_ATTRIBUTE = "ns:stageColumnAttribute";
  /**
   * Compared with the value of a sticky's type attribute.
   */
  public static String TYPE_STAGE = "STAGE_STICKY";
  public static String TYPE_ACTIVITY = "ACTIVITY_STICKY";
  public static String TYPE = "type";
  public static String NS = "ns";
  public static String NS_URI = "http://www.vendor.example/whiteboard/2010/";
  /**
   * Attribute names without a prefix are read through getNamedItem on the node.
   */
  public static String NAME = "name";
  public static String ATTR_TYPE_CATEGORY = "ns:attributeTypeCategory";
  /**
   * Compared with the text of an attributeTypeCategory child element.
   */
  public static String GOALS = "GOALS";
  public static String DETAILS = "DETAILS";
  public static String KPIS = "KPIS";
  public static String PROJECT_ATTRIBUTE = "ns:projectAttribute";
  public static String DESCRIPTION = "description";
  public static String INPUT = "ns:input";
  public static String OUTPUT = "ns:output";
  public static String COMMENT = "ns:comment";
  public static String COMMENT_REPLY = "ns:commentReply";
  public static String COMMENT_TEXT = "text";
  public static String ORDER_INDEX = "orderIndex";
  public static String CREATED_BY = "createdBy";
  public static String CREATOR = "creator";
  public static String CREATION_DATE = "creationDate";
  public static String BUSINESS_OWNER = "businessOwner";
}
