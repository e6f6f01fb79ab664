/*
 * Turns one node of a query plan tree into JDBC SQL, runs it against either the working area or
 * the archive area, and routes the rows it returns. executeQuery looks at the current array
 * parameter values and picks one of four execution strategies. Each template parameter is
 * rewritten into SQL text plus an ordered list of parameter setters, which are bound on a prepared
 * statement. Result rows go through the result-set consumers; the extracted records are added to
 * the matching result nodes, pushed as OIDs into the array parameters of dependent nodes, and
 * locked through the transaction when lock infos are configured. The execution context holds all
 * per-run state: parameter values, which nodes already ran, temporary parameter table bookkeeping
 * and whether archive mode is active.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

import com.quadetro.dl.ALockType;
import com.quadetro.dl.DLException;
import com.quadetro.dl.DLGenericAccessException;
import com.quadetro.dl.IDLOID;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.IRecord;
import com.quadetro.dl.ITransaction;
import com.quadetro.dl.logic.base.qpleng.AArrayCurrentParam;
import com.quadetro.dl.logic.base.qpleng.ACurrentParam;
import com.quadetro.dl.logic.base.qpleng.IArrayCurrentParam;
import com.quadetro.dl.logic.base.qpleng.IArrayParamDef;
import com.quadetro.dl.logic.base.qpleng.ICurrentParam;
import com.quadetro.dl.logic.base.qpleng.IModifiableQueryResultNode;
import com.quadetro.dl.logic.base.qpleng.IParamDef;
import com.quadetro.dl.logic.jdbcbased.ADLOIDExternalConversion;
import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter.AArrayFixLengthSQLParamSetter;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter.ABooleanSQLParamSetter;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter.ADoubleSQLParamSetter;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter.ADrivingArraySQLParamSetter;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter.AFixValueIntegerSQLParamSetter;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter.AIntegerArrayElementSQLParamSetter;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter.AIntegerSQLParamSetter;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter.AOIDArrayElementSQLParamSetter;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter.AOIDSQLParamSetter;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter.AShortArrayElementSQLParamSetter;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter.AShortSQLParamSetter;
import com.quadetro.dl.logic.jdbcbased.qpleng.defaultparamsetter.AStringSQLParamSetter;
import com.quadetro.dl.logic.jdbcbased.util.ADebugPreparedStatement;
import com.quadetro.dl.logic.jdbcbased.util.ADebugResultSet;
import com.quadetro.dl.logic.metadata.mapping.AColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ATableMap;
import com.quadetro.dl.shared.IInternalDatabase;
import com.quadetro.dl.util.ASchemaHelper;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Most SQL templates, parameter lists, result-set consumer lists and recursion parameters are held
 * twice, once for the working area and once for the archive area. Each method picks the member of
 * the pair by execCtx.isArchivingMode(), so one node serves both areas without being rebuilt.
 */
public class ANodeDef implements INodeDefLargeArrayParamRewriter {
  private IGenericSQLQuery m_genericSQLForWorkingArea;
  private IGenericSQLQuery m_genericSQLForArchiveArea;
  private List<INodeParam> m_nodeParamsForWorkingArea;
  private List<INodeParam> m_nodeParamsForArchiveArea;
  /**
   * Copied once from the static context in the constructor. It is the placeholder count for
   * mid-size arrays, the limit between the small and the large array rewrite, and the placeholder
   * count of a driving array.
   */
  private int m_nPreferredMaxArraxSize;
  /**
   * Starts empty and grows by one element per addDependentNodeDef call. It is walked both to feed
   * dependents with OIDs and to mark them executed when this node finds nothing.
   */
  private IDependentNode[] m_arDependentNodeDefs;
  private ANodeDef m_parentNode; // parent node in tree
  private final List<IResultSetConsumer> resultSetConsumerForWorkingArea;
  private final List<IResultSetConsumer> resultSetConsumerForArchiveArea;
  /**
   * Cloned in the constructor, so later writes to the caller's array do not change it. A non-empty
   * array makes extractRecords lock the fetched records, except in archive mode.
   */
  private ALockInfo[] m_arLockInfo;
  private final IJDBCBasedMapping m_mapping;
  /**
   * The first index is the position of the result-set consumer that produced a record. Each inner
   * array is scanned for nodes whose object table ID equals the record's table ID.
   */
  private IModifiableQueryResultNode[][] m_arQueryResultNodes;
  /**
   * Stays null until a parent calls addDependentNodeDef with propagation switched on.
   * isRecursiveByIteration tests only this working-area member, not the archive-area one.
   */
  private INodeParam m_nodeParamForRecursionByIterationForWorkingArea; // additional control parameter in strategy for
                                                                       // recursive node
  private INodeParam m_nodeParamForRecursionByIterationForArchiveArea; // additional control parameter in strategy for
                                                                       // recursive node
  private IJDBCStaticQueryContext m_staticCtx;
  private ITextSearchWhereClauseColumnRefBuilderFactory m_textSearchWhereClauseColumnRefBuilderFactory;
  private final IDLSystem m_system;

  /**
   * Copies the parameter and consumer lists and clones the lock array, but keeps the result-node
   * array and the other collaborators by reference. The node starts with no dependents and without
   * recursion by iteration; both can only be added later through addDependentNodeDef.
   */
  public ANodeDef(IGenericSQLQuery _genericSQLForWorkingArea,
      IGenericSQLQuery _genericSQLForArchiveArea, ANodeDef _parentNode, List<INodeParam> _nodeParamsForWorkingArea,
      List<INodeParam> _nodeParamsForArchiveArea, List<IResultSetConsumer> _resultSetConsumersForWorkingArea,
      List<IResultSetConsumer> _resultSetConsumersForArchiveArea, ALockInfo[] _arLockInfo,
      IModifiableQueryResultNode[][] _arQueryResultNodes, IJDBCBasedMapping _mapping,
      IJDBCStaticQueryContext _queryStaticContext,
      ITextSearchWhereClauseColumnRefBuilderFactory _textSearchWhereClauseColumnBuilderFactory, IDLSystem _System) {
    m_genericSQLForWorkingArea = _genericSQLForWorkingArea;
    m_genericSQLForArchiveArea = _genericSQLForArchiveArea;
    m_parentNode = _parentNode;
    m_nodeParamsForWorkingArea = new ArrayList<INodeParam>(_nodeParamsForWorkingArea);
    m_nodeParamsForArchiveArea = new ArrayList<INodeParam>(_nodeParamsForArchiveArea);
    resultSetConsumerForWorkingArea = new ArrayList<IResultSetConsumer>(_resultSetConsumersForWorkingArea);
    resultSetConsumerForArchiveArea = new ArrayList<IResultSetConsumer>(_resultSetConsumersForArchiveArea);
    m_arLockInfo = _arLockInfo.clone();
    m_arQueryResultNodes = _arQueryResultNodes;
    m_mapping = _mapping;
    m_staticCtx = _queryStaticContext;
    m_textSearchWhereClauseColumnRefBuilderFactory = _textSearchWhereClauseColumnBuilderFactory;
    m_nPreferredMaxArraxSize = m_staticCtx.getPreferredMaxArraySize();

    m_arDependentNodeDefs = new IDependentNode[0];

    m_nodeParamForRecursionByIterationForWorkingArea = null;
    m_nodeParamForRecursionByIterationForArchiveArea = null;
    m_system = _System;
  }

  /**
   * True once a parent has propagated recursion parameters to this node. Such a node is always
   * driven by its recursion array, is marked executed even without results, and has a SeqNum
   * filter added to its parameter table subquery.
   */
  public boolean isRecursiveByIteration() {
    return m_nodeParamForRecursionByIterationForWorkingArea != null;
  }

  public ANodeDef getParentNodeDef() {
    return m_parentNode;
  }

  /**
   * Links a dependent that receives OIDs from this node's records. Both recursion params must
   * carry IArrayParamDef definitions, because they are cast without a check; these arrays are what
   * AParamFlowDependentNode fills. With _bPropagateRecursionByIteration the same params are also
   * stored on the dependent, which makes it recursive by iteration and makes that array its
   * driving parameter.
   */
  public void addDependentNodeDef(ANodeDef dependentNodeDef,
      INodeParam nodeParamForRecursionByIterationForWorkingArea,
      INodeParam nodeParamForRecursionByIterationForArchiveArea, int[] _arAcceptedTIDs, int _nRecordFieldNo,
      boolean _bPropagateRecursionByIteration) {
    IArrayParamDef oidArrayParamDefForWorkingArea = (IArrayParamDef) nodeParamForRecursionByIterationForWorkingArea
        .getParamDef();
    IArrayParamDef oidArrayParamDefForArchiveArea = (IArrayParamDef) nodeParamForRecursionByIterationForArchiveArea
        .getParamDef();
    addDependentNode(new AParamFlowDependentNode(dependentNodeDef, oidArrayParamDefForWorkingArea,
        oidArrayParamDefForArchiveArea, _arAcceptedTIDs, _nRecordFieldNo));
    if (_bPropagateRecursionByIteration) {
      dependentNodeDef.m_nodeParamForRecursionByIterationForWorkingArea = nodeParamForRecursionByIterationForWorkingArea;
      dependentNodeDef.m_nodeParamForRecursionByIterationForArchiveArea = nodeParamForRecursionByIterationForArchiveArea;
    }
  }

  /**
   * Links a dependent for execution bookkeeping only; no values flow to it from this node's
   * records.
   */
  public void addDependentNodeDef(ANodeDef dependentNodeDef) {
    addDependentNode(new ANoParamFlowDependentNode(dependentNodeDef));
  }

  /**
   * Copies the old array into a new one that is one element longer and appends the new dependent.
   * Dependents therefore keep their insertion order, which is the order in which
   * feedDependentNodes visits them.
   */
  private void addDependentNode(IDependentNode dependentNode) {
    IDependentNode[] oldDependentNodes = m_arDependentNodeDefs;
    int nNewSize = oldDependentNodes.length + 1;
    m_arDependentNodeDefs = new IDependentNode[nNewSize];
    System.arraycopy(oldDependentNodes, 0, m_arDependentNodeDefs, 0, nNewSize - 1);
    m_arDependentNodeDefs[nNewSize - 1] = dependentNode;
  }

  /**
   * Runs this node at most once per execution context. When the strategy finds records, or the
   * node is recursive, only this node is marked executed. Otherwise this node and every dependent
   * reachable from it are marked, so later calls skip them.
   */
  public void executeQuery(IJDBCExecutionContext execCtx) throws DLException {
    // already executed node will be skipped
    // might happen if one node has two parents:
    // A
    // / \
    // B C
    // \ /
    // D
    // Because D should not be executed twice some administration is done
    // to make sure we run it only once.
    if (execCtx.isNodeMarkedAsExecuted(this)) {
      return;
    }

    // Every :#ASN parameter must hold the current archive sequence number before the strategy is
    // built, because strategy creation and binding read parameter values from the context.
    if (execCtx.isArchivingMode()) {
      setCurrentASNParams(execCtx);
    }

    IExecutionStrategy execStrategy = chooseExecutionStrategy(execCtx);
    // A recursive node is marked executed even when it found nothing, so the short circuit below
    // never marks its dependents.
    if (execStrategy.executeQuery(execCtx) || isRecursiveByIteration()) {
      execCtx.markNodeAsExecuted(this);
    } else {
      // short circuit optimization: no results, so dependent nodes are skipped
      markDependentNodesAsExecuted(execCtx);
    }
  }

