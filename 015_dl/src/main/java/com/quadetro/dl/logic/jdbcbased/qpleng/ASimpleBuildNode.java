/*
 * A build node for a single table in the plan tree. When the node was reached through a
 * foreign-key column, the constructor decides whether the join is to-many and resolves that
 * virtual column to its physical column name through the schema's table map; the getters then
 * return these values. Its AST list holds only its own node, and its children come from the tree
 * walker shared through the mapping context.
 */
package com.quadetro.dl.logic.jdbcbased.qpleng;

import antlr.RecognitionException;

import com.quadetro.dl.DLException;
import com.quadetro.dl.logic.base.qpleng.parser.APlanAST;
import com.quadetro.dl.logic.metadata.mapping.AOIDColumnMap;
import com.quadetro.dl.logic.metadata.mapping.ATableMap;
import com.quadetro.dl.logic.metadata.mapping.ISchemaMap;
import com.quadetro.dl.vschema.AObjectMetadataNotFoundException;
import com.quadetro.dl.vschema.IObjectMetadata;
import com.quadetro.dl.vschema.ISchema;

import java.util.LinkedList;
import java.util.Locale;

public class ASimpleBuildNode extends APlanBuildNode
{
	private APlanAST m_PlanAST;

	private String m_sPForeignIDColumnName;
	private boolean m_bIsToMany;
	private String m_sVForeignIDColumnName;
	private String m_sVForeignIDTableName;
	
	public ASimpleBuildNode(IMappingContext ctx, APlanAST ast)
	{
		super(ctx, ast);
		m_PlanAST = ast;

		ISchemaMap schemaMap = m_MappingContext.getSchemaMap();
		ISchema schema = schemaMap.getSchema();

		m_sVForeignIDColumnName = null;
		m_sVForeignIDTableName  = null;
		// Null for a node not reached through a foreign-key column; in that case the foreign-key
		// names stay null and isToMany stays false.
		APlanAST fk_col_ast = (APlanAST)m_PlanAST.getAttribute(APlanAST.ATTR_REACHED_BY_COL_AST);
		if(fk_col_ast != null) {
//			defining table by foreignkey column
			APlanAST local_table_ast = fk_col_ast.getDefNode();
			APlanAST table_ast = (APlanAST)m_PlanAST.getAttribute(APlanAST.ATTR_TABLE_AST);
//			is this node a to-many join?
			m_bIsToMany = local_table_ast == table_ast; //to-many if the foreign key column belongs to the table of this node

			m_sVForeignIDColumnName = fk_col_ast.getText(); //foreign key column name
			m_sVForeignIDTableName =  local_table_ast.getText(); //table name of table which has the foreign key column
			IObjectMetadata localMeta = null;
			try {
				// A missing metadata entry is rethrown as an unchecked IllegalStateException
				// rather than a DLException.
				localMeta = schema.getObjectMetadata(m_sVForeignIDTableName);
				if (localMeta.isAbstract())
				{
					// concrete meta data used here (due to table map structure)
					localMeta = localMeta.getConcreteSubObjectMetadata()[0]; 
				}
			} catch (AObjectMetadataNotFoundException e) {
				throw new IllegalStateException("no object metadata for table " + m_sVForeignIDTableName, e);
			}
			IObjectMetadata concreteOwnerMeta = 
				(IObjectMetadata) local_table_ast.getAttribute(APlanAST.ATTR_OWNER_TABLE);
			// The owner comes from the defining table's AST attribute. Only when the object has an
			// abstract owner foreign key and no owner was recorded is the first concrete owner
			// taken, so with several owners the choice depends on their order.
			if (localMeta.getAbstractOwnerForeignKeyField() != null &&
				concreteOwnerMeta == null)
			{
				// owner must also be defined
				concreteOwnerMeta =  localMeta.getConcreteOwnerMetadata()[0];
			}
			ATableMap tableMap = schemaMap.getTableMap(localMeta, concreteOwnerMeta);
			if (tableMap == null)
			{
				throw new IllegalStateException("no table map");
			}
 			// Column maps are keyed by lower-case names; Locale.US keeps the lowering stable under
 			// locales such as Turkish, where "I" would otherwise become a dotless i.
 			AOIDColumnMap colMap = (AOIDColumnMap) tableMap.getColumnMaps().get(m_sVForeignIDColumnName.toLowerCase(Locale.US));
 			m_sPForeignIDColumnName = colMap.getPColumn().getName();
		}
	}

	@Override
	public void accept(IBuildNodeVisitor visitor) throws DLException
	{
		visitor.visitSimpleBuildNode(this);
	}
	
	@Override
	protected LinkedList<APlanAST> getASTList() throws DLException
	{
		LinkedList<APlanAST> ret = new LinkedList<APlanAST>();
		ret.add(m_PlanAST);
		return ret;
	}

	@Override
	protected LinkedList<APlanAST> getChildASTList(APlanAST ast) throws DLException
	{
		LinkedList<APlanAST> ret = new LinkedList<APlanAST>();
		try {
			// Always returns the children of this node's own AST, which matches getASTList holding
			// only that node.
			m_MappingContext.getCommonTreeWalker().get_child_nodes(m_PlanAST, ret);
		} catch(RecognitionException ex) {
			throw new DLException(3, ex.getMessage(), ex);
		}

 		return ret;
	}

	@Override
	public APlanAST getAST()
	{
		return m_PlanAST;
	}
	
	@Override
	public String getPForeignIDColumnName()
	{
		return m_sPForeignIDColumnName;
	}
	
	@Override
	public String getVForeignIDColumnName() 
	{
		return m_sVForeignIDColumnName;
	}
	
	@Override
	public String getVForeignIDTableName()
	{
		return m_sVForeignIDTableName;
	}
	
	@Override
	public boolean isToMany()
	{
		return m_bIsToMany;
	}

	@Override
	public String toString()
	{
		// Shows the virtual table name from the AST next to the physical table name.
		APlanAST tableAST = (APlanAST)m_PlanAST.getAttribute(APlanAST.ATTR_TABLE_AST);
		StringBuffer ret = new StringBuffer(100);
		ret.append("SimpleBuildNode: {");
		ret.append(tableAST.getText());
		ret.append("} -> {");
		ret.append(getPTable().getName());
		ret.append("}");
		return ret.toString();
	}

	/**
	 * Returns a one-element array holding the OTID of this node's table, looked up by the name as
	 * written, with no substitution of abstract by concrete metadata.
	 */
	@Override
	public int[] getTableIds() {
		int[] res = new int[1];
		ISchema schema = m_MappingContext.getSchemaMap().getSchema();
		String tab_name = ((APlanAST)m_PlanAST.getAttribute(APlanAST.ATTR_TABLE_AST)).getText();
		IObjectMetadata objMeta = null;
		try {
			objMeta = schema.getObjectMetadata(tab_name);
		} catch (AObjectMetadataNotFoundException e) {
			throw new IllegalStateException("no object metadata for table " + tab_name, e);
		}
		res[0] = objMeta.getOTID(); 
		return res;
	}


}
