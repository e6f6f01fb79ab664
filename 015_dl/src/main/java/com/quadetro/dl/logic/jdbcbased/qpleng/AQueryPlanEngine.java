/*
 * Turns a query text into a query plan in three steps: parse it against the schema, walk the parse
 * tree into root build nodes, then have each root build its plan node definitions and gather them
 * into one query definition. createQueryPlan runs these steps in that order and passes the
 * intermediate pieces (parameter info, result tree, condition clause builder) along rather than
 * storing them. Subclasses supply the plan node builder and the condition clause builder. The
 * build nodes reach these, and the database, mapping and schema map, through an anonymous mapping
 * context. setSchema can swap the schema map, and plans created afterwards use the new one.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

import antlr.RecognitionException;

import com.quadetro.dl.DLException;
import com.quadetro.dl.IDLSystem;
import com.quadetro.dl.IQueryPlan;
import com.quadetro.dl.IQueryPlanEngine;
import com.quadetro.dl.logic.ATracePrinter;
import com.quadetro.dl.logic.base.qpleng.APlanParamInfo;
import com.quadetro.dl.logic.base.qpleng.AQueryPlanParser;
import com.quadetro.dl.logic.base.qpleng.AQueryResultTree;
import com.quadetro.dl.logic.base.qpleng.IModifiableQueryResultTree;
import com.quadetro.dl.logic.base.qpleng.parser.APlanAST;
import com.quadetro.dl.logic.jdbcbased.IJDBCBasedMapping;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.shared.IInternalDatabase;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.regex.Pattern;

public abstract class AQueryPlanEngine implements IQueryPlanEngine
{
	/**
	 * Matches only when SELECT occurs at least twice, with at least one character before and after
	 * each occurrence. matches() needs the whole text to fit, and DOTALL lets the wildcards span
	 * line breaks in multi-line queries.
	 */
	private final static Pattern g_pattern = Pattern.compile(".+SELECT.+SELECT.+", Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
	private final IInternalDatabase m_db;
	/**
	 * Not final because setSchema replaces it; the mapping context reads this field on each call
	 * instead of capturing its value.
	 */
	protected ISchemaMap m_SchemaMap;
	protected final IJDBCStaticQueryContext m_staticCtx;
	protected final IJDBCBasedMapping m_mapping;
	protected final IDLSystem m_system;
	
	/**
	 * Reached by build nodes through the mapping context's createPlanNodeBuilder, so each subclass
	 * decides which builder the nodes get.
	 */
	abstract public APlanNodeBuilder createPlanNodeBuilder(IMappingContext ctx, APlanParamInfo parameters);
	
	public AQueryPlanEngine(IInternalDatabase db, ISchemaMap schemaMap, IJDBCStaticQueryContext staticCtx, IJDBCBasedMapping mapping, IDLSystem system)
	{
		m_db = db;
		m_SchemaMap = schemaMap;
		m_staticCtx = staticCtx;
		m_mapping = mapping;
		m_system = system;
	}

	public ISchemaMap getSchemaMap()
	{
		return m_SchemaMap;
	}
	
	public APlanNodeBuilderForProjClause createPlanNodeBuilderForProjClause(ISchemaMap map, ABuildProjInfo projInfo, String foreignQueryName)
	{
		return m_mapping.createPlanNodeBuilderForProjClause(map, projInfo, foreignQueryName);
	}
	
	public IJDBCBasedMapping getJDBCBasedMapping()
	{
		return m_mapping;
	}
	
	public IInternalDatabase getDatabase()
	{
		return m_db;
	}
	
	/**
	 * Called once per createQueryPlan; that single instance is then shared by all build nodes of
	 * the plan through the mapping context.
	 */
	protected abstract IConditionClauseBuilder getConditionClauseBuilder();
    
	public IQueryPlan createQueryPlan(String query) throws DLException
	{
		// Taken before parsing, so the traced elapsed time covers parsing, building and plan
		// generation together.
		long beginTime = System.currentTimeMillis();
		// An ExtPlanParamInfo must be passed here because generateQueryPlan later casts the
		// parameter info back to it to read the query-def array params.
		AQueryPlanParser parser = new AQueryPlanParser(m_SchemaMap.getSchema(), query, new ExtPlanParamInfo());
		APlanParamInfo paramInfo = parser.getFormalParamInfo();
		APlanAST ast = parser.getRootAST();
		IConditionClauseBuilder conditionClauseBuilder = getConditionClauseBuilder();
		IModifiableQueryResultTree resultTree = new AQueryResultTree();
		APlanBuildNode[] rootBuildNodes = createBuildNodeTrees(conditionClauseBuilder,
				ast, resultTree, isSingleNodePlan(query));
		AQueryDef ret = generateQueryPlan(paramInfo, rootBuildNodes, resultTree, query);
		
		if (m_system.getTraceSettings().isTraceQueryPlan())
		{
			long elapsed = System.currentTimeMillis() - beginTime;
			List<String> w = new LinkedList<String>();
			// The banner line is built from asterisks of the same length as this prefix; for
			// example, a 30-character prefix gets 30 stars above and below it.
			final String prefix = "* create plan: " + ret.getQueryName() + " *";
			final StringBuffer bf = new StringBuffer(prefix.length());
			for (int i = 0; i < prefix.length(); ++i)
				bf.append('*');
			final String pref2 = bf.toString();
			w.add(pref2);
			w.add(prefix);
			w.add(pref2);
			w.add("");
			w.add("elapsed time:" + elapsed);
			w.add("");
			w.add(query);
			w.add("");
			ATracePrinter.printTrace(w);
		}
		return ret;
	}

	/**
	 * Returns {@code false} if the given {@code query} contains SELECT (case-insensitive) more than once,
	 * {@code true} else.
	 */
	private boolean isSingleNodePlan(final String query)
	{
		return !g_pattern.matcher(query).matches();
	}
	
	/**
	 * Collects the walker's root node and every following sibling into one list, in order, and
	 * hands them to createRootBuildNodes. A parse failure is wrapped in a DLException with code 3.
	 */
	private APlanBuildNode[] createBuildNodeTrees(final IConditionClauseBuilder conditionClauseBuilder, final APlanAST ast, IModifiableQueryResultTree resultTree, final boolean singleNodePlan)
		throws DLException
	{
		final APQLTreeParser treeWalker = new APQLTreeParser(true);
		final LinkedList<APlanAST> to_to = new LinkedList<APlanAST>();
		try {
			for(APlanAST p = (APlanAST) treeWalker.findrootnode(ast); p != null; p = (APlanAST) p.getNextSibling()) {	
				to_to.add(p);
			}

		} catch(RecognitionException ex) {
			throw new DLException(3, ex.getMessage(), ex);
		}
		// Every build node of this plan gets this context, so they share one tree walker and one
		// condition clause builder. getSchemaMap reads the engine field at call time.
		APlanBuildNode[] ret = APlanBuildNode.createRootBuildNodes(new IMappingContext() {
			public IJDBCBasedMapping getDBMSMapping() {
				return m_mapping;
			}
			public IInternalDatabase getDatabase() {
				return m_db;
			}
			public AQueryPlanEngine getQueryPlanEngine() {
				return AQueryPlanEngine.this;
			}
			public IConditionClauseBuilder getConditionClauseBuilder() {
				return conditionClauseBuilder;
			}
			public APQLTreeParser getCommonTreeWalker() {
				return treeWalker;
			}
			public ISchemaMap getSchemaMap() {
				return m_SchemaMap;
			}
			public APlanNodeBuilder createPlanNodeBuilder(IMappingContext ctx, APlanParamInfo parameters) {
				return AQueryPlanEngine.this.createPlanNodeBuilder(ctx, parameters);
			}
		}, to_to, resultTree, singleNodePlan);
		
		return ret;
	}
		
	/**
	 * Erzeugt aus einem BuildNodeTree einen QueryPlanNodeTree. 
	 * 
	 */
	private AQueryDef generateQueryPlan(APlanParamInfo pi, APlanBuildNode[] rootBuildNodes, IModifiableQueryResultTree resultTree, String pql)
			throws DLException
	{
		// Uses two passes: the first builds and counts the node definitions of each root so the
		// array can be sized exactly, and the second copies them in root order. Example: roots
		// yielding 2 and 3 definitions give an array of 5, with the first root's definitions at
		// indexes 0 and 1.
		int cntOfGeneratedQueryPlans = 0;


		List<List<ANodeDef>> generatedQueryPlans = new ArrayList<List<ANodeDef>>(rootBuildNodes.length);
		
		for (int i = 0; i < rootBuildNodes.length; i++)
		{
			APlanBuildNode root = rootBuildNodes[i];
			List<ANodeDef> gqps = root.buildQueryPlanNodes(pi, this);
			generatedQueryPlans.add(gqps);
			cntOfGeneratedQueryPlans += gqps.size();
		}

		
		ANodeDef[] queryplans = new ANodeDef[cntOfGeneratedQueryPlans];
		int k = 0;
		for(Iterator<List<ANodeDef>> it_gen_qp = generatedQueryPlans.iterator(); it_gen_qp.hasNext(); )
		{
			List<ANodeDef> path = it_gen_qp.next();
			Iterator<ANodeDef> it_node_def = path.iterator();
			while (it_node_def.hasNext())
			{
				ANodeDef node_def = it_node_def.next();
				queryplans[k++] = node_def;
			}
		}
		return new AQueryDef(pi.getPlanName(), queryplans, resultTree, pi.getFormalParams(), pql,
				((ExtPlanParamInfo)pi).getQueryDefArrayParams(), m_staticCtx, m_system);
	}

	public void setSchema(ISchemaMap schemaMap) {
		m_SchemaMap = schemaMap;
	}

}