  public boolean containsLockClause() {
    return m_arLockInfo.length > 0;
  }

  /**
   * Visits dependents in insertion order; each one decides for itself whether to take a value from
   * the record.
   */
  private void feedDependentNodes(IRecord record, IJDBCExecutionContext execCtx) throws DLException {
    for (IDependentNode dependentNode : m_arDependentNodeDefs) {
      dependentNode.feedDependentNodes(record, execCtx);
    }
  }

  /**
   * Checks run in this order. Any empty or missing array parameter selects the no-input strategy,
   * which runs no SQL. With no array parameter at all, the simple strategy runs one statement.
   * Otherwise a driving array is chosen: the parameter table is used only when the static context
   * supports it and isItWorthToApplyParamTableStrategy agrees, and in every other case the looping
   * strategy binds the array through placeholders.
   */
  private IExecutionStrategy chooseExecutionStrategy(IJDBCExecutionContext execCtx) throws DLException {
    if (hasEmptyArrayParameters(execCtx)) {
      return new ANoInputStrategy();
    }
    int nDrivingArraySQLParam = findDrivingArraySQLParam(execCtx);
    if (nDrivingArraySQLParam < 0) {
      return createSimpleExecutionStrategy(execCtx);
    } else if (supportsParamTable() && isItWorthToApplyParamTableStrategy(execCtx, nDrivingArraySQLParam)) {
      return createParamTableStrategy(execCtx, nDrivingArraySQLParam);
    } else {
      return createLoopingLargeArrayDrivingExecutionStrategy(execCtx, nDrivingArraySQLParam);
    }
  }

  private boolean supportsParamTable() {
    return m_staticCtx.supportsParamTable();
  }

  private boolean supportsParamTableByPowerInsert() {
    return m_staticCtx.supportsParamTableByPowerInsert();
  }

  private boolean supportsLocalParamTable() {
    return m_staticCtx.supportsLocalParamTable();
  }

  private ParamTableClauseVariant getParamTableClauseVariant() throws DLException {
    return m_staticCtx.getParamTableClauseVariant();
  }

  private int getTresholdForApplyingParamTable() {
    return m_staticCtx.getParamTableTreshold();
  }

