package com.quadetro.aris.server.bl.logic.mtexecution.util;

/**
 * Shared string keys for graph and graph node properties, plus a few fixed codes and limits.
 * Properties are matched by these exact strings, so changing a value stops matches with anything
 * stored under the old key.
 */
public class AMTCommonConstants {

  // attribute has attribute guid + query uid concatenated
  public static final String ATTRIBUTE_GUID_SEPARATOR = "%";

  // *property name* for display purposes: MC correspondence / OID Mapping
  public static final String OID_ATTRIBUTE = "MC_CORRESPONDENCE";

  /*----------------------------------------------------------------------------------*/
  /* Graph node property names */
  public static final String EMPTY_GRAPH_NODE = "EMPTY_GRAPH_NODE";
  /**
   * Most property keys carry the same text as their constant name. NODE_EMPTY_PLACE_HOLDER is an
   * exception, so always refer to keys through the constants, not by literal text.
   */
  public static final String CONTAINER_CONNECTION = "CONTAINER_CONNECTION";
  public static final String CLONED_NODE_ID = "CLONED_NODE_ID";
  public static final String SOURCE_GRAPH = "SOURCE_GRAPH";
  // priority property is the number of result-key reference of the obj-paths
  public static final String GRAPH_PRIORITY = "GRAPH_PRIORITY";
  // graph id property name which contain the matching rules
  public static final String MC_GRAPH_ID = "MC_GRAPH_ID";
  // ph.list of cxns for deflevel with allowBetween
  public static final String NODE_LIST_PH = "NODE_LIST_PH";
  // name of property of graph node which stores a reference to the original
  // source obj/cxn occ
  public static final String SOURCE_NODE = "SOURCE_NODE";
  // the name of the empty place holder node property
  public static final String NODE_EMPTY_PLACE_HOLDER = "NODE_EMPTY_PLACE_HOLDER1";
  /**
   * This key is separate from NODE_EMPTY_OPTIONAL_OBJECT further down. The two are independent
   * properties.
   */
  public static final String NODE_EMPTY_OPTIONAL = "NODE_EMPTY_OPTIONAL";
  // index that is locked down to the node - needed to filter fragments on
  // sibling nodes; stored as property in graph node
  public static final String FRAGMENT_NODE_INDEX = "FRAGMENT_NODE_INDEX";
  public static final String SOURCENODE2LIST = "SOURCENODE2LIST";
  // * the following property names are used to construct the graph from the
  // rule definitions following the semantics of the rule compiler *
  // property name of graph node for the rule-(sub)graph, the node has been
  // defined for and which is a placeholder for a graph
  public static final String PLACE_HOLDER_NODE = "PLACE_HOLDER_NODE";
  public static final String IS_CXN_FROM_TO_PH = "IS_CXN_FROM_TO_PH";
  // property name to store the rule per graph node
  public static final String SOURCE_RULE_NODE = "SOURCE_RULE_NODE";
  // *end building graph from rule definitions*
  public static final String SOURCE_PATTERN_RULE_NODE = "SOURCE_PATTERN_RULE_NODE";
  public static final String UNION_ID = "UNION_ID";
  public static final String FRAGMENT_NODE_ID = "FRAGMENT_NODE_ID";
  // placeholder action defined for the graph node - will be used to decide,
  // whether a target component has been "added" or a copy fragment, only
  // stored for pattern nodes
  public static final String PLACEHOLDER_ACTION = "PLACEHOLDER_ACTION";
  // special actions used to save the actions stored for graph nodes which are
  // used as context in paths in the target graph
  public static final String SPECIAL_ACTIONS = "SPECIAL_ACTIONS";
  // comp-node is used for consolidation
  public static final String COMP_USED_FOR_CONSOLIDATION = "COMP_USED_FOR_CONSOLIDATION";
  // graph was not built from mc rule
  public static final String GRAPH_WITHOUT_RULES = "GRAPH_WITHOUT_RULES";
  public static final String MATCH_INFORMATION = "MATCH_INFORMATION";
  // status for paths from source graph nodes to target graph nodes
  public static final String IS_1TO1_MAPPING = "IS_1TO1_MAPPING";

  // graph node is a container
  public static final String IS_CONTAINER = "IS_CONTAINER";
  // corresponding source node is first node in a container or a backbone
  // relation
  public static final String IS_FIRST_NODE = "IS_FIRST_NODE";
  // corresponding source node is last node in a container or a backbone
  // relation
  public static final String IS_LAST_NODE = "IS_LAST_NODE";

  // graph property used to save the list of corresponding source nodes when
  // consolidation is used
  public static final String SRC_NODES_LIST = "SRC_NODES_LIST";

  // name of property, which indicate, that this graph is a subgraph of a
  // fragment composed at deflevel by MCG execution (sub-graph selected by
  // fragment action)
  public static final String GENERATOR_FRAGMENT = "GENERATOR_FRAGMENT";
  // name of property that is used for cardinality calculations
  public static final String NODE_EXISTS_IN_PATH = "NODE_EXISTS_IN_PATH";

  // node is created by def-level for intermediate levels
  public static final String CREATED_BY_DEFLEVEL_HELPER = "CREATED_BY_DEFLEVEL_HELPER";

  public static final String PARENT_MODEL_TYPENUM = "PARENT_MODEL_TYPENUM";
  // name of item id property
  public static final String ITEM_ID = "ITEM_ID";
  public static final String DO_NOT_CONSOLIDATE = "DO_NOT_CONSOLIDATE";


  /**
   * The error code is a boxed Integer, so compare it with equals rather than ==.
   */
  public static final Integer ERR_CODE_INCORRECT_SYMBOL_TYPE = Integer.valueOf(1);
  /**
   * Parameter names are matched as exact, case-sensitive strings.
   */
  public static final String INPUT_PARAMETER_NAME = "input";
  public static final String OUTPUT_PARAMETER_NAME = "output";

  public static final String STEREOTYPE_WSDL = "WSDLMESSAGE";
  public static final String STEREOTYPE_NONWSDL = "NONWSDLMESSAGE";

  /**
   * The limit is in megabytes, not bytes. In bytes it is 10 * 1024 * 1024 = 10,485,760.
   */
  public static final int C_LOG_FILE_LIMIT_SIZE_IN_MB = 10;
  /**
   * The following keys are node properties in the same key space as those above, so their values
   * must not repeat an existing key.
   */
  public static final String PROPERTY_RELATIONS_ALREADY_PARSED = "PROPERTY_RELATIONS_ALREADY_PARSED";
  public static final String PROPERTY_DO_NOT_CONSIDER_TYPE = "PROPERTY_DO_NOT_CONSIDER_TYPE";
  public static final String NODE_EMPTY_OPTIONAL_OBJECT = "NODE_EMPTY_OPTIONAL_OBJECT";

}