  /**
   * The driving array must reach the context's threshold and have datatype code 101. Example with
   * a threshold of 500: 499 values stay with the looping strategy, while 500 values of code 101
   * switch to the parameter table. Only code 101 qualifies, which matches fillTableParams and
   * getAllIdsAsConcString casting every value to IDLOID.
   */
  private boolean isItWorthToApplyParamTableStrategy(IJDBCExecutionContext execCtx, int nDrivingArraySQLParam)
      throws DLException {
    List<INodeParam> lNodeParam = (execCtx.isArchivingMode()) ? m_nodeParamsForArchiveArea : m_nodeParamsForWorkingArea;
    IParamDef oidArrayParamDef = lNodeParam.get(nDrivingArraySQLParam).getParamDef();
    ICurrentParam oidArrayParam = execCtx.getValue(oidArrayParamDef);
    if (oidArrayParam.getListValue().size() < getTresholdForApplyingParamTable()) {
      return false;
    } else if (oidArrayParamDef.getDatatype() != 101) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * Rewrites every parameter in list order, so the setters end up in the order in which positions
   * are bound. The resulting statement is run once.
   */
  private IExecutionStrategy createSimpleExecutionStrategy(IJDBCExecutionContext execCtx) throws DLException {

    IGenericSQLQuery generatedSQL = (execCtx.isArchivingMode()) ? m_genericSQLForArchiveArea : m_genericSQLForWorkingArea;
    // The initial capacity is only a sizing hint; a parameter may add no setter, one setter or
    // several.
    List<ISQLParamSetter> SQLParamSetterList = new ArrayList<ISQLParamSetter>(4
        + (m_nodeParamsForWorkingArea.size() * 1));
    int nNumOfParamSetters = 0;

    int i = 0;
    List<INodeParam> lNodeParam = (execCtx.isArchivingMode()) ? m_nodeParamsForArchiveArea : m_nodeParamsForWorkingArea;
    for (INodeParam nodeParams : lNodeParam) {
      int nOldNumOfParamSetters = SQLParamSetterList.size();
      generatedSQL = rewriteQueryAndAddParamSetter(nodeParams, execCtx, generatedSQL, SQLParamSetterList);
      nNumOfParamSetters += (SQLParamSetterList.size() - nOldNumOfParamSetters);
      ++i;
    }
    return new ASimpleExecutionStrategy(generatedSQL, SQLParamSetterList
        .toArray(new ISQLParamSetter[SQLParamSetterList.size()]));
  }

  /**
   * Works like the simple case except for the driving parameter, which gets an
   * ADrivingArraySQLParamSetter. The strategy later asks that setter whether values remain, and
   * runs the statement again while it says yes.
   */
  private IExecutionStrategy createLoopingLargeArrayDrivingExecutionStrategy(IJDBCExecutionContext execCtx,
      int nDrivingArraySQLParam) throws DLException {

    IGenericSQLQuery generatedSQL = (execCtx.isArchivingMode()) ? m_genericSQLForArchiveArea : m_genericSQLForWorkingArea;
    List<ISQLParamSetter> SQLParamSetterList = new ArrayList<ISQLParamSetter>(4
        + (m_nodeParamsForWorkingArea.size() * 1));
    ADrivingArraySQLParamSetter drivingSQLParamSetter = null;
    int nNumOfParamSetters = 0;

    int i = 0;
    List<INodeParam> lNodeParam = (execCtx.isArchivingMode()) ? m_nodeParamsForArchiveArea : m_nodeParamsForWorkingArea;
    for (INodeParam nodeParams : lNodeParam) {
      int nOldNumOfParamSetters = SQLParamSetterList.size();
      if (i == nDrivingArraySQLParam) {
        generatedSQL = createDrivingArraySQLParamSetter(nodeParams, execCtx, generatedSQL, SQLParamSetterList);
        // Reads back the setter that createDrivingArraySQLParamSetter has just appended, so it
        // must be the last one that method adds.
        drivingSQLParamSetter = (ADrivingArraySQLParamSetter) SQLParamSetterList.get(SQLParamSetterList.size() - 1);
      } else {
        generatedSQL = rewriteQueryAndAddParamSetter(nodeParams, execCtx, generatedSQL, SQLParamSetterList);
      }
      nNumOfParamSetters += (SQLParamSetterList.size() - nOldNumOfParamSetters);
      ++i;
    }
    return new ALargeArrayDrivingExecutionStrategy(generatedSQL, SQLParamSetterList
        .toArray(new ISQLParamSetter[SQLParamSetterList.size()]), drivingSQLParamSetter);
  }

  /**
   * Replaces the driving array by a subquery on the QPLIDPARAM table. The array's number among the
   * query definition's array parameters becomes the ParamNum. The same ParamNum is used for the
   * inserted rows, the subquery filter and the later deletion, so rows of different arrays can
   * share the table.
   */
  private IExecutionStrategy createParamTableStrategy(IJDBCExecutionContext execCtx, int nDrivingArraySQLParam)
      throws DLException {

    IGenericSQLQuery generatedSQL = (execCtx.isArchivingMode()) ? m_genericSQLForArchiveArea : m_genericSQLForWorkingArea;
    List<ISQLParamSetter> SQLParamSetterList = new ArrayList<ISQLParamSetter>(4
        + (m_nodeParamsForWorkingArea.size() * 1));
    int nNumOfParamSetters = 0;

    List<INodeParam> lNodeParam = (execCtx.isArchivingMode()) ? m_nodeParamsForArchiveArea : m_nodeParamsForWorkingArea;
    INodeParam drivingNodeParams = lNodeParam.get(nDrivingArraySQLParam);
    AQueryDef queryDef = (AQueryDef) execCtx.getQueryDef();
    short preGeneratedParamNum = queryDef.getQueryDefArrayParams().getArrayParamDefNum(
        (IArrayParamDef) drivingNodeParams.getParamDef());
    int i = 0;
    for (INodeParam nodeParams : lNodeParam) {
      int nOldNumOfParamSetters = SQLParamSetterList.size();
      if (i == nDrivingArraySQLParam) {
        generatedSQL = rewriteAsParamTableQuery(nodeParams, execCtx, generatedSQL, SQLParamSetterList,
            preGeneratedParamNum);
      } else {
        generatedSQL = rewriteQueryAndAddParamSetter(nodeParams, execCtx, generatedSQL, SQLParamSetterList);
      }
      nNumOfParamSetters += (SQLParamSetterList.size() - nOldNumOfParamSetters);
      ++i;
    }
    return new AParamTableDrivingExecutionStrategy(generatedSQL,
        SQLParamSetterList.toArray(new ISQLParamSetter[SQLParamSetterList.size()]),
        nDrivingArraySQLParam, preGeneratedParamNum);
  }

  /**
   * Appends the setters for the placeholders that getParamTableSubQuery emits, in the same order:
   * first ParamNum, then SeqNum for recursive nodes. Each setter returns 1 because it fills
   * exactly one position. The template parameter is then replaced by the subquery, built around
   * the source column stored as that parameter's info in the template.
   */
  private IGenericSQLQuery rewriteAsParamTableQuery(INodeParam nodeParams, IJDBCExecutionContext execCtx,
      IGenericSQLQuery generatedSQL, List<ISQLParamSetter> SQLParamSetterList, short preGeneratedParamNum)
      throws DLException {
    // add ParamNum parameter setter
    SQLParamSetterList.add(new ISQLParamSetter() {
      @Override
      public Object getValue(IJDBCExecutionContext ctx) throws DLException {
        return Short.valueOf(preGeneratedParamNum);
      }

      @Override
      public List<Object> getListValue(IJDBCExecutionContext ctx) throws DLException {
        return null;
      }

      @Override
      public IParamDef getParamDef() {
        return null;
      }

      @Override
      public int setParam(IJDBCExecutionContext execCtx, PreparedStatement prepStatement, int nParamPos)
          throws DLException {
        try {
          prepStatement.setShort(nParamPos, preGeneratedParamNum);
          return 1;
        } catch (SQLException e) {
          throw new DLException(4, e.getMessage(), e);
        }
      }
    });

    if (isRecursiveByIteration()) {
      // add SeqNum parameter setter
      SQLParamSetterList.add(new ISQLParamSetter() {
        public Object getValue(IJDBCExecutionContext ctx) throws DLException {
          return Short.valueOf(preGeneratedParamNum);
        }

        @Override
        public List<Object> getListValue(IJDBCExecutionContext ctx) throws DLException {
          return null;
        }

        @Override
        public IParamDef getParamDef() {
          return null;
        }

        @Override
        public int setParam(IJDBCExecutionContext execCtx, PreparedStatement prepStatement, int nParamPos)
            throws DLException {
          try {
            // SeqNum values are written starting at offset + 1, so the bound value is the
            // context's recursive offset plus one. With offset 0 the filter becomes SeqNum >= 1
            // and selects every row of this ParamNum.
            prepStatement.setInt(nParamPos, execCtx.getRecursiveArrayParamOffSet() + 1);
            return 1;
          } catch (SQLException e) {
            throw new DLException(4, e.getMessage(), e);
          }
        }
      });
    }

    IParamDef paramDef = nodeParams.getParamDef();
    String sParamInfo_OID_Source_Column = (String) generatedSQL.getParamInfo(paramDef.getName());
    IGenericSQLQuery finalSQL = generatedSQL.replaceTemplateParam(paramDef.getName(), getParamTableSubQuery(
        sParamInfo_OID_Source_Column, execCtx));

    return finalSQL;
  }

  /**
   * For a source column t.ID, the IN variant yields t.ID IN (SELECT ID FROM QPLIDPARAM WHERE
   * ParamNum = ?), with AND SeqNum >= ? added for recursive nodes. The EXISTS variant correlates
   * on zzzp.ID and inserts the cardinality hint from the static context directly after SELECT when
   * one is returned. The table name is left unqualified when a local parameter table is supported;
   * otherwise it gets the schema prefix.
   */
  private String getParamTableSubQuery(String sParamInfo_OID_Source_Column, IJDBCExecutionContext execCtx)
      throws DLException {
    if (getParamTableClauseVariant() == ParamTableClauseVariant.EXISTS_CLAUSE) {
      StringBuilder finalSQL = new StringBuilder(80);
      finalSQL.append("EXISTS (SELECT");
      String hint = m_staticCtx.getCardinalityHint("zzzp", 2000);
      if (hint != null && hint.length() > 0) {
        finalSQL.append(hint);
      }
      finalSQL.append(" 1 FROM ").append(
          supportsLocalParamTable() ? "QPLIDPARAM" : getSchemaQualifiedTableName("QPLIDPARAM", execCtx))
          .append(" zzzp");
      finalSQL.append(" WHERE zzzp.ID = ").append(sParamInfo_OID_Source_Column);
      finalSQL.append(" AND zzzp.ParamNum = ?");
      if (isRecursiveByIteration()) {
        finalSQL.append(" AND zzzp.SeqNum >= ?");
      }
      finalSQL.append(")");
      return finalSQL.toString();
    } else {
      StringBuilder finalSQL = new StringBuilder(80);
      finalSQL.append(sParamInfo_OID_Source_Column);
      finalSQL.append(" IN (SELECT ID FROM ").append(
          supportsLocalParamTable() ? "QPLIDPARAM" : getSchemaQualifiedTableName("QPLIDPARAM", execCtx));
      finalSQL.append(" WHERE ParamNum = ?");
      if (isRecursiveByIteration()) {
        finalSQL.append(" AND SeqNum >= ?");
      }
      finalSQL.append(")");
      return finalSQL.toString();
    }
  }

  /**
   * Core datatypes are checked before custom ones, so the custom handler is never consulted for a
   * core code. A datatype that neither side accepts raises IllegalStateException.
   */
  private IGenericSQLQuery rewriteQueryAndAddParamSetter(INodeParam nodeParam, IJDBCExecutionContext execCtx,
      IGenericSQLQuery generatedSQL, List<ISQLParamSetter> SQLParamSetterList) throws DLException {

    if (isCoreDatatype(nodeParam)) {
      return rewriteQueryAndAddParamSetterOfCoreDatatypes(nodeParam, execCtx, generatedSQL, SQLParamSetterList);
    } else if (isCustomDatatype(nodeParam)) {
      return rewriteQueryAndAddParamSetterOfCustomDataTypes(nodeParam, execCtx, generatedSQL, SQLParamSetterList);
    }

    throw new IllegalStateException("cannot process params of datatype " + nodeParam.getNodeParamType());
  }

  /**
   * Classification above uses the datatype, while this switch dispatches on the node parameter
   * type. Scalar types add one setter and leave the SQL unchanged; text search and array types
   * also rewrite the template. Setters must be appended in placeholder order, because positions
   * are assigned one after another at bind time.
   */
  private IGenericSQLQuery rewriteQueryAndAddParamSetterOfCoreDatatypes(INodeParam nodeParam,
      IJDBCExecutionContext execCtx, IGenericSQLQuery generatedSQL, List<ISQLParamSetter> SQLParamSetterList)
      throws DLException {

    IParamDef paramDef = nodeParam.getParamDef();
    switch (nodeParam.getNodeParamType()) {
    case 1:
      SQLParamSetterList.add(new AOIDSQLParamSetter(paramDef));
      return generatedSQL;
    case 13:
    case 14:
      SQLParamSetterList.add(new AStringSQLParamSetter(paramDef));
      return generatedSQL;
    case 11:
    case 12:
      return rewriteTextSearchEntry(generatedSQL, paramDef, SQLParamSetterList, execCtx);
    case 3:
      // An integer parameter that has a fix value gets the fix-value setter; otherwise it gets the
      // plain integer setter.
      if (nodeParam.getParamDef().getFixValue() == null) {
        SQLParamSetterList.add(new AIntegerSQLParamSetter(paramDef));
      } else {
        SQLParamSetterList.add(new AFixValueIntegerSQLParamSetter(paramDef));
      }
      return generatedSQL;
    case 4:
      SQLParamSetterList.add(new AShortSQLParamSetter(paramDef));
      return generatedSQL;
    case 6:
      SQLParamSetterList.add(new ADoubleSQLParamSetter(paramDef));
      return generatedSQL;
    case 5:
      SQLParamSetterList.add(new ABooleanSQLParamSetter(paramDef));
      return generatedSQL;
    case 101:
    case 103:
    case 104:
      return rewriteLargeArrayParam(nodeParam, execCtx, generatedSQL, SQLParamSetterList);
    default:
      throw new DLException(0, "unexpected datatype: " + nodeParam.getNodeParamType());
    }
  }

  /**
   * Delegates to the system's custom node definition, passing this node and the shared setter
   * list, so custom setters join the same bind sequence.
   */
  private IGenericSQLQuery rewriteQueryAndAddParamSetterOfCustomDataTypes(INodeParam nodeParam,
      IJDBCExecutionContext execCtx, IGenericSQLQuery generatedSQL, List<ISQLParamSetter> SQLParamSetterList)
      throws DLException {
    return m_system.getCustomNodeDef().rewriteQueryAndAddParamSetter(nodeParam, execCtx, generatedSQL,
        SQLParamSetterList, this);
  }

  /**
   * Codes 101, 103 and 104 are the array codes handled here; element setters, literal formats and
   * size estimates below exist only for them.
   */
  private boolean isCoreArrayDatatype(IParamDef paramDef) {
    switch (paramDef.getDatatype()) {
    case 101:
    case 103:
    case 104:
      return true;
    default:
      return false;
    }
  }

  private boolean isCoreDatatype(INodeParam nodeParam) {
    return isCoreDatatype(nodeParam.getParamDef());
  }

  /**
   * A code listed here but missing from the switch in rewriteQueryAndAddParamSetterOfCoreDatatypes
   * would end in that switch's DLException.
   */
  private boolean isCoreDatatype(IParamDef paramDef) {
    switch (paramDef.getDatatype()) {
    case 1:
    case 3:
    case 4:
    case 5:
    case 6:
    case 11:
    case 12:
    case 13:
    case 14:
    case 101:
    case 103:
    case 104:
      return true;
    default:
      return false;
    }
  }

  private boolean isCustomArrayDatatype(IParamDef paramDef) {
    return m_system.getCustomNodeDef().acceptsArrayParam(paramDef);
  }

  private boolean isCustomDatatype(INodeParam nodeParam) {
    return isCustomDatatype(nodeParam.getParamDef());
  }

  private boolean isCustomDatatype(IParamDef paramDef) {
    return m_system.getCustomNodeDef().acceptsParam(paramDef);
  }

  /**
   * Chooses how to put an array into the SQL based on its current length. Example with a preferred
   * size of 10 and the cap of 40: 7 values use the small rewrite with 10 placeholders, 23 values
   * use 30 bound placeholders, and 41 values are written into the SQL as quoted literals, with no
   * setter added.
   */
  public IGenericSQLQuery rewriteLargeArrayParam(INodeParam nodeParam, IJDBCExecutionContext execCtx,
      IGenericSQLQuery generatedSQL, List<ISQLParamSetter> SQLParamSetterList) throws DLException {
    IParamDef paramDef = nodeParam.getParamDef();
    ICurrentParam oidArrayParam = execCtx.getValue(paramDef);
    int nLengthOfArray = oidArrayParam.getListValue().size();
    if (nLengthOfArray <= m_nPreferredMaxArraxSize) {
      return rewriteSmallArraySQLStatement(generatedSQL, paramDef, nLengthOfArray, SQLParamSetterList);
    }
    if (nLengthOfArray > getMaxBindVariablesPerArray()) {
      return rewriteLiteralArraySQLStatement(nodeParam, execCtx, generatedSQL);
    }
    return rewriteLargeArraySQLStatement(nodeParam, execCtx, generatedSQL, SQLParamSetterList);
  }

  /**
   * Passes the context's limit through only when it is Integer.MAX_VALUE; any other reported value
   * is replaced by 40.
   */
  private int getMaxBindVariablesPerArray() {
    int nDbMaxBindVariablesPerArray = m_staticCtx.getMaxBindVariables();
    if (nDbMaxBindVariablesPerArray == Integer.MAX_VALUE) {
      return nDbMaxBindVariablesPerArray;
    }
    return 40;
  }

  /**
   * A recursive node always drives by its recursion array, and any other node drives by its
   * longest array. The result is -1 when no array parameter exists.
   */
  private int findDrivingArraySQLParam(IJDBCExecutionContext execCtx) throws DLException {
    if (isRecursiveByIteration()) {
      return getRecursiveArraySQLParam(execCtx);
    } else {
      return getMaxArraySQLParam(execCtx);
    }
  }

  /**
   * Array parameters are recognised by a node parameter type code of 100 or more. Only a strictly
   * longer array replaces the current best, so among arrays of equal length the first one wins.
   */
  private int getMaxArraySQLParam(IJDBCExecutionContext execCtx) throws DLException {
    int nLengthOfMaxArray = -1;
    int nPosOfMaxArray = -1;
    int i = 0;
    List<INodeParam> lNodeParam = (execCtx.isArchivingMode()) ? m_nodeParamsForArchiveArea : m_nodeParamsForWorkingArea;
    for (INodeParam nodeParam : lNodeParam) {
      IParamDef paramDef = nodeParam.getParamDef();
      if (nodeParam.getNodeParamType() >= 100) {
        ICurrentParam oidArrayParam = execCtx.getValue(paramDef);
        int length = oidArrayParam.getListValue().size();
        if (length > nLengthOfMaxArray) {
          nLengthOfMaxArray = length;
          nPosOfMaxArray = i;
        }
      }
      ++i;
    }
    return nPosOfMaxArray;
  }

  /**
   * Matches by identity against the stored recursion param for the current mode. Throws
   * IllegalStateException when that param is not in this node's list.
   */
  private int getRecursiveArraySQLParam(IJDBCExecutionContext execCtx) {
    if (!isRecursiveByIteration()) {
      return -1;
    }
    INodeParam currentArrayParam = (execCtx.isArchivingMode()) ? m_nodeParamForRecursionByIterationForArchiveArea
        : m_nodeParamForRecursionByIterationForWorkingArea;
    int i = 0;
    List<INodeParam> lNodeParam = (execCtx.isArchivingMode()) ? m_nodeParamsForArchiveArea : m_nodeParamsForWorkingArea;
    for (INodeParam nodeParam : lNodeParam) {
      if (nodeParam.getNodeParamType() >= 100) {
        if (currentArrayParam == nodeParam) {
          return i;
        }
      }
      ++i;
    }
    throw new IllegalStateException();
  }

  /**
   * A null current value, a null list and an empty list all count as empty. One such array is
   * enough to select the no-input strategy for the whole node.
   */
  private boolean hasEmptyArrayParameters(IJDBCExecutionContext execCtx) throws DLException {
    List<INodeParam> lNodeParam = (execCtx.isArchivingMode()) ? m_nodeParamsForArchiveArea : m_nodeParamsForWorkingArea;
    for (INodeParam nodeParam : lNodeParam) {
      IParamDef paramDef = nodeParam.getParamDef();
      if (nodeParam.getNodeParamType() >= 100) {
        ICurrentParam oidArrayParam = execCtx.getValue(paramDef);
        if (oidArrayParam == null) {
          return true;
        } else {
          List<Object> valueList = oidArrayParam.getListValue();
          if (valueList == null || valueList.size() == 0) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * Rounds the length up to a multiple of ten, so for example every length from 21 to 30 produces
   * the same SQL text. The fixed-length setter receives the rounded count.
   */
  private IGenericSQLQuery rewriteLargeArraySQLStatement(INodeParam nodeParam, IJDBCExecutionContext execCtx,
      IGenericSQLQuery generatedSQL, List<ISQLParamSetter> SQLParamSetterList) throws DLException {

    IParamDef paramDef = nodeParam.getParamDef();
    String sParamInfo_OID_Source_Column = (String) generatedSQL.getParamInfo(paramDef.getName());
    ICurrentParam oidArrayParam = execCtx.getValue(paramDef);
    int nNumOfArrayElements = roundUpToMultipleOf10(oidArrayParam.getListValue().size());
    IGenericSQLQuery newGeneratedSQL = generatedSQL.replaceTemplateParam(paramDef.getName(), 
        buildSQLStringforArrayParam(sParamInfo_OID_Source_Column, nNumOfArrayElements));
    SQLParamSetterList.add(new AArrayFixLengthSQLParamSetter(paramDef, nNumOfArrayElements,
        createArrayElementSQLParamSetter(paramDef)));
    return newGeneratedSQL;
  }

  /**
   * Writes every value into the SQL as a literal, so no setter is added and the number of bound
   * positions does not depend on the array's length.
   */
  private IGenericSQLQuery rewriteLiteralArraySQLStatement(INodeParam nodeParam, IJDBCExecutionContext execCtx,
      IGenericSQLQuery generatedSQL) throws DLException {

    IParamDef paramDef = nodeParam.getParamDef();
    String sParamInfo_OID_Source_Column = (String) generatedSQL.getParamInfo(paramDef.getName());
    ICurrentParam oidArrayParam = execCtx.getValue(paramDef);
    List<Object> values = oidArrayParam.getListValue();
    IGenericSQLQuery newGeneratedSQL = generatedSQL.replaceTemplateParam(paramDef.getName(), 
        buildLiteralSQLStringforArrayParam(sParamInfo_OID_Source_Column, values, nodeParam));
    return newGeneratedSQL;
  }

  /**
   * Writes getDrivingArrayLength placeholders regardless of the real length of the array. The
   * ADrivingArraySQLParamSetter receives the same count.
   */
  private IGenericSQLQuery createDrivingArraySQLParamSetter(INodeParam nodeParam, IJDBCExecutionContext execCtx,
      IGenericSQLQuery generatedSQL, List<ISQLParamSetter> SQLParamSetterList) throws DLException {

    IParamDef paramDef = nodeParam.getParamDef();
    String sParamInfo_OID_Source_Column = (String) generatedSQL.getParamInfo(paramDef.getName());
    int nNumOfArrayElements = getDrivingArrayLength(nodeParam, execCtx);
    IGenericSQLQuery newGeneratedSQL = generatedSQL.replaceTemplateParam(paramDef.getName(), 
        buildSQLStringforArrayParam(sParamInfo_OID_Source_Column, nNumOfArrayElements));
    SQLParamSetterList.add(new ADrivingArraySQLParamSetter(paramDef, nNumOfArrayElements,
        createArrayElementSQLParamSetter(paramDef)));
    return newGeneratedSQL;
  }

  /**
   * A single-element array of a non-recursive node gets the one-placeholder form. Every other
   * case, including any recursive node, uses the preferred maximum size.
   */
  private int getDrivingArrayLength(INodeParam nodeParam, IJDBCExecutionContext execCtx) throws DLException {
    ICurrentParam oidArrayParam = execCtx.getValue(nodeParam.getParamDef());
    if (oidArrayParam.getListValue().size() == 1 && !isRecursiveByIteration()) {
      return 1;
    } else {
      return m_nPreferredMaxArraxSize;
    }
  }

  /**
   * Examples: 1 stays 1, 20 stays 20, 23 becomes 30, and 0 stays 0 because 0 % 10 is 0.
   */
  private int roundUpToMultipleOf10(int nNumber) {
    if (nNumber == 1) {
      return 1;
    } else if (nNumber % 10 == 0) {
      return nNumber;
    } else {
      return (nNumber / 10 + 1) * 10;
    }
  }

  /**
   * Uses only three shapes: one element gives col = ?, two to five elements give five
   * placeholders, and larger lengths, up to the preferred size, give that size. Example: 3 values
   * produce five placeholders, and the fixed-length setter is given 5.
   */
  private IGenericSQLQuery rewriteSmallArraySQLStatement(IGenericSQLQuery generatedSQL, IParamDef paramDef, int length,
      List<ISQLParamSetter> SQLParamSetterList) throws DLException {

    String sParamName = paramDef.getName();
    String sParamInfo_OID_Source_Column = (String) generatedSQL.getParamInfo(sParamName);
    int nNumOfArrayFields;
    String generatedSQL_OID_Source_Column = null;
    if (length == 1) {
      nNumOfArrayFields = 1;
      generatedSQL_OID_Source_Column = buildSQLStringforArrayParam(sParamInfo_OID_Source_Column, nNumOfArrayFields);
    } else if (length <= 5) {
      nNumOfArrayFields = 5;
      generatedSQL_OID_Source_Column = buildSQLStringforArrayParam(sParamInfo_OID_Source_Column, nNumOfArrayFields);
    } else {
      nNumOfArrayFields = m_nPreferredMaxArraxSize;
      generatedSQL_OID_Source_Column = buildSQLStringforArrayParam(sParamInfo_OID_Source_Column, nNumOfArrayFields);
    }
    SQLParamSetterList.add(new AArrayFixLengthSQLParamSetter(paramDef, nNumOfArrayFields,
        createArrayElementSQLParamSetter(paramDef)));
    return generatedSQL.replaceTemplateParam(sParamName, generatedSQL_OID_Source_Column);
  }

  /**
   * Splits long lists into several IN lists joined by or, because each IN list holds at most the
   * context's maximum. Example with a maximum of 1000 and 2500 fields: an IN list of 1000
   * placeholders, or another of 1000, or a last one of 500, all wrapped in one pair of
   * parentheses.
   */
  private final String buildSQLStringforArrayParam(String paramInfo, int nNumOfArrayFields) {
    String generatedSQL_OID_Source_Column;
    if (nNumOfArrayFields == 1) {
      // optimization for array param with one element
      generatedSQL_OID_Source_Column = new StringBuffer(paramInfo.length() + 4).append(paramInfo).append(" = ?")
          .toString();
    } else if (nNumOfArrayFields <= m_staticCtx.getMaxInListSize()) {
      generatedSQL_OID_Source_Column = buildSQLStringForSingleInList(paramInfo, nNumOfArrayFields);
    } else {
      StringBuffer tmpItems = new StringBuffer((nNumOfArrayFields * 2) + 100).append('(');
      for (int i = nNumOfArrayFields; i > 0;) {
        if (i < nNumOfArrayFields) {
          tmpItems.append(" or ");
        }
        int n = Math.min(m_staticCtx.getMaxInListSize(), i);
        tmpItems.append(buildSQLStringForSingleInList(paramInfo, n));
        i -= n;
      }
      generatedSQL_OID_Source_Column = tmpItems.append(')').toString();
    }
    return generatedSQL_OID_Source_Column;
  }

  /**
   * Example: paramInfo t.ID with three params gives t.ID in (?,?,?).
   */
  private String buildSQLStringForSingleInList(String paramInfo, int nNumOfInParams) {
    StringBuffer tmpItems = new StringBuffer((nNumOfInParams * 2) + 20);
    tmpItems.append(paramInfo).append(" in (");
    for (int i = 0; i < nNumOfInParams; ++i) {
      if (i > 0) {
        tmpItems.append(',');
      }
      tmpItems.append('?');
    }
    return tmpItems.append(')').toString();
  }

  /**
   * Mirrors buildSQLStringforArrayParam but writes the values themselves. In the chunked branch
   * offSet moves forward by each chunk's size, so every value appears exactly once across the
   * or-joined lists.
   */
  private final String buildLiteralSQLStringforArrayParam(String paramInfo, List<Object> values,
      INodeParam nodeParam) throws DLException {

    String generatedSQL_OID_Source_Column;
    if (values.size() == 1) {
      // optimization for array param with one element
      generatedSQL_OID_Source_Column = new StringBuffer(paramInfo.length() + 4).append(paramInfo).append(" = ")
          .append(buildLiteralValue(values.get(0), nodeParam)).toString();
    } else if (values.size() <= m_staticCtx.getMaxInListSize()) {
      generatedSQL_OID_Source_Column = buildLiteralSQLStringForSingleInList(paramInfo, values, 0, values.size(),
          nodeParam);
    } else {
      StringBuffer tmpItems = new StringBuffer(((getAvgLiteralLength(nodeParam) + 1) * values.size()) + 100)
          .append('(');
      for (int i = values.size(), offSet = 0; i > 0;) {
        if (i < values.size()) {
          tmpItems.append(" or ");
        }
        int n = Math.min(m_staticCtx.getMaxInListSize(), i);
        tmpItems.append(buildLiteralSQLStringForSingleInList(paramInfo, values, offSet, n, nodeParam));
        i -= n;
        offSet += n;
      }
      generatedSQL_OID_Source_Column = tmpItems.append(')').toString();
    }
    return generatedSQL_OID_Source_Column;
  }

  private String buildLiteralSQLStringForSingleInList(String paramInfo, List<Object> values, int nOffSet,
      int nNumOfInParams, INodeParam nodeParam) throws DLException {
    StringBuffer tmpItems = new StringBuffer(((getAvgLiteralLength(nodeParam) + 1) * nNumOfInParams) + 20);
    tmpItems.append(paramInfo).append(" in (");
    for (int i = 0; i < nNumOfInParams; ++i) {
      if (i > 0) {
        tmpItems.append(',');
      }
      tmpItems.append(buildLiteralValue(values.get(nOffSet + i), nodeParam));
    }
    return tmpItems.append(')').toString();
  }

  /**
   * Every literal is enclosed in single quotes, including values of the numeric array codes.
   */
  private String buildLiteralValue(Object _value, INodeParam nodeParams) throws DLException {
    StringBuffer literalValue = new StringBuffer(getAvgLiteralLength(nodeParams)).append("'");
    literalValue.append(buildLiteralValueWithoutQuotes(_value, nodeParams));
    String preparedLiteralValue = literalValue.append("'").toString();
    return preparedLiteralValue;
  }

  /**
   * Values of code 101 are written through ADLOIDExternalConversion, codes 103 and 104 through
   * toString, and custom array types through the system's custom node definition. Anything else
   * raises IllegalArgumentException.
   */
  private String buildLiteralValueWithoutQuotes(Object _value, INodeParam nodeParams) throws DLException {
    if (isCoreArrayDatatype(nodeParams.getParamDef())) {
      switch (nodeParams.getNodeParamType()) {
      case 101:
        return ADLOIDExternalConversion.toString((IDLOID) _value);
      case 103:
      case 104:
        return _value.toString();
      default:
        throw new IllegalArgumentException("unexpected node param " + nodeParams.getNodeParamType());
      }
    } else if (isCustomArrayDatatype(nodeParams.getParamDef())) {
      return m_system.getCustomNodeDef().buildLiteralValue(_value, nodeParams);
    } else {
      throw new IllegalArgumentException("unexpected node param " + nodeParams.getNodeParamType());
    }
  }

  /**
   * The returned figures only set the initial capacity of the string buffers, so a wrong estimate
   * costs reallocation, not correctness.
   */
  private int getAvgLiteralLength(INodeParam nodeParams) throws DLException {
    if (isCoreArrayDatatype(nodeParams.getParamDef())) {
      switch (nodeParams.getNodeParamType()) {
      case 101:
        return 18;
      case 103:
        return 12;
      case 104:
        return 8;
      default:
        throw new IllegalArgumentException("unexpected node param " + nodeParams.getNodeParamType());
      }
    } else if (isCustomArrayDatatype(nodeParams.getParamDef())) {
      return m_system.getCustomNodeDef().getAvgLiteralLength(nodeParams);
    } else {
      throw new IllegalArgumentException("unexpected node param " + nodeParams.getNodeParamType());
    }
  }

  /**
   * Handles the distinct records of one result set: each one goes to its result nodes and then to
   * the dependents' array parameters. Locks are requested only after all records are handled, and
   * never in archive mode. The returned count is the number of distinct record and position pairs;
   * the strategies use it to decide whether anything was found.
   */
  private int extractRecords(ResultSet rs, IJDBCExecutionContext execCtx) throws DLException, SQLException {
    ARecordDataAndPosition[] recordDataAndPositions = extractRecordsFromResultSet(rs, execCtx);
    for (ARecordDataAndPosition recordDataAndPosition : recordDataAndPositions) {
      IRecord record = recordDataAndPosition.m_record;
      short nPos = recordDataAndPosition.m_nPos;
      addRecordToResultSet(record, execCtx, nPos);
      if (m_arDependentNodeDefs != null) {
        feedDependentNodes(record, execCtx);
      }
    }
    if (!execCtx.isArchivingMode() && m_arLockInfo.length > 0) {
      lockRecords(recordDataAndPositions, execCtx);
    }
    return recordDataAndPositions.length;
  }

  /**
   * Groups the records by lock type and boundary in an ALockList, then issues one lock call per
   * non-empty group.
   */
  private void lockRecords(ARecordDataAndPosition[] recordAndSQLPos, IJDBCExecutionContext execCtx) throws DLException {
    ALockList lockList = new ALockList();

    for (ARecordDataAndPosition recordDataAndSQLPosition : recordAndSQLPos) {
      insertIntoLockList(recordDataAndSQLPosition.m_record, lockList, execCtx);
    }
    lockList.lockRecords(execCtx);

  }

  /**
   * Each row is offered to every consumer in order, and the consumer's index becomes the record's
   * position, which later selects the row of m_arQueryResultNodes. A consumer that returns null
   * adds nothing for that row. The HashSet drops repeats of the same OID at the same position, for
   * example when several rows produce the same record, and leaves the returned order unspecified.
   */
  private ARecordDataAndPosition[] extractRecordsFromResultSet(ResultSet rs, IJDBCExecutionContext execCtx)
      throws DLException, SQLException {
    Set<ARecordDataAndPosition> recordDataAndPositionSet = new HashSet<ARecordDataAndPosition>();

    List<IResultSetConsumer> lResultSetConsumer = (execCtx.isArchivingMode()) ? resultSetConsumerForArchiveArea
        : resultSetConsumerForWorkingArea;

    while (rs.next()) {
      short nPos = 0;
      for (IResultSetConsumer resultSetConsumer : lResultSetConsumer) {
        IRecord record = resultSetConsumer.consume(rs, execCtx.getValueCache());
        if (record != null) {
          recordDataAndPositionSet.add(new ARecordDataAndPosition(record, nPos));
        }
        ++nPos;
      }
    }
    return recordDataAndPositionSet.toArray(new ARecordDataAndPosition[recordDataAndPositionSet
        .size()]);
  }

  /**
   * Pairs a record with the position of the consumer that produced it. Equality needs both the
   * same DLOID and the same position, so one record produced by two consumers is kept twice.
   */
  private static class ARecordDataAndPosition {
    private IRecord m_record;
    private short m_nPos;

    private ARecordDataAndPosition(IRecord _record, short _nPos) {
      m_record = _record;
      m_nPos = _nPos;
    }

    @Override
    public int hashCode() {
      return m_record.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
      if (this == obj) {
        return true;
      }
      if (obj == null) {
        return false;
      }

      ARecordDataAndPosition other = (ARecordDataAndPosition) obj;
      if (!m_record.getDLOID().equals(other.m_record.getDLOID())) {
        return false;
      }
      return m_nPos == other.m_nPos;
    }

    @Override
    public String toString() {
      return new StringBuffer(20).append(m_record.toString()).append('(').append(m_nPos).append(')').toString();
    }
  }

  /**
   * The record is handed over once for each lock info whose table ID matches, so several matching
   * entries can place it in several groups.
   */
  private void insertIntoLockList(IRecord record, ALockList lockList, IJDBCExecutionContext execCtx) {
    for (ALockInfo lockInfo : m_arLockInfo) {
      if (lockInfo.getTID() == record.getTableID()) {
        lockList.insertRecord(record, lockInfo, execCtx);
      }
    }
  }

  /**
   * nPos selects the result nodes that belong to the consumer that produced the record. The record
   * is added to each of those nodes whose object metadata has the same table ID.
   */
  private void addRecordToResultSet(IRecord record, IJDBCExecutionContext execCtx, short nPos) throws DLException {

    IModifiableQueryResultNode[] lResultNodes = m_arQueryResultNodes[nPos];
    for (int i = 0; i < lResultNodes.length; ++i) {
      if (lResultNodes[i].getObjectMetadata().getOTID() == record.getTableID()) {
        execCtx.addResultRecord(record, lResultNodes[i]);
      }
    }
  }

  /**
   * Element setters exist for the three core array codes. Other types are delegated when the
   * custom definition accepts them as parameters, and anything else throws DLException.
   */
  private IArrayElementSQLParamSetter createArrayElementSQLParamSetter(IParamDef paramDef) throws DLException {
    if (isCoreArrayDatatype(paramDef)) {
      switch (paramDef.getDatatype()) {
      case 101:
        return new AOIDArrayElementSQLParamSetter();
      case 103:
        return new AIntegerArrayElementSQLParamSetter();
      case 104:
        return new AShortArrayElementSQLParamSetter();
      default:
        throw new DLException(0, "unexpected datatype: " + paramDef.getDatatype());
      }
    } else if (isCustomDatatype(paramDef)) {
      return m_system.getCustomNodeDef().createArrayElementSQLParamSetter(paramDef);
    } else {
      throw new DLException(0, "unexpected datatype: " + paramDef.getDatatype());
    }
  }

  /**
   * Breadth-first walk from this node over the dependents. Nodes already marked are not queued,
   * which also stops the walk at nodes that ran earlier.
   */
  private void markDependentNodesAsExecuted(IJDBCExecutionContext execCtx) throws DLException {
    LinkedList<ANodeDef> L = new LinkedList<ANodeDef>(); // BFS algorithm
    L.add(this);
    while (!L.isEmpty()) {
      ANodeDef nodeDef = L.removeFirst();
      execCtx.markNodeAsExecuted(nodeDef);
      for (IDependentNode dependentNode : nodeDef.m_arDependentNodeDefs) {
        if (!execCtx.isNodeMarkedAsExecuted(dependentNode.getDependentNodeDef())) {
          L.addLast(dependentNode.getDependentNodeDef());
        }
      }
    }
  }

  /**
   * The factory's builder receives the mapping, the parameter info, the search expression and the
   * shared setter list, so any setters it adds fall into their proper place in the bind sequence.
   * The column map of the searched field visits the builder, and the SQL the builder produces
   * replaces the template parameter.
   */
  private IGenericSQLQuery rewriteTextSearchEntry(IGenericSQLQuery generatedSQL, IParamDef paramDef,
      List<ISQLParamSetter> SQLParamSetters, IJDBCExecutionContext execCtx) throws DLException {
    String searchExpr = (String) execCtx.getValue(paramDef).getValue();
    ATextSearchParamInfo paramInfo = (ATextSearchParamInfo) generatedSQL.getParamInfo(paramDef.getName());
    ITextSearchWhereClauseColumnRefBuilder whereClauseBuilder = m_textSearchWhereClauseColumnRefBuilderFactory
        .createBuilder(m_mapping, paramInfo, searchExpr, SQLParamSetters);
    getColumnMap(paramInfo).accept(whereClauseBuilder);
    String where = whereClauseBuilder.getSQL();
    IGenericSQLQuery finalSQL = generatedSQL.replaceTemplateParam(paramDef.getName(), where);
    return finalSQL;
  }

  /**
   * For an abstract main object, the table map of its first concrete sub-object is used. The field
   * name is lowercased with Locale.US, so the lookup does not depend on the default locale. An
   * unknown field yields null.
   */
  private AColumnMap getColumnMap(ATextSearchParamInfo paramInfo) {
    ATableMap tableMap = null;
    if (paramInfo.getMainObjMetadata().isAbstract()) {
      tableMap = ASchemaHelper.getTableMap(paramInfo.getSchemaMap(), paramInfo.getMainObjMetadata()
          .getConcreteSubObjectMetadata()[0].getName(), // abstract main object: use first concrete obj for
                                                        // getting tableName
          paramInfo.getOwnerObjMetadata());
    } else {
      tableMap = ASchemaHelper.getTableMap(paramInfo.getSchemaMap(), paramInfo.getMainObjMetadata()
          .getName(), paramInfo.getOwnerObjMetadata());
    }
    AColumnMap columnMap = tableMap.getColumnMaps().get(
        paramInfo.getFieldObjMetadata().getName().toLowerCase(Locale.US));
    return columnMap;
  }

  /**
   * Edge from this node to a dependent. feedDependentNodes is called for every extracted record;
   * getDependentNodeDef serves the executed-node bookkeeping.
   */
  interface IDependentNode {
    void feedDependentNodes(IRecord record, IJDBCExecutionContext execCtx) throws DLException;

    ANodeDef getDependentNodeDef();
  }

  private static abstract class ADependentNode implements IDependentNode {

    protected ANodeDef nodeDef;

    public ADependentNode(ANodeDef nodeDef) {
      this.nodeDef = nodeDef;
    }

    public ANodeDef getDependentNodeDef() {
      return nodeDef;
    }
  }

  /**
   * Linked only for bookkeeping, so every record is ignored.
   */
  private static class ANoParamFlowDependentNode extends ADependentNode {

    public ANoParamFlowDependentNode(ANodeDef nodeDef) {
      super(nodeDef);
    }

    public void feedDependentNodes(IRecord record, IJDBCExecutionContext execCtx) throws DLException {
      // do nothing
    }
  }

  /**
   * Collects OIDs into an array parameter of the context. acceptedTIDs limits which record tables
   * contribute, and recordFieldId is the record field that is read as the OID.
   */
  private static class AParamFlowDependentNode extends ADependentNode {
    private final IArrayParamDef oidArrayParamDefForWorkingArea;
    private final IArrayParamDef oidArrayParamDefForArchiveArea;
    private final int[] acceptedTIDs;
    private final int recordFieldId;

    public AParamFlowDependentNode(ANodeDef nodeDef, IArrayParamDef oidArrayParamDefForWorkingArea,
        IArrayParamDef oidArrayParamDefForArchiveArea, int[] _arAcceptedTIDs, int _nRecordFieldNo) {
      super(nodeDef);
      this.oidArrayParamDefForWorkingArea = oidArrayParamDefForWorkingArea;
      this.oidArrayParamDefForArchiveArea = oidArrayParamDefForArchiveArea;
      acceptedTIDs = _arAcceptedTIDs;
      recordFieldId = _nRecordFieldNo;
    }

    /**
     * Non-recursive dependents fill the array only when the context asks for it, while recursive
     * dependents always do. The array's current value is created and stored in the context on
     * first use, and then receives one OID per matching record.
     */
    public void feedDependentNodes(IRecord record, IJDBCExecutionContext execCtx) throws DLException {
      IArrayParamDef oidArrayParamDef = (execCtx.isArchivingMode()) ? oidArrayParamDefForArchiveArea
          : oidArrayParamDefForWorkingArea;
      if (!getDependentNodeDef().isRecursiveByIteration() && !execCtx.mustFillArrayParam(oidArrayParamDef, this)) {
        return;
      }
      IDLOID oid = getOID(record);
      if (oid == null) {
        return;
      }
      IArrayCurrentParam oids = (IArrayCurrentParam) execCtx.getValue(oidArrayParamDef);
      if (oids == null) {
        oids = new AArrayCurrentParam(oidArrayParamDef);
        execCtx.setValue(oidArrayParamDef, oids);
      }
      oids.addElement(oid);
    }

    /**
     * Returns null for records whose table ID is not accepted, which makes the caller skip them.
     */
    private IDLOID getOID(IRecord record) throws DLGenericAccessException {
      for (int tid : acceptedTIDs) {
        if (tid == record.getTableID()) {
          return record.getDLOID(recordFieldId);
        }
      }
      return null;
    }
  }

  /**
   * Runs one prepared statement repeatedly while the driving setter reports values left. Each pass
   * rebinds all setters from position 1 and executes. Returns true when any pass returned records.
   */
  private class ALargeArrayDrivingExecutionStrategy implements IExecutionStrategy {

    private IGenericSQLQuery m_genericSQL;
    private ISQLParamSetter[] m_arSQLParamSetter;
    private ADrivingArraySQLParamSetter m_drivingSQLParamSetter;

    public ALargeArrayDrivingExecutionStrategy(IGenericSQLQuery _genericSQL, ISQLParamSetter[] _arSQLParamSetter,
        ADrivingArraySQLParamSetter _drivingSQLParamSetter) {
      m_genericSQL = _genericSQL;
      m_arSQLParamSetter = _arSQLParamSetter;
      m_drivingSQLParamSetter = _drivingSQLParamSetter;
    }

    public boolean executeQuery(IJDBCExecutionContext execCtx) throws DLException {
      // Locks on the connection object, so threads sharing this connection do not interleave
      // statements on it.
      synchronized (execCtx.getConnection()) {
        return doExecuteQuery(execCtx);
      }
    }

    private boolean doExecuteQuery(IJDBCExecutionContext execCtx) throws DLException {
      PreparedStatement prepStatement = null;
      try {
        int nRemainingRecords = 0;
        Connection connection = execCtx.getConnection();
        prepStatement = connection.prepareStatement(m_genericSQL.getSQL(), m_staticCtx.getResultSetType(),
            ResultSet.CONCUR_READ_ONLY);
        // With query-plan tracing on, the statement is wrapped in a debug statement that reports
        // to the context's query-plan debug info. doExecuteQueryStmtWithSingleAttempt casts back
        // to that wrapper when the same setting is on.
        if (m_system.getTraceSettings().isTraceQueryPlan()) {
          ADebugPreparedStatement statement = new ADebugPreparedStatement(connection, prepStatement, m_genericSQL.getSQL());
          statement.addObserver(execCtx.getQueryPlanDebugInfo());
          prepStatement = statement;
        }
        // The loop ends as soon as the driving setter reports no values left; the record counts of
        // all passes are summed.
        while (m_drivingSQLParamSetter.areStillParamsLeft(execCtx)) {
          int nParamPos = 1; // parameter index is one-based
          for (int j = 0; j < m_arSQLParamSetter.length; ++j) {
            nParamPos += m_arSQLParamSetter[j].setParam(execCtx, prepStatement, nParamPos);
          }
          int records = doExecuteQueryStmt(execCtx, prepStatement);
          nRemainingRecords += records;
        }
        return nRemainingRecords > 0;
      } catch (SQLException ex) {
        throw new DLException(0, "" + ex.getMessage() + ", SQL: " + m_genericSQL.getSQL(),
            ex);
      } finally {
        // Close errors are printed and swallowed, so they cannot replace the result or the
        // exception already on its way out.
        if (prepStatement != null) {
          try {
            prepStatement.close();
          } catch (SQLException e) {
            // exceptions during clean up should not prevent from continuing
            e.printStackTrace();
          }
        }
      }
    }

    /**
     * Returns the record count of the first attempt that succeeds.
     */
    private int doExecuteQueryStmt(IJDBCExecutionContext execCtx, PreparedStatement prepStatement) throws SQLException,
        DLException {
      SQLException lastException = null;
      // Up to ten attempts. After each failure that the static context rates as repeatable, it
      // sleeps 1 s, then 2 s, and so on up to 10 s. The sleep also follows the tenth failure, so
      // the worst case waits 55 s before throwing. Any other SQLException is thrown at once, and
      // an interrupt during the sleep ends the retries with the last error, keeping the interrupt
      // flag set.
      for (int nDeadlockRetryCounter = 1; nDeadlockRetryCounter <= 10; ++nDeadlockRetryCounter) {
        try {
          return doExecuteQueryStmtWithSingleAttempt(execCtx, prepStatement);
        } catch (SQLException ex) {
          if (!shouldRepeatQueryOnError(ex)) {
            throw new DLException(0,
                "" + ex.getMessage() + ", SQL: " + m_genericSQL.getSQL(), ex);
          }
          lastException = ex;
        }
        try {
          Thread.sleep(nDeadlockRetryCounter * 1000);
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
          break;
        }
      }
      if (lastException != null) {
        throw new DLException(0, lastException.getMessage(), lastException);
      } else {
        throw new DLException(0, "cannot execute query, SQL: " + m_genericSQL.getSQL());
      }
    }

    /**
     * A single attempt: executes, wraps the result set when tracing is on, and extracts the
     * records. The result set is closed in every case, and an SQLException reaches the retry loop.
     */
    private int doExecuteQueryStmtWithSingleAttempt(IJDBCExecutionContext execCtx, PreparedStatement prepStatement)
        throws SQLException, DLException {
      ResultSet rs = null;
      try {
        rs = prepStatement.executeQuery();
        if (m_system.getTraceSettings().isTraceQueryPlan()) {
          ADebugPreparedStatement statement = (ADebugPreparedStatement) prepStatement;
          ADebugResultSet debugResultSet = new ADebugResultSet(statement, rs);
          debugResultSet.addObserver(execCtx.getQueryPlanDebugInfo());
          rs = debugResultSet;
        }
        return extractRecords(rs, execCtx);
      } finally {
        if (rs != null) {
          try {
            rs.close();
          } catch (SQLException e) {
            // exceptions during clean up should not prevent from continuing
            e.printStackTrace();
          }
        }
      }
    }

    /**
     * The decision whether an SQL error may be retried is left to the static context.
     */
    private boolean shouldRepeatQueryOnError(SQLException ex) {
      return m_staticCtx.shouldRepeatQueryOnError(ex);
    }
  }

  /**
   * Runs the statement once, with all setters bound in list order, and reports whether any record
   * was found.
   */
  private class ASimpleExecutionStrategy implements IExecutionStrategy {

    private IGenericSQLQuery m_genericSQL;
    private ISQLParamSetter[] m_arSQLParamSetter;

    public ASimpleExecutionStrategy(IGenericSQLQuery _genericSQL, ISQLParamSetter[] _arSQLParamSetter) {
      m_genericSQL = _genericSQL;
      m_arSQLParamSetter = _arSQLParamSetter;
    }

    public boolean executeQuery(IJDBCExecutionContext execCtx) throws DLException {
      synchronized (execCtx.getConnection()) {
        return doExecuteQuery(execCtx);
      }
    }

    private boolean doExecuteQuery(IJDBCExecutionContext execCtx) throws DLException {
      PreparedStatement prepStatement = null;
      ResultSet rs = null;
      try {
        int nRemainingRecords = 0;
        Connection connection = execCtx.getConnection();
        prepStatement = connection.prepareStatement(m_genericSQL.getSQL(), m_staticCtx.getResultSetType(),
            ResultSet.CONCUR_READ_ONLY);
        if (m_system.getTraceSettings().isTraceQueryPlan()) {
          ADebugPreparedStatement statement = new ADebugPreparedStatement(connection, prepStatement, m_genericSQL.getSQL());
          statement.addObserver(execCtx.getQueryPlanDebugInfo());
          prepStatement = statement;
        }
        int nParamPos = 1; // parameter index is one-based
        for (int j = 0; j < m_arSQLParamSetter.length; ++j) {
          nParamPos += m_arSQLParamSetter[j].setParam(execCtx, prepStatement, nParamPos);
        }
        rs = prepStatement.executeQuery();
        if (m_system.getTraceSettings().isTraceQueryPlan()) {
          ADebugPreparedStatement statement = (ADebugPreparedStatement) prepStatement;
          ADebugResultSet debugResultSet = new ADebugResultSet(statement, rs);
          debugResultSet.addObserver(execCtx.getQueryPlanDebugInfo());
          rs = debugResultSet;
        }
        int records = extractRecords(rs, execCtx);
        nRemainingRecords += records;
        return nRemainingRecords > 0;
      } catch (SQLException ex) {
        // Unlike the other strategies, errors here carry the query definition's text instead of
        // the generated SQL.
        throw new DLException(0, "" + ex.getMessage() + "\n"
            + execCtx.getQueryDef().getQueryText(), ex);
      } finally {
        if (rs != null) {
          try {
            rs.close();
          } catch (SQLException e) {
            // exceptions during clean up should not prevent from continuing
            e.printStackTrace();
          }
        }
        if (prepStatement != null) {
          try {
            prepStatement.close();
          } catch (SQLException e) {
            // exceptions during clean up should not prevent from continuing
            e.printStackTrace();
          }
        }
      }
    }
  }

  /**
   * Collects the records to lock in six groups: one for each of the lock types PD, UX and DX
   * combined with the boundary flag. Lists are created only when needed, so lockRecords issues
   * calls only for groups that received records.
   */
  private static class ALockList {
    /**
     * Slot numbers. getSlot and getBoundary map boundary true to the _U slots and boundary false
     * to the _B slots.
     */
    private static final int PD_U = 0;
    private static final int PD_B = 1;
    private static final int UX_U = 2;
    private static final int UX_B = 3;
    private static final int DX_U = 4;
    private static final int DX_B = 5;

    private ArrayList<LinkedList<IRecord>> m_listRecord = new ArrayList<LinkedList<IRecord>>(6);

    ALockList() {
      for (int i = 0; i < 6; ++i) {
        m_listRecord.add(null);
      }
    }

    /**
     * Takes the boundary and the lock type either from fixed values or from query parameters read
     * in the context. A boundary parameter must hold an Integer, and any value above 0 means true.
     * With no lock type or NONE the record is neither queued nor registered; otherwise it is
     * queued and an ALockedRecordInfo is added to the context.
     */
    void insertRecord(IRecord record, ALockInfo lockInfo, IJDBCExecutionContext execCtx) {
      boolean bBoundary = false;
      Object oBoundary = lockInfo.getLockBoundary();
      if (oBoundary != null) {
        if (oBoundary instanceof Boolean) {
          bBoundary = ((Boolean) oBoundary).booleanValue();
        } else if (oBoundary instanceof IParamDef) {
          // !!! attn: no check invalid boolean parameters !!!
          int nLockBoundary = ((Integer) execCtx.getValue(((IParamDef) oBoundary)).getValue()).intValue();
          bBoundary = (nLockBoundary > 0) ? true : false;
        }
      }

      Object oLockType = lockInfo.getLockType();
      ALockType nLockType = ALockType.NONE;
      if (oLockType != null) {
        if (oLockType instanceof ALockType) {
          nLockType = (ALockType) oLockType;
        } else if (oLockType instanceof IParamDef) {
          nLockType = (ALockType) execCtx.getValue(((IParamDef) oLockType)).getValue();
        }
      }

      if (nLockType != ALockType.NONE) {
        getList(nLockType, bBoundary).add(record);
        ALockedRecordInfo lockedRecordInfo = new ALockedRecordInfo(record, nLockType);
        execCtx.addLockedRecordInfo(lockedRecordInfo);
      }
    }

    /**
     * Any lock type other than PD, UX or DX, including NONE, raises IllegalArgumentException;
     * insertRecord filters out NONE before calling this.
     */
    private int getSlot(ALockType lockType, boolean bBoundary) {
      int nSlot;
      if (lockType == ALockType.PD) {
        nSlot = (bBoundary) ? PD_U : PD_B;
      } else if (lockType == ALockType.UX) {
        nSlot = (bBoundary) ? UX_U : UX_B;
      } else if (lockType == ALockType.DX) {
        nSlot = (bBoundary) ? DX_U : DX_B;
      } else {
        throw new IllegalArgumentException("unexpected lock type");
      }
      return nSlot;
    }

    private LinkedList<IRecord> getList(ALockType lockType, boolean bBoundary) {
      int nSlot = getSlot(lockType, bBoundary);
      if (m_listRecord.get(nSlot) == null) {
        m_listRecord.set(nSlot, new LinkedList<IRecord>());
      }
      return m_listRecord.get(nSlot);
    }

    /**
     * Maps a slot back to its lock type, as the inverse of getSlot.
     */
    private ALockType getLockType(int nSlot) {
      ALockType lockType = null;
      switch (nSlot) {
      case PD_U:
      case PD_B:
        lockType = ALockType.PD;
        break;
      case UX_U:
      case UX_B:
        lockType = ALockType.UX;
        break;
      case DX_U:
      case DX_B:
        lockType = ALockType.DX;
        break;
      default:
        throw new IllegalArgumentException("unexpected lock type");
      }
      return lockType;
    }

    /**
     * Maps a slot back to its boundary flag: true for the _U slots, false for the _B slots.
     */
    private boolean getBoundary(int nSlot) {
      boolean bBoundary;
      switch (nSlot) {
      case PD_U:
      case UX_U:
      case DX_U:
        bBoundary = true;
        break;
      case PD_B:
      case UX_B:
      case DX_B:
        bBoundary = false;
        break;
      default:
        throw new IllegalArgumentException("unexpected lock type");
      }
      return bBoundary;
    }

    /**
     * Slots are processed in index order, so PD locks are requested before UX locks and UX before
     * DX, with the boundary-true group first within each type. The elapsed time is stored as lock
     * service time only when it is positive and debug info exists.
     */
    void lockRecords(IJDBCExecutionContext execCtx) throws DLException {
      ITransaction tx = execCtx.getTransaction();
      long startTime = System.currentTimeMillis();
      int nSize = m_listRecord.size();
      for (int i = 0; i < nSize; ++i) {
        if (m_listRecord.get(i) != null) {
          ALockType nLockType = getLockType(i);
          boolean bBoundary = getBoundary(i);
          tx.lockRecords(m_listRecord.get(i).toArray(new IRecord[m_listRecord.get(i).size()]), nLockType,
              bBoundary);

        }
      }
      // add service time for query analysis
      long serviceTime = System.currentTimeMillis() - startTime;
      if (serviceTime > 0 && execCtx.getQueryPlanDebugInfo() != null) {
        execCtx.getQueryPlanDebugInfo().setLockServiceTime(serviceTime);
      }
    }
  }

  /**
   * Selected when an array parameter is empty. It runs no SQL, so ANodeDef.executeQuery marks the
   * dependents as executed unless the node is recursive.
   */
  private static class ANoInputStrategy implements IExecutionStrategy {
    public boolean executeQuery(IJDBCExecutionContext execCtx) throws DLException {
      return false; // false means no child nodes are generated. No meaning for
      // leaf nodes
    }
  }

  /**
   * Executes the node's query and returns true when at least one record was extracted.
   */
  private interface IExecutionStrategy {
    boolean executeQuery(IJDBCExecutionContext execCtx) throws DLException;
  }

  /**
   * Runs the query through the QPLIDPARAM table. The driving array's OIDs are inserted under this
   * strategy's ParamNum, and the query reads them through the subquery from getParamTableSubQuery.
   * As a listener it is told when that array parameter is no longer used, and it may then delete
   * its rows.
   */
  private class AParamTableDrivingExecutionStrategy implements IExecutionStrategy, IArrayParamDefListener {
    private final IGenericSQLQuery m_genericSQL;
    private final ISQLParamSetter[] m_arSQLParamSetter;
    private final int drivingParamNum;
    private final short paramNumInParamTable;

    public AParamTableDrivingExecutionStrategy(IGenericSQLQuery _genericSQL, ISQLParamSetter[] _arSQLParamSetter,
        int drivingParamNum, short _paramNumInParamTable) {
      m_genericSQL = _genericSQL;
      m_arSQLParamSetter = _arSQLParamSetter;
      this.drivingParamNum = drivingParamNum;
      paramNumInParamTable = _paramNumInParamTable;
    }

    public boolean executeQuery(IJDBCExecutionContext execCtx) throws DLException {
      synchronized (execCtx.getConnection()) {
        return doExecuteQuery(execCtx);
      }
    }

    private boolean doExecuteQuery(IJDBCExecutionContext execCtx) throws DLException {

      // The first temp-table access within an execution context empties the whole parameter table,
      // so leftover rows with the same ParamNum cannot match this query's subquery.
      if (execCtx.isFirstTempTableAccess()) {
        clearParamTable(execCtx);
        execCtx.setIsTempTableAccess();
      }
      PreparedStatement prepStatement = null;
      try {
        int nRemainingRecords = 0;
        Connection connection = execCtx.getConnection();
        prepStatement = connection.prepareStatement(m_genericSQL.getSQL(), m_staticCtx.getResultSetType(),
            ResultSet.CONCUR_READ_ONLY);
        if (m_system.getTraceSettings().isTraceQueryPlan()) {
          ADebugPreparedStatement statement = new ADebugPreparedStatement(connection, prepStatement, m_genericSQL.getSQL());
          statement.addObserver(execCtx.getQueryPlanDebugInfo());
          prepStatement = statement;
        }
        List<INodeParam> lNodeParam = (execCtx.isArchivingMode()) ? m_nodeParamsForArchiveArea
            : m_nodeParamsForWorkingArea;
        INodeParam drivingNodeParam = lNodeParam.get(drivingParamNum);
        IParamDef drivingParamDef = drivingNodeParam.getParamDef();
        ICurrentParam oidArrayParam = execCtx.getValue(drivingParamDef);
        List<Object> values = oidArrayParam.getListValue();
        // values is non-empty here, because an empty array would have selected the no-input
        // strategy. The body runs once: it fills the table if needed, records offset 0 for the
        // SeqNum setter, and then moves offSet to the end of the list.
        for (int offSet = 0; offSet < values.size();) {
          // Non-recursive nodes mark the ParamNum as filled right after inserting; recursive nodes
          // get the mark after the loop, at the end of the call.
          if (!execCtx.isTempTableFilled(paramNumInParamTable)) {
            if (supportsParamTableByPowerInsert()) {
              fillTableParamsByPowerInsert(values, execCtx, offSet);
            } else {
              fillTableParams(values, execCtx, offSet);
            }
            if (!isRecursiveByIteration()) { // to avoid overwriting data by further recursive iterations
              execCtx.setTempTableFilled(paramNumInParamTable);
            }
            // Registered at most once, so noLongerUsed can later remove this ParamNum's rows.
            if (!execCtx.containsArrayParamDefListener(this)) {
              execCtx.addArrayParamDefListener(this);
            }
          }
          execCtx.setRecursiveArrayParamOffSet(offSet);
          offSet = values.size();

          int nParamPos = 1; // parameter index is one-based
          for (int j = 0; j < m_arSQLParamSetter.length; ++j) {
            nParamPos += m_arSQLParamSetter[j].setParam(execCtx, prepStatement, nParamPos);
          }
          int records = doExecuteQueryStmt(execCtx, prepStatement);
          nRemainingRecords += records;
        }
        if (!execCtx.isTempTableFilled(paramNumInParamTable) && isRecursiveByIteration()) {
          execCtx.setTempTableFilled(paramNumInParamTable); // mark also queries without results
        }
        return nRemainingRecords > 0;
      } catch (SQLException ex) {
        throw new DLException(0, "" + ex.getMessage() + ", SQL: " + m_genericSQL.getSQL(),
            ex);
      } finally {
        if (prepStatement != null) {
          try {
            prepStatement.close();
          } catch (SQLException e) {
            // exceptions during clean up should not prevent from continuing
            e.printStackTrace();
          }
        }
      }
    }

    private String getParamTableName() {
      return "QPLIDPARAM";
    }

    private String getParamTableInsertProcedureName() {
      return "QPLIDPARAM_INSERT";
    }

    /**
     * Deregisters first, then acts only when the released array has this strategy's ParamNum. Rows
     * are deleted only when more than one ParamNum was filled and further array parameters are
     * still open. Otherwise the rows stay until a later first temp-table access clears the whole
     * table.
     */
    public void noLongerUsed(IArrayParamDef arrayParam, IJDBCExecutionContext execCtx) throws DLException {
      execCtx.removeArrayParamDefListener(this);
      AQueryDef queryDef = (AQueryDef) execCtx.getQueryDef();
      if (queryDef.getQueryDefArrayParams().getArrayParamDefNum(arrayParam) != paramNumInParamTable) {
        return;
      }
      // only delete params we have filled with previous array params
      if (execCtx.getTempTableFilledCount() > 1 && execCtx.getRemainingOpenArrayParametersCount() > 0) {
        deleteSpecificParamTableEntries(execCtx);
      }
    }

    /**
     * Deletes every row, not only this ParamNum's, using the same local or schema-qualified table
     * name as the subquery.
     */
    private void clearParamTable(IJDBCExecutionContext execCtx) throws DLException {
      PreparedStatement prepStatement = null;
      try {
        Connection connection = execCtx.getConnection();
        String queryText = "DELETE FROM "
            + ((supportsLocalParamTable()) ? getParamTableName() : getSchemaQualifiedTableName(getParamTableName(),
                execCtx));
        prepStatement = connection.prepareStatement(queryText);
        prepStatement.executeUpdate();
      } catch (SQLException ex) {
        throw new DLException(0, "" + ex.getMessage() + ", SQL: " + m_genericSQL.getSQL(),
            ex);
      } finally {
        if (prepStatement != null) {
          try {
            prepStatement.close();
          } catch (SQLException e) {
            e.printStackTrace();
          }
        }
      }
    }

    /**
     * Removes only the rows of this strategy's ParamNum.
     */
    private void deleteSpecificParamTableEntries(IJDBCExecutionContext execCtx) throws DLException {
      PreparedStatement prepStatement = null;
      try {
        Connection connection = execCtx.getConnection();
        String queryText = "DELETE FROM "
            + ((supportsLocalParamTable()) ? getParamTableName() : getSchemaQualifiedTableName(getParamTableName(),
                execCtx)) + " WHERE ParamNum = ?";
        prepStatement = connection.prepareStatement(queryText);
        prepStatement.setShort(1, paramNumInParamTable);
        prepStatement.executeUpdate();
      } catch (SQLException ex) {
        throw new DLException(0, "" + ex.getMessage() + ", SQL: " + m_genericSQL.getSQL(),
            ex);
      } finally {
        if (prepStatement != null) {
          try {
            prepStatement.close();
          } catch (SQLException e) {
            // exceptions during clean up should not prevent from continuing
            e.printStackTrace();
          }
        }
      }
    }

    /**
     * Passes all OIDs from offSet on, as one concatenated string, together with the ParamNum to
     * the QPLIDPARAM_INSERT procedure. The procedure name is always schema-qualified, unlike the
     * table name. The elapsed time is added to the debug info's parameter table time when it is
     * positive.
     */
    private void fillTableParamsByPowerInsert(List<Object> values, IJDBCExecutionContext execCtx, int offSet)
        throws DLException {
      CallableStatement prepStatement = null;
      try {
        long startTime = System.currentTimeMillis();
        Connection connection = execCtx.getConnection();
        String queryText = "{ CALL "
            + getSchemaQualifiedTableName(getParamTableInsertProcedureName(), execCtx) + "(?,?) }";
        prepStatement = connection.prepareCall(queryText);
        prepStatement.setString(1, getAllIdsAsConcString(values, offSet));
        prepStatement.setShort(2, paramNumInParamTable);
        prepStatement.executeUpdate();
        long serviceTime = System.currentTimeMillis() - startTime;
        if (serviceTime > 0 && execCtx.getQueryPlanDebugInfo() != null) {
          execCtx.getQueryPlanDebugInfo().addParamTableTime(serviceTime);
        }

      } catch (SQLException ex) {
        throw new DLException(0, "" + ex.getMessage() + ", SQL: " + m_genericSQL.getSQL(),
            ex);
      } finally {
        if (prepStatement != null) {
          try {
            prepStatement.close();
          } catch (SQLException e) {
            // exceptions during clean up should not prevent from continuing
            e.printStackTrace();
          }
        }
      }
    }

    /**
     * Appends each OID's external string form with no separator; the capacity assumes about 15
     * characters per id. Example: offSet 1 with three OIDs returns the second and third strings
     * back to back.
     */
    private String getAllIdsAsConcString(List<Object> values, int offSet) {
      StringBuilder idConcString = new StringBuilder((values.size() - offSet) * 15);
      for (int nPos = 0; offSet + nPos < values.size(); ++nPos) {
        IDLOID oid = (IDLOID) values.get(offSet + nPos);
        idConcString.append(ADLOIDExternalConversion.toString(oid));
      }
      return idConcString.toString();
    }

    /**
     * Inserts one row per OID from offSet on, with SeqNum counting up from offSet + 1, and sends
     * the rows in batches. Example: 2500 values at offset 0 go out as batches of 1000, 1000 and
     * 500, with SeqNum 1 to 2500.
     */
    private void fillTableParams(List<Object> values, IJDBCExecutionContext execCtx, int offSet) throws DLException {
      PreparedStatement prepStatement = null;
      try {
        long startTime = System.currentTimeMillis();
        Connection connection = execCtx.getConnection();
        String queryText = "INSERT INTO "
            + ((supportsLocalParamTable()) ? getParamTableName() : getSchemaQualifiedTableName(getParamTableName(),
                execCtx)) + " (ID,ParamNum,SeqNum) VALUES(?,?,?)";
        prepStatement = connection.prepareStatement(queryText);
        int nBatchCounter = 0;
        int nPos;
        for (nPos = 0; offSet + nPos < values.size(); ++nPos) {
          // The pending batch is sent before the 1001st row is added, so no batch holds more than
          // 1000 rows.
          if (nBatchCounter == 1000) {
            prepStatement.executeBatch();
            nBatchCounter = 0;
          }
          IDLOID oid = (IDLOID) values.get(offSet + nPos);
          prepStatement.setString(1, ADLOIDExternalConversion.toString(oid));
          prepStatement.setShort(2, paramNumInParamTable);
          prepStatement.setInt(3, offSet + 1 + nPos);
          prepStatement.addBatch();
          ++nBatchCounter;
        }
        // Sends the last batch, full or partial; nothing is sent when no row was added.
        if (nBatchCounter > 0) {
          prepStatement.executeBatch();
          nPos = 0;
          nBatchCounter = 0;
        }
        long serviceTime = System.currentTimeMillis() - startTime;
        if (serviceTime > 0 && execCtx.getQueryPlanDebugInfo() != null) {
          execCtx.getQueryPlanDebugInfo().addParamTableTime(serviceTime);
        }

      } catch (SQLException ex) {
        throw new DLException(0, "" + ex.getMessage() + ", SQL: " + m_genericSQL.getSQL(),
            ex);
      } finally {
        if (prepStatement != null) {
          try {
            prepStatement.close();
          } catch (SQLException e) {
            // exceptions during clean up should not prevent from continuing
            e.printStackTrace();
          }
        }
      }
    }

    /**
     * Follows the same retry scheme as the looping strategy's doExecuteQueryStmt: only errors the
     * static context rates as repeatable are retried, with growing sleeps and at most ten
     * attempts.
     */
    private int doExecuteQueryStmt(IJDBCExecutionContext execCtx, PreparedStatement prepStatement) throws SQLException,
        DLException {
      SQLException lastException = null;
      for (int nDeadlockRetryCounter = 1; nDeadlockRetryCounter <= 10; ++nDeadlockRetryCounter) {
        try {
          return doExecuteQueryStmtWithSingleAttempt(execCtx, prepStatement);
        } catch (SQLException ex) {
          if (!shouldRepeatQueryOnError(ex)) {
            throw new DLException(0,
                "" + ex.getMessage() + ", SQL: " + m_genericSQL.getSQL(), ex);
          }
          lastException = ex;
        }
        try {
          Thread.sleep(nDeadlockRetryCounter * 1000);
        } catch (InterruptedException e) {
          Thread.currentThread().interrupt();
          break;
        }
      }
      if (lastException != null) {
        throw new DLException(0, lastException.getMessage(), lastException);
      } else {
        throw new DLException(0, "cannot execute query, SQL: " + m_genericSQL.getSQL());
      }
    }

    /**
     * A single attempt: executes, wraps the result set when tracing is on, extracts the records,
     * and closes the result set in every case.
     */
    private int doExecuteQueryStmtWithSingleAttempt(IJDBCExecutionContext execCtx, PreparedStatement prepStatement)
        throws SQLException, DLException {
      ResultSet rs = null;
      try {
        rs = prepStatement.executeQuery();
        if (m_system.getTraceSettings().isTraceQueryPlan()) {
          ADebugPreparedStatement statement = (ADebugPreparedStatement) prepStatement;
          ADebugResultSet debugResultSet = new ADebugResultSet(statement, rs);
          debugResultSet.addObserver(execCtx.getQueryPlanDebugInfo());
          rs = debugResultSet;
        }
        return extractRecords(rs, execCtx);
      } finally {
        if (rs != null) {
          try {
            rs.close();
          } catch (SQLException e) {
            // exceptions during clean up should not prevent from continuing
            e.printStackTrace();
          }
        }
      }
    }

    private boolean shouldRepeatQueryOnError(SQLException ex) {
      return m_staticCtx.shouldRepeatQueryOnError(ex);
    }
  }

  /**
   * Tests the definition with instanceof IArrayParamDef instead of a type code, and uses the list
   * for the given mode. The result is a new list, so the caller may change it.
   */
  List<INodeParam> getNodeParamsOfArrayParameters(boolean isArchivingMode) {
    List<INodeParam> lArrayParams = new ArrayList<INodeParam>();
    List<INodeParam> lNodeParam = (isArchivingMode) ? m_nodeParamsForArchiveArea : m_nodeParamsForWorkingArea;
    for (INodeParam nodeParam : lNodeParam) {
      if (nodeParam.getParamDef() instanceof IArrayParamDef) {
        lArrayParams.add(nodeParam);
      }
    }
    return lArrayParams;

  }

  /**
   * Counts only working-area parameters with a datatype code of 100 or more. Example: one array
   * and two scalars give false; two arrays give true.
   */
  boolean hasTwoOrMoreArrayParameters() {
    int nCounter = 0;
    for (INodeParam nodeParams : m_nodeParamsForWorkingArea) {
      if (nodeParams.getParamDef().getDatatype() >= 100) {
        ++nCounter;
      }
    }
    if (nCounter >= 2) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Every archive-area parameter whose name begins with :#ASN gets the current archive sequence
   * number as an Integer value in the context.
   */
  private void setCurrentASNParams(IJDBCExecutionContext execCtx) {
    for (INodeParam nodeParam : m_nodeParamsForArchiveArea) {
      if (nodeParam.getParamDef().getName().startsWith(":#ASN")) {
        execCtx.setValue(nodeParam.getParamDef(), new ACurrentParam(nodeParam.getParamDef(), new Integer(execCtx
            .getArchiveSequenceNumber().getASN())));
        // could be more than one
      }
    }
  }

  /**
   * Puts the DBMS schema name of the transaction's database, when it is non-null and non-empty,
   * directly in front of the table name; otherwise the bare name is returned.
   */
  private static String getSchemaQualifiedTableName(String sTableName, IJDBCExecutionContext execCtx) {
    StringBuilder tablePrefix = new StringBuilder(20);
    String schemaName = ((IInternalDatabase) execCtx.getTransaction().getDatabase()).getDBMSSchemaName();
    if (schemaName != null && schemaName.length() > 0) {
      tablePrefix.append(schemaName);
    }
    return tablePrefix.append(sTableName).toString();
  }
}
